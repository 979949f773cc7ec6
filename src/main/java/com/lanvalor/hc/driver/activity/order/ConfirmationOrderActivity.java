/*
 * Displays one order passed in the intent as a serialized record. Header fields are filled
 * directly from it, and its loading and delivery stops are flattened into a vertical list. Tapping
 * the phone icon checks call and phone-state permissions, then asks the server through the
 * presenter for a number to dial using the shipper's phone. onSuccess reads that number and places
 * the call. onStart does nothing and onError only hides the loading indicator, so a failed lookup
 * dials nothing.
 */
package com.lanvalor.hc.driver.activity.order;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.GlideUtils;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.View.RoundImageView;
import com.lanvalor.hc.driver.adapter.DontOrderAddressListAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.CtmsOrderDetailListBean;
import com.lanvalor.hc.driver.bean.CtmsOrderListBean;
import com.lanvalor.hc.driver.bean.HomeOrderBean;
import com.lanvalor.hc.driver.bean.OrderAddressListBean;
import com.lanvalor.hc.driver.bean.StatusValues;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmationOrderActivity extends BaseActivity implements BaseView {
    @BindView(R.id.img_heard)
    RoundImageView imgHeard;
    @BindView(R.id.txt_order_detail_time)
    TextView txtOrderDetailTime;
    @BindView(R.id.txt_order_detail_leixing)
    TextView txtOrderDetailLeixing;
    @BindView(R.id.txt_order_detail_carltype)
    TextView txtOrderDetailCarltype;
    @BindView(R.id.txt_order_detail_fangshi)
    TextView txtOrderDetailFangshi;
    @BindView(R.id.txt_order_detail_remark)
    TextView txtOrderDetailRemark;
    @BindView(R.id.txt_order_all_distance)
    TextView txtOrderAllDistance;
    @BindView(R.id.txt_order_all_pay_type)
    TextView txtOrderAllPayType;
    @BindView(R.id.txt_order_all_price)
    TextView txtOrderAllPrice;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_ship_name)
    TextView txtShipName;
    @BindView(R.id.txt_ship_phone)
    TextView txtShipPhone;
    /**
     * Read once in onCreate from the "orderbean" extra. It must be present, since onCreate and the
     * click handler dereference it without a null check.
     */
    HomeOrderBean.DataBean.RecordsBean orderDetailBean;
    private BaseRequestModelImpl mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_distribution_detail);
        ButterKnife.bind(this);
        setTitle("订单信息");
        orderDetailBean = (HomeOrderBean.DataBean.RecordsBean) getIntent().getSerializableExtra("orderbean");
        mPresenter = new BaseRequestModelImpl(mContext, this);
        // isReserve 1 selects the reserve prefix and any other value selects the real-time prefix.
        // In both cases a missing reserve time falls back to Utils.NowTimes().
        if (orderDetailBean.getIsReserve() == 1) {
            txtOrderDetailTime.setText("预约：" + (orderDetailBean.getReserveTime() == null ? com.lanvalor.hc.driver.Utils.Utils.NowTimes() : orderDetailBean.getReserveTime()));
        } else {
            txtOrderDetailTime.setText("实时：" + (orderDetailBean.getReserveTime() == null ? com.lanvalor.hc.driver.Utils.Utils.NowTimes() : orderDetailBean.getReserveTime()));
        }
        txtShipName.setText(orderDetailBean.getShipmentName());
        txtShipPhone.setText(com.lanvalor.hc.driver.Utils.Utils.getPhoneXing(orderDetailBean.getShipmentPhone()));
        GlideUtils.loadImageView(this, orderDetailBean.getShipmentPhoto(),R.mipmap.denglu_login, imgHeard);
        // transportType 0 and isRealTime 0 each pick the first label; any other value, not just 1,
        // shows the second.
        txtOrderDetailLeixing.setText(orderDetailBean.getTransportType() == 0 ? "包车" : "零担");
        txtOrderDetailCarltype.setText(orderDetailBean.getVehicleType() == null ? "" : orderDetailBean.getVehicleType());
        txtOrderDetailFangshi.setText(orderDetailBean.getIsRealTime() == 0 ? "实时送" : "当日达");
        // payType 0 to 5 map to six fixed labels in order; any other value, such as 6 or -1,
        // leaves the text empty.
        txtOrderAllPayType.setText(orderDetailBean.getPayType() == 0 ? "发货方现金支付" : orderDetailBean.getPayType() == 1 ? "收货现金支付" : orderDetailBean.getPayType() == 2 ? "发货在线支付"
                : orderDetailBean.getPayType() == 3 ? "收货在线支付" : orderDetailBean.getPayType() == 4 ? "发货方月结" : orderDetailBean.getPayType() == 5 ? "收货方月结" : "");
        txtOrderDetailRemark.setText(orderDetailBean.getRemark() == null ? "" : orderDetailBean.getRemark());
        // A null freight or distance shows empty text rather than the prefixed or suffixed value.
        // For example, freight 120 is shown with a yen sign in front, and distance 35 becomes
        // "35km".
        txtOrderAllPrice.setText(orderDetailBean.getTotalDriverFreight() == null ? "" : "¥" + orderDetailBean.getTotalDriverFreight());
        txtOrderAllDistance.setText(orderDetailBean.getAllDistance() == null ? "" : orderDetailBean.getAllDistance() + "km");
        // Flattens the orders into display rows. Each order contributes its loading address marked
        // isDelivery 1, followed by one row per detail, marked 2 when its orderType is 2 and 0
        // otherwise. For two orders with one and two details, the list holds five rows: load A,
        // stop A1, load B, stop B1, stop B2.
        List<OrderAddressListBean> orderAddressList = new ArrayList<>();
        if (orderDetailBean.getCtmsOrderList() != null) {
            for (int i = 0; i < orderDetailBean.getCtmsOrderList().size(); i++) {
                CtmsOrderListBean ctmsOrderListBean = orderDetailBean.getCtmsOrderList().get(i);
                OrderAddressListBean orderAddressListBean = new OrderAddressListBean();
                orderAddressListBean.setAddress(ctmsOrderListBean.getLoadingAddress());
                orderAddressListBean.setAddressName(ctmsOrderListBean.getLoadingAddressName());
                orderAddressListBean.setIsDelivery(1);
                orderAddressListBean.setCode(ctmsOrderListBean.getCode());
                orderAddressList.add(orderAddressListBean);
                // Each order's detail list must be non-null, because only the outer list is
                // checked.
                for (int j = 0; j < ctmsOrderListBean.getCtmsOrderDetailList().size(); j++) {
                    CtmsOrderDetailListBean ctmsOrderDetailListBean = ctmsOrderListBean.getCtmsOrderDetailList().get(j);
                    OrderAddressListBean orderAddressListBean1 = new OrderAddressListBean();
                    orderAddressListBean1.setAddress(ctmsOrderDetailListBean.getDeliveryAddress());
                    orderAddressListBean1.setAddressName(ctmsOrderDetailListBean.getDeliveryAddressName());
                    orderAddressListBean1.setCode(ctmsOrderDetailListBean.getCode());
                    if (ctmsOrderDetailListBean.getOrderType() == 2) {
                        orderAddressListBean1.setIsDelivery(2);
                    } else {
                        orderAddressListBean1.setIsDelivery(0);
                    }
                    orderAddressList.add(orderAddressListBean1);
                }
            }
            // The adapter and layout manager are set only when the order list is present;
            // otherwise the RecyclerView has no adapter and shows nothing.
            DontOrderAddressListAdapter dontOrderAddressListAdapter = new DontOrderAddressListAdapter(this, orderAddressList);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(dontOrderAddressListAdapter);
        }
    }

    /**
     * Handles the BindMethodAXB reply. The number to dial is "Tel" if present, else "telX", else
     * an empty string. A reply without "data" hides the loader and does nothing more.
     */
    @Override
    public void onSuccess(String result, int flag) {
        try {
            // Hidden before parsing so that a malformed reply does not leave the indicator
            // showing.
            loading(false);
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("data")) {
                JSONObject data = jsonObject.getJSONObject("data");
                String telX = data.has("telX") ? data.getString("telX") : "";
                String Tel = data.has("Tel") ? data.getString("Tel") : telX;
                com.lanvalor.hc.driver.Utils.Utils.call(this, Tel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(int flag) {
    }

    @Override
    public void onError(StatusValues error, int flag) {
        loading(false);
    }

    @OnClick(R.id.img_phone)
    public void onViewClicked() {
        takePhotoRequestPermission(orderDetailBean.getShipmentPhone());
    }

    /**
     * Both permissions must be granted before the request is sent. If either is missing, both are
     * requested with code 1 and no request is made on this tap.
     */
    private void takePhotoRequestPermission(String ShipmentPhone) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // mParams is shared, so it is cleared first to keep keys from an earlier request from
            // being sent. telB carries the raw shipment phone, not the value passed through
            // getPhoneXing for display.
            mParams.clear();
            mParams.put("telB", ShipmentPhone);
            mPresenter.postRequest("BindMethodAXB", BaseUrl.BindMethodAXB, mParams, 0);
            loading(true);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_PHONE_STATE}, 1);
        }
    }

}
