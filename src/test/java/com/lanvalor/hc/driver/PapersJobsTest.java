/*
 * Robolectric tests for the driver's profile screens: insurance policies, contracts, the price
 * list, evaluations, web pages, picture viewers and photo picking. Before each test, setUp clears
 * TestServer's queued answers and recorded requests and sets the token, driver code and branch
 * code through Constant; tearDown closes every opened screen. Each test queues JSON answers, opens
 * an activity with JobScreens.open and waits on TestServer. It then checks the recorded request
 * paths, the views, the toasts or the result intents. A screen that another screen starts is
 * opened from the intent captured with started.
 */
package com.lanvalor.hc.driver;

import static com.lanvalor.hc.driver.JobScreens.click;
import static com.lanvalor.hc.driver.JobScreens.closeAll;
import static com.lanvalor.hc.driver.JobScreens.idle;
import static com.lanvalor.hc.driver.JobScreens.item;
import static com.lanvalor.hc.driver.JobScreens.jpeg;
import static com.lanvalor.hc.driver.JobScreens.open;
import static com.lanvalor.hc.driver.JobScreens.row;
import static com.lanvalor.hc.driver.JobScreens.sheet;
import static com.lanvalor.hc.driver.JobScreens.started;
import static com.lanvalor.hc.driver.JobScreens.text;
import static com.lanvalor.hc.driver.JobScreens.toast;
import static com.lanvalor.hc.driver.JobScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.ToolAlert;
import com.lanvalor.hc.driver.View.ImageNewGridActivity;
import com.lanvalor.hc.driver.activity.ImgDetailActivity;
import com.lanvalor.hc.driver.activity.ImgDetailShiliActivity;
import com.lanvalor.hc.driver.activity.WebViewActivity;
import com.lanvalor.hc.driver.activity.user.PolicyDetailActivity;
import com.lanvalor.hc.driver.activity.user.UserContractActivity;
import com.lanvalor.hc.driver.activity.user.UserCralAddAutherActivity;
import com.lanvalor.hc.driver.activity.user.UserEvaluationActivity;
import com.lanvalor.hc.driver.activity.user.UserPolicyActivity;
import com.lanvalor.hc.driver.activity.user.UserPriceSystemActivity;
import com.lanvalor.hc.driver.activity.user.UserSearchInsurancePolicyActivity;
import com.lanvalor.hc.driver.activity.user.UserSettingActivity;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** P1-P6: insurance policies, contracts, the price system, evaluations, web pages and picture viewers, picking photos. */
@RunWith(RobolectricTestRunner.class)
public class PapersJobsTest {

    @Before
    public void setUp() throws Exception {
        // Clears earlier answers and requests so that path lookups see only this test's traffic.
        TestServer.reset();
        // The driver code D1 set here is what the evaluation query is later checked for.
        Constant.setToken("tok");
        Constant.setCode("D1");
        Constant.setBranchCode("BR3201");
    }

    @After
    public void tearDown() {
        closeAll();
    }

    private static String path(String pathEnd) {
        // Returns the path of the recorded request matched by its ending; for these requests the
        // path includes the query string, so callers check parameters with contains.
        return TestServer.request(pathEnd).getPath();
    }

    /** A PDF file on the server stand-in; opening it shows the loading spinner until the file is fetched. */
    private static void pdfOpens(Intent detail) throws Exception {
        PolicyDetailActivity pdf = open(PolicyDetailActivity.class, detail);
        // Waits for the file request and for the loading spinner to close, so the viewer is
        // checked only after loading ends.
        TestServer.await(() -> TestServer.request("/files/P1.pdf") != null && !ToolAlert.isLoading());
        assertNotNull(pdf.findViewById(R.id.pdfView));
    }

    @Test
    public void p1PoliciesAreSearchedAndOpenTheirPdf() throws Exception {
        // The PDF address points at the test server itself, so opening it is recorded as a
        // request.
        String pdfUrl = Constant.getBaseURL() + "/files/P1.pdf";
        TestServer.answer("/openInsure/queryCtmsInsuranceList", "{\"status\":\"0\",\"data\":{\"records\":["
                + "{\"policyNo\":\"PL001\",\"productName\":\"货运险\",\"openInsurePDF\":\"" + pdfUrl + "\"}]}}");
        UserPolicyActivity policies = open(UserPolicyActivity.class, new Intent());
        RecyclerView list = policies.findViewById(R.id.recyclerView);
        // The list is filled once the adapter holds the single record from the answer.
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);

        click(policies, R.id.img_right1);
        Intent searchIntent = started(policies, UserSearchInsurancePolicyActivity.class);
        UserSearchInsurancePolicyActivity search = open(UserSearchInsurancePolicyActivity.class, searchIntent);
        type(search, R.id.edt_applyPolicyNo, "PL001");
        click(search, R.id.txt_start_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so a month argument of 0 appears as 01 in the
        // start-time field.
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(2026, 0, 5);
        // The submit button of the date dialog writes the date and a time into the field; only the
        // date part is checked.
        picker.findViewById(R.id.txt_submit).performClick();
        assertTrue(text(search, R.id.txt_start_time).startsWith("2026-01-05 "));
        click(search, R.id.btn_save);
        // The search screen returns result code 4321 with its criteria, and the list screen is
        // handed that result by hand.
        assertEquals(4321, shadowOf(search).getResultCode());
        shadowOf(policies).receiveResult(searchIntent, 4321, shadowOf(search).getResultIntent());
        TestServer.settle();
        // Query values are percent-encoded, so the path is decoded before it is searched for the
        // Chinese or spaced values.
        String query = Uri.decode(path("/openInsure/queryCtmsInsuranceList"));
        assertTrue(query, query.contains("policyNo=PL001") && query.contains("insuranceBeginTimeStart=2026-01-05 "));
        // No end time was chosen, so that parameter is left out entirely rather than sent empty.
        assertFalse(query, query.contains("insuranceEndTimeEnd"));

        item(list, 0).performClick();
        Intent detail = started(policies, PolicyDetailActivity.class);
        // The row passes the record's openInsurePDF address to the detail screen under the pdf
        // extra.
        assertEquals(pdfUrl, detail.getStringExtra("pdf"));
        pdfOpens(detail);
    }

    @Test
    public void p2ContractsAreSearchedByShipperAndOpenTheirPdf() throws Exception {
        TestServer.answer("/getOrderDetailContractlist", "{\"status\":\"0\",\"data\":{\"records\":["
                + "{\"contractNo\":\"HT001\",\"loadingPeople\":\"李经理\",\"contractPath\":\"" + Constant.getBaseURL() + "/files/P1.pdf\"},"
                + "{\"contractNo\":\"HT002\",\"loadingPeople\":\"李经理\"}]}}");
        UserContractActivity contracts = open(UserContractActivity.class, new Intent());
        RecyclerView list = contracts.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        // The first list request asks for contract type 0.
        assertTrue(path("/getOrderDetailContractlist").contains("contractType=0"));
        type(contracts, R.id.search_count, "李经理");
        click(contracts, R.id.img_search);
        TestServer.settle();
        // The shipper name typed in the search box is sent as loadingPeople.
        assertTrue(Uri.decode(path("/getOrderDetailContractlist")).contains("loadingPeople=李经理"));

        item(list, 1).performClick();
        // The second contract has no contractPath, so tapping it shows a toast instead of opening
        // a screen.
        assertEquals("详情文件为空", toast());
        item(list, 0).performClick();
        pdfOpens(started(contracts, PolicyDetailActivity.class));
    }

    @Test
    public void p3PriceSystemOpensFromTheSettingsAndListsThePrices() throws Exception {
        TestServer.answer("/ctmsPriceStructure/list", "{\"status\":\"0\",\"data\":["
                + "{\"priceName\":\"市内配送\",\"price\":\"120\",\"limitFrom\":\"0\",\"limitEnd\":\"20\"}]}");
        // The settings screen is opened with flag 1, under which the price entry leads to the
        // price list.
        UserSettingActivity settings = open(UserSettingActivity.class, new Intent().putExtra("flag", 1));
        click(settings, R.id.lay_czzn_peice);
        UserPriceSystemActivity prices = open(UserPriceSystemActivity.class, started(settings, UserPriceSystemActivity.class));
        RecyclerView list = prices.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        // The price list starts from page 1.
        assertTrue(path("/ctmsPriceStructure/list").contains("pageNum=1"));
        // limitFrom and limitEnd are joined by a tilde into one range text.
        assertEquals("0~20", text(row(list, 0, R.id.txt_limit)));
    }

    @Test
    public void p4EvaluationsGivenAndReceived() throws Exception {
        TestServer.answer("/ctmsOrderComment/getCommentList", "{\"status\":\"0\",\"data\":{\"records\":["
                + "{\"serviceGrade\":4.5,\"shipmentName\":\"苏宁物流\",\"commentContent\":\"准时送达\",\"mainOrderNumber\":\"DD001\"}]}}");
        UserEvaluationActivity evaluations = open(UserEvaluationActivity.class, new Intent());
        RecyclerView list = evaluations.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        // The list first asks for comments of type 1 for the logged-in driver.
        assertTrue(path("/getCommentList").contains("driverCode=D1&commentType=1"));
        assertEquals("准时送达", text(row(list, 0, R.id.tv_ping)));
        // The grade of 4.5 is shown as its text.
        assertEquals("4.5", text(row(list, 0, R.id.star_num)));
        click(evaluations, R.id.txt_tousu_other);
        // The other tab reloads the list with commentType 0.
        TestServer.await(() -> path("/getCommentList").contains("commentType=0"));
    }

    @Test
    public void p5WebPagesByFlagAndPictureViewers() throws Exception {
        TestServer.answer("/partyGroupConfig/getValue", "{\"status\":\"0\",\"data\":\"http://203.0.113.10:8081/html/standard.html\"}");
        UserSettingActivity settings = open(UserSettingActivity.class, new Intent().putExtra("flag", 0));
        // With flag 0, this entry fetches the page address from the config request before loading
        // it.
        click(settings, R.id.lay_czzn_fuwu);
        WebViewActivity standards = open(WebViewActivity.class, started(settings, WebViewActivity.class));
        WebView web = standards.findViewById(R.id.activity_txt);
        TestServer.await(() -> "http://203.0.113.10:8081/html/standard.html".equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals("服务标准及守则", text(standards, R.id.tv_title));
        // The config request asks for the service agreement value with the driver key.
        assertTrue(path("/partyGroupConfig/getValue").contains("type=serviceAgreement&configKey=driver"));

        click(settings, R.id.lay_czzn_shouce);
        WebViewActivity manual = open(WebViewActivity.class, started(settings, WebViewActivity.class));
        WebView manualWeb = manual.findViewById(R.id.activity_txt);
        assertEquals("操作手册", text(manual, R.id.tv_title));
        // The manual loads a fixed page right away, with no config request awaited.
        assertEquals("http://203.0.113.10:8081/html/guid.html", shadowOf(manualWeb).getLastLoadedUrl());
        // The web client takes over a tel: link, returns true and starts a view intent for the
        // number instead of loading it.
        assertTrue(shadowOf(manualWeb).getWebViewClient().shouldOverrideUrlLoading(manualWeb, "tel:025-52186630"));
        Intent dial = shadowOf(manual).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:025-52186630", dial.getDataString());

        ArrayList<String> pictures = new ArrayList<>(Arrays.asList("http://img/a.jpg", "http://img/b.jpg", "http://img/c.jpg"));
        ImgDetailActivity viewer = open(ImgDetailActivity.class, new Intent()
                .putStringArrayListExtra("PicList", pictures).putExtra("currentPos", 1).putExtra("xiazai", false));
        ViewPager pager = viewer.findViewById(R.id.goods_img_viewpager);
        LinearLayout dots = viewer.findViewById(R.id.ll_point);
        // The pager opens at the currentPos extra.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, dots.getChildCount());
        // One dot per picture, and the dot for the current page is the disabled one.
        assertFalse(dots.getChildAt(1).isEnabled());
        // The xiazai extra set to false hides the save button.
        assertEquals(View.GONE, viewer.findViewById(R.id.txt_save).getVisibility());

        ImgDetailShiliActivity sample = open(ImgDetailShiliActivity.class, new Intent().putExtra("imageid", R.mipmap.car_image));
        ImageView image = sample.findViewById(R.id.main_imgZooming);
        // The zoom view shows the resource passed in the imageid extra.
        assertEquals(R.mipmap.car_image, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void p6PickingAPhotoFromTheGalleryOrTheCameraAnswersThePhotoScreen() throws Exception {
        UserCralAddAutherActivity screen = open(UserCralAddAutherActivity.class, new Intent().putExtra("CODE", "2"));
        click(screen, R.id.sure);
        // Option 1 of the action sheet opens the picture grid.
        sheet(1);
        Intent gridIntent = started(screen, ImageNewGridActivity.class);
        ImageNewGridActivity gallery = open(ImageNewGridActivity.class, gridIntent);
        // The grid at once asks the system for an image through ACTION_GET_CONTENT with an image
        // type.
        Intent system = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        assertEquals("image/*", system.getType());
        File chosen = jpeg();
        shadowOf(gallery).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        // The grid returns result code 1004 with the picked items under extra_result_items.
        assertEquals(1004, shadowOf(gallery).getResultCode());
        ImageItem picked = ((ArrayList<ImageItem>) shadowOf(gallery).getResultIntent().getSerializableExtra("extra_result_items")).get(0);
        // The picked item's file has the same bytes as the chosen file.
        assertTrue(Arrays.equals(Files.readAllBytes(chosen.toPath()), Files.readAllBytes(new File(picked.path).toPath())));
        TestServer.answer("/fileUpload", "{\"status\":\"0\",\"data\":\"http://img/car.jpg\"}");
        // The photo screen uploads the picked file and, once the answer arrives, finishes with the
        // uploaded URL in the bean extra.
        shadowOf(screen).receiveResult(gridIntent, 1004, shadowOf(gallery).getResultIntent());
        TestServer.await(screen::isFinishing);
        assertEquals("http://img/car.jpg", shadowOf(screen).getResultIntent().getStringExtra("bean"));

        // The camera permission is granted first so the grid can start the capture without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The TAKE extra makes the grid start the camera rather than the gallery.
        ImageNewGridActivity camera = open(ImageNewGridActivity.class, new Intent().putExtra("TAKE", true));
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera writes the file behind the FileProvider address it was given (images/ in the external cache).
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("images", output.getPathSegments().get(0));
        // The test takes the camera's place by writing a JPEG into the images folder of the
        // external cache, under the name the capture URI ends with.
        Files.write(new File(new File(camera.getExternalCacheDir(), "images"), output.getLastPathSegment()).toPath(),
                Files.readAllBytes(jpeg().toPath()));
        // No data intent comes back, as the photo sits at the output address that was given.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(1004, shadowOf(camera).getResultCode());
        String taken = ((ArrayList<ImageItem>) shadowOf(camera).getResultIntent().getSerializableExtra("extra_result_items")).get(0).path;
        // The returned path points at the non-empty file written above.
        assertTrue(new File(taken).length() > 0);
    }

    /** A failed request closes the loading spinner (it can't be cancelled) on the list screens. */
    @Test
    public void failedRequestsCloseTheSpinnerOnThePriceAndEvaluationLists() throws Exception {
        // Both lists get a failing status with a message to show.
        String failed = "{\"status\":\"500\",\"msg\":\"服务繁忙\"}";
        TestServer.answer("/ctmsPriceStructure/list", failed);
        TestServer.answer("/ctmsOrderComment/getCommentList", failed);
        open(UserPriceSystemActivity.class, new Intent());
        // The price list shows the server's message as a toast.
        TestServer.await(() -> "服务繁忙".equals(toast()));
        // The spinner must be closed after the failure, or it would stay on screen.
        assertFalse(ToolAlert.isLoading());
        idle();
        open(UserEvaluationActivity.class, new Intent());
        // The evaluation list shows no checked toast, so the test waits for its request and lets
        // the answer be handled instead.
        TestServer.await(() -> TestServer.request("/getCommentList") != null);
        TestServer.settle();
        assertFalse(ToolAlert.isLoading());
    }

    /**
     * Depth-first search that returns the first view of the given type, checking the root before
     * its children in order, or null when none matches; the date dialog's DatePicker is found this
     * way.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
