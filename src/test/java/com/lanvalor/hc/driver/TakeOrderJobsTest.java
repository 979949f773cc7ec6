/*
 * Exercises the driver's order-taking flows against a stub HTTP server. The tests cover the home
 * tab's banner, today's work and latest orders with paging, the two-minute location report gated
 * on driver type and auth status, grabbing or ignoring an offered order, JPush broadcasts reaching
 * the open screens, and track search. Tests share static state (Constant's token, driver code and
 * branch, the EventBus, TestServer's request log), which setUp resets and tearDown settles before
 * closing screens. Helpers fake location fixes, running tasks and pushes, and count or fetch
 * recorded requests by path suffix. Assertions check both the shown text and the query or form
 * body each request carried.
 */
package com.lanvalor.hc.driver;

import static com.lanvalor.hc.driver.JobScreens.closeAll;
import static com.lanvalor.hc.driver.JobScreens.open;
import static com.lanvalor.hc.driver.JobScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapNaviPath;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.View.AddressDialog;
import com.lanvalor.hc.driver.activity.NotificationMessageActivity;
import com.lanvalor.hc.driver.Map.TrackSearchActivity;
import com.lanvalor.hc.driver.activity.WebViewActivity;
import com.lanvalor.hc.driver.activity.order.ConfirmationOrderActivity;
import com.lanvalor.hc.driver.activity.order.OrderDetailActivity;
import com.lanvalor.hc.driver.activity.order.PayQrCodeActivity;
import com.lanvalor.hc.driver.activity.order.PushOederActivity;
import com.lanvalor.hc.driver.activity.order.SingleOrderActivity;
import com.lanvalor.hc.driver.activity.order.WayOrderDetailActivity;
import com.lanvalor.hc.driver.activity.order.ZhuangHuoActivity;
import com.lanvalor.hc.driver.bean.HomeOrderBean.DataBean.RecordsBean;
import com.lanvalor.hc.driver.bean.EventBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import cn.jpush.android.api.JPushInterface;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.mockwebserver.RecordedRequest;

/** O1-O5: taking orders on the home tab, the location report, the offered order, pushes, track search. */
@RunWith(RobolectricTestRunner.class)
public class TakeOrderJobsTest {

    /**
     * Used for shadows, system services and broadcasts throughout.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestServer.reset();
        EventBus.clearCaches();
        // The driver code D1 and branch BR3201 set here reappear in later request assertions as
        // pushDriverCode, driverUserCode and branchCode.
        Constant.setToken("tok");
        Constant.setCode("D1");
        Constant.setBranchCode("BR3201");
        // A first-run flag of 1 keeps the agreement dialog from appearing over any screen.
        Constant.setIsFirst(1);
        // Granting these up front lets the screens' permission checks pass without a prompt that
        // would stop the flow.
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
        // Settling comes first, so late answers land on screens that are still open.
        closeAll();
    }

    private MainActivity main() {
        return open(MainActivity.class, new Intent(app, MainActivity.class));
    }

    /** A pull on a refresh layout: its animations run on the clock, before and after. */
    private static void pull(Runnable gesture) {
        // The first idle lets earlier animations finish. The second lets the refresh or load-more
        // animation run to the point where the request is sent.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        gesture.run();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String text(View root, int id) {
        // Throws if the id is missing or the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Counts recorded requests whose encoded path ends with the suffix; the query string is not
     * part of the path. For example, two loads of today's work both match "/todayWork" whatever
     * their parameters, giving 2.
     */
    private static int count(String pathEnd) {
        int n = 0;
        for (RecordedRequest request : TestServer.requests) {
            if (request.getRequestUrl().encodedPath().endsWith(pathEnd)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void homeShowsBannerTodaysWorkAndLatestOrdersWithRefreshAndLoadMore() throws Exception {
        TestServer.answer("/banner", "{\"status\":\"0\",\"data\":{\"records\":[{\"img\":\"\",\"url\":\"https://example.org/safe.html\",\"title\":\"春季安全行车月\"}]}}");
        MainActivity main = main();
        View home = main.getOrderFragment.getView();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // The list and today's work come from separate requests, so the test waits for both before
        // reading either.
        TestServer.await(() -> list.getAdapter().getItemCount() == 3 && "2".equals(text(home, R.id.txt_today_order)));
        assertEquals("312.6", text(home, R.id.txt_today_time));
        assertEquals("1460.00", text(home, R.id.txt_today_results));
        // tv_count is looked up in the whole window, not only the fragment.
        assertEquals("3", text(main.getWindow().getDecorView(), R.id.tv_count));
        // request() gives the latest matching request, or null when none was made; the later
        // checks of pageNum=2 and then pageNum=1 rely on the latest one.
        String latest = TestServer.request("/latestSourceList").getPath();
        assertTrue(latest, latest.contains("pushDriverCode=D1") && latest.contains("isReceive=0") && latest.contains("pageNum=1"));
        String banner = TestServer.request("/banner").getPath();
        assertTrue(banner, banner.contains("type=driver") && banner.contains("branchCode=BR3201"));

        Banner<?, ?> slides = home.findViewById(R.id.banner);
        // Banner holds a ViewPager2, whose first child is its internal RecyclerView; the view of
        // the current item is the one clicked.
        RecyclerView pages = (RecyclerView) slides.getViewPager2().getChildAt(0);
        pages.getLayoutManager().findViewByPosition(slides.getCurrentItem()).performClick();
        Intent page = started(main, WebViewActivity.class);
        assertEquals("https://example.org/safe.html", page.getStringExtra("url"));
        assertEquals(4, page.getIntExtra("flag", 0));
        assertEquals("春季安全行车月", page.getStringExtra("title"));

        // The button in the first row opens the offer screen with that row's record.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn).performClick();
        Intent offer = started(main, PushOederActivity.class);
        assertEquals("DD2026031600127", ((RecordsBean) offer.getSerializableExtra("orderbean")).getCode());

        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        // Loading more asks for page 2 and appends it, so 3 rows become 6.
        pull(refresh::autoLoadMore);
        TestServer.await(() -> list.getAdapter().getItemCount() == 6);
        assertTrue(TestServer.request("/latestSourceList").getPath().contains("pageNum=2"));
        // Refreshing goes back to page 1 and replaces the list, so there are 3 rows again.
        pull(refresh::autoRefresh);
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(TestServer.request("/latestSourceList").getPath().contains("pageNum=1"));

        // Today's work was already fetched on load, so the count is taken relative to the number
        // before the event.
        int before = count("/todayWork");
        EventBean event = new EventBean();
        event.setShuaxin(true);
        EventBus.getDefault().post(event);
        TestServer.await(() -> count("/todayWork") == before + 1);
    }

    private void here(double latitude, double longitude, String address) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        Bundle extras = new Bundle();
        // The app reads the address from the fix's extras; the test checks it in tv_address.
        extras.putString("address", address);
        fix.setExtras(extras);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void authorisedDriverReportsTheLocationEveryTwoMinutes() throws Exception {
        // Driver type "0" with auth status 3 is the combination that reports; the test after next
        // shows that status 2, or type "1", does not.
        Constant.setDriverType("0");
        Constant.setCAuthStatus(3);
        here(32.0415, 118.7674, "江苏省南京市鼓楼区中山路1号");
        MainActivity main = main();
        View home = main.getOrderFragment.getView();
        TestServer.await(() -> count("/saveLocation") == 1);
        assertEquals("江苏省南京市鼓楼区中山路1号", text(home, R.id.tv_address));
        RecordedRequest report = TestServer.request("/saveLocation");
        assertEquals("POST", report.getMethod());
        // readUtf8 drains the body buffer, so each recorded body can be read only once.
        String form = report.getBody().readUtf8();
        assertTrue(form, form.contains("latitude=32.0415") && form.contains("longitude=118.7674"));

        here(32.05, 118.78, "江苏省南京市玄武区北京东路2号");
        // 119 seconds is just under the two-minute period. Settling, then counting, shows that no
        // second report has gone out yet; one more second reaches 120 and triggers it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(119));
        TestServer.settle();
        assertEquals(1, count("/saveLocation"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestServer.await(() -> count("/saveLocation") == 2);
        assertTrue(TestServer.request("/saveLocation").getBody().readUtf8().contains("latitude=32.05"));
        // The current position is stored longitude first: 118.78 then 32.05.
        assertEquals("118.78,32.05", Constant.getCurrLonLat());
    }

    @Test
    public void locationReportStopsWithTheHomeTab() throws Exception {
        Constant.setDriverType("0");
        Constant.setCAuthStatus(3);
        here(32.0415, 118.7674, "江苏省南京市鼓楼区中山路1号");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        TestServer.await(() -> count("/saveLocation") == 1);
        // After the screen is destroyed, a full two minutes passes with no new report, so the
        // timer ends with the screen.
        home.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(2));
        TestServer.settle();
        assertEquals(1, count("/saveLocation"));
    }

    @Test
    public void onlyAnAuthorisedDriverWhoIsNotACaptainReportsTheLocation() throws Exception {
        here(32.0415, 118.7674, "江苏省南京市鼓楼区中山路1号");
        Constant.setDriverType("0");
        Constant.setCAuthStatus(2);
        MainActivity main = main();
        // With status 2 the address is still shown, so the fix was read even though nothing is
        // reported.
        TestServer.await(() -> "江苏省南京市鼓楼区中山路1号".equals(text(main.getOrderFragment.getView(), R.id.tv_address)));
        Constant.setCAuthStatus(3);
        Constant.setDriverType("1");
        // A manual refresh with status 3 but type "1" also sends no report.
        main.getOrderFragment.getView().findViewById(R.id.iv_refresh).performClick();
        TestServer.settle();
        assertEquals(0, count("/saveLocation"));
    }

    /** Record index of the example latest-orders answer, edited as JSON first. */
    private static RecordsBean order(int index, Consumer<JsonObject> edit) throws Exception {
        // The path is relative to the working directory of the test run.
        String json = new String(Files.readAllBytes(Paths.get("stubs/backend/data/ntocc-ctms-api/CtmsDriverSideAPP/latestSourceList.json")), StandardCharsets.UTF_8);
        JsonObject record = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("records").get(index).getAsJsonObject();
        // The edit is applied to the JSON before conversion, so a test can add or change fields
        // that the bean then carries.
        edit.accept(record);
        return JsonUtils.GsonToBean(record.toString(), RecordsBean.class);
    }

    /** The points a stand-in navigation path was calculated with, as "lat,lng" strings. */
    private static List<String> points(Object path, String field) throws Exception {
        List<String> points = new ArrayList<>();
        // Reads the path's point list by reflection, then each point's latitude and longitude
        // fields.
        for (Object point : (List<?>) read(path, field)) {
            points.add(read(point, "latitude") + "," + read(point, "longitude"));
        }
        return points;
    }

    private static Object read(Object target, String field) throws Exception {
        // getDeclaredField finds only fields declared on the exact runtime class; one that is
        // missing or inherited throws NoSuchFieldException.
        java.lang.reflect.Field f = target.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(target);
    }

    private static String form(String pathEnd) {
        // Drains the latest matching request's body, so a second call for the same request gets an
        // empty string.
        return TestServer.request(pathEnd).getBody().readUtf8();
    }

    @Test
    public void offeredOrderShowsItsRouteAndDetailsAndIsGrabbed() throws Exception {
        RecordsBean order = order(0, o -> { });
        PushOederActivity offer = open(PushOederActivity.class, new Intent(app, PushOederActivity.class).putExtra("orderbean", order));
        TestServer.settle();
        // Settling first lets the route be calculated, then the first calculated path is taken.
        AMapNaviPath path = AMapNavi.getInstance(app).getNaviPaths().values().iterator().next();
        assertEquals(Arrays.asList("31.853296,118.642518"), points(path, "startPoints"));
        assertEquals(Arrays.asList("30.229581,120.432917"), points(path, "endPoints"));
        assertEquals("¥1850.00", text(offer.findViewById(android.R.id.content), R.id.txt_peice));
        assertEquals("发货方月结", text(offer.findViewById(android.R.id.content), R.id.txt_push_pay));

        offer.findViewById(R.id.txt_push_go_check).performClick();
        // The started intent is opened as a real screen so that its fields can be checked.
        ConfirmationOrderActivity details = open(ConfirmationOrderActivity.class, started(offer, ConfirmationOrderActivity.class));
        assertEquals("陈晓燕", text(details.findViewById(android.R.id.content), R.id.txt_ship_name));
        assertEquals("138****9326", text(details.findViewById(android.R.id.content), R.id.txt_ship_phone));
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Pending main-looper work from the details screen runs before the grab click.
        shadowOf(getMainLooper()).idle();
        offer.findViewById(R.id.txt_qiangdan).performClick();
        // The grab's answer arrives asynchronously, so the test waits for the screen to finish
        // before it reads the request.
        TestServer.await(offer::isFinishing);
        RecordedRequest grab = TestServer.request("/receiveOrder");
        assertEquals("PUT", grab.getMethod());
        String body = grab.getBody().readUtf8();
        // A single-address order is sent with state=0; the multi-address test expects state=1 and
        // an orderCode.
        assertTrue(body, body.contains("relationCode=DD2026031600127") && body.contains("driverUserCode=D1") && body.contains("state=0"));
        Intent won = started(offer, SingleOrderActivity.class);
        assertEquals("DD2026031600127", ((RecordsBean) won.getSerializableExtra("orderbean")).getCode());
    }

    @Test
    public void multiAddressOrderIsGrabbedForTheLoadingAddressPicked() throws Exception {
        RecordsBean order = order(1, o -> {
            // A copy of the first waybill, given a new code, makes record 1 an order with two
            // addresses, which leads to the address dialog.
            JsonObject second = o.getAsJsonArray("ctmsOrderList").get(0).deepCopy().getAsJsonObject();
            second.addProperty("code", "YD2026031600319");
            o.getAsJsonArray("ctmsOrderList").add(second);
        });
        // Of the three rows answered, the third has canReceive 0, and the dialog lists only 2.
        TestServer.answer("/listOrderReceiveStatus", "{\"status\":\"0\",\"data\":{\"last\":0,\"orderList\":["
                + "{\"code\":\"YD2026031600318\",\"loadingAddressName\":\"苏州吴中木渎仓库\",\"canReceive\":1},"
                + "{\"code\":\"YD2026031600319\",\"loadingAddressName\":\"苏州相城黄埭仓库\",\"canReceive\":1},"
                + "{\"code\":\"YD2026031600320\",\"loadingAddressName\":\"苏州工业园区仓库\",\"canReceive\":0}]}}");
        PushOederActivity offer = open(PushOederActivity.class, new Intent(app, PushOederActivity.class).putExtra("orderbean", order));
        offer.findViewById(R.id.txt_qiangdan).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AddressDialog);
        assertTrue(TestServer.request("/listOrderReceiveStatus").getPath().contains("orderRelationCode=DD2026031600133"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Picking the second row selects waybill YD2026031600319, which the form body must then
        // carry as orderCode.
        rows.getLayoutManager().findViewByPosition(1).performClick();
        View ok = dialog.findViewById(R.id.ok_tv3);
        ok.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ok.performClick();
        TestServer.await(offer::isFinishing);
        String body = form("/receiveOrder");
        assertTrue(body, body.contains("relationCode=DD2026031600133") && body.contains("state=1") && body.contains("orderCode=YD2026031600319"));
        assertNotNull(started(offer, SingleOrderActivity.class));
    }

    @Test
    public void ignoredOrderIsSentAndTheScreenCloses() throws Exception {
        PushOederActivity offer = open(PushOederActivity.class, new Intent(app, PushOederActivity.class).putExtra("orderbean", order(2, o -> { })));
        offer.findViewById(R.id.txt_hulue).performClick();
        // ok_tv3 confirms the ignore in the dialog that follows.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv3).performClick();
        TestServer.await(offer::isFinishing);
        RecordedRequest ignore = TestServer.request("/ignore");
        assertEquals("PUT", ignore.getMethod());
        String body = ignore.getBody().readUtf8();
        assertTrue(body, body.contains("code=DD2026031600140") && body.contains("driverUserCode=D1"));
    }

    /** What the system reports as running: the app's task with these screens. */
    private void running(Class<?>... screens) {
        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        for (Class<?> screen : screens) {
            // Each given screen becomes the top activity of its own task entry in what the
            // ActivityManager reports.
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.topActivity = new ComponentName(app, screen);
            tasks.add(task);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(tasks);
    }

    /** A push as the JPush service hands it to the app's receiver. */
    private void push(String action, String extras, String alert) {
        // The category and package address the broadcast to the app's own receiver. Idling runs
        // the receiver before the caller asserts anything.
        app.sendBroadcast(new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras).putExtra(JPushInterface.EXTRA_ALERT, alert));
        shadowOf(getMainLooper()).idle();
    }

    private static String extras(String key, String detailMsg) {
        // key picks the kind of push: in these tests 9001 opens an offer, 9002 and 9003 reload an
        // open order, and 3001 closes the payment screen.
        JsonObject extras = new JsonObject();
        extras.addProperty("key", key);
        extras.addProperty("detailMsg", detailMsg);
        return extras.toString();
    }

    @Test
    public void newOrderPushSoundsRefreshesTheHomeTabAndOpensTheOffer() throws Exception {
        // Registers the default notification sound with an 800 ms duration and no preparation
        // delay, so a shadow player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)), new ShadowMediaPlayer.MediaInfo(800, 0));
        List<MediaPlayer> sounds = new ArrayList<>();
        // Collects every MediaPlayer created, so the test can count the sounds played.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(player));
        MainActivity main = main();
        TestServer.await(() -> count("/todayWork") == 1);
        // With the main screen reported as running, the new-order push starts an offer screen from
        // it.
        running(MainActivity.class);
        // Answers the offer screen's fetch of the pushed order with record 2.
        TestServer.answer("/getOrderRelation/DD2026031600140", "{\"status\":\"0\",\"data\":" + JsonUtils.GsonString(order(2, o -> { })) + "}");

        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, extras("9001", JsonUtils.GsonString(order(2, o -> { }))), "您有新的订单");
        assertEquals(1, sounds.size());
        assertTrue(sounds.get(0).isPlaying());
        TestServer.await(() -> count("/todayWork") == 2 && count("/latestSourceList") == 2);
        Intent offer = started(main, PushOederActivity.class);
        // The offer is started from the receiver rather than from a screen, so it needs
        // FLAG_ACTIVITY_NEW_TASK; flag 1 marks an offer that came from a push.
        assertEquals(1, offer.getIntExtra("flag", 0));
        assertTrue((offer.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        PushOederActivity screen = open(PushOederActivity.class, offer);
        TestServer.await(() -> TestServer.request("/getOrderRelation/DD2026031600140") != null && !AMapNavi.getInstance(app).getNaviPaths().isEmpty());
        assertEquals("¥2380.00", text(screen.findViewById(android.R.id.content), R.id.txt_peice));

        // Once the offer screen is on top, a second push starts no new screen; the open offer
        // fetches the new order (DD2026031600127) instead.
        running(MainActivity.class, PushOederActivity.class);
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, extras("9001", JsonUtils.GsonString(order(0, o -> { }))), "您有新的订单");
        assertEquals(null, started(main));
        TestServer.await(() -> TestServer.request("/getOrderRelation/DD2026031600127") != null);
    }

    @Test
    public void orderStatusAndPaymentPushesReachTheOpenScreens() throws Exception {
        // Each status push, 9002 or 9003, makes the open detail screen request its order again, so
        // the count goes from 1 to 2 to 3.
        TestServer.answer("/ctmsOrderRelation/DD2026031600127", "{\"status\":\"0\",\"data\":{\"code\":\"DD2026031600127\",\"relationNumber\":\"DD2026031600127\"}}");
        OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent(app, OrderDetailActivity.class).putExtra("Code", "DD2026031600127"));
        TestServer.await(() -> count("/ctmsOrderRelation/DD2026031600127") == 1);
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, extras("9002", ""), "订单已取消");
        TestServer.await(() -> count("/ctmsOrderRelation/DD2026031600127") == 2);
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, extras("9003", ""), "订单已改派");
        TestServer.await(() -> count("/ctmsOrderRelation/DD2026031600127") == 3);

        TestServer.answer("/payFaceToFace", "{\"status\":\"0\",\"data\":{\"code_url\":\"weixin://wxpay/bizpayurl?pr=abc\",\"out_trade_no\":\"T1\"}}");
        PayQrCodeActivity pay = open(PayQrCodeActivity.class, new Intent(app, PayQrCodeActivity.class).putExtra("code", "YDMX2026031600311")
                .putExtra("money", "120.00").putExtra("flag", 0).putExtra("paymentType", 0).putExtra("orderStage", 0));
        TestServer.settle();
        // The payment push finishes the QR screen with result 7654 and starts the loading screen
        // for the same code.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, extras("3001", ""), "收款成功");
        assertTrue(pay.isFinishing());
        assertEquals(7654, shadowOf(pay).getResultCode());
        assertEquals("YDMX2026031600311", started(pay, ZhuangHuoActivity.class).getStringExtra("code"));
    }

    @Test
    public void tappedNotificationStartsTheAppWithThePushAndTheMessagesAreListed() throws Exception {
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, extras("9002", ""), "订单已取消");
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, extras("3001", ""), "收款成功");
        // Only the opened action starts the app. It passes the push through as pushextras and
        // pushecontent, the same extras the launcher forwards to the main screen.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, extras("3001", ""), "收款成功");
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(extras("3001", ""), start.getStringExtra("pushextras"));
        assertEquals("收款成功", start.getStringExtra("pushecontent"));
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        MainActivity main = main();
        main.getOrderFragment.getView().findViewById(R.id.tv_text).performClick();
        NotificationMessageActivity messages = open(NotificationMessageActivity.class, started(main, NotificationMessageActivity.class));
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        // The two received pushes are listed newest first, and the opened one does not add a third
        // row.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(list.getLayoutManager().findViewByPosition(0)).contains("收款成功"));
        assertTrue(texts(list.getLayoutManager().findViewByPosition(1)).contains("订单已取消"));
    }

    /** The text of the last toast (utilcode shows it in its own view). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when there is no toast or it has no custom view; otherwise the texts of its view
        // are joined with no separator.
        return toast == null || toast.getView() == null ? null : String.join("", texts(toast.getView()));
    }

    /** Every text shown under a view. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Collects depth-first in child order. Leaves that are not TextViews add nothing.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void trackSearchFromTheHomeTabOpensTheWaybillDetailOfTheNumberTyped() throws Exception {
        MainActivity main = main();
        main.getOrderFragment.getView().findViewById(R.id.more04).performClick();
        TrackSearchActivity search = open(TrackSearchActivity.class, started(main, TrackSearchActivity.class));
        // Searching with an empty field shows a toast and starts nothing.
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入订单号", toast());
        shadowOf(getMainLooper()).idle();
        ((EditText) search.findViewById(R.id.edt_order_no)).setText(" YD2026031600311 ");
        search.findViewById(R.id.tv_search).performClick();
        ShadowActivity.IntentForResult detail;
        // Skips any earlier started-for-result intents until the one for the waybill detail; each
        // call removes the intent it returns.
        do {
            detail = shadowOf(search).getNextStartedActivityForResult();
        } while (!String.valueOf(detail.intent.getComponent()).contains(WayOrderDetailActivity.class.getName()));
        // The detail is started with request code 7788 and the typed number.
        assertEquals("YD2026031600311 7788", detail.intent.getStringExtra("code") + " " + detail.requestCode);
        // Search opens the detail directly and never queries the trace endpoint.
        assertEquals(null, TestServer.request("/ctmsOrderTrace"));
    }
}
