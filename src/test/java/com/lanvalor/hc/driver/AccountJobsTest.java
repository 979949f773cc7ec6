/*
 * Robolectric tests that drive the account screens end to end against the TestServer mock HTTP
 * server. They check what each screen sends and what it stores or opens next. Each test opens an
 * activity through JobScreens, types and clicks, then blocks in TestServer.await until the
 * expected request or UI change appears. It reads the recorded form or query through params.
 * Session fields in Constant, the push alias and tags, ToolAlert's loading dialog and the EventBus
 * all outlive a single test, so setUp and tearDown reset them around each test. Screens started by
 * a click are entered through follow, so they get the Intent the app built, extras included.
 */
package com.lanvalor.hc.driver;

import static com.lanvalor.hc.driver.JobScreens.closeAll;
import static com.lanvalor.hc.driver.JobScreens.open;
import static com.lanvalor.hc.driver.JobScreens.started;
import static com.lanvalor.hc.driver.JobScreens.text;
import static com.lanvalor.hc.driver.JobScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.Md5Utils;
import com.lanvalor.hc.driver.Utils.ToolAlert;
import com.lanvalor.hc.driver.View.ImageNewGridActivity;
import com.lanvalor.hc.driver.activity.ForgetActivity;
import com.lanvalor.hc.driver.activity.LoginActivity;
import com.lanvalor.hc.driver.activity.RegisterActivity;
import com.lanvalor.hc.driver.activity.WebViewActivity;
import com.lanvalor.hc.driver.activity.user.DoCancellationActivity;
import com.lanvalor.hc.driver.activity.user.TheCancellationActivity;
import com.lanvalor.hc.driver.activity.user.UserAboutActivity;
import com.lanvalor.hc.driver.activity.user.UserFeedBackActivity;
import com.lanvalor.hc.driver.activity.user.UserForgetPasswordUpdatePhotoActivity;
import com.lanvalor.hc.driver.activity.user.UserModInfoActivity;
import com.lanvalor.hc.driver.activity.user.UserModNameActivity;
import com.lanvalor.hc.driver.activity.user.UserModPassActivity;
import com.lanvalor.hc.driver.activity.user.UserPriceSystemActivity;
import com.lanvalor.hc.driver.activity.user.UserSetNotificationActivity;
import com.lanvalor.hc.driver.activity.user.UserSettingActivity;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jpush.android.api.JPushInterface;
import okhttp3.mockwebserver.RecordedRequest;

/** A1-A10: login, registration, password reset, session expiry, profile, cancellation, settings, about, feedback, share. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The Robolectric application: context for the push calls and the request presenter, and the
     * shadow that records activities started outside any screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Later assertions look requests up by path, so the server must not still hold a request
        // or a canned answer from an earlier test.
        TestServer.reset();
        // clearCaches only drops EventBus's cached subscriber-method and event-type lookups; it
        // does not unregister anyone.
        EventBus.clearCaches();
        // Alias and tags are process-wide, so login must be seen to set them and logout to clear
        // them starting from none; the 0 is the sequence number the push calls take.
        JPushInterface.deleteAlias(app, 0);
        JPushInterface.cleanTags(app, 0);
        Constant.setIsFirst(1);
    }

    /**
     * Some screens register on the EventBus, and ToolAlert keeps its loading dialog in a static
     * field: both outlive the test.
     */
    @After
    public void tearDown() {
        // Closed before the screens, so a dialog from this test cannot be picked up by the next
        // test's ShadowDialog.getLatestDialog.
        ToolAlert.closeLoading();
        closeAll();
    }

    /**
     * Puts a session straight into Constant, skipping the login screen. The token "tok" is what
     * the session-expiry test compares against to prove that a plain refusal kept the session.
     */
    private void logIn() {
        Constant.setToken("tok");
        Constant.setCode("D1");
        Constant.setBranchCode("BR3201");
        Constant.setPhone("13951806274");
    }

    /** Opens the screen that from started last, with the Intent it was started with. */
    private <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Using the started Intent rather than a new one keeps its extras, such as the phone the
        // cancellation screens show.
        return open(screen, started(from, screen));
    }

    /** Clicks and lets the looper run, so ButterKnife takes the next click too. */
    private static void click(View view) {
        view.performClick();
        // Without idling, ButterKnife's re-enable task stays queued, and its debounce drops any
        // later click on a bound view in the same test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast; utilcode's ToastUtils puts it in the toast's own view. */
    private static String toast() {
        // Idles first so a toast posted from a network callback onto the main looper exists before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast was shown; assertEquals against the expected text then fails with a
        // readable message.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The fields of a form body, or of the query of a GET or DELETE. */
    private static Map<String, String> params(RecordedRequest request) throws Exception {
        Map<String, String> params = new HashMap<>();
        // Form posts carry their fields in the body, while GET and DELETE carry them in the query.
        // So an empty body falls back to the encoded query. clone reads a copy of the buffer,
        // because reading the recorded body directly would drain it for any later read.
        String encoded = request.getBody().size() > 0 ? request.getBody().clone().readUtf8() : request.getRequestUrl().encodedQuery();
        for (String pair : encoded.split("&")) {
            // The limit of 2 keeps a literal '=' inside the value. For example, "password=YWJj%3D"
            // splits into "password" and "YWJj%3D", and decoding the value gives "YWJj=".
            String[] kv = pair.split("=", 2);
            // Decoding turns '+' into a space and %XX sequences into UTF-8 characters, so Chinese
            // text compares equal to what was typed.
            params.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return params;
    }

    /** A picked picture, as ImageNewGridActivity returns it. */
    private static Intent picked() throws Exception {
        // A real file on disk, because the upload screen posts it as a multipart part named
        // "file", as the change-phone test checks.
        File file = File.createTempFile("pick", ".jpg");
        // A few bytes are enough for the mock server; the content is never checked as an image.
        Files.write(file.toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Callers deliver this with ImagePicker.RESULT_CODE_ITEMS, the code the picker screens
        // wait for.
        return new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
    }

    /**
     * Logout must leave token, code and phone as empty strings, not null, and leave no alias and
     * no tags; the branch code is not checked.
     */
    private static void assertLoggedOut() {
        assertEquals("", Constant.getToken());
        assertEquals("", Constant.getCode());
        assertEquals("", Constant.getPhone());
        assertNull(JPushInterface.getAlias());
        assertTrue(JPushInterface.getTags().isEmpty());
    }

    @Test
    public void loginSendsTheTimedPasswordThenLoadsTheProfileStoresTheSessionAndSetsThePushAlias() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.et_phone, "13951806274");
        type(login, R.id.et_password, "abc12345");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login.findViewById(R.id.tv_login));
        // The screen finishes only after both authorize and the profile request have answered, so
        // every request asserted below is recorded by then.
        TestServer.await(login::isFinishing);

        RecordedRequest authorize = TestServer.request("/ntocc-basic-api/authorize");
        assertEquals("POST", authorize.getMethod());
        Map<String, String> form = params(authorize);
        assertEquals("13951806274", form.get("username"));
        assertEquals("DRIVER", form.get("login_type"));
        // The expected password is rebuilt from the same "time" field the app sent, so the check
        // does not depend on the clock. The typed password, the fixed infix and that time are
        // joined and passed through Md5Utils.getBase64.
        assertEquals(Md5Utils.getBase64("abc12345_arpa_" + form.get("time")), form.get("password"));
        assertEquals(Constant.getDeviceid(), form.get("device_id"));
        // The profile is fetched with the token authorize returned, sent as a Bearer Authorization
        // header.
        RecordedRequest userCenter = TestServer.request("/party/userCenter");
        assertEquals("GET", userCenter.getMethod());
        assertEquals("Bearer c3f1a8e2-6b4d-4e19-9a7c-2d5e8f0b1a36", userCenter.getHeader("Authorization"));

        // Each stored value comes from the server's default answers to authorize and userCenter.
        assertEquals("c3f1a8e2-6b4d-4e19-9a7c-2d5e8f0b1a36", Constant.getToken());
        assertEquals("DRV2026031500018", Constant.getCode());
        assertEquals("BR3201", Constant.getBranchCode());
        assertEquals("1", Constant.getPayconfigValue());
        assertEquals("13951806274", Constant.getPhone());
        assertEquals("3286.50", Constant.getBalance());
        assertEquals(1003275L, Constant.getServiceId());
        assertTrue(Constant.getVehicleList().contains("苏AD5823"));
        // The push alias is the driver code from the profile, and the tags include the branch
        // code.
        assertEquals("DRV2026031500018", JPushInterface.getAlias());
        assertTrue(JPushInterface.getTags().contains("BR3201"));
    }

    @Test
    public void loginChecksTheAgreementThePhoneAndThePasswordLengthAndReopensOnARefusal() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent());
        View button = login.findViewById(R.id.tv_login);
        type(login, R.id.et_phone, "13951806274");
        type(login, R.id.et_password, "abc12345");
        // Phone and password are valid, but the agreement is unchecked; this is the first of three
        // local refusals.
        click(button);
        assertEquals("需要同意用户协议和隐私政策，才可登录", toast());
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // Ten digits, so the phone check refuses it.
        type(login, R.id.et_phone, "1395180627");
        click(button);
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.et_phone, "13951806274");
        // Seven characters with the spaces, five without; the password check refuses it.
        type(login, R.id.et_password, " 12345 ");
        click(button);
        assertEquals("密码错误", toast());
        // None of the three refusals reached the server.
        assertTrue(TestServer.requests.isEmpty());

        // Overrides the default answer so authorize refuses with status "1" and a message for the
        // toast.
        TestServer.answer("/authorize", "{\"status\":\"1\",\"msg\":\"账号或密码错误\"}");
        type(login, R.id.et_password, "abc12345");
        click(button);
        // Also waits for the login button to be clickable again, meaning the screen re-enabled it
        // after the refusal.
        TestServer.await(() -> TestServer.request("/authorize") != null && button.isClickable());
        assertEquals("账号或密码错误", toast());
        // A refusal keeps the screen open and stores no token.
        assertFalse(login.isFinishing());
        assertEquals("", Constant.getToken());
    }

    @Test
    public void registerFromLoginChecksThePhoneSendsTheCodeAndRegisters() throws Exception {
        // The SMS request sends the branch code as partyGroupCode, so it must be set before the
        // screen opens.
        Constant.setBranchCode("BR3201");
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.tv_register));
        RegisterActivity register = follow(login, RegisterActivity.class);

        type(register, R.id.et_phone, "13951806274");
        click(register.findViewById(R.id.tv_verification));
        // The button text turning into digits means the countdown started, which happens only
        // after the SMS request answered.
        TestServer.await(() -> TestServer.request("/sms/sendVerificationCode") != null && text(register, R.id.tv_verification).matches("\\d+"));
        // The number is validated before the code is sent.
        assertEquals("13951806274", params(TestServer.request("/party/validPhone")).get("phone"));
        Map<String, String> sms = params(TestServer.request("/sms/sendVerificationCode"));
        assertEquals("13951806274", sms.get("phone"));
        assertEquals("BR3201", sms.get("partyGroupCode"));

        type(register, R.id.et_verification, "6842");
        type(register, R.id.et_password, "abcd1234");
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        click(register.findViewById(R.id.tv_register));
        TestServer.await(register::isFinishing);
        RecordedRequest sent = TestServer.request("/party/register");
        assertEquals("POST", sent.getMethod());
        Map<String, String> form = params(sent);
        assertEquals("13951806274", form.get("phone"));
        assertEquals("abcd1234", form.get("password"));
        assertEquals("6842", form.get("verifyCode"));
        assertEquals("BR3201", form.get("branchCode"));
    }

    /** The picture-code dialog takes the typed code on the touch that presses its button. */
    private static void confirmPictureCode(String code) {
        // Callers first await a dialog holding edit_code, because the latest dialog could
        // otherwise be another one, such as the loading dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_code)).setText(code);
        View ok = dialog.findViewById(R.id.ok_tv3);
        ok.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ok.performClick();
    }

    @Test
    public void forgetPasswordAsksForThePictureCodeSendsTheSmsAndResets() throws Exception {
        Constant.setBranchCode("BR3201");
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.tv_forget));
        ForgetActivity forget = follow(login, ForgetActivity.class);

        // For a reset the number must already exist, so a "registered" answer (400) lets the flow
        // continue to the picture-code dialog.
        TestServer.answer("/party/validPhone", "{\"status\":\"400\",\"msg\":\"手机号已注册\"}");
        type(forget, R.id.et_phone, "13951806274");
        click(forget.findViewById(R.id.tv_verification));
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edit_code) != null);
        confirmPictureCode("x7k2");
        TestServer.await(() -> text(forget, R.id.tv_verification).matches("\\d+"));
        Map<String, String> sms = params(TestServer.request("/sms/sendVerificationCode"));
        assertEquals("13951806274", sms.get("phone"));
        // The code typed into the picture-code dialog travels as imageCode.
        assertEquals("x7k2", sms.get("imageCode"));
        assertEquals("BR3201", sms.get("partyGroupCode"));

        type(forget, R.id.et_verification, "6842");
        type(forget, R.id.et_password, "newpass88");
        // The confirmation differs by one character, so the reset is refused locally with a toast.
        type(forget, R.id.et_password2, "newpass89");
        click(forget.findViewById(R.id.tv_reset));
        assertEquals("两次密码输入不一致", toast());
        type(forget, R.id.et_password2, "newpass88");
        click(forget.findViewById(R.id.tv_reset));
        TestServer.await(forget::isFinishing);
        Map<String, String> form = params(TestServer.request("/party/forgetPass"));
        assertEquals("13951806274", form.get("phone"));
        assertEquals("newpass88", form.get("newPwd"));
        assertEquals("6842", form.get("verifyCode"));
        assertEquals("BR3201", form.get("branchCode"));
        // judge is "0" for a plain reset and "1" in change-phone mode, as the next test asserts.
        assertEquals("0", form.get("judge"));
    }

    /** What UserForgetPasswordUpdatePhotoActivity returns for an uploaded ID photo. */
    private static Intent idPhoto(String slot, String url) {
        // slot goes under "code" and the uploaded picture's URL under "bean"; slots "2" and "3"
        // are used below for the back and in-hand photos.
        return new Intent().putExtra("code", slot).putExtra("bean", url);
    }

    @Test
    public void changePhoneModeChecksBothNumbersSendsTheCodeToTheNewOneAndSubmitsThreeIdPhotos() throws Exception {
        ForgetActivity forget = open(ForgetActivity.class, new Intent());
        ((CheckBox) forget.findViewById(R.id.check_xieyi)).setChecked(true);
        // Checking check_xieyi brings up the new-number block that change-phone mode needs.
        assertEquals(View.VISIBLE, forget.findViewById(R.id.ll_new).getVisibility());
        type(forget, R.id.et_phone, "13951806274");
        type(forget, R.id.new_tel, "13770001234");
        click(forget.findViewById(R.id.new_yanzheng));
        // The new number is free (status 0); the old one is registered (400).
        for (int i = 0; i < 500 && TestServer.request("/party/validPhone") == null; i++) {
            // Polls for up to 500 × 10 ms = 5 s for the first validPhone check, which gets the
            // server's default answer. Only then is the 400 answer installed, so that it applies
            // to the second check.
            Thread.sleep(10);
        }
        TestServer.answer("/party/validPhone", "{\"status\":\"400\"}");
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edit_code) != null);
        // The check recorded last is for the old number, the one that must be registered.
        assertEquals("13951806274", params(TestServer.request("/party/validPhone")).get("phone"));
        confirmPictureCode("x7k2");
        TestServer.await(() -> TestServer.request("/sms/sendVerificationCode") != null);
        // The SMS code goes to the new number, not the old one.
        assertEquals("13770001234", params(TestServer.request("/sms/sendVerificationCode")).get("phone"));

        // The front of the ID goes through the photo screen; the other two come back the same way.
        click(forget.findViewById(R.id.ll_zheng));
        UserForgetPasswordUpdatePhotoActivity photo = follow(forget, UserForgetPasswordUpdatePhotoActivity.class);
        // The confirm button opens a chooser dialog; item 1 starts the image picker, as the next
        // assertion checks.
        click(photo.findViewById(R.id.sure));
        ListView names = ShadowDialog.getLatestDialog().findViewById(R.id.lv_select_names);
        shadowOf(names).performItemClick(1);
        Intent pick = started(photo);
        assertEquals(ImageNewGridActivity.class.getName(), pick.getComponent().getClassName());
        TestServer.answer("/fileUpload", "{\"status\":\"0\",\"data\":\"http://img.example/zheng.jpg\"}");
        // Delivers the picked file to the photo screen, which uploads it and finishes with the
        // returned URL.
        shadowOf(photo).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, picked());
        TestServer.await(photo::isFinishing);
        assertTrue(TestServer.request("/fileUpload").getBody().clone().readUtf8().contains("name=\"file\""));
        // Hands the photo screen's own result back to the forget screen, as the system would when
        // the child finishes.
        shadowOf(forget).receiveResult(photo.getIntent(), shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
        click(forget.findViewById(R.id.ll_fan));
        // The back and in-hand photos skip the photo screen and return prebuilt results with their
        // slots and URLs.
        shadowOf(forget).receiveResult(started(forget), Activity.RESULT_OK, idPhoto("2", "http://img.example/fan.jpg"));
        click(forget.findViewById(R.id.ll_shou));
        shadowOf(forget).receiveResult(started(forget), Activity.RESULT_OK, idPhoto("3", "http://img.example/shou.jpg"));

        type(forget, R.id.et_verification, "6842");
        type(forget, R.id.et_password, "newpass88");
        type(forget, R.id.et_password2, "newpass88");
        // a malformed new number is refused even when the original one is right
        type(forget, R.id.new_tel, "1377000123");
        // Every other field is valid, so the toast can only come from the new-number format check.
        click(forget.findViewById(R.id.tv_reset));
        assertEquals("请输入正确手机号", toast());
        type(forget, R.id.new_tel, "13770001234");
        click(forget.findViewById(R.id.tv_reset));
        TestServer.await(forget::isFinishing);
        Map<String, String> form = params(TestServer.request("/party/forgetPass"));
        // Change-phone mode sends both numbers and the three ID photo URLs in the slots they were
        // returned for.
        assertEquals("1", form.get("judge"));
        assertEquals("13951806274", form.get("phone"));
        assertEquals("13770001234", form.get("newPhone"));
        assertEquals("http://img.example/zheng.jpg", form.get("idImg"));
        assertEquals("http://img.example/fan.jpg", form.get("idBackImg"));
        assertEquals("http://img.example/shou.jpg", form.get("idInhandImg"));
    }

    /** Every request form of the request layer routes status 21332, and only it, to the logout. */
    @Test
    public void everyRequestFormEndsTheSessionOnStatus21332AndOnlyOnIt() throws Exception {
        // Two canned answers: "/expired" with the expiry status and "/refused" with an ordinary
        // failure.
        TestServer.answer("/expired", "{\"status\":\"21332\",\"msg\":\"登录已过期\"}");
        TestServer.answer("/refused", "{\"status\":\"1\",\"msg\":\"操作失败\"}");
        List<String> errors = new ArrayList<>();
        // Each error is recorded as "mark:status", so the mark passed to a call identifies which
        // request form reported it.
        BaseRequestModelImpl presenter = new BaseRequestModelImpl(app, new BaseView() {
            @Override
            public void onError(StatusValues status, int mark) {
                errors.add(mark + ":" + status.getStatus());
            }

            @Override
            public void onStart(int mark) {
            }

            @Override
            public void onSuccess(String result, int mark) {
            }
        });
        // Read once; the same base URL serves every form below.
        String base = Constant.getBaseURL();
        logIn();
        presenter.postRequest("refused", base + "/refused", new HttpParams(), 9);
        TestServer.await(() -> errors.contains("9:1"));
        // The pause, followed by settle, gives any delayed logout time to happen. The token still
        // being "tok" then proves that status "1" leaves the session alone.
        Thread.sleep(700);
        TestServer.settle();
        assertEquals("tok", Constant.getToken());

        // Marks 0 to 6 match the list index, so "i:21332" identifies each form.
        List<Runnable> forms = Arrays.asList(
                () -> presenter.getRequest("expired", base + "/expired", new HttpParams(), 0),
                () -> presenter.getRequestNoTost("expired", base + "/expired", new HttpParams(), 1),
                () -> presenter.postRequest("expired", base + "/expired", new HttpParams(), 2),
                () -> presenter.postRequestNoTost("expired", base + "/expired", new HttpParams(), 3),
                () -> presenter.postRequestJson("expired", base + "/expired", "{}", 4),
                () -> presenter.DeleteRequest("expired", base + "/expired", new HttpParams(), 5),
                () -> presenter.PutRequest("expired", base + "/expired", new HttpParams(), 6));
        for (int i = 0; i < forms.size(); i++) {
            // Logs in again each round, because the previous expiry cleared the token.
            logIn();
            forms.get(i).run();
            String error = i + ":21332";
            // Waits for both the reported error and the cleared token, so the logout has fully run
            // before the started activity is checked.
            TestServer.await(() -> errors.contains(error) && Constant.getToken().isEmpty());
            // getNextStartedActivity consumes the Intent, so each round sees only the login screen
            // its own expiry started.
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            // The login screen is started from the application context rather than from an
            // activity, and Android requires FLAG_ACTIVITY_NEW_TASK for that.
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
    }

    @Test
    public void profileShowsTheUserAndChangesTheAvatarTheNameAndThePassword() throws Exception {
        logIn();
        UserModInfoActivity info = open(UserModInfoActivity.class, new Intent());
        // The profile loads asynchronously; the name appearing shows userCenter has answered.
        TestServer.await(() -> "王建国".equals(text(info, R.id.username)));
        assertEquals("13951806274", text(info, R.id.tel));

        click(info.findViewById(R.id.img_head));
        Intent pick = started(info);
        assertEquals(ImageNewGridActivity.class.getName(), pick.getComponent().getClassName());
        TestServer.answer("/fileUpload", "{\"status\":\"0\",\"data\":\"http://img.example/head.jpg\"}");
        // Cleared so that the userCenter request awaited next can only be the reload that follows
        // the avatar update.
        TestServer.requests.clear();
        shadowOf(info).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, picked());
        // updateMe is sent before that reload, so it is already recorded when the wait ends.
        TestServer.await(() -> TestServer.request("/party/userCenter") != null);
        assertEquals("http://img.example/head.jpg", params(TestServer.request("/party/updateMe")).get("headImg"));

        click(info.findViewById(R.id.LL_info));
        UserModNameActivity name = follow(info, UserModNameActivity.class);
        assertEquals("王建国", text(name, R.id.txt_name));
        type(name, R.id.txt_name, "王建军");
        click(name.findViewById(R.id.tv_apply));
        TestServer.await(name::isFinishing);
        assertEquals("王建军", params(TestServer.request("/party/updateMe")).get("name"));
        // The name screen finishes with result code 5444 after a successful update.
        assertEquals(5444, shadowOf(name).getResultCode());

        click(info.findViewById(R.id.modword));
        UserModPassActivity pass = follow(info, UserModPassActivity.class);
        type(pass, R.id.old_pass, "abc12345");
        type(pass, R.id.new_pass, "xyz67890");
        // The repeat differs by one character, so the change is refused locally.
        type(pass, R.id.again_pass, "xyz67891");
        click(pass.findViewById(R.id.btn_mod));
        assertEquals("两次密码输入不一样", toast());
        type(pass, R.id.again_pass, "xyz67890");
        click(pass.findViewById(R.id.btn_mod));
        TestServer.await(pass::isFinishing);
        Map<String, String> form = params(TestServer.request("/party/updatePass"));
        assertEquals("abc12345", form.get("oldPwd"));
        assertEquals("xyz67890", form.get("newPwd"));
    }

    @Test
    public void logoutAsksThenTellsTheServerClearsTheSessionAndOpensLogin() throws Exception {
        logIn();
        // An alias is set first, so assertLoggedOut proves the logout removed it.
        JPushInterface.setAlias(app, 101, "D1");
        UserModInfoActivity info = open(UserModInfoActivity.class, new Intent());
        click(info.findViewById(R.id.btn));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出登录吗？", ((TextView) ask.findViewById(R.id.txt_count)).getText().toString());
        // Confirms the dialog; only then is the logout request sent.
        ask.findViewById(R.id.ok_tv3).performClick();
        TestServer.await(info::isFinishing);

        assertEquals("POST", TestServer.request("/ntocc-basic-api/logout").getMethod());
        assertLoggedOut();
        Intent next = started(info);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    private static int checklist(Activity check) {
        // One row per result the bye check returned.
        return ((RecyclerView) check.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void cancellationFromTheProfileChecksTheListVerifiesBySmsAndEndsTheSession() throws Exception {
        logIn();
        UserModInfoActivity info = open(UserModInfoActivity.class, new Intent());
        // One result is "NO", so the checklist must block the cancellation.
        TestServer.answer("/ctmsParty/bye", "{\"status\":\"0\",\"data\":[{\"result\":\"YES\"},{\"result\":\"NO\"}]}");
        click(info.findViewById(R.id.lay_zhuxiao));
        TheCancellationActivity blocked = follow(info, TheCancellationActivity.class);
        assertEquals("注销13951806274所绑定的账号", text(blocked, R.id.txt_top));
        TestServer.await(() -> checklist(blocked) == 2);
        click(blocked.findViewById(R.id.btn));
        assertEquals("您有未完成操作，无法注销！", toast());
        // Blocked means no next screen was started.
        assertNull(started(blocked));
        // Closed so that the next tap on the profile opens a fresh checklist with the new answer.
        blocked.finish();

        TestServer.answer("/ctmsParty/bye", "{\"status\":\"0\",\"data\":[{\"result\":\"YES\"}]}");
        click(info.findViewById(R.id.lay_zhuxiao));
        TheCancellationActivity check = follow(info, TheCancellationActivity.class);
        TestServer.await(() -> checklist(check) == 1);
        click(check.findViewById(R.id.btn));
        DoCancellationActivity verify = follow(check, DoCancellationActivity.class);
        assertEquals("13951806274", text(verify, R.id.txt_phone));
        click(verify.findViewById(R.id.yanzheng_code));
        // A countdown text ending in "S" shows the SMS request has answered.
        TestServer.await(() -> text(verify, R.id.yanzheng_code).endsWith("S"));
        assertEquals("13951806274", params(TestServer.request("/sms/sendVerificationCode")).get("phone"));
        type(verify, R.id.txt_code, "5521");
        click(verify.findViewById(R.id.btn_save));
        TestServer.await(verify::isFinishing);
        RecordedRequest bye = TestServer.request("/ctmsParty/confirmBye");
        // Sent as DELETE, so params reads type and verifyCode from the query.
        assertEquals("DELETE", bye.getMethod());
        assertEquals("phone", params(bye).get("type"));
        assertEquals("5521", params(bye).get("verifyCode"));

        // The results travel back: 7777 closes the checklist with 6666, which ends the session.
        shadowOf(check).receiveResult(verify.getIntent(), shadowOf(verify).getResultCode(), null);
        // The checklist closes on the verify screen's result.
        assertTrue(check.isFinishing());
        shadowOf(info).receiveResult(check.getIntent(), shadowOf(check).getResultCode(), null);
        // The profile closes on the checklist's result, with the session cleared and the login
        // screen started.
        assertTrue(info.isFinishing());
        assertEquals("", Constant.getToken());
        assertEquals(LoginActivity.class.getName(), started(info).getComponent().getClassName());
    }

    @Test
    public void settingsOpenTheNotificationSettingsAndTheAutoStartPage() throws Exception {
        // flag 0 opens the settings variant: the settings block is shown and the guide block is
        // hidden.
        UserSettingActivity settings = open(UserSettingActivity.class, new Intent().putExtra("flag", 0));
        assertEquals("设置", text(settings, R.id.tv_title));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.lay_setting).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.lay_czzn).getVisibility());
        click(settings.findViewById(R.id.ll_srtting_white));
        // The auto-start entry opens the system app-details page for this package.
        Intent autoStart = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, autoStart.getAction());
        assertEquals("package:" + app.getPackageName(), autoStart.getDataString());

        click(settings.findViewById(R.id.lay_setting_notification));
        UserSetNotificationActivity notification = follow(settings, UserSetNotificationActivity.class);
        Switch push = notification.findViewById(R.id.switch_button);
        // Push starts enabled, and toggling the switch stops and resumes it.
        assertTrue(push.isChecked());
        push.setChecked(false);
        assertTrue(JPushInterface.isPushStopped(app));
        push.setChecked(true);
        assertFalse(JPushInterface.isPushStopped(app));
        // Left stopped, so that the relaunch below must resume push itself.
        push.setChecked(false);
        // A relaunch of a logged-in driver resumes push, and the switch shows it.
        logIn();
        StartActivity start = open(StartActivity.class, new Intent());
        // StartActivity has done its start-up work once it has started its next screen.
        TestServer.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        // A fresh notification screen reads the push state, so its checked switch shows the
        // relaunch resumed push.
        assertTrue(((Switch) open(UserSetNotificationActivity.class, new Intent()).findViewById(R.id.switch_button)).isChecked());
        SeekBar volume = notification.findViewById(R.id.seek_bar);
        // Progress 2, reported as a user change, sets the notification stream volume to 2.
        shadowOf(volume).getOnSeekBarChangeListener().onProgressChanged(volume, 2, true);
        assertEquals(2, ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_NOTIFICATION));
        click(notification.findViewById(R.id.rl_layout));
        Intent system = shadowOf(notification).getNextStartedActivity();
        // The system notification page for this app is opened, with the package passed as an
        // extra.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.getAction());
        assertEquals(app.getPackageName(), system.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void operationGuideOpensTheManualThePricesAndTheServiceRules() {
        // flag 1 opens the operation-guide variant of the same screen, with the settings block
        // hidden.
        UserSettingActivity guide = open(UserSettingActivity.class, new Intent().putExtra("flag", 1));
        assertEquals("操作说明", text(guide, R.id.tv_title));
        assertEquals(View.GONE, guide.findViewById(R.id.lay_setting).getVisibility());
        click(guide.findViewById(R.id.lay_czzn_shouce));
        Intent manual = started(guide);
        assertEquals(WebViewActivity.class.getName(), manual.getComponent().getClassName());
        // The manual opens the web screen with flag 4 and a URL ending in the guide page.
        assertEquals(4, manual.getIntExtra("flag", 0));
        assertTrue(manual.getStringExtra("url").endsWith("/html/guid.html"));
        click(guide.findViewById(R.id.lay_czzn_peice));
        assertEquals(UserPriceSystemActivity.class.getName(), started(guide).getComponent().getClassName());
        click(guide.findViewById(R.id.lay_czzn_fuwu));
        // Service rules open the web screen with flag 3.
        assertEquals(3, started(guide).getIntExtra("flag", 0));
    }

    @Test
    public void aboutShowsTheCompanyChecksTheVersionAndHidesTheServerAddressBehindFiveTaps() throws Exception {
        logIn();
        UserAboutActivity about = open(UserAboutActivity.class, new Intent());
        // The company details arrive from the server; the phone appearing means they have loaded.
        TestServer.await(() -> "025-52186630".equals(text(about, R.id.tv_tel)));
        assertEquals("司机端", text(about, R.id.tv_name));
        assertEquals("https://www.example.com", text(about, R.id.tv_url));
        assertEquals("南京分公司", text(about, R.id.txt_groupName));
        // The phone is also stored in Constant for other screens.
        assertEquals("025-52186630", Constant.getMobilePhone());

        click(about.findViewById(R.id.lay_check));
        // The version check answers with a toast saying the current version is the latest.
        TestServer.await(() -> "当前版本1.0.0已为最新版本！".equals(toast()));
        assertEquals("GET", TestServer.request("/appInfo/new/tmsDriver").getMethod());

        // Five taps on the logo within a second, long after start-up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        for (int i = 0; i < 4; i++) {
            click(about.findViewById(R.id.img));
        }
        // Four taps open nothing; the fifth opens the server-address popup.
        assertNull(shadowOf(app).getLatestPopupWindow());
        click(about.findViewById(R.id.img));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        EditText address = popup.getContentView().findViewById(R.id.et_cancle);
        // The popup is prefilled with the current base URL.
        assertEquals(Constant.getBaseURL(), address.getText().toString());
        address.setText("http://10.0.0.8:8080");
        popup.getContentView().findViewById(R.id.sure).performClick();
        assertFalse(popup.isShowing());
        // Saving replaces the base URL, resets the branch code to Constant.partyGroupCode,
        // dismisses the popup and refreshes the URL shown on the page.
        assertEquals("http://10.0.0.8:8080", Constant.getBaseURL());
        assertEquals(Constant.partyGroupCode, Constant.getBranchCode());
        assertEquals("http://10.0.0.8:8080", text(about, R.id.tv_url));
    }

    @Test
    public void feedbackSendsTheTextAndCloses() throws Exception {
        logIn();
        UserFeedBackActivity feedback = open(UserFeedBackActivity.class, new Intent());
        click(feedback.findViewById(R.id.btn));
        // Empty content is refused with a toast, and the screen stays open.
        assertEquals("请填写内容", toast());
        assertFalse(feedback.isFinishing());
        type(feedback, R.id.et_content, "接单页面希望能按距离排序");
        click(feedback.findViewById(R.id.btn));
        // The screen closes as soon as the click is taken, before the request completes, so the
        // wait below covers both the request and the loading dialog closing.
        assertTrue(feedback.isFinishing());
        TestServer.await(() -> TestServer.request("/ntocc-basic-api/feedback") != null && !ToolAlert.isLoading());
        RecordedRequest sent = TestServer.request("/ntocc-basic-api/feedback");
        assertEquals("POST", sent.getMethod());
        assertEquals("接单页面希望能按距离排序", params(sent).get("content"));
    }

    @Test
    public void shareFromTheMeTabOffersWechatFriendsAndMoments() throws Exception {
        logIn();
        MainActivity main = open(MainActivity.class, new Intent());
        click(main.findViewById(R.id.navigation_me));
        // Settles the traffic the Me tab starts, so its fragment view is ready to click.
        TestServer.settle();
        click(main.personalFragment.getView().findViewById(R.id.ll_share));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertEquals("微信好友", ((TextView) share.findViewById(R.id.txt_share_wechat)).getText().toString());
        share.findViewById(R.id.txt_share_wechat).performClick();
        // Choosing a platform dismisses the dialog and shares the app's title string and base URL.
        assertFalse(share.isShowing());
        assertEquals(Wechat.Name, JShareInterface.getLastSharePlatform());
        ShareParams shared = JShareInterface.getLastShareParams();
        assertEquals(main.getString(R.string.sharetitle), shared.getTitle());
        assertEquals(Constant.getBaseURL(), shared.getUrl());

        // Opened again because the first choice dismissed the dialog.
        click(main.personalFragment.getView().findViewById(R.id.ll_share));
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.txt_share_moments).performClick();
        assertFalse(again.isShowing());
        assertEquals(WechatMoments.Name, JShareInterface.getLastSharePlatform());
    }
}
