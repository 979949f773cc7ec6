/*
 * Shows the full detail of one waybill: it requests the order's cargo detail by code, then fills
 * every label, the photo grid and the cargo list from the parsed response. onCreate reads the code
 * and calls inintdata. The request callbacks onStart, onSuccess and onError show and hide the
 * loading indicator. Three buttons open the track, follow-up and exception screens with request
 * code 7788. When one of them returns result 7654, the detail is reloaded and that result is
 * passed on to this screen's caller.
 */
package com.lanvalor.hc.driver.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.adapter.WayPhotoAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.OrderDetailBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.bean.WayOrderDetailBean;

import java.util.Arrays;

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
    /**
     * Waybill code from the intent extra "code"; sent as the request parameter and forwarded to
     * each child screen.
     */
    private String Code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_way_order_info);
        ButterKnife.bind(this);
        setTitle("运单详情");
        mPresenter = new BaseRequestModelImpl(mContext, this);
        Code = getIntent().getStringExtra("code");
        inintdata();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: 7788 is the request code every child screen here is started with,
        // and 7654 is the result that marks a change, so the data is refetched and the same result
        // is handed up.
        if(requestCode==7788&&resultCode==7654){
            setResult(7654);
            inintdata();

        }
    }

    private void inintdata() {
        // mParams is inherited rather than declared here, so it is emptied first to send only the
        // code; requestCode 0 is the value the callbacks receive.
        mParams.clear();
        mParams.put("code", Code);
        mPresenter.getRequest("CtmsOrderCargoDetail", BaseUrl.CtmsOrderCargoDetail, mParams, 0);
    }



    @Override
    public void onSuccess(String response, int requestCode) {
        loading(false);
        WayOrderDetailBean.DataBean data = JsonUtils.GsonToBean(response, WayOrderDetailBean.class).getData();
        tv_order_number.setText(data.getCode());
        // The status indexes this nine-entry array, so it must be 0 to 8; for example, status 3
        // shows 揽货完毕, and any other value throws ArrayIndexOutOfBoundsException.
        tv_trance.setText(new String[]{"等待支付", "等待揽货", "部分揽货", "揽货完毕", "部分签收", "完成", "等待审核", "审核拒绝", "取消"}[data.getStatus()]);
        tv_trance_time.setText(data.getGmtCreated());
        tv_site1.setText(data.getLoadingAddressName());
        tv_address1.setText(data.getLoadingAddress());
        tv_appoint_site.setText("指定网点：" + data.getAppointSite());
        tv_site2.setText(data.getDeliveryAddressName());
        tv_address2.setText(data.getDeliveryAddress());
        tv_consignor_info1.setText("发货人：" + data.getLoadingPeople());
        tv_consignor_info2.setText("发货电话：" + data.getLoadingPeoplePhone());
        tv_appoint_logistics.setText("指定物流：" + data.getAppointLogistics());
        tv_appoint_phone.setText("物流电话：" + data.getAppointPhone());
        tv_cargo_name.setText("货物名称：" + data.getCargoName());
        tv_cargo_number.setText("数量：" + data.getCargoNumber() + data.getCargoNumberCompany());
        tv_cargo_volume.setText("体积：" + data.getVolume());
        tv_cargo_weight.setText("重量：" + data.getWeight());
        tv_freight.setText("运费：¥" + data.getDriverFreight());
        // Pay types 0 to 5 map to the six labels in order, so 4 gives 发货方月结; any other value
        // leaves only the prefix.
        tv_pay_type.setText("支付类型：" + (data.getPayType() == 0 ? "发货方现金支付" : data.getPayType() == 1 ? "收货现金支付" : data.getPayType() == 2 ? "发货在线支付" : data.getPayType() == 3 ? "收货在线支付" : data.getPayType() == 4 ? "发货方月结" : data.getPayType() == 5 ? "收货方月结" : ""));
        // Only paymentType 1 shows 现付; every other value, including 0, shows 到付.
        tv_payment.setText("支付方式：" + (data.getPaymentType() == 1 ? "现付" : "到付"));
        tv_bank_info.setText(data.getBankInfo());
        // Images arrive as one comma-separated string, and each piece becomes a cell in a
        // three-column grid, so "a.jpg,b.jpg" gives two cells. With no images the grid is left as
        // it was.
        if (!TextUtils.isEmpty(data.getImages())) {
            recycler_pic.setLayoutManager(new GridLayoutManager(this, 3));
            recycler_pic.setAdapter(new WayPhotoAdapter(this, Arrays.asList(data.getImages().split(","))));
        }
        tv_remark.setText("备注：" + data.getRemark());
        recycler_cargo.setLayoutManager(new LinearLayoutManager(this));
        // Each cargo becomes one built-in single-text row reading name, count, weight and volume
        // separated by two spaces; a new adapter replaces the old one on every reload.
        recycler_cargo.setAdapter(new BaseQuickAdapter<OrderDetailBean.CtmsOrderCargoDetailListBean, BaseViewHolder>(android.R.layout.simple_list_item_1, data.getCtmsOrderCargoDetailList()) {
            @Override
            protected void convert(BaseViewHolder holder, OrderDetailBean.CtmsOrderCargoDetailListBean item) {
                holder.setText(android.R.id.text1, item.getCargoName() + "  " + item.getCargoNumber() + "  " + item.getWeight() + "  " + item.getVolume());
            }
        });
    }

    @Override
    public void onError(StatusValues statusInfo, int requestCode) {
        loading(false);
    }

    @Override
    public void onStart(int requestCode) {
        // Shown here and hidden first thing in both onSuccess and onError, so each request ends
        // with the indicator cleared.
        loading(true);
    }

    @OnClick({R.id.txt_check_guiji,R.id.txt_gengzong,R.id.txt_yichang})
    public void onViewClicked(View view) {
        // All three screens receive the same code and are started for result 7788, which
        // onActivityResult relies on to refresh.
        switch (view.getId()) {
           case R.id.txt_check_guiji:
                Intent intent1 = new Intent(this, WayCheckbillTrajectoryActivity.class);
                intent1.putExtra("code", Code);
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
