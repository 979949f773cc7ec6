package com.lanvalor.hc.driver.Map;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.activity.order.WayOrderDetailActivity;
import com.lanvalor.hc.driver.base.BaseActivity;

/**
 * 轨迹查询: opens the waybill detail (WayOrderDetailActivity with "code") for the order number
 * typed, whose links open the trace, track map and exceptions. Opened by the home tab for result
 * 7788 without extras; no result is set.
 */
public class TrackSearchActivity extends BaseActivity {
    @BindView(R.id.edt_order_no)
    EditText edtOrderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_search);
        ButterKnife.bind(this);
        setTitle("轨迹查询");
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        String code = edtOrderNo.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastShowShort("请输入订单号");
            return;
        }
        Intent intent = new Intent(this, WayOrderDetailActivity.class);
        intent.putExtra("code", code);
        startActivityForResult(intent, 7788);
    }
}
