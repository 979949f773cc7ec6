/*
 * Collects a withdrawal amount and an optional note and submits them through one of three buttons:
 * rb_zfb, rb_wx and rb_bank. onViewClicked reads and checks the fields into StringPrice and
 * StringNote, disables all three buttons and calls getData with a payStatus chosen by the button.
 * getData then posts those values through the presenter. On success the screen shows a toast and
 * closes. On error the buttons are enabled again, and two specific messages open
 * UserWithdrawlZhiFuBaoActivity with a flag instead of showing a toast.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.MoneyTextWatcher;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;

/**
 * 提现申请
 */
public class UserWithdrawlActivity extends BaseActivity implements BaseView {

    @BindView(R.id.txt_price)
    EditText txtPrice;
    @BindView(R.id.txt_note)
    EditText txtNote;
    @BindView(R.id.rb_zfb)
    TextView rbZfb;
    @BindView(R.id.rb_wx)
    TextView rbWx;
    @BindView(R.id.rb_bank)
    TextView rbBank;
    private BaseRequestModelImpl mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_withdrawl);
        ButterKnife.bind(this);
        setTitle("提现申请");
        txtPrice.addTextChangedListener(new MoneyTextWatcher(txtPrice));
        mPresenter = new BaseRequestModelImpl(mContext, this);

    }

    private void getData(int payStatus) {
        loading(true);
        mParams.clear();
        // StringPrice and StringNote are set by onViewClicked just before it calls this method, so
        // getData depends on a click having filled them.
        mParams.put("money", "" + StringPrice, new boolean[0]);
        // The remark key is left out entirely when the note is empty.
        if (!TextUtils.isEmpty(StringNote)) {
            mParams.put("remark", "" + StringNote, new boolean[0]);
        }
        // payStatus is 1 for rb_zfb, 2 for rb_wx and 0 for rb_bank.
        mParams.put("payStatus", payStatus + "", new boolean[0]);
        mPresenter.postRequest("CtmsClearingTaskListWithdrawalsApply", BaseUrl.CtmsClearingTaskListWithdrawalsApply, mParams, 0);
    }

    @Override
    public void onStart(int w) {

    }

    @Override
    public void onSuccess(String data, int w) {
        loading(false);
        // The buttons are not enabled again on success because the activity finishes.
        ToastShowShort("申请成功");
        finish();
    }

    @Override
    public void onError(StatusValues message, int w) {
        loading(false);
        // onViewClicked disabled all three buttons before sending; enabling them here lets the
        // user try again.
        rbWx.setClickable(true);
        rbZfb.setClickable(true);
        rbBank.setClickable(true);
        // The null check comes first because equals is called on the message. Both matching
        // branches start the same activity under request code 7788, with flag 0 for the first
        // message and flag 1 for the second.
        if (message.getMsg() != null && message.getMsg().equals("支付宝未认证")) {
            Intent intent = new Intent(this, UserWithdrawlZhiFuBaoActivity.class);
            intent.putExtra("flag", 0);
            startActivityForResult(intent, 7788);
        } else if (message.getMsg() != null && message.getMsg().equals("微信未认证")) {
            Intent intent = new Intent(this, UserWithdrawlZhiFuBaoActivity.class);
            intent.putExtra("flag", 1);
            startActivityForResult(intent, 7788);
        }  else {
            ToastShowShort(message.getMsg());
        }

    }
    /**
     * Trimmed field values captured at click time, kept here for getData to read.
     */
    private String StringPrice,StringNote;
    @OnClick({R.id.rb_zfb, R.id.rb_wx, R.id.rb_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_zfb:
                // rb_zfb and rb_wx each require a bound account from Constant before any field is
                // read; rb_bank has no such check.
                if (TextUtils.isEmpty(Constant.getAlipayAccount())) {
                    ToastShowShort("请先绑定支付宝账号");
                    return;
                }
                StringPrice = txtPrice.getText().toString().trim();
                StringNote = txtNote.getText().toString().trim();
                if (TextUtils.isEmpty(StringPrice)) {
                    ToastShowShort("请输入提现金额");
                    return;
                }
                // The check compares exact text, so only these three spellings are rejected as
                // zero.
                if (StringPrice.equals("0")||StringPrice.equals("0.0")||StringPrice.equals("0.00")){
                    ToastShowShort("提现金额不能为0");
                    return;
                }
                // Disabling every button before the request blocks another submit until onError
                // enables them again.
                rbWx.setClickable(false);
                rbZfb.setClickable(false);
                rbBank.setClickable(false);
                getData(1);
                break;
            case R.id.rb_wx:
                if (TextUtils.isEmpty(Constant.getAopenId())) {
                    ToastShowShort("请先绑定微信账号");
                    return;
                }
                StringPrice = txtPrice.getText().toString().trim();
                StringNote = txtNote.getText().toString().trim();
                if (TextUtils.isEmpty(StringPrice)) {
                    ToastShowShort("请输入提现金额");
                    return;
                }
                if (StringPrice.equals("0")||StringPrice.equals("0.0")||StringPrice.equals("0.00")){
                    ToastShowShort("提现金额不能为0");
                    return;
                }

                rbWx.setClickable(false);
                rbZfb.setClickable(false);
                rbBank.setClickable(false);

                getData(2);
                break;
            case R.id.rb_bank:

                StringPrice = txtPrice.getText().toString().trim();
                StringNote = txtNote.getText().toString().trim();
                if (TextUtils.isEmpty(StringPrice)) {
                    ToastShowShort("请输入提现金额");
                    return;
                }
                if (StringPrice.equals("0")||StringPrice.equals("0.0")||StringPrice.equals("0.00")){
                    ToastShowShort("提现金额不能为0");
                    return;
                }
                rbWx.setClickable(false);
                rbZfb.setClickable(false);
                rbBank.setClickable(false);

                getData(0);
                break;
        }
    }
}
