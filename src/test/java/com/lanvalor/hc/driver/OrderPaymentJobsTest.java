/*
 * Robolectric tests that drive the driver's order screens through the payment steps against a
 * local HTTP test server, using helpers from OrderJobsTest. Each test queues an answer with
 * TestServer.answer before opening or tapping the screen that sends the request. It then waits
 * with TestServer.await or settle and checks the recorded request's method, query, form or JSON
 * body. A screen started by another is opened from a copy of the intent captured with started, so
 * each flow is followed one screen at a time. The endpoint paths, the two QR answers and the OWED
 * order are shared by the tests.
 */
package com.lanvalor.hc.driver;

import static com.lanvalor.hc.driver.OrderJobsTest.choosePhoto;
import static com.lanvalor.hc.driver.OrderJobsTest.click;
import static com.lanvalor.hc.driver.OrderJobsTest.clickRow;
import static com.lanvalor.hc.driver.OrderJobsTest.confirm;
import static com.lanvalor.hc.driver.OrderJobsTest.detail;
import static com.lanvalor.hc.driver.OrderJobsTest.count;
import static com.lanvalor.hc.driver.OrderJobsTest.form;
import static com.lanvalor.hc.driver.OrderJobsTest.json;
import static com.lanvalor.hc.driver.OrderJobsTest.LOADED;
import static com.lanvalor.hc.driver.OrderJobsTest.open;
import static com.lanvalor.hc.driver.OrderJobsTest.openDetail;
import static com.lanvalor.hc.driver.OrderJobsTest.row;
import static com.lanvalor.hc.driver.OrderJobsTest.rows;
import static com.lanvalor.hc.driver.OrderJobsTest.started;
import static com.lanvalor.hc.driver.OrderJobsTest.text;
import static com.lanvalor.hc.driver.OrderJobsTest.DETAIL;
import static com.lanvalor.hc.driver.OrderJobsTest.UPLOAD;
import static com.lanvalor.hc.driver.OrderJobsTest.uploadAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanvalor.hc.driver.activity.order.DaoFuShouKuanActivity;
import com.lanvalor.hc.driver.activity.order.OrderDetailActivity;
import com.lanvalor.hc.driver.activity.order.OrderOtherExpensesActivity;
import com.lanvalor.hc.driver.activity.order.PayQrCodeActivity;
import com.lanvalor.hc.driver.activity.order.QianShouActivity;
import com.lanvalor.hc.driver.activity.order.RecoveryOrderEditorActivity;
import com.lanvalor.hc.driver.activity.order.ZhuangHuoActivity;
import com.lanvalor.hc.driver.bean.MapTaketoSendBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.Test;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

/** D4-D7: other expenses, collecting cash on delivery, signing a delivery stop with payment and bottle returns. */
@RunWith(RobolectricTestRunner.class)
public class OrderPaymentJobsTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from a logged-in driver; the driver code and token in the later query
        // and header checks come from here.
        OrderJobsTest.loginAsDriver();
    }

    @After
    public void tearDown() {
        // Closes the screens a test opened so that none carries over into the next test.
        OrderJobsTest.closeScreens();
    }

    /**
     * Path end of the extra-fee request; TestServer matches requests by this ending.
     */
    private static final String FEES = "/userPriceStructure/shipmenOtherInfo";
    /**
     * Path end of the face-to-face QR request, sent by both the QR screen and the signing screen.
     */
    private static final String QR = "/payment/payFaceToFace";
    /**
     * A successful answer whose out_trade_no is later sent back as transactionId in the
     * paid-status check.
     */
    private static final String WECHAT_QR = "{'status':'0','data':{'code_url':'weixin://wxpay/bizpayurl?pr=Xk29aQ','out_trade_no':'WX20260316101500123'}}";
    /**
     * Here data is itself a JSON string with escaped quotes, so the QR screen must parse a nested
     * document to find out_trade_no.
     */
    private static final String ALIPAY_QR = "{'status':'0','data':'{\\'alipay_trade_precreate_response\\':{\\'code\\':\\'10000\\',"
            + "\\'qr_code\\':\\'https://qr.alipay.com/bax0312\\',\\'out_trade_no\\':\\'ALI20260316101600456\\'}}'}";

    /** A loaded stop to deliver whose consignee still owes 100 yuan of goods and 50 of freight. */
    private static final String OWED = "{'isLoading':1,'paymentType':0,'payStatus':0,'collectionDelivery':'100',"
            + "'collectionDeliveryReceiveStatus':0,'upstreamCost':'50'}";

    /**
     * True only once the QR image view holds a bitmap drawable whose bitmap is 260 pixels wide; a
     * placeholder or an empty view gives false.
     */
    private static boolean hasQrCode(PayQrCodeActivity screen) {
        ImageView code = screen.findViewById(R.id.iv_qr_code);
        return code.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth() == 260;
    }

    private static PayQrCodeActivity payScreen(Intent intent) throws Exception {
        // The answer is queued before the screen opens, because the screen asks for the QR code as
        // it starts.
        TestServer.answer(QR, json(WECHAT_QR));
        // The screen gets its own copy of the intent, so the caller's intent stays as it was and
        // can be reused for another screen.
        PayQrCodeActivity pay = open(PayQrCodeActivity.class, new Intent(intent));
        TestServer.await(() -> hasQrCode(pay));
        return pay;
    }

    // D4 ------------------------------------------------------------------------------------

    @Test
    public void otherExpensesShowTheRejectionAndAreResubmitted() throws Exception {
        // The order detail has other expenses, so its first row shows the other-price entry that
        // leads to the fee screen.
        OrderDetailActivity screen = openDetail(detail(LOADED, "{'isLoading':1,'isOtherExpenses':1}"));
        clickRow(rows(screen), 0, R.id.tv_other_price);
        // Queued after the tap but before the fee screen opens, which is when it fetches the fee.
        // Its confirmOtherExpense value and reasonRejection, two reasons joined by %-, drive the
        // rejection view.
        TestServer.answer("/confirmOtherExpenses/DT2026031500301", json("{'status':'0','data':[{'otherFee':'120','feeDescription':'高速过路费',"
                + "'name':'高速票据','confirmOtherExpense':'2','reasonRejection':'金额与票据不符%-缺少票据照片','imageList':['https://img.example/fee-1.jpg']}]}"));
        OrderOtherExpensesActivity fees = open(OrderOtherExpensesActivity.class, new Intent(started(screen, OrderOtherExpensesActivity.class)));
        // The update button shows only after the rejected fee has loaded, so it marks the end of
        // loading.
        TestServer.await(() -> fees.findViewById(R.id.txt_upadte).getVisibility() == View.VISIBLE);
        TestServer.settle();
        assertEquals("120", text(fees, R.id.txt_other_price));
        RecyclerView reasons = fees.findViewById(R.id.rvbohui);
        // Row 1 holds the second part of reasonRejection after the %- separator, which shows the
        // reasons are split into separate rows.
        assertEquals("缺少票据照片", text(row(reasons, 1), R.id.txt_address));
        // The delete icon is visible because the loaded fee has one image in imageList.
        assertEquals(View.VISIBLE, fees.findViewById(R.id.iv_delete).getVisibility());

        // The old photo is removed first, so the form below carries only the new upload's URL.
        click(fees.findViewById(R.id.iv_delete));
        click(fees.findViewById(R.id.img));
        uploadAnswers("https://img.example/fee-2.jpg");
        choosePhoto(fees);
        // Waits until the photo upload has been sent, so the image URL is known before the fee is
        // submitted.
        TestServer.await(() -> TestServer.request(UPLOAD) != null);
        TestServer.settle();
        ((TextView) fees.findViewById(R.id.txt_other_price)).setText("150");
        click(fees.findViewById(R.id.txt_upadte));
        TestServer.await(fees::isFinishing);
        // The resubmission is a PUT whose form carries the code, the edited fee of 150, the
        // unchanged description and the new image.
        assertEquals("PUT", TestServer.request("/updateOtherFeeDetails").getMethod());
        assertEquals("code=DT2026031500301&otherFee=150&feeDescription=高速过路费&image=https://img.example/fee-2.jpg",
                form("/updateOtherFeeDetails"));
    }

    // D5 ------------------------------------------------------------------------------------

    @Test
    public void cashOnDeliveryAddsTheFeesShowsTheQrCodeAndGoesOnToSign() throws Exception {
        // OWED on the second record makes its consignee owe money, so the row offers the collect
        // button.
        OrderDetailActivity screen = openDetail(detail("{'isArriveLoadAddress':1,'isLoad':1,'status':2,'paymentType':0}", OWED));
        clickRow(rows(screen), 0, R.id.tv_shoukuan);
        Intent collect = started(screen, DaoFuShouKuanActivity.class);
        // Both extras are joined into one string so a single assertion checks them; 150.00 is the
        // 100 owed for goods plus the 50 of freight.
        assertEquals("150.00 1", collect.getStringExtra("money") + " " + collect.getIntExtra("flag", 0));
        TestServer.answer(FEES, json("{'status':'0','data':{'isHighSpeedFee':1,'isWaitFee':1,'waitFee':'20'}}"));
        DaoFuShouKuanActivity fees = open(DaoFuShouKuanActivity.class, new Intent(collect));
        // The highway-fee layout becomes visible because the fee answer has isHighSpeedFee 1,
        // which marks the answer as applied.
        TestServer.await(() -> fees.findViewById(R.id.lay_gaosu).getVisibility() == View.VISIBLE);
        TestServer.settle();
        // The wait fee of 20 from the answer is shown with the yuan sign appended.
        assertEquals("20元", text(fees, R.id.tv_denghou));
        ((TextView) fees.findViewById(R.id.edt_gaosu)).setText("30");
        ((TextView) fees.findViewById(R.id.edt_tingche)).setText("过桥费");
        clickRow(fees.findViewById(R.id.recyclerView), 0, 0);
        choosePhoto(fees);
        uploadAnswers("https://img.example/toll-1.jpg");
        click(fees.findViewById(R.id.tv_nick));
        TestServer.await(fees::isFinishing);
        // Unlike the form requests, the fee is posted as a JSON body, so it is parsed and its
        // fields are joined for one comparison.
        RecordedRequest otherFee = TestServer.request("/CtmsDriverSideAPP/otherFee");
        assertEquals("POST", otherFee.getMethod());
        JSONObject sent = new JSONObject(otherFee.getBody().readUtf8());
        assertEquals("DT2026031500301 30 过桥费 https://img.example/toll-1.jpg", sent.getString("code") + " " + sent.getString("highSpeedFee")
                + " " + sent.getString("feeDescription") + " " + sent.getString("costImageUrl"));
        // The fee screen closes with result code 7654, which the calling screen receives.
        assertEquals(7654, shadowOf(fees).getResultCode());

        Intent payIntent = started(fees, PayQrCodeActivity.class);
        // 200.00 is the 150 owed plus the 30 highway fee typed in and the 20 wait fee from the
        // server.
        assertEquals("200.00", payIntent.getStringExtra("money"));
        PayQrCodeActivity pay = payScreen(payIntent);
        // The first QR request asks for type 1 and carries the order code, driver code and the
        // summed money.
        assertEquals("orderDetailCode=DT2026031500301&driverUserCode=DRV2026031500018&money=200.00&type=1",
                TestServer.request(QR).getRequestUrl().query());
        assertEquals("微信扫码支付 ¥200.00", text(pay, R.id.tv_text) + " " + text(pay, R.id.tv_money));
        // The second answer must be queued before the tap, because switching to the other payment
        // method requests a new code.
        TestServer.answer(QR, json(ALIPAY_QR));
        click(pay.findViewById(R.id.tv_zfb));
        TestServer.await(() -> "支付宝扫码支付".equals(text(pay, R.id.tv_text)));
        // Switching the method sends type=0 instead of type=1; getPath includes the query string.
        assertTrue(TestServer.request(QR).getPath().endsWith("type=0"));

        TestServer.answer("/aliPay/findWeiDetailPayedStatus", json("{'status':'0','msg':'收款成功'}"));
        click(pay.findViewById(R.id.tv_charge));
        // The charge check runs only after the confirmation dialog is accepted.
        confirm();
        TestServer.await(pay::isFinishing);
        // transactionId is the out_trade_no read from the nested data string of ALIPAY_QR, and the
        // request goes to the aliPay path that matches the chosen method.
        assertEquals("detailCode=DT2026031500301&transactionId=ALI20260316101600456",
                TestServer.request("/aliPay/findWeiDetailPayedStatus").getRequestUrl().query());
        Intent sign = started(pay, ZhuangHuoActivity.class);
        // Signing is started with the order code, flag 1 and paymentType 0.
        assertEquals("DT2026031500301 1 0", sign.getStringExtra("code") + " " + sign.getIntExtra("flag", 0) + " " + sign.getIntExtra("paymentType", -1));
    }

    /**
     * Collection rules: without extra fees the fee screen hands straight on to the QR code; a paid
     * check answering 收款失败 keeps the QR screen open; an order the server reports as 已支付 goes
     * straight to signing.
     */
    @Test
    public void collectionSkipsAbsentFeesWaitsForThePaymentAndSkipsAnAlreadyPaidOne() throws Exception {
        OrderDetailActivity screen = openDetail(detail("{'isArriveLoadAddress':1,'isLoad':1,'status':2,'paymentType':0}", OWED));
        clickRow(rows(screen), 0, R.id.tv_shoukuan);
        // Both fee flags are 0, so the fee screen has nothing to ask for and finishes by itself.
        TestServer.answer(FEES, json("{'status':'0','data':{'isHighSpeedFee':0,'isWaitFee':0}}"));
        DaoFuShouKuanActivity fees = open(DaoFuShouKuanActivity.class, new Intent(started(screen, DaoFuShouKuanActivity.class)));
        TestServer.await(fees::isFinishing);
        Intent payIntent = started(fees, PayQrCodeActivity.class);
        // With no extra fees the money stays at the 100 for goods plus 50 of freight.
        assertEquals("150.00", payIntent.getStringExtra("money"));

        PayQrCodeActivity pay = payScreen(payIntent);
        // A status of 0 with a failure message counts as not yet paid.
        TestServer.answer("/weChatPay/findWeiDetailPayedStatus", json("{'status':'0','msg':'收款失败'}"));
        click(pay.findViewById(R.id.tv_charge));
        confirm();
        TestServer.await(() -> TestServer.request("/weChatPay/findWeiDetailPayedStatus") != null);
        TestServer.settle();
        // The QR screen stays open after a failed check, leaving the driver on the code.
        assertTrue(!pay.isFinishing());
        // The second query parameter is the transaction id from WECHAT_QR; the request is matched
        // by its path ending alone.
        assertEquals("transactionId=WX20260316101500123", TestServer.request("/findWeiDetailPayedStatus").getRequestUrl().query().split("&")[1]);

        // A QR answer with status 1 and the already-paid message makes the screen skip the code.
        TestServer.answer(QR, json("{'status':'1','msg':'已支付'}"));
        PayQrCodeActivity paid = open(PayQrCodeActivity.class, new Intent(payIntent));
        TestServer.await(paid::isFinishing);
        // The paid screen goes straight to signing with flag 1, the same as after a successful
        // check.
        assertEquals(1, started(paid, ZhuangHuoActivity.class).getIntExtra("flag", 0));
    }

    // D6 ------------------------------------------------------------------------------------

    private static Intent deliveryStop(String fields) {
        // The caller's fields are placed after the defaults, so a key repeated in fields, such as
        // paymentType, is meant to replace its default.
        MapTaketoSendBean.DataBean.DeliveryAddressBean stop = new Gson().fromJson(json("{'code':'DT2026031500301',"
                + "'deliveryAddressName':'宁波海曙商贸城','deliveryAddress':'浙江省宁波市海曙区中山西路1566号','latitude':'29.8683','longitude':'121.5440',"
                + "'isLoading':1,'orderStage':3,'paymentType':1,'payStatus':0,'collectionDelivery':'80','collectionDeliveryReceiveStatus':0,"
                + "'upstreamCost':'0'," + fields + "}"), MapTaketoSendBean.DataBean.DeliveryAddressBean.class);
        // The signing screen reads its stop from the enddataList extra as a parcelled bean.
        return new Intent().putExtra("enddataList", stop);
    }

    @Test
    public void deliveryStopCollectsThePaymentThenSignsWithAPhoto() throws Exception {
        // The detail screen is opened first so the refresh after signing can be counted as the
        // second detail request.
        OrderDetailActivity detailScreen = openDetail(detail(LOADED, "{'isLoading':1}"));
        TestServer.answer(FEES, json("{'status':'0','data':{'isHighSpeedFee':1,'isWaitFee':1,'waitFee':'20'}}"));
        // The signing screen requests both the fee data and the QR code as it opens, so both
        // answers are queued first.
        TestServer.answer(QR, json(WECHAT_QR));
        QianShouActivity signing = open(QianShouActivity.class, deliveryStop("'payStatus':0"));
        TestServer.await(() -> ((ImageView) signing.findViewById(R.id.iv_qr_code)).getDrawable() instanceof BitmapDrawable
                && signing.findViewById(R.id.lay_gaosu).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, signing.findViewById(R.id.lay_pay).getVisibility());
        // The money is 80.00, the stop's 80 collected on delivery plus its upstream cost of 0.
        assertEquals("orderDetailCode=DT2026031500301&driverUserCode=DRV2026031500018&money=80.00&type=1",
                TestServer.request(QR).getRequestUrl().query());
        // The fee request carries only the stop's detail code.
        assertEquals("detailCode=DT2026031500301", TestServer.request(FEES).getRequestUrl().query());

        ((TextView) signing.findViewById(R.id.edt_gaosu)).setText("25");
        click(signing.findViewById(R.id.img));
        choosePhoto(signing);
        // Queued before the sign tap, because signing first checks whether the payment has
        // arrived.
        TestServer.answer("/weChatPay/findWeiDetailPayedStatus", json("{'status':'0','msg':'收款成功'}"));
        uploadAnswers("https://img.example/sign-2.jpg");
        click(signing.findViewById(R.id.tv_nick));
        TestServer.await(signing::isFinishing);
        assertEquals("detailCode=DT2026031500301&transactionId=WX20260316101500123",
                TestServer.request("/weChatPay/findWeiDetailPayedStatus").getRequestUrl().query());
        // The signing form carries the uploaded photo, the typed highway fee of 25, the wait fee
        // as shown with its yuan sign, and the location.
        assertEquals("detailCode=DT2026031500301&fillImageUrl=https://img.example/sign-2.jpg&highSpeedFee=25&waitFee=20元"
                + "&location=118.7969,32.0603", form("/CtmsDriverSideAPP/uploadSignImage"));
        // The signing screen returns result code 7654 to its caller.
        assertEquals(7654, shadowOf(signing).getResultCode());
        // A second detail request shows that the detail screen reloads after a signing.
        TestServer.await(() -> count(DETAIL) == 2);
    }

    /** A payment check answering 收款失败 blocks signing; the paid push (3001) shows the stop as paid. */
    @Test
    public void deliveryStopWaitsForThePaymentUntilThePaidPushArrives() throws Exception {
        TestServer.answer(QR, json(WECHAT_QR));
        // paymentType 0, nothing to collect on delivery and an upstream cost of 35.5 make a stop
        // whose only charge is the freight.
        QianShouActivity signing = open(QianShouActivity.class, deliveryStop("'paymentType':0,'collectionDelivery':'0','upstreamCost':'35.5'"));
        TestServer.await(() -> ((ImageView) signing.findViewById(R.id.iv_qr_code)).getDrawable() instanceof BitmapDrawable);
        // 0 plus 35.5 is formatted with two decimals as 35.50.
        assertTrue(TestServer.request(QR).getPath().contains("money=35.50"));
        // No fee request was made for this stop, so the fee section is not loaded.
        assertEquals(null, TestServer.request(FEES));
        click(signing.findViewById(R.id.img));
        choosePhoto(signing);
        TestServer.answer("/weChatPay/findWeiDetailPayedStatus", json("{'status':'0','msg':'收款失败'}"));
        click(signing.findViewById(R.id.tv_nick));
        TestServer.await(() -> TestServer.request("/findWeiDetailPayedStatus") != null);
        TestServer.settle();
        // No photo upload was sent, so a failed payment check stops signing before the upload.
        assertEquals(null, TestServer.request(UPLOAD));
        assertTrue(!signing.isFinishing());

        // The event is posted straight onto the default EventBus, as a push message would be, and
        // the screen handles it at once.
        EventBus.getDefault().post("3001");
        assertEquals(View.VISIBLE, signing.findViewById(R.id.lay_pay_states).getVisibility());
        assertEquals(View.GONE, signing.findViewById(R.id.lay_pay).getVisibility());
    }

    // D7 ------------------------------------------------------------------------------------

    @Test
    public void recoveryEditorSubmitsTheBottleCounts() throws Exception {
        OrderDetailActivity screen = openDetail(detail(LOADED, "{'isLoading':1}"));
        // The recovery edit button sits on the first row of the detail list.
        clickRow(rows(screen), 0, R.id.bt_edit_recovery);
        Intent edit = started(screen, RecoveryOrderEditorActivity.class);
        // The bottle dictionary lists two materials, and an empty bottleList for this order leaves
        // every count unset.
        TestServer.answer("/bottle/dict", json("{'status':0,'data':[{'materialName':'50kg液化气钢瓶','imageUrl':''},"
                + "{'materialName':'15kg液化气钢瓶','imageUrl':''}]}"));
        TestServer.answer("/bottle/back/transport/DT2026031500301", json("{'status':0,'data':{'bottleList':[]}}"));
        RecoveryOrderEditorActivity recovery = open(RecoveryOrderEditorActivity.class, new Intent(edit));
        // Waits for the order's bottle request, the later of the two loads.
        TestServer.await(() -> TestServer.request("/bottle/back/transport/DT2026031500301") != null);
        TestServer.settle();
        RecyclerView goods = recovery.findViewById(R.id.rv_goods);
        // Row 1 shows the second material from the dictionary, so rows follow the dictionary's
        // order.
        assertEquals("15kg液化气钢瓶", text(row(goods, 1), R.id.tv_goods_name));
        EditText amount = row(goods, 0).findViewById(R.id.tv_goods_amount);
        // Focus is given first so the text change is handled as the user's typing.
        amount.requestFocus();
        // a quantity past an int's range is not taken and does not stop the screen
        amount.setText("123456789012");
        // The final value of 12 is the one submitted as driverNumber.
        amount.setText("12");

        click(recovery.findViewById(R.id.bt_confirm));
        TestServer.await(recovery::isFinishing);
        RecordedRequest submit = TestServer.request("/bottle/back/transport");
        assertEquals("POST", submit.getMethod());
        // The token set at login is sent as a Bearer header on the JSON post.
        assertEquals("Bearer tok", submit.getHeader("Authorization"));
        JSONObject sent = new JSONObject(submit.getBody().readUtf8());
        // The order code, the sender and driver fields, backType 1 and checkStatus 0 are joined so
        // a single assertion checks all six.
        assertEquals("DT2026031500301 刘志强 王建国 13951600123 1 0", sent.getString("orderDetailCode") + " " + sent.getString("senderName") + " "
                + sent.getString("receivingDriverName") + " " + sent.getString("receiveDriverPhone") + " " + sent.getInt("backType") + " " + sent.getInt("checkStatus"));
        assertEquals(12, sent.getJSONArray("bottleList").getJSONObject(0).getInt("driverNumber"));
        // The second bottle entry keeps its dictionary name though no count was typed for it.
        assertEquals("15kg液化气钢瓶", sent.getJSONArray("bottleList").getJSONObject(1).getString("materialName"));
    }

}
