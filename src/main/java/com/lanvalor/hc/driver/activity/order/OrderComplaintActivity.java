package com.lanvalor.hc.driver.activity.order;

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
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;

//订单投诉
public class OrderComplaintActivity extends BaseActivity implements BaseView {
    /**
     * The driver complains about the shipper of an order ("ordercode", "shipmentCode" from
     * OrderDetailActivity): one text, posted once to CtmsOrderRelationComplaint; success returns
     * 7654 so the detail reloads.
     */
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private BaseRequestModelImpl mPresenter;
    String ordercode;
    String shipmentCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_complaint);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("投诉货主");
        ordercode = getIntent().getStringExtra("ordercode");
        shipmentCode = getIntent().getStringExtra("shipmentCode");
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View v) {
        Utils.hideKeyBord(this);
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastShowShort("请填写投诉内容");
            return;
        }
        // Blocks repeat taps while the post is in flight; onError turns it back on.
        tvSubmit.setClickable(false);
        submit(content);
    }

    /**
     * The same keys the complaints list filters by (orderRelationCode, shipmentCode, driverCode,
     * type); type 1 is "我的投诉", complaints made by the driver.
     */
    private void submit(String content) {
        loading(true);
        mParams.clear();
        mParams.put("orderRelationCode", ordercode);
        if (!TextUtils.isEmpty(shipmentCode)) {
            mParams.put("shipmentCode", shipmentCode);
        }
        mParams.put("driverCode", Constant.getCode());
        mParams.put("type", "1");
        mParams.put("content", content);
        mPresenter.postRequest("CtmsOrderRelationComplaint", BaseUrl.CtmsOrderRelationComplaint, mParams, 0);
    }

    @Override
    public void onStart(int id) {

    }

    @Override
    public void onSuccess(String result, int id) {
        switch (id) {
            case 0:
                loading(false);
                tvSubmit.setClickable(true);
                StatusValues bean = JsonUtils.GsonToBean(result, StatusValues.class);
                ToastShowShort(bean != null && !TextUtils.isEmpty(bean.getMsg()) ? bean.getMsg() : "提交成功");
                // OrderDetailActivity reloads on 7654.
                setResult(7654);
                finish();
                break;
        }
    }

    @Override
    public void onError(StatusValues values, int id) {
        loading(false);
        tvSubmit.setClickable(true);
    }
}
