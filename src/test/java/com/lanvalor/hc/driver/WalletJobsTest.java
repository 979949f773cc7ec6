/*
 * Screen tests of the wallet flows, all run against the shared TestServer. Each test sets answers
 * for the path endings it cares about, opens screens through the JobScreens helpers, and waits
 * with TestServer.await for answers that arrive asynchronously. It then checks view text, the
 * values stored in Constant, and the requests and forms the server recorded. Paths a test does not
 * answer are served from the server's example data; the balance of 3286.50 in w1 comes from there,
 * for example. setUp and tearDown keep tests from seeing each other's stored values, screens and
 * WeChat account.
 */
package com.lanvalor.hc.driver;

import static com.lanvalor.hc.driver.JobScreens.area;
import static com.lanvalor.hc.driver.JobScreens.cacheAreas;
import static com.lanvalor.hc.driver.JobScreens.click;
import static com.lanvalor.hc.driver.JobScreens.closeAll;
import static com.lanvalor.hc.driver.JobScreens.form;
import static com.lanvalor.hc.driver.JobScreens.open;
import static com.lanvalor.hc.driver.JobScreens.pick;
import static com.lanvalor.hc.driver.JobScreens.row;
import static com.lanvalor.hc.driver.JobScreens.started;
import static com.lanvalor.hc.driver.JobScreens.text;
import static com.lanvalor.hc.driver.JobScreens.toast;
import static com.lanvalor.hc.driver.JobScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.activity.TopUpActivity;
import com.lanvalor.hc.driver.activity.user.UserAccountInformationActivity;
import com.lanvalor.hc.driver.activity.user.UserAddCardActivity;
import com.lanvalor.hc.driver.activity.user.UserCardListActivity;
import com.lanvalor.hc.driver.activity.user.UserTeansactionRecordsActivity;
import com.lanvalor.hc.driver.activity.user.UserWithdrawalRecordActivity;
import com.lanvalor.hc.driver.activity.user.UserWithdrawlActivity;
import com.lanvalor.hc.driver.activity.user.UserWithdrawlZhiFuBaoActivity;
import com.lanvalor.hc.driver.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.UserInfo;
import cn.jiguang.share.wechat.Wechat;
import okhttp3.mockwebserver.RecordedRequest;

/** W1-W4: account information, deposit top-up, bank cards, withdrawals and the records. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * reset runs first because it clears the stored "user" values and the answers. Then the
     * identity values are set; the code D1 reappears later as userCode=D1 in the
     * transaction-record request.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.reset();
        Constant.setToken("tok");
        Constant.setCode("D1");
        Constant.setBranchCode("BR3201");
        // The cached areas feed the province/city/district picker used in w2.
        cacheAreas();
    }

    /**
     * w3 and the failure test log in a fake WeChat account; clearing it here keeps later tests
     * from finding a bound account.
     */
    @After
    public void tearDown() {
        closeAll();
        JShareInterface.setAccount(Wechat.Name, null, null);
    }

    @Test
    public void w1AccountShowsTheBalanceAndTheShortDepositIsToppedUpByAlipayOrWeChat() throws Exception {
        // The deposit is not yet paid (isBond 0), and its money value of 500 is what the top-up
        // screen receives as its "money" extra.
        TestServer.answer("/ctmsDriver/getBondStatus", "{\"status\":\"0\",\"data\":{\"isBond\":0,\"money\":\"500\"}}");
        UserAccountInformationActivity account = open(UserAccountInformationActivity.class, new Intent());
        TestServer.await(() -> "3286.50".equals(text(account, R.id.money)));
        assertEquals("3286.50", Constant.getBalance());
        assertEquals("13951806274", Constant.getAlipayAccount());

        // The deposit row starts TopUpActivity for a result, which is why the wait peeks at the
        // next activity started for result.
        click(account, R.id.lay_baozhengjin);
        TestServer.await(() -> shadowOf(account).peekNextStartedActivityForResult() != null);
        Intent topUpIntent = started(account, TopUpActivity.class);
        assertEquals("500", topUpIntent.getStringExtra("money"));

        // The data field is itself a JSON string. The top-up screen reads qr_code from the
        // precreate response inside it and then shows the QR image.
        TestServer.answer("/aliPay", "{\"status\":\"0\",\"data\":\"{\\\"alipay_trade_precreate_response\\\":"
                + "{\\\"code\\\":\\\"10000\\\",\\\"out_trade_no\\\":\\\"T1\\\",\\\"qr_code\\\":\\\"https://qr.example/T1\\\"}}\"}");
        TopUpActivity topUp = open(TopUpActivity.class, topUpIntent);
        assertEquals("500", text(topUp, R.id.et_money));
        click(topUp, R.id.rb_zhifubao);
        click(topUp, R.id.tv_affirm);
        TestServer.await(() -> topUp.findViewById(R.id.iv_qr_code).getVisibility() == View.VISIBLE);
        // settle lets the remaining requests and their answers run before the recorded aliPay form
        // is checked.
        TestServer.settle();
        assertEquals("POST", TestServer.request("/aliPay").getMethod());
        assertTrue(form("/aliPay").contains("money=500"));

        // The test environment has no WeChat app, so after sending the recharge request with
        // payType=2 the flow stops at the install prompt toast.
        TestServer.answer("/payment/recharge", "{\"status\":\"0\",\"data\":{\"appid\":\"wx1\",\"partnerid\":\"P1\","
                + "\"prepayid\":\"wx201\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}");
        click(topUp, R.id.rb_weixin);
        click(topUp, R.id.tv_affirm);
        TestServer.await(() -> "请先安装微信".equals(toast()));
        assertTrue(form("/payment/recharge").contains("payType=2"));

        // WeChat hands its pay result to the entry activity, which reports it to the open top-up.
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, new Intent());
        // errCode 0 means paid. The entry activity finishes itself and also finishes the open
        // top-up screen with RESULT_OK.
        PayResp paid = new PayResp();
        paid.errCode = 0;
        entry.onResp(paid);
        assertTrue(entry.isFinishing());
        assertTrue(topUp.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(topUp).getResultCode());
        assertEquals("支付成功", toast());
    }

    @Test
    public void w2CardsListSetTheDefaultAndAddACard() throws Exception {
        // Two cards, C1 marked default. Each row masks the account down to its last four digits:
        // 6228480012345678 shows as "**** **** **** 5678".
        TestServer.answer("/bankCard", "{\"status\":\"0\",\"data\":{\"records\":["
                + "{\"code\":\"C1\",\"name\":\"王建国\",\"account\":\"6222020200112233\",\"bankName\":\"工商银行\",\"isDefault\":\"1\"},"
                + "{\"code\":\"C2\",\"name\":\"王建国\",\"account\":\"6228480012345678\",\"bankName\":\"农业银行\",\"isDefault\":\"0\"}]}}");
        TestServer.answer("/setDefaultCard", "{\"status\":\"0\",\"msg\":\"设置成功\"}");
        UserCardListActivity cards = open(UserCardListActivity.class, new Intent());
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(TestServer.request("/bankCard").getPath().contains("pageNum=1"));
        assertEquals("**** **** **** 5678", text(row(list, 1, R.id.tv_card_account)));

        // The set-default link opens a confirm dialog; ok_tv3 confirms it and sends the form
        // code=C2 for the card in row 1.
        row(list, 1, R.id.tv_set_default).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv3).performClick();
        TestServer.await(() -> "设置成功".equals(toast()));
        assertEquals("code=C2", form("/setDefaultCard"));

        // Both answers are set before the add-card screen opens, so its first requests see them.
        // The /bankCard answer now replaces the list answer, to serve the POST.
        click(cards, R.id.tv_apply);
        Intent add = started(cards, UserAddCardActivity.class);
        TestServer.answer("/dict/listDict", "{\"status\":\"0\",\"data\":[{\"dictList\":[{\"name\":\"工商银行\",\"code\":\"ICBC\"},{\"name\":\"建设银行\",\"code\":\"CCB\"}]}]}");
        TestServer.answer("/bankCard", "{\"status\":\"0\",\"msg\":\"添加成功\"}");
        UserAddCardActivity form = open(UserAddCardActivity.class, add);
        // Picks indices 0, 0 and 1 from the cached areas. The city text becomes the joined names,
        // and the codes 320000 and 320100 are later sent with the card.
        area(form, R.id.ll_privo, 0, 0, 1);
        // The bank picker is filled from the dict answer, so the test waits for that request and
        // lets its answer run before opening the picker.
        TestServer.await(() -> TestServer.request("/dict/listDict") != null);
        TestServer.settle();
        // Index 1 of the bank list is the CCB entry, which is sent as bankNo=CCB.
        click(form, R.id.ll_kaihu);
        pick(1);
        click(form, R.id.ll_style);
        pick(0);
        assertEquals("江苏省南京市江宁区", text(form, R.id.city));
        type(form, R.id.idcard_num, "6217001234567890123");
        type(form, R.id.idcard_name, "王建国");
        type(form, R.id.idcard_tel, "13951806274");
        type(form, R.id.idcard_wang, "南京江宁支行");
        click(form, R.id.submit);
        TestServer.await(form::isFinishing);
        RecordedRequest sent = TestServer.request("/bankCard");
        assertEquals("POST", sent.getMethod());
        String body = sent.getBody().readUtf8();
        // Checked with contains because the order of the form fields is not fixed.
        for (String param : new String[]{"account=6217001234567890123", "bankNo=CCB", "type=1", "provinceCode=320000", "cityCode=320100", "isDefault=1"}) {
            assertTrue(body, body.contains(param));
        }
    }

    @Test
    public void w3WithdrawToAlipayAndBindAlipayAndWeChat() throws Exception {
        // The account screen loads /party/userCenter first, and the withdrawal then uses the
        // Alipay account stored from that answer.
        UserAccountInformationActivity account = open(UserAccountInformationActivity.class, new Intent());
        TestServer.await(() -> TestServer.request("/party/userCenter") != null);
        click(account, R.id.lay_withdrawal);
        UserWithdrawlActivity withdraw = open(UserWithdrawlActivity.class, started(account));
        // 100.555 is sent as money=100.55: the third decimal is dropped, not rounded.
        type(withdraw, R.id.txt_price, "100.555");
        type(withdraw, R.id.txt_note, "运费");
        // Choosing Alipay submits at once, with payStatus=1 marking that choice.
        click(withdraw, R.id.rb_zfb);
        TestServer.await(withdraw::isFinishing);
        assertEquals("申请成功", toast());
        assertEquals("POST", TestServer.request("/withdrawalsApply").getMethod());
        assertEquals("money=100.55&remark=运费&payStatus=1", form("/withdrawalsApply"));

        // flag 0 opens the binding screen in Alipay mode; the failure test opens it with flag 1
        // for WeChat.
        click(account, R.id.lay_zhifubao);
        Intent bindAli = started(account);
        assertEquals(0, bindAli.getIntExtra("flag", -1));
        UserWithdrawlZhiFuBaoActivity ali = open(UserWithdrawlZhiFuBaoActivity.class, bindAli);
        type(ali, R.id.txt_name, "李四");
        type(ali, R.id.txt_number, "lisi@example.com");
        click(ali, R.id.btn_save);
        TestServer.await(ali::isFinishing);
        // The account is sent URL-encoded in the query ("@" becomes %40), and both name and
        // account are stored in Constant after success.
        assertTrue(TestServer.request("/addAli").getPath().contains("alipayAccount=lisi%40example.com"));
        assertEquals("lisi@example.com", Constant.getAlipayAccount());
        assertEquals("李四", Constant.getAliName());

        // A fake WeChat login through JShare: the saved binding sends its openid as Opendid along
        // with opendidType=wx_app.
        JShareInterface.setAccount(Wechat.Name, new AccessTokenInfo("wxtok", 7200, "r", "OPEN1"), new UserInfo("OPEN1", "老王", ""));
        click(account, R.id.lay_weixin);
        UserWithdrawlZhiFuBaoActivity wx = open(UserWithdrawlZhiFuBaoActivity.class, started(account));
        click(wx, R.id.btn_save);
        TestServer.await(wx::isFinishing);
        String path = TestServer.request("/addwechat").getPath();
        assertTrue(path, path.contains("Opendid=OPEN1") && path.contains("opendidType=wx_app"));
        assertEquals("OPEN1", Constant.getAopenId());
        assertEquals("老王", Constant.getWechatName());
    }

    @Test
    public void w4WithdrawalAndTransactionRecordsArePagedLists() throws Exception {
        // Status 5 shows the back reason with its label prefix and marks the row as rejected.
        TestServer.answer("/ctmsTransferApply", "{\"status\":\"0\",\"data\":{\"records\":["
                + "{\"applyDate\":\"2026-01-05 10:00\",\"status\":5,\"backReason\":\"账户有误\",\"money\":\"200\"}]}}");
        TestServer.answer("/settlementRecordList", "{\"status\":\"0\",\"data\":{\"records\":["
                + "{\"remark\":\"运费结算\",\"created\":\"2026-01-06\",\"chargeCount\":\"+860.00\",\"orderCode\":\"DD001\"}]}}");
        UserAccountInformationActivity account = open(UserAccountInformationActivity.class, new Intent());
        click(account, R.id.lay_chongzhi);
        UserWithdrawalRecordActivity withdrawals = open(UserWithdrawalRecordActivity.class, started(account));
        RecyclerView list = withdrawals.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("驳回理由：账户有误", text(row(list, 0, R.id.txt_backReason)));
        assertEquals("已驳回", text(row(list, 0, R.id.txt_deduction)));
        // an answer without data shows the empty list
        TestServer.answer("/ctmsTransferApply", "{\"status\":\"0\"}");
        UserWithdrawalRecordActivity none = open(UserWithdrawalRecordActivity.class, new Intent());
        TestServer.await(() -> none.findViewById(R.id.lay_no_data).getVisibility() == View.VISIBLE);

        click(account, R.id.lay_transaction_records);
        UserTeansactionRecordsActivity records = open(UserTeansactionRecordsActivity.class, started(account));
        RecyclerView list2 = records.findViewById(R.id.recyclerView);
        TestServer.await(() -> list2.getAdapter().getItemCount() == 1);
        // The transaction list query carries userCode, taken from the code set in setUp.
        assertTrue(TestServer.request("/settlementRecordList").getPath().contains("userCode=D1"));
        assertEquals("+860.00", text(row(list2, 0, R.id.txt_deduction)));
        assertEquals("DD001", text(row(list2, 0, R.id.txt_dingdan)));
    }

    /** Withdrawal rules: a bound account is needed, a zero amount is refused, "not verified" opens the binding. */
    @Test
    public void withdrawalChecksTheAccountTheAmountAndRoutesUnverifiedToTheBinding() throws Exception {
        // WeChat with no bound account is refused, then a zero amount is refused. Neither case
        // sends a request, which the assertNull proves.
        UserWithdrawlActivity withdraw = open(UserWithdrawlActivity.class, new Intent());
        type(withdraw, R.id.txt_price, "50");
        click(withdraw, R.id.rb_wx);
        assertEquals("请先绑定微信账号", toast());
        type(withdraw, R.id.txt_price, "0.00");
        click(withdraw, R.id.rb_bank);
        assertEquals("提现金额不能为0", toast());
        assertNull(TestServer.request("/withdrawalsApply"));

        // Status 1 with this message sends the screen to the Alipay binding (flag 0) instead of
        // finishing, and rb_zfb stays clickable for another try.
        TestServer.answer("/withdrawalsApply", "{\"status\":\"1\",\"msg\":\"支付宝未认证\"}");
        Constant.setAlipayAccount("13951806274");
        type(withdraw, R.id.txt_price, "50");
        click(withdraw, R.id.rb_zfb);
        TestServer.await(() -> shadowOf(withdraw).peekNextStartedActivityForResult() != null);
        Intent bind = started(withdraw, UserWithdrawlZhiFuBaoActivity.class);
        assertEquals(0, bind.getIntExtra("flag", -1));
        assertTrue(withdraw.findViewById(R.id.rb_zfb).isClickable());
    }

    /** When a request fails the screens keep what they knew: the stored balance, a binding button that can be tried again. */
    @Test
    public void failuresKeepTheStoredBalanceAndLetTheWeChatBindingBeTriedAgain() throws Exception {
        // The stored balance set here is what the account screen still shows after
        // /party/userCenter answers status 500 and its msg is toasted.
        Constant.setBranch("3286.50");
        TestServer.answer("/party/userCenter", "{\"status\":\"500\",\"msg\":\"服务繁忙\"}");
        UserAccountInformationActivity account = open(UserAccountInformationActivity.class, new Intent());
        TestServer.await(() -> "服务繁忙".equals(toast()));
        assertEquals("3286.50", text(account, R.id.money));

        // A WeChat token with no user info: saving sends no /addwechat request, and btn_save stays
        // clickable so the binding can be tried again.
        JShareInterface.setAccount(Wechat.Name, new AccessTokenInfo("wxtok", 7200, "r", "OPEN1"), null);
        UserWithdrawlZhiFuBaoActivity wx = open(UserWithdrawlZhiFuBaoActivity.class, new Intent().putExtra("flag", 1));
        click(wx, R.id.btn_save);
        TestServer.settle();
        assertNull(TestServer.request("/addwechat"));
        assertTrue(wx.findViewById(R.id.btn_save).isClickable());
    }
}
