package com.lanvalor.hc.driver.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;

/**
 * Shows one waybill by the "code" extra and opens its trajectory, tracking and exception screens.
 */
public class WayOrderDetailActivity  extends BaseActivity implements BaseView {

    @BindView(R.id.tv_text1)
    TextView tv_text1;

    @BindView(R.id.tv_order_number)
    TextView tv_order_number;

    @BindView(R.id.tv_text2)
    TextView tv_text2;

    @BindView(R.id.tv_trance)
    TextView tv_trance;

    @BindView(R.id.tv_text3)
    TextView tv_text3;

    @BindView(R.id.tv_trance_time)
    TextView tv_trance_time;

    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;

    @BindView(R.id.iv_travel_position)
    ImageView iv_travel_position;

    @BindView(R.id.tv_site1)
    TextView tv_site1;

    @BindView(R.id.tv_address1)
    TextView tv_address1;

    @BindView(R.id.tv_appoint_site)
    TextView tv_appoint_site;

    @BindView(R.id.ll_layout1)
    LinearLayout ll_layout1;

    @BindView(R.id.tv_site2)
    TextView tv_site2;

    @BindView(R.id.tv_address2)
    TextView tv_address2;

    @BindView(R.id.tv_consignor_info1)
    TextView tv_consignor_info1;

    @BindView(R.id.tv_consignor_info2)
    TextView tv_consignor_info2;

    @BindView(R.id.ll_appoint)
    LinearLayout ll_appoint;

    @BindView(R.id.tv_appoint_logistics)
    TextView tv_appoint_logistics;

    @BindView(R.id.tv_appoint_phone)
    TextView tv_appoint_phone;

    @BindView(R.id.ll_cargo_info)
    LinearLayout ll_cargo_info;

    @BindView(R.id.tv_cargo_name)
    TextView tv_cargo_name;

    @BindView(R.id.tv_cargo_number)
    TextView tv_cargo_number;

    @BindView(R.id.tv_cargo_volume)
    TextView tv_cargo_volume;

    @BindView(R.id.tv_cargo_weight)
    TextView tv_cargo_weight;

    @BindView(R.id.tv_freight)
    TextView tv_freight;

    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;

    @BindView(R.id.tv_payment)
    TextView tv_payment;

    @BindView(R.id.ll_bank)
    LinearLayout ll_bank;

    @BindView(R.id.tv_bank_info)
    TextView tv_bank_info;

    @BindView(R.id.recycler_pic)
    RecyclerView recycler_pic;

    @BindView(R.id.tv_remark)
    TextView tv_remark;

    @BindView(R.id.ll_other)
    LinearLayout ll_other;

    @BindView(R.id.switch_button)
    Switch switch_button;

    @BindView(R.id.recycler_cargo)
    RecyclerView recycler_cargo;

    private BaseRequestModelImpl mPresenter;
    private String Code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_way_order_info);
        ButterKnife.bind(this);
        setTitle("运单详情");
        mPresenter = new BaseRequestModelImpl(mContext, this);
        // The code is forwarded unchanged to the detail request and to every child screen.
        Code = getIntent().getStringExtra("code");
        inintdata();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three child screens use request code 7788. A 7654 result from any of them is passed
        // on to this activity's caller, and the detail is requested again.
        if(requestCode==7788&&resultCode==7654){
            setResult(7654);
            inintdata();

        }
    }

    /**
     * The shared params map is cleared first, so no key from an earlier request goes along with
     * this one.
     */
    private void inintdata() {
        mParams.clear();
        mParams.put("code", Code);
        // Request code 0 is the value the callbacks receive for this detail request.
        mPresenter.getRequest("CtmsOrderCargoDetail", BaseUrl.CtmsOrderCargoDetail, mParams, 0);
    }



    @Override
    public void onSuccess(String response, int requestCode) {
    }

    @Override
    public void onError(StatusValues statusInfo, int requestCode) {
    }

    @Override
    public void onStart(int requestCode) {
    }

    /**
     * These three ids are bound only for clicks, not as fields. Each must exist in
     * activity_way_order_info, or binding throws.
     */
    @OnClick({R.id.txt_check_guiji,R.id.txt_gengzong,R.id.txt_yichang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
           case R.id.txt_check_guiji:
                Intent intent1 = new Intent(this, WayCheckbillTrajectoryActivity.class);
                intent1.putExtra("code", Code);
                // The same request code is used for every child screen, so onActivityResult treats
                // their results alike.
                startActivityForResult(intent1,7788);
                break;
            case R.id.txt_gengzong:
                Intent intent2 = new Intent(this, WaybillTrajectoryActivity.class);
                intent2.putExtra("code", Code);
                startActivityForResult(intent2,7788);
                break;
            case R.id.txt_yichang:
                Intent intent3 = new Intent(this, WayOrderExceptionListActivity.class);
                intent3.putExtra("code", Code);
                startActivityForResult(intent3,7788);
                break;
        }
    }



}
