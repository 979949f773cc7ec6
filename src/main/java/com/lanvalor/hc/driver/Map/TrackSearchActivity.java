package com.lanvalor.hc.driver.Map;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.activity.order.WaybillTrajectoryActivity;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.bean.WaybillTrajectortyBean;

/**
 * 轨迹查询: looks an order number up in the order trace (CtmsOrderTrace) and, when the order has
 * trace records, opens its trace (WaybillTrajectoryActivity with "code"). Opened by the home tab
 * for result 7788 without extras; no result is set.
 */
public class TrackSearchActivity extends BaseActivity implements BaseView {
    @BindView(R.id.edt_order_no)
    EditText edtOrderNo;

    private BaseRequestModelImpl mPresenter;
    /** The number of the search in flight, opened when it finds records. */
    private String searchCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_search);
        ButterKnife.bind(this);
        setTitle("轨迹查询");
        mPresenter = new BaseRequestModelImpl(mContext, this);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        String code = edtOrderNo.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastShowShort("请输入订单号");
            return;
        }
        searchCode = code;
        mParams.clear();
        mParams.put("orderCode", code);
        mParams.put("pageSize", "999");
        mPresenter.getRequest("CtmsOrderTrace", BaseUrl.CtmsOrderTrace, mParams, 0);
    }

    @Override
    public void onStart(int requestType) {
        loading(true);
    }

    @Override
    public void onSuccess(String result, int requestType) {
        loading(false);
        WaybillTrajectortyBean bean = JsonUtils.GsonToBean(result, WaybillTrajectortyBean.class);
        if (bean == null || bean.getData() == null || bean.getData().getRecords() == null
                || bean.getData().getRecords().isEmpty()) {
            ToastShowShort("未查询到该订单的轨迹信息");
            return;
        }
        Intent intent = new Intent(this, WaybillTrajectoryActivity.class);
        intent.putExtra("code", searchCode);
        startActivity(intent);
    }

    @Override
    public void onError(StatusValues statusValues, int requestType) {
        loading(false);
    }
}
