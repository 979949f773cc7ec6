/*
 * Drives the route, stop-list and geo-fence sign-in screens under Robolectric against the
 * TestServer, and checks views, started intents and the requests each action sends. setUp seeds
 * Constant with a logged-in driver at a fixed position, answers the reason dictionary and grants
 * permissions. Each test then opens screens through JobScreens, waits for answers with
 * TestServer.await and settle, and reads recorded requests by path suffix. The navigation path is
 * read by reflection from the AMapNavi singleton, so route() shows what the last route screen
 * calculated. An answer must be registered before the action that requests it.
 */
package com.lanvalor.hc.driver;

import static com.lanvalor.hc.driver.JobScreens.closeAll;
import static com.lanvalor.hc.driver.JobScreens.open;
import static com.lanvalor.hc.driver.JobScreens.started;
import static com.lanvalor.hc.driver.JobScreens.text;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.lanvalor.hc.driver.Map.RestRouteShowActivity;
import com.lanvalor.hc.driver.Map.RouteNaviActivity;
import com.lanvalor.hc.driver.Map.order.PickupAddressActivity;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.View.ImageNewGridActivity;
import com.lanvalor.hc.driver.activity.order.OrderDetailActivity;
import com.lanvalor.hc.driver.activity.order.QianShouActivity;
import com.lanvalor.hc.driver.bean.GeoFenceData;
import com.lanvalor.hc.driver.bean.MapTaketoSendBean;
import com.lanvalor.hc.driver.services.AutoSignInService;
import com.lanvalor.hc.driver.services.PlayerMusicService;
import com.lzy.imagepicker.bean.ImageItem;
import com.yanzhenjie.recyclerview.SwipeMenuView;
import com.yanzhenjie.recyclerview.touch.DefaultItemTouchHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/** M1-M3: the route screen and navigation, the pickup and delivery stops, the geo-fence sign-in. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    /**
     * The Robolectric application, used as the context for intents, permissions, the cache
     * directory and the location manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Stops of the running orders: two pickups (the first reached), two deliveries (the first loaded). */
    private static final String STOPS = "{\"status\":\"0\",\"data\":{\"loadingAddress\":[{\"code\":\"YD2026031600311\","
            + "\"loadingAddressName\":\"南京江宁滨江物流园\",\"loadingAddress\":\"江苏省南京市江宁区丽水大街1186号\",\"latitude\":\"31.853296\","
            + "\"longitude\":\"118.642518\",\"charterRequirement\":1,\"orderDetail\":[{}],\"orderType\":0,\"isSplit\":0,"
            + "\"isArriveLoadAddress\":1,\"orderStage\":0},{\"code\":\"YD2026031600318\",\"loadingAddressName\":\"苏州吴中木渎仓库\","
            + "\"loadingAddress\":\"江苏省苏州市吴中区金枫南路1258号\",\"latitude\":\"31.264718\",\"longitude\":\"120.503462\","
            + "\"charterRequirement\":1,\"orderDetail\":[{}],\"orderType\":0,\"isSplit\":0,\"isArriveLoadAddress\":0,\"orderStage\":0}],"
            + "\"deliveryAddress\":[{\"code\":\"YDMX2026031600311\","
            + "\"deliveryAddressName\":\"杭州萧山空港仓储中心\",\"deliveryAddress\":\"浙江省杭州市萧山区空港大道2388号\",\"latitude\":\"30.229581\","
            + "\"longitude\":\"120.432917\",\"isLoading\":1,\"orderStage\":0},{\"code\":\"YDMX2026031600312\",\"deliveryAddressName\":\"杭州余杭仓\","
            + "\"deliveryAddress\":\"浙江省杭州市余杭区文一西路1号\",\"latitude\":\"30.290000\",\"longitude\":\"120.010000\",\"isLoading\":0}]}}";

    @Before
    public void setUp() throws Exception {
        // Reset before anything can send a request, so request() and count() in this test see only
        // this test's traffic.
        TestServer.reset();
        // Clears EventBus's cached subscriber lookups between tests.
        EventBus.clearCaches();
        Constant.setToken("tok");
        Constant.setCode("D1");
        Constant.setBranchCode("BR3201");
        Constant.setIsFirst(1);
        Constant.setDriverType("0");
        // Stored as longitude,latitude; the route start point reads back as "32.0415,118.7674" and
        // the /orderAddress query carries it as driverLocation=118.7674%2C32.0415.
        Constant.setCurrLonLat("118.7674,32.0415");
        // Every failure picker gets two reasons, index 0 being R01 and index 1 being R02, which
        // failBecause picks by position.
        TestServer.answer("/listDict", REASONS);
        // Granted up front so no screen stops to ask; CALL_PHONE lets the call button start
        // ACTION_CALL.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
    }

    /** Screens that register on the EventBus, which outlives the test, are closed. */
    @After
    public void tearDown() throws Exception {
        // Answers still in flight land now (a screen's loading dialog is shared by all screens),
        // and ButterKnife's click debouncer enables clicks again for the next test.
        TestServer.settle();
        closeAll();
    }

    /** The points a stand-in navigation path was calculated with, as "lat,lng" strings. */
    private List<String> route(String field) throws Exception {
        // Takes the first path the navigator's map yields; the tests call this only while the
        // route screen's own path is the sole entry, so that is the path read.
        List<String> points = new ArrayList<>();
        Object path = AMapNavi.getInstance(app).getNaviPaths().values().iterator().next();
        // Each point's fields are read reflectively and joined by string concatenation, so a stop
        // given as "30.290000" in STOPS reads back as "30.29".
        for (Object point : (List<?>) read(path, field)) {
            points.add(read(point, "latitude") + "," + read(point, "longitude"));
        }
        return points;
    }

    private static Object read(Object target, String field) throws Exception {
        // getDeclaredField looks only at the object's own class, so a field declared on a
        // superclass throws NoSuchFieldException.
        java.lang.reflect.Field f = target.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(target);
    }

    private RestRouteShowActivity routeOfOrder(String stops) throws Exception {
        // Registered before the screen opens because the screen requests its stops while starting.
        TestServer.answer("/orderAddress", stops);
        RestRouteShowActivity route = open(RestRouteShowActivity.class, new Intent(app, RestRouteShowActivity.class)
                .putExtra("orderRelationCode", "DD2026031600127").putExtra("flag", 2));
        // The first plan row turning visible marks the stops as loaded and a route as calculated;
        // settle then lets any remaining answers land.
        TestServer.await(() -> route.findViewById(R.id.lay_address11).getVisibility() == View.VISIBLE);
        TestServer.settle();
        return route;
    }

    @Test
    public void routeScreenShowsTheStopsAndNavigatesWithTheBubble() throws Exception {
        // The floating bubble checked through main.logoSuspend needs the overlay permission.
        ShadowSettings.setCanDrawOverlays(true);
        // Opened first because the bubble is held on the main screen.
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        RestRouteShowActivity route = routeOfOrder(STOPS);
        String query = TestServer.request("/orderAddress").getPath();
        assertTrue(query, query.contains("orderRelationCode=DD2026031600127") && query.contains("driverUserCode=D1")
                && query.contains("driverLocation=118.7674%2C32.0415"));
        assertEquals("取货点 2 个，送货点 2 个", text(route, R.id.txt_detail));
        assertEquals("方案一", text(route, R.id.txt_beizhu1));
        // The start is the driver. The way points are both pickups followed by the first delivery,
        // and the last delivery is the end, so four stops give three way points and one end point.
        assertEquals(Arrays.asList("32.0415,118.7674"), route("startPoints"));
        assertEquals(Arrays.asList("31.853296,118.642518", "31.264718,120.503462", "30.229581,120.432917"), route("wayPoints"));
        assertEquals(Arrays.asList("30.29,120.01"), route("endPoints"));

        // A second route, straight from the driver to the last stop, calculated alongside the first.
        AMapNavi navi = AMapNavi.getInstance(app);
        // The id of the path the route screen calculated; the added path takes the next id.
        int first = navi.getNaviPaths().keySet().iterator().next();
        ((HashMap<Integer, AMapNaviPath>) read(navi, "naviPaths")).put(first + 1, new AMapNaviPath(
                Arrays.asList(new NaviLatLng(32.0415, 118.7674)), Arrays.asList(new NaviLatLng(30.29, 120.01)), null, 10));
        // Reporting both ids makes the screen lay out two plans, the second built from the added
        // path that runs from the driver to the last stop.
        route.onCalculateRouteSuccess(new int[]{first, first + 1});
        assertEquals("6小时8分钟 368.5公里", text(route, R.id.txt_timr1) + " " + text(route, R.id.txt_jili1));
        assertEquals("3小时47分钟 227.5公里", text(route, R.id.txt_timr2) + " " + text(route, R.id.txt_jili2));
        // Choosing the second plan is what later makes selectedRouteId equal first + 1 in both
        // navigation modes.
        route.findViewById(R.id.lay_address2).performClick();
        shadowOf(getMainLooper()).idle();

        // GPS navigation starts RouteNaviActivity with gps true and shows the bubble before the
        // navigation screen opens.
        route.findViewById(R.id.gpsnavi).performClick();
        Intent gps = started(route, RouteNaviActivity.class);
        assertTrue(gps.getBooleanExtra("gps", false));
        assertNotNull(main.logoSuspend);
        open(RouteNaviActivity.class, gps);
        shadowOf(getMainLooper()).idle();
        assertEquals(AMapNavi.GPSNaviMode, read(AMapNavi.getInstance(app), "naviType"));
        assertEquals(first + 1, read(navi, "selectedRouteId"));
        // A cancelled navigation result removes the bubble and starts PlayerMusicService.
        shadowOf(route).receiveResult(gps, Activity.RESULT_CANCELED, null);
        assertNull(main.logoSuspend);
        assertEquals(PlayerMusicService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Lets the click debouncer enable clicks again before the emulator button is tapped.
        shadowOf(getMainLooper()).idle();
        route.findViewById(R.id.emulatornavi).performClick();
        Intent emulated = started(route, RouteNaviActivity.class);
        assertFalse(emulated.getBooleanExtra("gps", true));
        assertNotNull(main.logoSuspend);
        open(RouteNaviActivity.class, emulated);
        shadowOf(getMainLooper()).idle();
        assertEquals(AMapNavi.EmulatorNaviMode, read(AMapNavi.getInstance(app), "naviType"));
        assertEquals(first + 1, read(navi, "selectedRouteId"));
    }

    @Test
    public void routeToOneAddressCallsItsContact() throws Exception {
        // With flag 1 the screen routes to the single address in the extras; no /orderAddress
        // answer is set for it.
        RestRouteShowActivity route = open(RestRouteShowActivity.class, new Intent(app, RestRouteShowActivity.class).putExtra("flag", 1)
                .putExtra("Latitude", "30.229581").putExtra("Longitude", "120.432917").putExtra("Address", "浙江省杭州市萧山区空港大道2388号")
                .putExtra("AddressName", "杭州萧山空港仓储中心").putExtra("People", "王建国").putExtra("PeoplePhone", "13700001111"));
        shadowOf(getMainLooper()).idle();
        assertEquals("杭州萧山空港仓储中心", text(route, R.id.txt_title));
        // The contact name and phone are joined with two spaces.
        assertEquals("王建国  13700001111", text(route, R.id.txt_name_phone));
        assertEquals(Arrays.asList("30.229581,120.432917"), route("endPoints"));
        // The call goes straight to ACTION_CALL with a tel: URI of the contact phone.
        route.findViewById(R.id.img_call_phone).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:13700001111"), call.getData());
    }

    /**
     * R.id.startpoint opens the pickup list and R.id.endpoint opens the delivery list, as the
     * titles asserted in the tests show.
     */
    private PickupAddressActivity stops(RestRouteShowActivity route, int button) {
        route.findViewById(button).performClick();
        return open(PickupAddressActivity.class, started(route, PickupAddressActivity.class));
    }

    private static RecyclerView.ViewHolder row(PickupAddressActivity stops, int position) {
        RecyclerView list = stops.findViewById(R.id.recyclerView);
        // Returns null for a position with no bound holder, which makes the caller fail with a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps an item of the row's swipe menu: 0 is failure, 1 is success. */
    private static void swipeMenu(PickupAddressActivity stops, int position, int item) {
        // The row's menu is the SwipeMenuView with exactly two children, and item is the child
        // index, so 0 taps the first entry.
        for (View view : descendants(row(stops, position).itemView)) {
            if (view instanceof SwipeMenuView && ((SwipeMenuView) view).getChildCount() == 2) {
                ((SwipeMenuView) view).getChildAt(item).performClick();
                return;
            }
        }
        throw new AssertionError("no swipe menu");
    }

    private static List<View> descendants(View view) {
        // A pre-order walk: the view itself first, then each child's subtree in child order.
        List<View> views = new ArrayList<>(Arrays.asList(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(descendants(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }

    /** Picks a reason in the failure-reason picker and confirms the report. */
    private static void failBecause(int reason) {
        // The reason picker is the newest dialog. Once the item is picked and the looper idles,
        // the confirm dialog is the newest one, and its ok_tv3 sends the report.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(reason);
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv3).performClick();
    }

    private static String form(String pathEnd) {
        // The body is returned undecoded, so assertions in this class compare against URL-encoded
        // text such as %2C.
        return TestServer.request(pathEnd).getBody().readUtf8();
    }

    /**
     * Answers every /listDict request, whichever exception types the screen asks for.
     */
    private static final String REASONS = "{\"status\":\"0\",\"data\":[{\"dictList\":[{\"name\":\"货物未备好\",\"code\":\"R01\"},"
            + "{\"name\":\"联系不上发货人\",\"code\":\"R02\"}]}]}";

    @Test
    public void pickupStopIsLoadedWithAPhotoAndTheStopsReload() throws Exception {
        RestRouteShowActivity route = routeOfOrder(STOPS);
        PickupAddressActivity stops = stops(route, R.id.startpoint);
        shadowOf(getMainLooper()).idle();
        assertEquals("取货列表", text(stops, R.id.tv_title));
        // Both pickups are listed, including the one already reached.
        assertEquals(2, ((RecyclerView) stops.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Item 1 of the first row's menu is success, which opens the loading dialog kept in load.
        swipeMenu(stops, 0, 1);
        Dialog load = ShadowDialog.getLatestDialog();
        // lay_add opens the camera/album choice, and item 1 starts the gallery picker.
        load.findViewById(R.id.lay_add).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_select_names)).performItemClick(null, 1, 1);
        Intent gallery = started(stops, ImageNewGridActivity.class);
        File photo = new File(app.getCacheDir(), "load.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        // The picker answers with result code 1004 and the one item under extra_result_items.
        shadowOf(stops).receiveResult(gallery, 1004, new Intent().putExtra("extra_result_items", new ArrayList<>(Arrays.asList(item))));
        // Both answers are set before confirming, because confirming uploads the photo, sends the
        // loading and reloads the stops.
        TestServer.answer("/fileUpload", "{\"status\":\"0\",\"data\":\"https://img.example/load.jpg\"}");
        // The lazy regex runs from the first pickup's opening brace to the first "},{" after it,
        // which closes that pickup's object, and replaces the match with "{". The reload therefore
        // lists only the second pickup.
        TestServer.answer("/orderAddress", STOPS.replaceFirst("\\{\"code\":\"YD2026031600311\".*?\\},\\{", "{"));
        View ok = load.findViewById(R.id.ok_tv3);
        // A touch down comes before the click, as for the buttons that OrderJobsTest.tap handles.
        ok.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ok.performClick();

        // Waits for the reload of the stops, the second /orderAddress request.
        TestServer.await(() -> count("/orderAddress") == 2);
        String upload = TestServer.request("/fileUpload").getBody().readUtf8();
        assertTrue(upload.contains("name=\"file\"; filename=\"img_"));
        RecordedRequest loading = TestServer.request("/LTLLoading");
        assertEquals("PUT", loading.getMethod());
        String body = loading.getBody().readUtf8();
        // loadLonLat is the first pickup as longitude,latitude: latitude 31.853296 and longitude
        // 118.642518 give 118.642518%2C31.853296.
        assertTrue(body, body.contains("orderCode=YD2026031600311") && body.contains("fillImageUrl=https%3A%2F%2Fimg.example%2Fload.jpg")
                && body.contains("currLonLat=118.7674%2C32.0415") && body.contains("loadLonLat=118.642518%2C31.853296"));
        // The reloaded answer left a single pickup.
        assertEquals(1, ((RecyclerView) stops.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void stopsAreReorderedSavedAndRoutedInTheNewOrder() throws Exception {
        RestRouteShowActivity route = routeOfOrder(STOPS);
        PickupAddressActivity stops = stops(route, R.id.startpoint);
        shadowOf(getMainLooper()).idle();
        // The list's drag helper is read from its private field, so the move can be triggered
        // without a drag gesture.
        DefaultItemTouchHelper drag = (DefaultItemTouchHelper) read(stops.findViewById(R.id.recyclerView), "mItemTouchHelper");
        // Moving row 0 onto row 1 swaps the two pickups.
        drag.getOnItemMoveListener().onItemMove(row(stops, 0), row(stops, 1));
        // Going back saves the new sequence, then the screen finishes with result code 7788 and
        // its result intent.
        stops.findViewById(R.id.img_back).performClick();
        TestServer.await(stops::isFinishing);
        // The codes are comma-joined in the new order, YD2026031600318 first.
        assertEquals("code=YD2026031600318%2CYD2026031600311", form("/orderAddressSeq"));
        assertEquals(7788, shadowOf(stops).getResultCode());

        // Handing the stops screen's result to the route screen recalculates the route in the
        // saved order.
        shadowOf(route).receiveResult(new Intent(route, PickupAddressActivity.class), 7788, shadowOf(stops).getResultIntent());
        shadowOf(getMainLooper()).idle();
        // The way points now begin with the second pickup; the delivery stays last among them.
        assertEquals(Arrays.asList("31.264718,120.503462", "31.853296,118.642518", "30.229581,120.432917"), route("wayPoints"));
    }

    @Test
    public void pickupFailureIsReportedWithItsReason() throws Exception {
        PickupAddressActivity stops = stops(routeOfOrder(STOPS), R.id.startpoint);
        // The stops screen loads its reasons while opening, so the test waits for that request
        // before failing a stop.
        TestServer.await(() -> TestServer.request("/listDict") != null);
        TestServer.settle();
        // Pickup lists ask for takeexceptionTypes; the delivery test checks giveexceptionTypes.
        assertTrue(TestServer.request("/listDict").getPath().contains("types=takeexceptionTypes"));
        // Item 0 of the menu is failure, which opens the reason picker; reason 1 is R02.
        swipeMenu(stops, 0, 0);
        failBecause(1);
        // Both the report and the reload of the stops must have arrived.
        TestServer.await(() -> TestServer.request("/pickUpFail") != null && count("/orderAddress") == 2);
        String body = form("/pickUpFail");
        // A pickup failure is reported by order code and carries no detail code.
        assertTrue(body, body.contains("orderCode=YD2026031600311") && body.contains("failRemark=R02") && body.contains("driverUserCode=D1")
                && !body.contains("detailCode"));
        assertTrue(TestServer.request("/orderAddress").getPath().contains("orderRelationCode=DD2026031600127"));
    }

    @Test
    public void deliveryStopFailsWithAReasonOrIsSignedForOnTheSignScreen() throws Exception {
        // Both deliveries are marked loaded, so the delivery list starts with both.
        String twoLoaded = STOPS.replace("\"isLoading\":0", "\"isLoading\":1,\"orderStage\":0");
        PickupAddressActivity stops = stops(routeOfOrder(twoLoaded), R.id.endpoint);
        TestServer.await(() -> TestServer.request("/listDict") != null);
        TestServer.settle();
        assertEquals("送货列表", text(stops, R.id.tv_title));
        assertTrue(TestServer.request("/listDict").getPath().contains("types=giveexceptionTypes"));

        swipeMenu(stops, 0, 0);
        // Reason 0 sends R01 for the first delivery, keyed by orderDetailCode.
        failBecause(0);
        // The failed delivery leaves the list.
        TestServer.await(() -> ((RecyclerView) stops.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        String body = form("/deliveryFail");
        assertTrue(body, body.contains("orderDetailCode=YDMX2026031600311") && body.contains("failRemark=R01") && body.contains("driverUserCode=D1"));

        // Lets the debounced click recover before the next menu tap.
        shadowOf(getMainLooper()).idle();
        // Success on the remaining delivery opens the sign screen with that stop passed as the
        // serialised enddataList.
        swipeMenu(stops, 0, 1);
        Intent sign = started(stops, QianShouActivity.class);
        assertEquals("YDMX2026031600312", ((MapTaketoSendBean.DataBean.DeliveryAddressBean) sign.getSerializableExtra("enddataList")).getCode());
        // Result code 7654 from the sign screen removes the signed stop and leaves the list empty.
        shadowOf(stops).receiveResult(sign, 7654, null);
        assertEquals(0, ((RecyclerView) stops.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    private static int count(String pathEnd) {
        // Counts every recorded request whose encoded path ends with pathEnd; query strings are
        // not part of that path.
        int n = 0;
        for (RecordedRequest request : TestServer.requests) {
            if (request.getRequestUrl().encodedPath().endsWith(pathEnd)) {
                n++;
            }
        }
        return n;
    }

    private void here(double latitude, double longitude) {
        // Only the GPS provider's last known fix is set.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void enteringTheFenceOfAnAutoSignStopSignsItInOnce() throws Exception {
        // Two details, of which only the first has isAutoSign 1; both have a 200 m radius.
        TestServer.answer("/ctmsOrderRelation/DD2026031600127", "{\"status\":\"0\",\"data\":{\"code\":\"DD2026031600127\",\"status\":2,"
                + "\"ctmsOrderVOList\":[{\"code\":\"YD2026031600311\",\"ctmsOrderDetailVOList\":["
                + "{\"code\":\"YDMX2026031600311\",\"isAutoSign\":1,\"latitude\":\"30.229581\",\"longitude\":\"120.432917\",\"radius\":\"200\"},"
                + "{\"code\":\"YDMX2026031600312\",\"isAutoSign\":0,\"latitude\":\"30.29\",\"longitude\":\"120.01\",\"radius\":\"200\"}]}]}}");
        // The driver starts about 1.2 km north of the first fence: 30.2400 - 30.229581 is 0.0104
        // degrees of latitude, well outside 200 m.
        here(30.2400, 120.4329);
        open(OrderDetailActivity.class, new Intent(app, OrderDetailActivity.class).putExtra("Code", "DD2026031600127"));
        TestServer.await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent start = shadowOf(app).getNextStartedService();
        ArrayList<GeoFenceData> fences = start.getParcelableArrayListExtra(AutoSignInService.EXTRA_GEO_FENCE_DATA);
        // Only the auto-sign detail becomes a fence.
        assertEquals(1, fences.size());
        assertEquals("YDMX2026031600311", fences.get(0).getId());

        // The service is built from the same start intent the detail screen sent, then created and
        // given one start command.
        ServiceController<AutoSignInService> service = Robolectric.buildService(AutoSignInService.class, start).create().startCommand(0, 1);
        TestServer.settle();
        // No sign-in is sent while the driver is outside the fence.
        assertNull(TestServer.request("/startAutoSign"));
        // The new fix is about 58 m north and 8 m east of the fence centre (0.00052 and 0.00008
        // degrees), inside the 200 m radius.
        here(30.2301, 120.4330);
        // Ten seconds of main-looper time let the service's posted work run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestServer.await(() -> count("/ctmsOrderRelation/DD2026031600127") == 2);
        RecordedRequest signIn = TestServer.request("/startAutoSign");
        assertEquals("POST", signIn.getMethod());
        // The position is sent as longitude,latitude, and 120.4330 is written as 120.433.
        assertEquals("code=YDMX2026031600311&currLonLat=120.433%2C30.2301", signIn.getBody().readUtf8());
        // The service stops itself after signing in.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // Another ten seconds must not bring a second sign-in.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestServer.settle();
        assertEquals(1, count("/startAutoSign"));
        service.destroy();
    }
}
