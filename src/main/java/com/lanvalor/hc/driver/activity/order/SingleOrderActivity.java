/*
 * Shows a newly received order notice from a record passed in the "orderbean" intent extra. It
 * plays a sound, fills in time, pay type, price and distance, and flattens the record's orders
 * into a route of pickup and delivery stops. One button checks call permissions and posts a
 * number-binding request (code 0); its response supplies the number to dial. The other button
 * opens OrderDetailActivity and closes this screen. onSuccess dispatches by request code, where
 * code 1 rebuilds the route from a detail response fetched by inintdata.
 */
package com.lanvalor.hc.driver.activity.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.adapter.DontOrderAddressListAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.CtmsOrderDetailListBean;
import com.lanvalor.hc.driver.bean.CtmsOrderListBean;
import com.lanvalor.hc.driver.bean.HomeOrderBean;
import com.lanvalor.hc.driver.bean.OrderAddressListBean;
import com.lanvalor.hc.driver.bean.OrderDetailBean;
import com.lanvalor.hc.driver.bean.StatusValues;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 中单通知
 */
public class SingleOrderActivity extends BaseActivity implements BaseView {

    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.txt_order_detail_time)
    TextView txtOrderDetailTime;
    @BindView(R.id.txt_order_all_pay_type)
    TextView txtOrderAllPayType;
    @BindView(R.id.txt_order_all_price)
    TextView txtOrderAllPrice;
    @BindView(R.id.txt_order_all_distance)
    TextView txtOrderAllDistance;
    @BindView(R.id.lay_buttom)
    LinearLayout layButtom;
    @BindView(R.id.txt_zhuanghuo)
    TextView txtZhuanghuo;
    @BindView(R.id.txt_daohang)
    TextView txtDaohang;
    private BaseRequestModelImpl mPresenter;

    /**
     * Set from the intent in onCreate; when it is null, onCreate returns before mPresenter is
     * created, and onViewClicked returns early so the presenter is never touched.
     */
    HomeOrderBean.DataBean.RecordsBean orderDetailBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_single);
        ButterKnife.bind(this);
        setTitle("中单通知");

        // The sound plays before the null check, so it plays even when the intent has no record.
        Utils.playTwoSound(mContext);
        orderDetailBean = (HomeOrderBean.DataBean.RecordsBean) getIntent().getSerializableExtra("orderbean");

        if (orderDetailBean == null) {
            return;
        }

        mPresenter = new BaseRequestModelImpl(mContext, this);


        // An isReserve of 1 uses the reservation label and any other value the real-time label;
        // both fall back to the current time when reserveTime is null.
        if (orderDetailBean.getIsReserve() == 1) {
            txtOrderDetailTime.setText("预约：" + (orderDetailBean.getReserveTime() == null ? Utils.NowTimes() : orderDetailBean.getReserveTime()));
        } else {
            txtOrderDetailTime.setText("实时：" + (orderDetailBean.getReserveTime() == null ? Utils.NowTimes() : orderDetailBean.getReserveTime()));
        }
        //支付类型
        txtOrderAllPayType.setText(orderDetailBean.getPayType() == 0 ? "发货方现金支付" :
                orderDetailBean.getPayType() == 1 ? "收货现金支付" :
                        orderDetailBean.getPayType() == 2 ? "发货在线支付" :
                                orderDetailBean.getPayType() == 3 ? "收货在线支付" :
                                        orderDetailBean.getPayType() == 4 ? "发货方月结" :
                                                orderDetailBean.getPayType() == 5 ? "收货方月结" : "");
        //本单金额
        txtOrderAllPrice.setText(orderDetailBean.getTotalDriverFreight() == null ? "" : "¥" + orderDetailBean.getTotalDriverFreight());

        // Null leaves the text empty; otherwise "km" is appended, for example 12.5 gives "12.5km".
        txtOrderAllDistance.setText(orderDetailBean.getAllDistance() == null ? "" : orderDetailBean.getAllDistance() + "km");


        // Flattens each order into one pickup stop (isDelivery 1) followed by its detail stops (2
        // when orderType is 2, else 0). Two orders with one and two details give five rows: A
        // pickup, A1, B pickup, B1, B2.
        List<OrderAddressListBean> orderAddressListBeans = new ArrayList<>();
        if (orderDetailBean.getCtmsOrderList() != null) {
            for (int i = 0; i < orderDetailBean.getCtmsOrderList().size(); i++) {
                CtmsOrderListBean ctmsOrderListBean = orderDetailBean.getCtmsOrderList().get(i);

                OrderAddressListBean bean = new OrderAddressListBean();
                bean.setAddress(ctmsOrderListBean.getLoadingAddress());
                bean.setAddressName(ctmsOrderListBean.getLoadingAddressName());
                bean.setIsDelivery(1);
                bean.setCode(ctmsOrderListBean.getCode());

                orderAddressListBeans.add(bean);

                for (int j = 0; j < ctmsOrderListBean.getCtmsOrderDetailList().size(); j++) {
                    CtmsOrderDetailListBean bean1 = ctmsOrderListBean.getCtmsOrderDetailList().get(j);
                    OrderAddressListBean addressListBean = new OrderAddressListBean();
                    addressListBean.setAddress(bean1.getDeliveryAddress());
                    addressListBean.setAddressName(bean1.getDeliveryAddressName());
                    addressListBean.setCode(bean1.getCode());
                    if (bean1.getOrderType() == 2) {
                        addressListBean.setIsDelivery(2);
                    } else {
                        addressListBean.setIsDelivery(0);
                    }

                    orderAddressListBeans.add(addressListBean);
                }
            }


            // The adapter is attached only when the order list is non-null; otherwise the
            // RecyclerView stays empty.
            DontOrderAddressListAdapter lineAdapter = new DontOrderAddressListAdapter(this, orderAddressListBeans);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(lineAdapter);
        }
    }


    private void inintdata() {

        // Shown here and hidden in onSuccess case 1 or in onError.
        loading(true);

        mParams.clear();
        mParams.put("driverUserCode", Constant.getCode());
        // Request code 1 sends the driver's code as a parameter, with the order code appended to
        // the URL path.
        mPresenter.getRequest("CtmsOrderRelation", BaseUrl.CtmsOrderRelation + "/" + orderDetailBean.getCode(), mParams, 1);

    }

    /**
     * 请求成功回调
     */
    @Override
    public void onSuccess(String result, int RequestCode) {
        switch (RequestCode) {
            case 0:

                try {
                    // Hidden before parsing, so a parse failure still ends the loading started in
                    // takePhotoRequestPermission.
                    loading(false);
                    JSONObject obj = new JSONObject(result);
                    // Starts empty; "telX" is read first and "Tel" overrides it when both keys are
                    // present. With neither key, an empty string is passed to Utils.call.
                    String phone = "";
                    if (obj.has("data")) {
                        JSONObject object = obj.getJSONObject("data");
                        if (object.has("telX")) {
                            phone = object.getString("telX");
                        }
                        if (object.has("Tel")) {
                            phone = object.getString("Tel");
                        }
                        // A call is placed only when the response has a "data" object.
                        Utils.call(this, phone);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 1:

                loading(false);
                // Same flattening as in onCreate, but from the detail bean's VO lists; it replaces
                // the adapter entirely instead of updating it.
                OrderDetailBean orderDetailBean = JsonUtils.GsonToBean(result, OrderDetailBean.class);
                List<OrderAddressListBean> orderAddressListBeans = new ArrayList<>();
                // When the VO list is null, the adapter set in onCreate is left unchanged.
                if (orderDetailBean.getData().getCtmsOrderVOList() != null) {
                    for (int i = 0; i < orderDetailBean.getData().getCtmsOrderVOList().size(); i++) {
                        OrderDetailBean.CtmsOrderVOListBean ctmsOrderListBean = orderDetailBean.getData().getCtmsOrderVOList().get(i);

                        OrderAddressListBean bean = new OrderAddressListBean();
                        bean.setAddress(ctmsOrderListBean.getLoadingAddress());
                        bean.setAddressName(ctmsOrderListBean.getLoadingAddressName());
                        bean.setIsDelivery(1);
                        bean.setCode(ctmsOrderListBean.getCode());

                        orderAddressListBeans.add(bean);

                        for (int j = 0; j < ctmsOrderListBean.getCtmsOrderDetailVOList().size(); j++) {
                            OrderDetailBean.CtmsOrderDetailVOListBean bean1 = ctmsOrderListBean.getCtmsOrderDetailVOList().get(j);
                            OrderAddressListBean addressListBean = new OrderAddressListBean();
                            addressListBean.setAddress(bean1.getDeliveryAddress());
                            addressListBean.setAddressName(bean1.getDeliveryAddressName());
                            addressListBean.setCode(bean1.getCode());
                            if (bean1.getOrderType() == 2) {
                                addressListBean.setIsDelivery(2);
                            } else {
                                addressListBean.setIsDelivery(0);
                            }

                            orderAddressListBeans.add(addressListBean);
                        }
                    }


                    DontOrderAddressListAdapter lineAdapter = new DontOrderAddressListAdapter(this, orderAddressListBeans);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(lineAdapter);
                }


                break;

        }
    }


    @Override
    public void onError(StatusValues statusValues, int RequestCode) {
        // Any failed request only hides the indicator; no message is shown.
        loading(false);


    }

    @Override
    public void onStart(int RequestCode) {

    }


    @OnClick({R.id.txt_zhuanghuo, R.id.txt_daohang})
    public void onViewClicked(View view) {
        if (orderDetailBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.txt_zhuanghuo:
                // The number sent is the shipment phone from the intent record, not the number
                // later dialed, which comes from the response.
                takePhotoRequestPermission(orderDetailBean.getShipmentPhone());

                break;
            case R.id.txt_daohang:
                // Opens the detail screen with isLoad and isArrive set to 0 and both order codes;
                // finish() removes this notice from the back stack.
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("isLoad", 0);
                intent.putExtra("Code", orderDetailBean.getCode());
                intent.putExtra("isArrive", 0);
                intent.putExtra("ShipmentCode", orderDetailBean.getShipmentCode());
                startActivity(intent);
                finish();
                break;
        }


    }

    /*打电话权限*/
    private void takePhotoRequestPermission(String telephone) {
        // CALL_PHONE and READ_PHONE_STATE must both be granted before the binding request is sent.
        int cameraPermissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        int cameraPermissionCheck2 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (cameraPermissionCheck == PackageManager.PERMISSION_GRANTED && cameraPermissionCheck2 == PackageManager.PERMISSION_GRANTED) {//已有权限
            mParams.clear();
            mParams.put("telB", telephone);
            // Request code 0 routes the response to the dialing branch of onSuccess; loading is
            // shown after the request is queued.
            mPresenter.postRequest("BindMethodAXB", BaseUrl.BindMethodAXB, mParams, 0);
            loading(true);


        } else {//申请权限
            // Asks for both permissions with request code 1; nothing is posted during this call.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE}, 1);   //1 为requestCode
        }
    }
}
