/*
 * Drives the orders tab, the order detail and the screens it opens as a logged-in driver, and
 * checks views, started intents and the exact requests sent to the TestServer. open builds each
 * screen with Robolectric and records its controller in a static list, so closeScreens can take
 * every screen still alive through pause, stop and destroy. detail builds an order-detail answer
 * from one base order and stop plus overlays, and openDetail answers the detail path and waits
 * until the waybill number shows. Tests set an answer before the tap that requests it, then await
 * the request or a view change and compare decoded form bodies or queries.
 */
package com.lanvalor.hc.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.Manifest;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvalor.hc.driver.activity.ImgDetailActivity;
import com.lanvalor.hc.driver.activity.order.OrderComplaintActivity;
import com.lanvalor.hc.driver.activity.order.OrderDetailActivity;
import com.lanvalor.hc.driver.activity.order.OrderDetailCheckPhotoActivity;
import com.lanvalor.hc.driver.activity.order.OrderEvaluationActivity;
import com.lanvalor.hc.driver.activity.order.OrderEvaluationDetailActivity;
import com.lanvalor.hc.driver.activity.order.OrderExceptionReportingActivity;
import com.lanvalor.hc.driver.activity.order.OrderPaiDanActivity;
import com.lanvalor.hc.driver.activity.order.WaybillTrajectoryActivity;
import com.lanvalor.hc.driver.activity.order.WayCheckbillTrajectoryActivity;
import com.lanvalor.hc.driver.activity.order.WayOrderDetailActivity;
import com.lanvalor.hc.driver.activity.order.WayOrderExceptionListActivity;
import com.lanvalor.hc.driver.activity.order.ZhuangHuoActivity;
import com.lanvalor.hc.driver.activity.user.UserComplaintActivity;
import com.lanvalor.hc.driver.activity.user.UserComplaintDetailActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.GeoFenceData;
import com.lanvalor.hc.driver.Map.RestRouteShowActivity;
import com.lanvalor.hc.driver.Map.TrackSearchActivity;
import com.lanvalor.hc.driver.services.AutoSignInService;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.ToolAlert;
import com.lanvalor.hc.driver.View.ImageNewGridActivity;
import com.lzy.imagepicker.bean.ImageItem;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * D1-D3 and D8-D11: the orders tab, the order detail and the screens it opens, logged in as a driver.
 * OrderPaymentJobsTest has D4-D7 and shares the helpers below.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Static and shared by every caller of open, including the payment tests; only closeScreens
     * empties it.
     */
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        loginAsDriver();
    }

    @After
    public void tearDown() {
        closeScreens();
    }

    /** Shared by the payment jobs: a logged-in driver with a position and the permissions granted. */
    static void loginAsDriver() throws Exception {
        // Reset before the driver is set up, so the requests checked later belong to this test.
        TestServer.reset();
        Constant.setToken("tok");
        Constant.setCode("DRV2026031500018");
        Constant.setBranchCode("BR3201");
        Constant.setIsFirst(1);
        Constant.setDriverType("0");
        // Longitude,latitude; it comes back unchanged as currLonLat in the arrive and loading
        // forms.
        Constant.setCurrLonLat("118.7969,32.0603");
        // Granted up front so no screen stops to ask; CALL_PHONE lets calls start ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The screens register on the EventBus, which outlives the test. */
    static void closeScreens() {
        // Pending posts run first, then the shared loading dialog is closed before any screen is
        // destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        ToolAlert.closeLoading();
        for (ActivityController<?> controller : controllers) {
            // Screens already destroyed are skipped so their lifecycle is not driven a second
            // time.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Cleared so the next test starts with no controllers.
        controllers.clear();
    }

    static String json(String singleQuoted) {
        // Every single quote becomes a double quote, so text passed through here cannot contain an
        // apostrophe.
        return singleQuoted.replace('\'', '"');
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass replaces any component already on the intent, so intents copied from started()
        // open the intended screen. setup runs the screen through create, start, resume and
        // visible.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Lays a list out tall enough for every row and taps a view of the row at position. */
    static void clickRow(RecyclerView list, int position, int viewId) {
        View row = row(list, position);
        // A viewId of 0 taps the row itself rather than a view inside it.
        View view = viewId == 0 ? row : row.findViewById(viewId);
        // A hidden button fails here instead of being clicked where a user could not reach it.
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at position, after laying the list out tall enough for every row. */
    static View row(RecyclerView list, int position) {
        // An exact 720 by 20000 pixel layout is tall enough to bind every row these tests use, so
        // findViewHolderForAdapterPosition finds a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks item index of the option picker showing (its stand-in is a list dialog). */
    static void pickOption(int index) {
        // The option picker is the latest AlertDialog, and the idle lets the choice's handler run.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog shown last that is still showing and holds a view with this id, or null. */
    static Dialog showing(int viewId) {
        // Copied, then scanned newest first, so a dialog shown later wins over an older one that
        // holds the same view id.
        List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    static Dialog dialogWith(int viewId) {
        Dialog dialog = showing(viewId);
        // Fails with a message rather than a NullPointerException when no such dialog shows.
        assertNotNull("no dialog showing with that view", dialog);
        return dialog;
    }

    /** Taps item position of the showing SelectDialog (拍照 / 相册 / 呼叫). */
    static void select(int position) {
        ListView names = dialogWith(R.id.lv_select_names).findViewById(R.id.lv_select_names);
        // The position is passed both as the position and as the id.
        names.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the confirm button of the showing MyDialog. */
    static void confirm() {
        dialogWith(R.id.ok_tv3).findViewById(R.id.ok_tv3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next started screen of that class, skipping others. */
    static Intent started(Activity activity, Class<?> screen) {
        Intent intent;
        // Each intent is consumed as it is read, so screens skipped on the way to a match cannot
        // be found by a later call.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    /** A small real JPEG, as the picker would return from the camera or gallery. */
    static File jpeg() throws Exception {
        // A 16 by 12 black RGB image written as a JPEG by ImageIO and deleted when the JVM exits.
        File file = File.createTempFile("photo", ".jpg");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** Answers the picker the screen just started (ImageNewGridActivity) with one photo. */
    static void pickPhoto(Activity activity) throws Exception {
        Intent picker = started(activity, ImageNewGridActivity.class);
        ImageItem item = new ImageItem();
        item.path = jpeg().getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The answer carries result code 1004 and the single item under extra_result_items.
        shadowOf(activity).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", items));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String body(String pathEnd) {
        // The raw body, still URL-encoded.
        return TestServer.request(pathEnd).getBody().readUtf8();
    }

    /** The form body of the last request to pathEnd, decoded. */
    static String form(String pathEnd) throws Exception {
        // Decoded as UTF-8, so assertions compare plain commas, colons and Chinese text; a '+' in
        // the body would decode to a space.
        return URLDecoder.decode(body(pathEnd), "UTF-8");
    }

    /** Clicks and lets the looper run, which also re-enables ButterKnife's debounced clicks. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Touches then clicks, for buttons whose touch listener sets the tags the click reads. */
    static void tap(View view) {
        // Down followed by cancel runs the touch listener without finishing a tap, so only
        // performClick clicks.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a photo through the camera / album choice the screen just showed. */
    static void choosePhoto(Activity screen) throws Exception {
        // Item 1 of the choice is the album, which starts the picker that pickPhoto answers.
        select(1);
        pickPhoto(screen);
    }

    static void locateAt(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // Only the GPS provider's last known fix is set.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /**
     * The path suffix of every photo upload.
     */
    static final String UPLOAD = "/fileUpload";

    static void uploadAnswers(String url) {
        // The url becomes the data of every later upload answer, so two uploads after one call
        // both return it.
        TestServer.answer(UPLOAD, json("{'status':'0','msg':'上传成功','data':'" + url + "'}"));
    }

    /** Base order detail (one order, one stop) with the given fields of the order and the stop replaced. */
    static String detail(String order, String stop) throws Exception {
        // The stop row, the first and only entry of the first order's detail list.
        JSONObject row = new JSONObject(json("{'code':'DT2026031500301','loadingAddressName':'南京江宁滨江物流园',"
                + "'loadingAddress':'江苏省南京市江宁区丽水大街1186号','loadingLnglat':'118.7312,31.9405','loadingPeople':'刘志强',"
                + "'loadingPeoplePhone':'13770632418','deliveryAddressName':'宁波海曙商贸城','deliveryAddress':'浙江省宁波市海曙区中山西路1566号',"
                + "'deliveryLatitude':'29.8683','deliveryLongitude':'121.5440','cargoName':'家电','cargoNumber':'20','cargoNumberCompany':'件',"
                + "'isLoading':0,'isSign':0,'isFinished':0,'paymentType':1,'transportType':1,'returnStatus':0,'isElectronicReceipt':0,"
                + "'isOtherExpenses':0,'collectionDelivery':'0','upstreamCost':'0','payStatus':0,'bottleBackStatus':0,'status':1}"));
        // The stop overlay replaces or adds top-level fields of the row; nested values are
        // replaced whole.
        merge(row, stop);
        // The order relation, holding a single order in ctmsOrderVOList.
        JSONObject data = new JSONObject(json("{'code':'DD2026031500098','relationNumber':'YD2026031500098','shipmentCode':'SH2025110900042',"
                + "'shipmentPhone':'13805179326','orderStage':3,'costChange':0,'isSingle':0,'paymentType':1,'isFinished':0,'status':1,"
                + "'isLoad':0,'isReserve':1,'gmtCreated':'2026-03-15 16:42:08','vehicleType':'9.6米厢式货车','totalDriverFreight':'1680.00',"
                + "'allDistance':'265.8','ltlType':0,'isSplit':0,'shipment':{'shipmentName':'陈晓燕','shipmentPhone':'13805179326',"
                + "'shipmentScore':'4.8','shipmentOrderNum':'126'},'ctmsOrderVOList':[{'code':'OR2026031500201','charterRequirement':0,"
                + "'isLoad':0,'isReceive':1,'isFinished':0,'isArriveLoadAddress':0,'receiveDriverName':'王建国','receiveDriverPhone':'13951600123'}]}"));
        // The order overlay is merged into both the relation and its first order, so LOADED, for
        // example, sets isLoad 1 and status 2 at both levels.
        merge(data, order);
        JSONObject first = data.getJSONArray("ctmsOrderVOList").getJSONObject(0);
        merge(first, order);
        // The row replaces the details list, so each call yields exactly one stop until a test
        // appends more.
        first.put("ctmsOrderDetailVOList", new org.json.JSONArray().put(row));
        return new JSONObject().put("status", "0").put("data", data).toString();
    }

    /**
     * put overwrites a key already present and adds a new one; only the overlay's top-level keys
     * are visited.
     */
    private static void merge(JSONObject into, String overlay) throws Exception {
        JSONObject extra = new JSONObject(json(overlay));
        for (Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
            String key = keys.next();
            into.put(key, extra.get(key));
        }
    }

    static OrderDetailActivity openDetail(String detailJson) throws Exception {
        // Answered before opening because the screen requests the detail as it starts.
        TestServer.answer("/ctmsOrderRelation/DD2026031500098", detailJson);
        OrderDetailActivity screen = open(OrderDetailActivity.class, new Intent()
                .putExtra("isLoad", 0).putExtra("Code", "DD2026031500098"));
        // The waybill number shows the answer's relation number, which marks the detail as bound.
        TestServer.await(() -> "YD2026031500098".equals(((TextView) screen.findViewById(R.id.danhao)).getText().toString()));
        return screen;
    }

    static RecyclerView rows(Activity screen) {
        return screen.findViewById(R.id.recyclerView);
    }

    // D1 ------------------------------------------------------------------------------------

    /**
     * Pulls the layout as the gesture would. The layouts set no header or footer and the kernel
     * has no default, so the listener the screen set is called directly.
     */
    static void pull(SmartRefreshLayout layout, boolean more) throws Exception {
        // Reads the private listener the screen set: more picks the load-more listener, otherwise
        // the refresh listener.
        Field field = SmartRefreshLayout.class.getDeclaredField(more ? "mLoadMoreListener" : "mRefreshListener");
        field.setAccessible(true);
        if (more) {
            ((OnLoadMoreListener) field.get(layout)).onLoadMore(layout);
        } else {
            ((OnRefreshListener) field.get(layout)).onRefresh(layout);
        }
    }

    private static final String LIST = "/CtmsDriverSideAPP/getOrderRelationList";

    private MainActivity ordersTab() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        click(main.findViewById(R.id.navigation_order));
        // Half a second of looper time lets delayed posts from the tab switch run before waiting
        // for the list request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestServer.await(() -> TestServer.request(LIST) != null);
        TestServer.settle();
        return main;
    }

    private static View page(MainActivity main, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", which is
        // how a page's fragment is found.
        return main.orderFragment.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position).getView();
    }

    @Test
    public void ordersTabListsEachPageAndRefreshesAndLoadsMore() throws Exception {
        MainActivity main = ordersTab();
        RecordedRequest all = TestServer.request(LIST);
        assertEquals("GET", all.getMethod());
        // The all-orders tab asks for page 1 of 10 for this driver, with no isFinished filter.
        assertTrue(all.getPath().contains("pageNum=1&pageSize=10&driverCodeList=DRV2026031500018"));
        assertTrue(!all.getPath().contains("isFinished"));
        RecyclerView list = page(main, 0).findViewById(R.id.recyclerView);
        // Six orders come from the default answer.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("陈晓燕", text(row(list, 0), R.id.txt_ship_name));
        assertEquals("待运输", text(row(list, 0), R.id.txt_states));
        assertEquals("费用：¥1680.00", text(row(list, 1), R.id.txt_all_free));
        assertEquals("评分：4.8 历史订单：126", text(row(list, 0), R.id.txt_ship_pingfen) + " " + text(row(list, 0), R.id.txt_ship_orderCount));
        clickRow(list, 0, R.id.zhankai);
        assertEquals(8, list.getAdapter().getItemCount());

        // Load more appends page 2: the 8 rows shown after expanding plus another 6 give 14.
        pull(page(main, 0).findViewById(R.id.refreshLayout), true);
        TestServer.await(() -> TestServer.request(LIST).getPath().contains("pageNum=2"));
        TestServer.settle();
        assertEquals(14, list.getAdapter().getItemCount());
        // Refresh replaces the list with page 1, and the expansion is gone, so it is back to 6.
        pull(page(main, 0).findViewById(R.id.refreshLayout), false);
        TestServer.await(() -> TestServer.request(LIST).getPath().contains("pageNum=1"));
        TestServer.settle();
        assertEquals(6, list.getAdapter().getItemCount());
        // a failed load-more is asked for again, not skipped
        TestServer.answer(LIST, "{\"status\":\"500\",\"msg\":\"服务繁忙\"}");
        // This page 2 fails; the next load more, after the default answer is restored, must ask
        // for page 2 again.
        pull(page(main, 0).findViewById(R.id.refreshLayout), true);
        TestServer.await(() -> TestServer.request(LIST).getPath().contains("pageNum=2"));
        TestServer.settle();
        TestServer.answer(LIST, new String(Files.readAllBytes(Paths.get("stubs/backend/data/ntocc-ctms-api" + LIST + ".json")), StandardCharsets.UTF_8));
        pull(page(main, 0).findViewById(R.id.refreshLayout), true);
        // 6 + 6 = 12 and the request is still for page 2, so the page number did not advance past
        // the failed load.
        TestServer.await(() -> list.getAdapter().getItemCount() == 12);
        assertTrue(TestServer.request(LIST).getPath().contains("pageNum=2"));
        pull(page(main, 0).findViewById(R.id.refreshLayout), false);
        TestServer.await(() -> list.getAdapter().getItemCount() == 6);

        TabLayout tabs = main.orderFragment.getView().findViewById(R.id.tab_layout);
        // Tab 2 lists finished orders and tab 1 unfinished orders that are loaded.
        tabs.getTabAt(2).select();
        TestServer.await(() -> TestServer.request(LIST).getPath().contains("isFinished=1"));
        tabs.getTabAt(1).select();
        TestServer.await(() -> TestServer.request(LIST).getPath().contains("isFinished=0&isLoad=1"));
    }

    @Test
    public void orderRowCallsTheShipperCancelsTheGrabAndOpensItsScreens() throws Exception {
        Constant.setDriverType("1");
        // The call is placed through /bindMethodAX, whose answer gives the number to dial.
        TestServer.answer("/bindMethodAX", json("{'status':'0','data':{'telX':'17012345678'}}"));
        MainActivity main = ordersTab();
        RecyclerView list = page(main, 0).findViewById(R.id.recyclerView);

        clickRow(list, 0, R.id.img_phone);
        // The first choice reads the shipper's phone.
        assertEquals("呼叫: 13805179326", ((TextView) dialogWith(R.id.lv_select_names).<ListView>findViewById(R.id.lv_select_names)
                .getAdapter().getView(0, null, null)).getText().toString());
        select(0);
        // The call starts only after /bindMethodAX answers.
        TestServer.await(() -> TestServer.request("/bindMethodAX") != null);
        TestServer.settle();
        assertEquals("telB=13805179326", body("/bindMethodAX"));
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number dialled is telX from the answer, not the shipper's own phone.
        assertEquals("tel:17012345678", call.getDataString());

        // Row 1's buttons open the detail, evaluation and route screens, and each passes the
        // relation code.
        clickRow(list, 1, R.id.tv_details);
        Intent details = started(main, OrderDetailActivity.class);
        assertEquals("DD2026031500098", details.getStringExtra("Code"));
        clickRow(list, 1, R.id.tv_evaluate);
        assertEquals("DD2026031500098", started(main, OrderEvaluationActivity.class).getStringExtra("ordercode"));
        clickRow(list, 1, R.id.tv_daohang);
        Intent route = started(main, RestRouteShowActivity.class);
        assertEquals("DD2026031500098", route.getStringExtra("orderRelationCode"));
        assertEquals(2, route.getIntExtra("flag", 0));

        clickRow(list, 1, R.id.tv_delete);
        // Cleared so that the list request found after confirming is the reload after the cancel.
        TestServer.requests.clear();
        confirm();
        TestServer.await(() -> TestServer.request(LIST) != null);
        RecordedRequest cancel = TestServer.request("/CtmsDriverSideAPP/cancelReceiveOrder");
        assertEquals("PUT", cancel.getMethod());
        // Cancelling is a PUT with the relation code and the driver code.
        assertEquals("orderRelationCode=DD2026031500098&driverUserCode=DRV2026031500018", cancel.getBody().readUtf8());
    }

    // D2 ------------------------------------------------------------------------------------

    static final String DETAIL = "/ctmsOrderRelation/DD2026031500098";
    /** Order fields of an order that is loaded and on its way, and of one that is finished. */
    static final String LOADED = "{'isArriveLoadAddress':1,'isLoad':1,'status':2}";
    /**
     * A finished order: arrived, loaded, finished and status 3.
     */
    private static final String FINISHED = "{'isArriveLoadAddress':1,'isLoad':1,'isFinished':1,'status':3}";

    /** How many requests went to pathEnd, e.g. how often the detail has loaded. */
    static int count(String pathEnd) {
        // Counts by path suffix across all recorded requests; the tests use it to count detail
        // loads.
        int count = 0;
        for (RecordedRequest request : TestServer.requests) {
            if (request.getRequestUrl().encodedPath().endsWith(pathEnd)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void detailArrivesAtTheLoadingPointThenLoadsWithAPhoto() throws Exception {
        // The base order, not yet arrived or loaded, with status 1, shows 待运输.
        OrderDetailActivity screen = openDetail(detail("{}", "{}"));
        // The detail request carries only the driver code as its query.
        assertTrue(TestServer.request(DETAIL).getPath().endsWith("?driverUserCode=DRV2026031500018"));
        assertEquals("待运输", text(screen, R.id.txt_states));
        assertEquals("陈晓燕", text(screen, R.id.txt_ship_name));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_allot).getVisibility());
        // Arrive asks for confirmation, and the answer for the reload is set before confirming.
        clickRow(rows(screen), 0, R.id.tv_daoda);
        TestServer.answer(DETAIL, detail("{'isArriveLoadAddress':1}", "{}"));
        confirm();
        // The second detail load is the reload after arriving.
        TestServer.await(() -> count(DETAIL) == 2);
        TestServer.settle();
        assertEquals("PUT", TestServer.request("/CtmsDriverSideAPP/arrive").getMethod());
        // loadLonLat is the stop's loadingLnglat as given, and currLonLat is the driver's position
        // from loginAsDriver.
        assertEquals("orderCode=OR2026031500201&currLonLat=118.7969,32.0603&loadLonLat=118.7312,31.9405", form("/CtmsDriverSideAPP/arrive"));

        clickRow(rows(screen), 0, R.id.tv_zhuanghuo);
        // The loading dialog is the showing dialog that holds image_photo.
        Dialog load = dialogWith(R.id.image_photo);
        click(load.findViewById(R.id.lay_add));
        choosePhoto(screen);
        // The chosen photo shows in the dialog before anything is uploaded.
        assertEquals(View.VISIBLE, load.findViewById(R.id.image_photo).getVisibility());
        uploadAnswers("https://img.example/load-1.jpg");
        // The reload after loading answers the order as loaded, so the state reads 运输中 and the
        // cancel button hides.
        TestServer.answer(DETAIL, detail(LOADED, "{'isLoading':1}"));
        // tap is used because the ok button's touch listener sets what its click reads.
        tap(load.findViewById(R.id.ok_tv3));
        // The third detail load is the reload after loading.
        TestServer.await(() -> count(DETAIL) == 3);
        TestServer.settle();
        // The photo goes up first as a multipart POST, and its returned url is sent as
        // fillImageUrl.
        assertEquals("POST", TestServer.request(UPLOAD).getMethod());
        assertTrue(body(UPLOAD).contains("filename="));
        assertEquals("PUT", TestServer.request("/CtmsDriverSideAPP/LTLLoading").getMethod());
        assertEquals("orderCode=OR2026031500201&fillImageUrl=https://img.example/load-1.jpg&currLonLat=118.7969,32.0603"
                + "&loadLonLat=118.7312,31.9405", form("/CtmsDriverSideAPP/LTLLoading"));
        assertEquals("运输中", text(screen, R.id.txt_states));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_delete).getVisibility());
    }

    /**
     * Loading rules for an order with several stops and a charter of two vehicles: the server is
     * asked which stops can still be loaded, the dialog lists them and the chosen one is sent as
     * detailCode; with none left the detail reloads and no dialog opens.
     */
    @Test
    public void loadingSeveralStopsSendsTheChosenStopAndNoneLeftReloads() throws Exception {
        // charterRequirement 2 is set on the relation and on its order, and transportType 0 on the
        // stop.
        JSONObject twoStops = new JSONObject(detail("{'isArriveLoadAddress':1,'charterRequirement':2}", "{'transportType':0}"));
        org.json.JSONArray stops = twoStops.getJSONObject("data").getJSONArray("ctmsOrderVOList").getJSONObject(0).getJSONArray("ctmsOrderDetailVOList");
        // A copy of the stop with a second code is appended, giving two stops.
        stops.put(new JSONObject(stops.getJSONObject(0).toString()).put("code", "DT2026031500302"));
        OrderDetailActivity screen = openDetail(twoStops.toString());
        // %<d reuses the previous argument, so both stops share one canReceive value.
        String receivable = "{'status':'0','data':{'last':0,'orderList':[{'code':'DT2026031500301','deliveryAddressName':'宁波海曙商贸城',"
                + "'canReceive':%d,'surplusVehicleCount':'1'},{'code':'DT2026031500302','deliveryAddressName':'杭州西湖文三路门店','canReceive':%<d}]}}";
        // Both stops can still be loaded.
        TestServer.answer("/listOrderDetailReceiveStatus", json(String.format(receivable, 1)));
        clickRow(rows(screen), 0, R.id.tv_zhuanghuo);
        TestServer.await(() -> showing(R.id.image_photo) != null);
        // The receive status is asked for by the order code from ctmsOrderVOList.
        assertEquals("orderCode=OR2026031500201", TestServer.request("/listOrderDetailReceiveStatus").getRequestUrl().query());
        Dialog load = dialogWith(R.id.image_photo);
        RecyclerView choices = load.findViewById(R.id.recyclerView);
        assertEquals("杭州西湖文三路门店", text(row(choices, 1), R.id.txt_address));
        // Tapping row 1 chooses the second stop.
        clickRow(choices, 1, 0);
        click(load.findViewById(R.id.lay_add));
        choosePhoto(screen);
        uploadAnswers("https://img.example/load-2.jpg");
        tap(load.findViewById(R.id.ok_tv3));
        TestServer.await(() -> TestServer.request("/CtmsDriverSideAPP/LTLLoading") != null);
        // The chosen stop's code goes as detailCode, between fillImageUrl and currLonLat.
        assertEquals("orderCode=OR2026031500201&fillImageUrl=https://img.example/load-2.jpg&detailCode=DT2026031500302"
                + "&currLonLat=118.7969,32.0603&loadLonLat=118.7312,31.9405", form("/CtmsDriverSideAPP/LTLLoading"));
        TestServer.await(() -> count(DETAIL) == 2);

        // With canReceive 0 no stop is left, so tapping load reloads the detail and shows no
        // dialog.
        TestServer.answer("/listOrderDetailReceiveStatus", json(String.format(receivable, 0)));
        TestServer.settle();
        clickRow(rows(screen), 0, R.id.tv_zhuanghuo);
        // The third detail load is that reload.
        TestServer.await(() -> count(DETAIL) == 3);
        assertEquals(null, showing(R.id.image_photo));
    }

    @Test
    public void detailSignsTheStopWithFeesAndAPhoto() throws Exception {
        // The driver stands at the delivery point; the sign form sends it as
        // location=121.544,29.8683, longitude first and with the trailing zero dropped.
        locateAt(29.8683, 121.5440);
        OrderDetailActivity screen = openDetail(detail(LOADED, "{'isLoading':1}"));
        clickRow(rows(screen), 0, R.id.tv_qianshou);
        Intent sign = started(screen, ZhuangHuoActivity.class);
        // flag 1 opens ZhuangHuoActivity for signing; the receipt test uses flag 2.
        assertEquals(1, sign.getIntExtra("flag", 0));
        // High-speed and waiting fees are enabled, with the waiting fee preset to 30.
        TestServer.answer("/userPriceStructure/shipmenOtherInfo", json("{'status':'0','data':{'isHighSpeedFee':1,'isWaitFee':1,'waitFee':'30'}}"));
        ZhuangHuoActivity signing = open(ZhuangHuoActivity.class, new Intent(sign));
        // The high-speed fee row shows once the fee answer has arrived.
        TestServer.await(() -> signing.findViewById(R.id.lay_gaosu).getVisibility() == View.VISIBLE);
        TestServer.settle();
        // Fee options are asked for by the stop's detail code.
        assertEquals("detailCode=DT2026031500301", TestServer.request("/shipmenOtherInfo").getRequestUrl().query());
        assertEquals("30元", text(signing, R.id.tv_denghou));
        ((TextView) signing.findViewById(R.id.edt_gaosu)).setText("45");
        ((TextView) signing.findViewById(R.id.edt_tingche)).setText("停车费15元");
        // Submitting without a photo sends no upload.
        click(signing.findViewById(R.id.tv_nick));
        assertEquals(null, TestServer.request(UPLOAD));
        click(signing.findViewById(R.id.img));
        choosePhoto(signing);
        uploadAnswers("https://img.example/sign-1.jpg");
        click(signing.findViewById(R.id.tv_nick));
        TestServer.await(signing::isFinishing);
        assertEquals("PUT", TestServer.request("/CtmsDriverSideAPP/uploadSignImage").getMethod());
        // Typed fees go as highSpeedFee and feeDescription, and the preset waiting fee goes with
        // its unit, 30元.
        assertEquals("location=121.544,29.8683&detailCode=DT2026031500301&fillImageUrl=https://img.example/sign-1.jpg"
                + "&highSpeedFee=45&feeDescription=停车费15元&waitFee=30元", form("/uploadSignImage"));
        assertEquals(7654, shadowOf(signing).getResultCode());

        // Handing the sign result to the detail reloads it once, and the detail passes 7654 on as
        // its own result.
        shadowOf(screen).receiveResult(sign, 7654, null);
        TestServer.await(() -> count(DETAIL) == 2);
        assertEquals(7654, shadowOf(screen).getResultCode());
    }

    @Test
    public void detailUploadsTheReceipt() throws Exception {
        // A signed stop with an electronic receipt, on an order with status 3.
        OrderDetailActivity screen = openDetail(detail("{'isArriveLoadAddress':1,'isLoad':1,'status':3}",
                "{'isLoading':1,'isSign':1,'isElectronicReceipt':1}"));
        clickRow(rows(screen), 0, R.id.tv_huidan);
        Intent receipt = started(screen, ZhuangHuoActivity.class);
        // flag 2 opens the same screen for uploading a receipt, and its button reads 上传回单.
        assertEquals(2, receipt.getIntExtra("flag", 0));
        ZhuangHuoActivity uploading = open(ZhuangHuoActivity.class, new Intent(receipt));
        assertEquals("上传回单", text(uploading, R.id.tv_nick));
        click(uploading.findViewById(R.id.img));
        choosePhoto(uploading);
        uploadAnswers("https://img.example/receipt-1.jpg");
        click(uploading.findViewById(R.id.tv_nick));
        TestServer.await(uploading::isFinishing);
        assertEquals("PUT", TestServer.request("/CtmsDriverSideAPP/uploadTicketImage").getMethod());
        // The receipt upload sends only the stop code and the photo url.
        assertEquals("detailCode=DT2026031500301&fillImageUrl=https://img.example/receipt-1.jpg", form("/uploadTicketImage"));
        assertEquals(7654, shadowOf(uploading).getResultCode());
    }

    @Test
    public void detailStartsAutoSignInShowsPhotosCallsAndCancels() throws Exception {
        // This answer has both telX and Tel. Unlike the orders-list test, which sets driver type 1
        // and dials telX, this test keeps type 0 from loginAsDriver and dials Tel.
        TestServer.answer("/bindMethodAX", json("{'status':'0','data':{'telX':'17012345678','Tel':'17087654321'}}"));
        // The stop carries all four photo urls and an auto-sign fence of 300 m at the delivery
        // point.
        OrderDetailActivity screen = openDetail(detail("{'status':2,'isArriveLoadAddress':1}", "{'isLoading':1,'isSign':1,'returnStatus':1,"
                + "'isUnload':1,'fillImageUrl':'https://img.example/load-1.jpg','unloadImageUrl':'https://img.example/unload-1.jpg',"
                + "'signImageUrl':'https://img.example/sign-1.jpg','ticketImageUrl':'https://img.example/receipt-1.jpg',"
                + "'isAutoSign':1,'latitude':'29.8683','longitude':'121.5440','radius':300}"));
        // Opening a detail with an auto-sign stop starts AutoSignInService with that stop as its
        // only fence.
        Intent autoSign = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AutoSignInService.class.getName(), autoSign.getComponent().getClassName());
        ArrayList<GeoFenceData> fences = autoSign.getParcelableArrayListExtra("extra_geo_fence_data");
        assertEquals(1, fences.size());
        assertEquals("DT2026031500301", fences.get(0).getId());
        assertEquals(300f, fences.get(0).getRadius(), 0f);

        clickRow(rows(screen), 0, R.id.tv_phtoto);
        OrderDetailCheckPhotoActivity photos = open(OrderDetailCheckPhotoActivity.class, new Intent(started(screen, OrderDetailCheckPhotoActivity.class)));
        // Each of the four photo sections shows, and each of the four urls is set.
        for (int section : new int[]{R.id.lay_zhuanghuo, R.id.lay_xiehuo, R.id.lay_qianshou, R.id.lay_huidan}) {
            assertEquals(View.VISIBLE, photos.findViewById(section).getVisibility());
        }
        // Tapping the unload photo opens the image viewer with that url first in PicList.
        click(photos.findViewById(R.id.img_xiehuo));
        assertEquals("https://img.example/unload-1.jpg", started(photos, ImgDetailActivity.class).getStringArrayListExtra("PicList").get(0));

        click(screen.findViewById(R.id.img_phone));
        select(0);
        // Waits because the call starts only after /bindMethodAX answers.
        TestServer.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("telB=13805179326", body("/bindMethodAX"));
        assertEquals("tel:17087654321", shadowOf(screen).getNextStartedActivity().getDataString());

        // Cancelling from the detail finishes it with result code 7654.
        click(screen.findViewById(R.id.tv_delete));
        confirm();
        TestServer.await(screen::isFinishing);
        assertEquals("orderRelationCode=DD2026031500098&driverUserCode=DRV2026031500018", body("/cancelReceiveOrder"));
        assertEquals(7654, shadowOf(screen).getResultCode());
    }

    // D3 ------------------------------------------------------------------------------------

    @Test
    public void exceptionReportUploadsItsPhotosAndTheHistoryListsIt() throws Exception {
        // Reasons for the exception type picker.
        TestServer.answer("/dict/listDict", json("{'status':'0','data':[{'dictList':[{'name':'货物破损','code':'E01'},{'name':'车辆故障','code':'E02'}]}]}"));
        OrderDetailActivity screen = openDetail(detail(LOADED, "{'isLoading':1}"));
        clickRow(rows(screen), 0, R.id.tv_yichang);
        OrderExceptionReportingActivity report = open(OrderExceptionReportingActivity.class, new Intent(started(screen, OrderExceptionReportingActivity.class)));
        TestServer.await(() -> TestServer.request("/dict/listDict") != null);
        TestServer.settle();
        // The report screen asks for exceptionTypes.
        assertEquals("types=exceptionTypes", TestServer.request("/dict/listDict").getRequestUrl().query());
        click(report.findViewById(R.id.ll_jieduan));
        // Option 1 of the phase picker is 签收异常, sent as abnormalPeriod=1; option 0 of the type
        // picker is the first reason, E01.
        pickOption(1);
        click(report.findViewById(R.id.ll_leixing));
        pickOption(0);
        assertEquals("签收异常 货物破损", text(report, R.id.tv_jieduan) + " " + text(report, R.id.tv_leixing));
        ((TextView) report.findViewById(R.id.et_num)).setText("外箱破损两件");
        // Submitting without photos sends no upload.
        click(report.findViewById(R.id.tv_nick));
        // Two photo slots are filled, each by tapping its row and choosing from the album.
        for (int position = 0; position < 2; position++) {
            clickRow(report.findViewById(R.id.recyclerView), position, 0);
            choosePhoto(report);
        }
        // Photos are uploaded only on submit.
        assertEquals(null, TestServer.request(UPLOAD));
        // One upload answer serves both photos, so both urls are the same.
        uploadAnswers("https://img.example/abnormal-1.jpg");
        click(report.findViewById(R.id.tv_nick));
        TestServer.await(report::isFinishing);
        assertEquals(2, count(UPLOAD));
        // The urls are comma-joined in abnormalImg, and orderType is 1.
        assertEquals("abnormalPeriod=1&abnormalType=E01&abnormalImg=https://img.example/abnormal-1.jpg,https://img.example/abnormal-1.jpg"
                + "&intruduction=外箱破损两件&orderDetailCode=DT2026031500301&orderType=1", form("/CtmsDriverSideAPP/abnormal"));
        assertEquals(7654, shadowOf(report).getResultCode());

        // abnormalPeriod 0 reads back as 装货异常 in the history.
        TestServer.answer("/ctmsOrderAbnormal/zeroLoadList", json("{'status':'0','data':{'records':[{'abnormalPeriod':0,"
                + "'gmtCreated':'2026-03-15 18:20:00','abnormalTypeName':'货物破损','intruduction':'外箱破损两件','method':'已联系货主'}]}}"));
        clickRow(rows(screen), 0, R.id.tv_yichang_list);
        WayOrderExceptionListActivity history = open(WayOrderExceptionListActivity.class, new Intent(started(screen, WayOrderExceptionListActivity.class)));
        RecyclerView records = history.findViewById(R.id.recyclerView);
        TestServer.await(() -> records.getAdapter().getItemCount() == 1);
        // The history is paged by the stop's detail code.
        assertEquals("pageNum=1&pageSize=10&orderDetailCode=DT2026031500301", TestServer.request("/zeroLoadList").getRequestUrl().query());
        assertEquals("装货异常", text(row(records, 0), R.id.tv_jieduan));
        assertEquals("处理意见：已联系货主", text(row(records, 0), R.id.tv_yijian));
        // Loading more appends the same answer again, giving two records.
        pull(history.findViewById(R.id.refreshLayout), true);
        TestServer.await(() -> records.getAdapter().getItemCount() == 2);
        assertTrue(TestServer.request("/zeroLoadList").getPath().contains("pageNum=2"));
    }

    // D8 ------------------------------------------------------------------------------------

    @Test
    public void evaluationPostsTheGradeAndItsDetailShowsBothSides() throws Exception {
        // A finished order with a signed stop, shown as 已完成.
        OrderDetailActivity screen = openDetail(detail(FINISHED, "{'isLoading':1,'isSign':1,'isFinished':1}"));
        assertEquals("已完成", text(screen, R.id.txt_states));
        click(screen.findViewById(R.id.tv_evaluate));
        TestServer.answer("/ctmsOrderRelation/getShipmentList", json("{'status':'0','data':[{'code':'SH2025110900042','shipmentName':'陈晓燕'},"
                + "{'code':'SH2025110900051','shipmentName':'赵明辉'}]}"));
        OrderEvaluationActivity evaluating = open(OrderEvaluationActivity.class, new Intent(started(screen, OrderEvaluationActivity.class)));
        TestServer.await(() -> TestServer.request("/getShipmentList") != null);
        TestServer.settle();
        assertEquals("relationCode=DD2026031500098", TestServer.request("/getShipmentList").getRequestUrl().query());
        ((TextView) evaluating.findViewById(R.id.et_num)).setText("装卸配合很好，结款及时");
        // The comment is not posted until a shipper has been chosen.
        click(evaluating.findViewById(R.id.tv_nick));
        assertEquals(null, TestServer.request("/ctmsOrderComment"));
        click(evaluating.findViewById(R.id.tv_shipment));
        // Option 1 picks the second shipper in the list, and its code is sent as shipmentCode.
        pickOption(1);
        ((RatingBar) evaluating.findViewById(R.id.ratingBar_hots)).setRating(4);
        click(evaluating.findViewById(R.id.tv_nick));
        TestServer.await(evaluating::isFinishing);
        // The rating 4 goes as serviceGrade=4.0, a float printed with its decimal.
        assertEquals("orderCode=DD2026031500098&driverCode=DRV2026031500018&commentType=1&serviceGrade=4.0"
                + "&commentContent=装卸配合很好，结款及时&shipmentCode=SH2025110900051", form("/ctmsOrderComment"));
        assertEquals(7654, shadowOf(evaluating).getResultCode());

        TestServer.answer("/getCommentDetail", json("{'status':'0','data':{'serviceGrade':4,'speedGrade':5,'commentContent':'装卸配合很好，结款及时'}}"));
        // The comment detail is looked up by the order's own shipper code, not by the one just
        // chosen.
        click(screen.findViewById(R.id.tv_check));
        OrderEvaluationDetailActivity comments = open(OrderEvaluationDetailActivity.class, new Intent(started(screen, OrderEvaluationDetailActivity.class)));
        TestServer.await(() -> TestServer.request("/getCommentDetail") != null);
        TestServer.settle();
        assertEquals(View.VISIBLE, comments.findViewById(R.id.lay_driver).getVisibility());
        assertEquals("orderCode=DD2026031500098&driverCode=DRV2026031500018&shipmentCode=SH2025110900042&commentType=1",
                TestServer.request("/getCommentDetail").getRequestUrl().query());
        assertEquals(4f, ((RatingBar) comments.findViewById(R.id.ratingBar_hots)).getRating(), 0f);
        assertEquals("装卸配合很好，结款及时", text(comments, R.id.tv_cont));
        // The other side's comment is asked for with commentType=0 and shown in lay_shipment.
        click(comments.findViewById(R.id.txt_tousu_other));
        TestServer.await(() -> comments.findViewById(R.id.lay_shipment).getVisibility() == View.VISIBLE);
        TestServer.settle();
        assertTrue(TestServer.request("/getCommentDetail").getPath().endsWith("commentType=0"));
    }

    // D9 ------------------------------------------------------------------------------------

    @Test
    public void complaintIsPostedAndTheComplaintsListOpensADetailToRate() throws Exception {
        OrderDetailActivity screen = openDetail(detail(FINISHED, "{'isLoading':1,'isSign':1,'isFinished':1}"));
        click(screen.findViewById(R.id.tv_tousu));
        OrderComplaintActivity complaining = open(OrderComplaintActivity.class, new Intent(started(screen, OrderComplaintActivity.class)));
        // Submitting empty content sends nothing.
        click(complaining.findViewById(R.id.tv_submit));
        assertEquals(null, TestServer.request("/ctmsOrderRelationComplaint/complaint"));
        ((TextView) complaining.findViewById(R.id.et_content)).setText("卸货地址与订单不符，多等了两小时");
        click(complaining.findViewById(R.id.tv_submit));
        TestServer.await(complaining::isFinishing);
        // type=1 and the order's shipper code go with the content.
        assertEquals("orderRelationCode=DD2026031500098&shipmentCode=SH2025110900042&driverCode=DRV2026031500018&type=1"
                + "&content=卸货地址与订单不符，多等了两小时", form("/ctmsOrderRelationComplaint/complaint"));
        assertEquals(7654, shadowOf(complaining).getResultCode());

        TestServer.answer("/getComplaintList", json("{'status':'0','data':{'records':[{'code':'TS2026031600012','shipmentName':'陈晓燕',"
                + "'shipmentPhone':'13805179326','content':'卸货地址与订单不符，多等了两小时','occurrenceTime':'2026-03-16 10:12:00','isHandle':1}]}}"));
        click(screen.findViewById(R.id.tv_checktousu));
        UserComplaintActivity complaints = open(UserComplaintActivity.class, new Intent(started(screen, UserComplaintActivity.class)));
        RecyclerView list = complaints.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        // The complaints list is paged and filtered by shipper, driver, type and relation code.
        assertEquals("pageNum=1&pageSize=10&shipmentCode=SH2025110900042&driverCode=DRV2026031500018&type=1&orderRelationCode=DD2026031500098",
                TestServer.request("/getComplaintList").getRequestUrl().query());
        assertEquals("已处理", text(row(list, 0), R.id.txt_state));

        // %d sets satisfy, and 0 leaves the satisfied button row showing.
        String complaint = "{'status':'0','data':{'type':1,'shipmentName':'陈晓燕','occurrenceTime':'2026-03-16 10:12:00','relationNumber':'YD2026031500098',"
                + "'content':'卸货地址与订单不符','handleIdea':'已核实，补偿等候费','isHandle':1,'satisfy':%d}}";
        TestServer.answer("/getComplaint/TS2026031600012", json(String.format(complaint, 0)));
        clickRow(list, 0, 0);
        UserComplaintDetailActivity detail = open(UserComplaintDetailActivity.class, new Intent(started(complaints, UserComplaintDetailActivity.class)));
        TestServer.await(() -> detail.findViewById(R.id.lay_go_manyi).getVisibility() == View.VISIBLE);
        TestServer.settle();
        assertEquals("已处理 已核实，补偿等候费", text(detail, R.id.tv_status) + " " + text(detail, R.id.tv_end));
        // The reload after marking satisfied answers satisfy 1, so the state reads 满意 and the
        // button row hides.
        TestServer.answer("/getComplaint/TS2026031600012", json(String.format(complaint, 1)));
        click(detail.findViewById(R.id.txt_go_manyi));
        TestServer.await(() -> "满意".equals(text(detail, R.id.tv_manyi)));
        assertEquals("PUT", TestServer.request("/ctmsOrderRelationComplaint/satisfy").getMethod());
        // satisfy=1 is sent as a PUT with the complaint code.
        assertEquals("code=TS2026031600012&satisfy=1", form("/ctmsOrderRelationComplaint/satisfy"));
        assertEquals(View.GONE, detail.findViewById(R.id.lay_go_manyi).getVisibility());
    }

    // D10 -----------------------------------------------------------------------------------

    @Test
    public void traceNodesTheTrackMapAndTheCargoDetailOpenForTheStop() throws Exception {
        OrderDetailActivity screen = openDetail(detail(LOADED, "{'isLoading':1}"));
        TestServer.answer("/ctmsOrderTrace", json("{'status':'0','data':{'records':[{'content':'司机已装货','traceTime':'2026-03-15 17:30:00'},"
                + "{'content':'司机已接单','traceTime':'2026-03-15 16:45:31'}]}}"));
        clickRow(rows(screen), 0, R.id.tv_jiedian);
        WaybillTrajectoryActivity nodes = open(WaybillTrajectoryActivity.class, new Intent(started(screen, WaybillTrajectoryActivity.class)));
        RecyclerView trace = nodes.findViewById(R.id.recyclerView);
        TestServer.await(() -> trace.getAdapter().getItemCount() == 2);
        // The trace asks for all nodes at once with pageSize=999, by the stop's code.
        assertEquals("orderCode=DT2026031500301&pageSize=999", TestServer.request("/ctmsOrderTrace").getRequestUrl().query());
        assertEquals("司机已装货", text(row(trace, 0), R.id.tv_delivery_content));

        clickRow(rows(screen), 0, R.id.tv_guiji);
        WayCheckbillTrajectoryActivity map = open(WayCheckbillTrajectoryActivity.class, new Intent(started(screen, WayCheckbillTrajectoryActivity.class)));
        assertEquals("南京江宁滨江物流园\n江苏省南京市江宁区丽水大街1186号", text(map, R.id.txt_order_detail_start_address));
        assertEquals("宁波海曙商贸城\n浙江省宁波市海曙区中山西路1566号", text(map, R.id.txt_order_detail_end_address));
        // The track map loads the track page with the stop code as orderCode.
        assertEquals(BaseUrl.CtmsTrackMape + "?orderCode=DT2026031500301", shadowOf((WebView) map.findViewById(R.id.webview)).getLastLoadedUrl());

        // The waybill detail is reached from the home tab's 轨迹查询 and shows the example answer.
        MainActivity main = open(MainActivity.class, new Intent());
        // more04 on the home tab opens the track search.
        click(main.getOrderFragment.getView().findViewById(R.id.more04));
        TrackSearchActivity search = open(TrackSearchActivity.class, new Intent(started(main, TrackSearchActivity.class)));
        ((TextView) search.findViewById(R.id.edt_order_no)).setText("DT2026031500301");
        click(search.findViewById(R.id.tv_search));
        WayOrderDetailActivity cargo = open(WayOrderDetailActivity.class, new Intent(started(search, WayOrderDetailActivity.class)));
        TestServer.await(() -> "DT2026031500301".equals(text(cargo, R.id.tv_order_number)));
        assertEquals("code=DT2026031500301", TestServer.request("/ctmsOrderCargoDetail").getRequestUrl().query());
        // The waybill fields come from the default cargo-detail answer.
        assertEquals("部分揽货 2026-03-15 16:42:08 宁波海曙商贸城 发货人：刘志强 指定物流：宁波顺捷物流有限公司 数量：20件 支付类型：发货方月结",
                String.join(" ", text(cargo, R.id.tv_trance), text(cargo, R.id.tv_trance_time), text(cargo, R.id.tv_site2),
                        text(cargo, R.id.tv_consignor_info1), text(cargo, R.id.tv_appoint_logistics), text(cargo, R.id.tv_cargo_number), text(cargo, R.id.tv_pay_type)));
        assertEquals("洗衣机  12  1.2  8.9", text(row(cargo.findViewById(R.id.recycler_cargo), 1), android.R.id.text1));
        // The two pictures come from the images in the default answer.
        assertEquals(2, ((RecyclerView) cargo.findViewById(R.id.recycler_pic)).getAdapter().getItemCount());
        // Each of the three links opens its screen with the waybill code as code.
        click(cargo.findViewById(R.id.txt_gengzong));
        assertEquals("DT2026031500301", started(cargo, WaybillTrajectoryActivity.class).getStringExtra("code"));
        click(cargo.findViewById(R.id.txt_check_guiji));
        assertEquals("DT2026031500301", started(cargo, WayCheckbillTrajectoryActivity.class).getStringExtra("code"));
        click(cargo.findViewById(R.id.txt_yichang));
        assertEquals("DT2026031500301", started(cargo, WayOrderExceptionListActivity.class).getStringExtra("code"));

        // A waybill whose answer has no pictures shows too.
        String cargoDetail = new String(Files.readAllBytes(Paths.get("stubs/backend/data/ntocc-ctms-api/ctmsOrderCargoDetail.json")), StandardCharsets.UTF_8);
        // Removes everything from the first "images" key to the end of its line, newline included,
        // because . does not match a newline, so this answer has no pictures.
        TestServer.answer("/ctmsOrderCargoDetail", cargoDetail.replace("DT2026031500301", "DT2026031500302").replaceFirst("\"images\".*\n", ""));
        ((TextView) search.findViewById(R.id.edt_order_no)).setText("DT2026031500302");
        click(search.findViewById(R.id.tv_search));
        WayOrderDetailActivity bare = open(WayOrderDetailActivity.class, new Intent(started(search, WayOrderDetailActivity.class)));
        // The waybill without pictures still shows its number and freight.
        TestServer.await(() -> "DT2026031500302 运费：¥1680.00".equals(text(bare, R.id.tv_order_number) + " " + text(bare, R.id.tv_freight)));
    }

    // D11 -----------------------------------------------------------------------------------

    @Test
    public void dispatchSendsTheChosenTeamDriverAndTheDetailReloads() throws Exception {
        Constant.setDriverType("1");
        String orders = new String(Files.readAllBytes(Paths.get("stubs/backend/data/ntocc-ctms-api" + LIST + ".json")), StandardCharsets.UTF_8);
        // Only the first "isSingle": 0 changes, and the space after the colon must match the
        // answer file's formatting.
        TestServer.answer(LIST, orders.replaceFirst("\"isSingle\": 0", "\"isSingle\": 2"));
        MainActivity main = ordersTab();
        clickRow(page(main, 0).findViewById(R.id.recyclerView), 1, R.id.tv_allot);
        Intent allot = started(main, OrderPaiDanActivity.class);
        // The dispatch screen gets the relation code as bar and flag 1.
        assertEquals("DD2026031500098 1", allot.getStringExtra("bar") + " " + allot.getIntExtra("flag", 0));

        // isSingle 1 hides the allot and arrive buttons and offers tv_pai_order.
        OrderDetailActivity screen = openDetail(detail("{'isSingle':1}", "{}"));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_allot).getVisibility());
        assertEquals(View.GONE, row(rows(screen), 0).findViewById(R.id.tv_daoda).getVisibility());
        click(screen.findViewById(R.id.tv_pai_order));
        Intent dispatch = started(screen, OrderPaiDanActivity.class);
        TestServer.answer("/driver/teamDriverList", json("{'status':0,'data':{'records':[{'name':'王建国','partyCode':'PTY2026010500031',"
                + "'vehicleCode':'VH2026010500031','vehicleLicenseNumber':'苏A·8K2D1','avgBasicGrade':4.7},{'name':'王立新','partyCode':'PTY2026020800044',"
                + "'vehicleCode':'VH2026020800044','vehicleLicenseNumber':'苏A·3M7Q5','avgBasicGrade':4.9}]}}"));
        OrderPaiDanActivity choosing = open(OrderPaiDanActivity.class, new Intent(dispatch));
        RecyclerView drivers = choosing.findViewById(R.id.recyclerView);
        TestServer.await(() -> drivers.getAdapter().getItemCount() == 2);
        // a driver picked in the list a search replaces is not the one the order goes to
        clickRow(drivers, 0, R.id.ll);
        ((TextView) choosing.findViewById(R.id.et_search)).setText("王");
        click(choosing.findViewById(R.id.img_search));
        // The search text is sent URL-encoded as searchInfo.
        TestServer.await(() -> TestServer.request("/driver/teamDriverList").getPath().endsWith("searchInfo=%E7%8E%8B"));
        assertTrue(TestServer.request("/driver/teamDriverList").getPath().contains("pageNum=1&pageSize=10&isTeamSendDetail=1"));
        TestServer.settle();
        // Confirming after the search sends no dispatch, because the earlier pick went with the
        // replaced list.
        click(choosing.findViewById(R.id.sure));
        assertEquals(null, TestServer.request("/ctmsOrderDispatch"));
        // Row 1 of the searched list is the driver whose partyCode goes in driverCodeList.
        clickRow(drivers, 1, R.id.ll);
        TestServer.answer("/ctmsOrderDispatch", json("{'status':'0','msg':'派单成功'}"));
        click(choosing.findViewById(R.id.sure));
        TestServer.await(choosing::isFinishing);
        // Dispatch sends the relation code, the chosen partyCode and sign=0.
        assertEquals("orderCodeList=DD2026031500098&driverCodeList=PTY2026020800044&sign=0", form("/ctmsOrderDispatch"));

        // The reload answers isSingle 0, which hides tv_pai_order.
        TestServer.answer(DETAIL, detail("{'isSingle':0}", "{}"));
        // The detail receives the dispatch screen's own result code and reloads.
        shadowOf(screen).receiveResult(dispatch, shadowOf(choosing).getResultCode(), null);
        TestServer.await(() -> screen.findViewById(R.id.tv_pai_order).getVisibility() == View.GONE);
        // Two loads: the opening load and the reload after dispatch.
        assertEquals(2, count(DETAIL));
    }
}
