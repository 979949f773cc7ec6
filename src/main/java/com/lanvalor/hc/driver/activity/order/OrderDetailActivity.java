/*
 * Shows one order relation to a driver and runs the driver's actions on it: arriving at the
 * pickup, loading with a photo, navigation, collecting payment, cancelling and calling the
 * shipper. inintdata fetches the relation by the "Code" intent extra. onSuccess and onError branch
 * on the integer type each request was sent with: 0 detail, 1 image upload, 2 loading submit, 3
 * cancel, 4 arrival, 5 number binding, 6 receivable addresses. The loading action is a chain of
 * asynchronous steps that passes its inputs along in fields. Every request refills the shared
 * mParams map after clearing it, and a result of 7654 from a screen started with request code 7788
 * triggers a reload.
 */
package com.lanvalor.hc.driver.activity.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.Map.RestRouteShowActivity;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.GlideUtils;
import com.lanvalor.hc.driver.Utils.ImageUtils;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.View.MyDialog;
import com.lanvalor.hc.driver.View.RoundImageView;
import com.lanvalor.hc.driver.View.SelectDialog;
import com.lanvalor.hc.driver.View.ZhuangHuoDialog;
import com.lanvalor.hc.driver.activity.user.UserComplaintActivity;
import com.lanvalor.hc.driver.adapter.MyOrderDetailAdatper;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.EventBean;
import com.lanvalor.hc.driver.bean.GeoFenceData;
import com.lanvalor.hc.driver.bean.GetOrderNOAddressListBean;
import com.lanvalor.hc.driver.bean.OrderDetailBean;
import com.lanvalor.hc.driver.bean.ShipmentBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.services.AutoSignInService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description 订单详情
 */
public class OrderDetailActivity extends BaseActivity implements BaseView {

    /**
     * Issues every network call. Each result comes back through onSuccess or onError with the
     * integer type given at the call, which is how the switches below tell responses apart.
     */
    private BaseRequestModelImpl mPresenter;
    @BindView(R.id.img_heard)
    RoundImageView imgHeard;
    @BindView(R.id.txt_ship_name)
    TextView txtShipName;
    @BindView(R.id.txt_ship_phone)
    TextView txtShipPhone;
    @BindView(R.id.txt_ship_pingfen)
    TextView txtShipPingfen;
    @BindView(R.id.txt_ship_orderCount)
    TextView txtShipOrderCount;
    @BindView(R.id.danhao)
    TextView danhao;
    @BindView(R.id.txt_states)
    TextView txtStates;
    @BindView(R.id.txt_order_detail_carltype)
    TextView txtOrderDetailCarltype;
    @BindView(R.id.txt_order_detail_time)
    TextView txtOrderDetailTime;

    /**
     * Held in a field so the confirm listener created with it can dismiss it; the arrival confirm
     * and the cancel confirm both reassign it.
     */
    MyDialog myDialog;
    @BindView(R.id.txt_order_all_price)
    TextView txtOrderAllPrice;
    @BindView(R.id.txt_order_all_distance)
    TextView txtOrderAllDistance;
    @BindView(R.id.txt_order_all_pay_type)
    LinearLayout txtOrderAllPayType;
    @BindView(R.id.txt_order_all_price_states)
    TextView txtOrderAllPriceStates;
    @BindView(R.id.txt_order_all_daishou)
    TextView txtOrderAllDaishou;
    @BindView(R.id.tv_allot)
    TextView tvAllot;
    @BindView(R.id.tv_pai_order)
    TextView tvPaiOrder;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_tousu)
    TextView tvTousu;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;

    /**
     * Relation code taken from the "Code" intent extra in onCreate. It is the path segment of the
     * detail request, the key of the cancel request, and an extra for most screens started from
     * the header buttons.
     */
    private String Code;
    @BindView(R.id.tv_daohang)
    TextView tvDaohang;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_checktousu)
    TextView tvChecktousu;
    /**
     * Last parsed detail response. It stays null until the first type 0 success, and the header
     * click handlers and the loading condition read it without a check.
     */
    private OrderDetailBean orderDetailBean;

    /**
     * Copied from each detail response. A value of 1 or 2 hides the driver info block, and it goes
     * to the adapter, the sign screen and the payment screens.
     */
    private int orderStage;

    /**
     * Built in onCreate over listbean itself, so the rows shown are whatever listbean holds at the
     * last notifyDataSetChanged.
     */
    private MyOrderDetailAdatper orderAddressListAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Rebuilt in place (clear, then addAll) on every detail response; it is never reassigned,
     * because the adapter keeps this same instance.
     */
    private List<OrderDetailBean.CtmsOrderDetailVOListBean> listbean = new ArrayList<>();

    /**
     * Order code of the row whose loading button was tapped; SetData sends it as orderCode after
     * the image upload finishes.
     */
    private String zhuanghuoCode;
    /**
     * Detail code(s) picked in the loading dialog; SetData sends it only when zhuanghuotype is 0.
     */
    private String zhuanghuoDetailCode;
    /**
     * Copied from each detail response. It goes to the sign screen and, in the collect-payment
     * branch, a value of 1 forces the QR code screen.
     */
    private int costChange;
    @BindView(R.id.ll_driver_info)
    LinearLayout llDriverInfo;

    /**
     * onStart runs on every return to the foreground, so registration is guarded: EventBus throws
     * when the same subscriber is registered twice. It stays registered through onStop until
     * onDestroy.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. A refresh event from elsewhere in the app reloads this detail only
     * when the event's refresh flag is set and a user is logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean bean) {
        if (bean.isMyshuaxin()) {
            if (isLogin()) {
                page = 1;
                inintdata();
            }
        }
    }

    /**
     * Binds views, builds the presenter and the list, wires the row buttons, and then starts the
     * first detail load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Must come before any @BindView field is touched, including recyclerView just below.
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        Code = getIntent().getStringExtra("Code");
        setTitle("配送详情");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Uses two item layouts and the shared listbean; the header flag that case 0 sets on the
        // first detail of each order marks the rows that carry order-level fields.
        orderAddressListAdapter = new MyOrderDetailAdatper(R.layout.item_order_detail_list, R.layout.item_order_detail_top_list, listbean);
        recyclerView.setAdapter(orderAddressListAdapter);
        // One listener handles every child button in the rows, branching on the view id. Each
        // branch reads the row at the clicked position in listbean.
        orderAddressListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                                            @Override
                                                            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                                                                // Arrival at the pickup: after confirmation it sends
                                                                // a PUT with type 4, and on success case 4 shows a
                                                                // toast and reloads.
                                                                if (view.getId() == R.id.tv_daoda) {
                                                                    myDialog = new MyDialog(OrderDetailActivity.this, R.style.CustomDialog, "操作提醒", "确定已到达装货地?", new View.OnClickListener() {
                                                                        public void onClick(View v) {
                                                                            myDialog.dismiss();
                                                                            // The loading indicator is queued through
                                                                            // loadinghandler rather than shown directly; case 4
                                                                            // or onError hides it again.
                                                                            loadinghandler.sendEmptyMessage(0);
                                                                            mParams.clear();
                                                                            // mindrivercode is set by case 0 only on the first
                                                                            // detail of each order (the header row), holding
                                                                            // that order's code.
                                                                            mParams.put("orderCode", listbean.get(position).getMindrivercode());
                                                                            mParams.put("currLonLat", Constant.getCurrLonLat());
                                                                            // Prefers the combined "lng,lat" string. Otherwise
                                                                            // it joins longitude and latitude, e.g. 120.1 and
                                                                            // 30.2 give "120.1,30.2", the same order the
                                                                            // combined string uses.
                                                                            if (TextUtils.isEmpty(listbean.get(position).getLoadingLnglat())) {
                                                                                mParams.put("loadLonLat", listbean.get(position).getLoadingLongitude() + "," + listbean.get(position).getLoadingLatitude());
                                                                            } else {
                                                                                mParams.put("loadLonLat", listbean.get(position).getLoadingLnglat());
                                                                            }
                                                                            mPresenter.PutRequest("CtmsDriverSideAPPArrive", BaseUrl.CtmsDriverSideAPPArrive, mParams, 4);
                                                                        }
                                                                    });
                                                                    myDialog.show();
                                                                } else if (view.getId() == R.id.tv_yichang_list) {
                                                                    Intent intent = new Intent(OrderDetailActivity.this, WayOrderExceptionListActivity.class);
                                                                    intent.putExtra("code", listbean.get(position).getCode());
                                                                    // All sub-screens use request code 7788 so that
                                                                    // onActivityResult can reload on the shared 7654
                                                                    // result.
                                                                    startActivityForResult(intent,7788);
                                                                } else if (view.getId() == R.id.tv_jiedian) {
                                                                    Intent intent = new Intent(OrderDetailActivity.this, WaybillTrajectoryActivity.class);
                                                                    intent.putExtra("code", listbean.get(position).getCode());
                                                                    startActivityForResult(intent,7788);
                                                                } else if (view.getId() == R.id.tv_guiji) {
                                                                    Intent intent = new Intent(OrderDetailActivity.this, WayCheckbillTrajectoryActivity.class);
                                                                    intent.putExtra("code", listbean.get(position).getCode());
                                                                    intent.putExtra("loadingAddress", listbean.get(position).getLoadingAddress());
                                                                    intent.putExtra("loadingAddressName", listbean.get(position).getLoadingAddressName());
                                                                    intent.putExtra("deliveryAddress", listbean.get(position).getDeliveryAddress());
                                                                    intent.putExtra("deliveryAddressName",listbean.get(position).getDeliveryAddressName());
                                                                    startActivityForResult(intent,7788);
                                                                } else if (view.getId() == R.id.tv_daohang) {
                                                                    // isLoading 0 means not yet loaded, so the route
                                                                    // goes to the loading address; otherwise it goes to
                                                                    // the delivery address. Both start the route screen
                                                                    // with flag 1.
                                                                    if (listbean.get(position).getIsLoading() == 0) {
                                                                        Intent intent = new Intent(OrderDetailActivity.this, RestRouteShowActivity.class);
                                                                        // With no separate latitude it falls back to the
                                                                        // combined string. "120.1,30.2" splits so that index
                                                                        // 0 is the longitude and index 1 the latitude. A
                                                                        // string with no comma adds no coordinates, and the
                                                                        // screen gets only the address and contact extras.
                                                                        if (TextUtils.isEmpty(listbean.get(position).getLoadingLatitude())) {
                                                                            if (!TextUtils.isEmpty(listbean.get(position).getLoadingLnglat())) {
                                                                                String[] strlnglat = listbean.get(position).getLoadingLnglat().split(",");
                                                                                if (strlnglat.length > 1) {
                                                                                    intent.putExtra("Latitude", strlnglat[1]);
                                                                                    intent.putExtra("Longitude", strlnglat[0]);
                                                                                }
                                                                            }
                                                                        } else {
                                                                            intent.putExtra("Latitude", listbean.get(position).getLoadingLatitude());
                                                                            intent.putExtra("Longitude", listbean.get(position).getLoadingLongitude());
                                                                        }
                                                                        intent.putExtra("Address", listbean.get(position).getLoadingAddress());
                                                                        intent.putExtra("AddressName", listbean.get(position).getLoadingAddressName());
                                                                        intent.putExtra("People", listbean.get(position).getLoadingPeople());
                                                                        intent.putExtra("PeoplePhone", listbean.get(position).getLoadingPeoplePhone());
                                                                        intent.putExtra("flag", 1);
                                                                        startActivity(intent);
                                                                    } else {
                                                                        Intent intent = new Intent(OrderDetailActivity.this, RestRouteShowActivity.class);
                                                                        intent.putExtra("Latitude", listbean.get(position).getDeliveryLatitude());
                                                                        intent.putExtra("Longitude", listbean.get(position).getDeliveryLongitude());
                                                                        intent.putExtra("Address", listbean.get(position).getDeliveryAddress());
                                                                        intent.putExtra("AddressName", listbean.get(position).getDeliveryAddressName());
                                                                        intent.putExtra("People", listbean.get(position).getDeliveryName());
                                                                        intent.putExtra("PeoplePhone", listbean.get(position).getDeliveryPhone());
                                                                        intent.putExtra("flag", 1);
                                                                        startActivity(intent);
                                                                    }

                                                                } else if (view.getId() == R.id.tv_zhuanghuo) {
                                                                    // Loading starts here. The order code, pickup
                                                                    // coordinates and charter requirement are stored in
                                                                    // fields because the dialog, the upload and SetData
                                                                    // run later, in separate callbacks.
                                                                    zhuanghuoCode = listbean.get(position).getMindrivercode();
                                                                    if (TextUtils.isEmpty(listbean.get(position).getLoadingLnglat())) {
                                                                        // Same fallback as the arrival branch: the combined
                                                                        // string if present, else "longitude,latitude".
                                                                        zhuangloadLonLat = listbean.get(position).getLoadingLongitude() + "," + listbean.get(position).getLoadingLatitude();
                                                                    } else {
                                                                        zhuangloadLonLat = listbean.get(position).getLoadingLnglat();
                                                                    }
                                                                    charterRequirement = listbean.get(position).getCharterRequirement();
                                                                    // && binds tighter than ||, so two cases query the
                                                                    // receivable addresses first (type 6). In one, the
                                                                    // order has more than one detail and a charter
                                                                    // requirement above 1, e.g. size 3 with requirement
                                                                    // 2. In the other, the requirement is 0 on a
                                                                    // relation with ltlType 1 and isSplit 0. Any other
                                                                    // row, e.g. requirement 1, opens the loading dialog
                                                                    // at once with no address list.
                                                                    if ((listbean.get(position).getIsOrderDetailSize() > 1 && listbean.get(position).getCharterRequirement() > 1) || listbean.get(position).getCharterRequirement() == 0 && orderDetailBean.getData().getLtlType() == 1 && orderDetailBean.getData().getIsSplit() == 0) {
                                                                        // Transport type 0 keeps the per-address mode (0) as
                                                                        // the starting choice, but case 6 sets zhuanghuotype
                                                                        // again from the reply before opening the dialog.
                                                                        zhuanghuotype = listbean.get(position).getTransportType() == 0 ? 0 : 1;
                                                                        loading(true);
                                                                        mParams.clear();
                                                                        mParams.put("orderCode", zhuanghuoCode);
                                                                        // loading(true) is called directly here; case 6
                                                                        // hides it first thing when the reply arrives.
                                                                        mPresenter.getRequest("CtmsDriverSideAPPlistOrderDetailReceiveStatus", BaseUrl.CtmsDriverSideAPPlistOrderDetailReceiveStatus, mParams, 6);

                                                                    } else {
                                                                        zhuanghuotype = 1;
                                                                        ZhuangHuo(null);
                                                                    }

                                                                } else if (view.getId() == R.id.tv_qianshou) {
                                                                    // Sign screen (flag 1). It gets the stage, payment
                                                                    // type and costChange so it can apply the same
                                                                    // payment rules as this screen.
                                                                    Intent intent = new Intent(OrderDetailActivity.this, ZhuangHuoActivity.class);
                                                                    intent.putExtra("code", listbean.get(position).getCode());
                                                                    intent.putExtra("orderStage",orderStage);
                                                                    intent.putExtra("paymentType",listbean.get(position).getPaymentType());
                                                                    intent.putExtra("costChange", costChange);
                                                                    intent.putExtra("flag", 1);
                                                                    startActivityForResult(intent,7788);
                                                                } else if (view.getId() == R.id.tv_huidan) {
                                                                    // The same screen opened with flag 2, the receipt
                                                                    // branch, which needs only the detail code.
                                                                    Intent intent = new Intent(OrderDetailActivity.this, ZhuangHuoActivity.class);
                                                                    intent.putExtra("code", listbean.get(position).getCode());
                                                                    intent.putExtra("flag", 2);
                                                                    startActivityForResult(intent,7788);
                                                                } else if (view.getId() == R.id.tv_yichang) {
                                                                    // Exception report for this detail; the transport
                                                                    // type goes along as "orderType".
                                                                    Intent intent = new Intent(OrderDetailActivity.this, OrderExceptionReportingActivity.class);
                                                                    intent.putExtra("detailcode", listbean.get(position).getCode());
                                                                    intent.putExtra("orderType",listbean.get(position).getTransportType());
                                                                    startActivityForResult(intent,7788);
                                                                } else if (view.getId() == R.id.tv_phtoto) {
                                                                    // Passes each photo group's status flag with its URL
                                                                    // so the viewer can tell which groups exist.
                                                                    Intent intent = new Intent(OrderDetailActivity.this, OrderDetailCheckPhotoActivity.class);
                                                                    intent.putExtra("isLoading", listbean.get(position).getIsLoading());
                                                                    intent.putExtra("isSign", listbean.get(position).getIsSign());
                                                                    intent.putExtra("returnStatus", listbean.get(position).getReturnStatus());
                                                                    intent.putExtra("fillImageUrl", listbean.get(position).getFillImageUrl());
                                                                    intent.putExtra("signImageUrl", listbean.get(position).getSignImageUrl());
                                                                    intent.putExtra("ticketImageUrl", listbean.get(position).getTicketImageUrl());
                                                                    intent.putExtra("isUnload", listbean.get(position).getIsUnload());
                                                                    intent.putExtra("unloadImageUrl", listbean.get(position).getUnloadImageUrl());
                                                                    startActivityForResult(intent,7788);
                                                                } else if (view.getId() == R.id.tv_other_price) {
                                                                    // The other-expenses screen gets the detail's
                                                                    // payment type along with its code.
                                                                    int paymentType = listbean.get(position).getPaymentType();
                                                                    Intent intent = new Intent(OrderDetailActivity.this, OrderOtherExpensesActivity.class);
                                                                    intent.putExtra("paymentType",paymentType);
                                                                    intent.putExtra("ordercode",listbean.get(position).getCode());
                                                                    startActivityForResult(intent,7788);
                                                                }else if (view.getId() == R.id.tv_shoukuan) {
                                                                    // The amount to collect adds the cash-on-delivery
                                                                    // amount, when its receive status is 0, to the
                                                                    // upstream cost, when paymentType and payStatus are
                                                                    // both 0. For example "12.5" plus "30" gives 42.5,
                                                                    // formatted "42.50". A part whose condition fails or
                                                                    // whose string is empty counts as 0.
                                                                    double collectionDelivery = listbean.get(position).getCollectionDeliveryReceiveStatus() == 0 && !TextUtils.isEmpty(listbean.get(position).getCollectionDelivery()) ? Double.parseDouble(listbean.get(position).getCollectionDelivery()) : 0d;
                                                                    double goods  = listbean.get(position).getPaymentType() == 0 && listbean.get(position).getPayStatus() == 0 && !TextUtils.isEmpty(listbean.get(position).getUpstreamCost()) ? Double.parseDouble(listbean.get(position).getUpstreamCost()) : 0d;
                                                                    double receiveMoney =  collectionDelivery + goods;
                                                                    String money = new DecimalFormat("#0.00").format(receiveMoney);
                                                                    // Both parts zero leaves nothing to collect, so a
                                                                    // toast is shown and no screen opens.
                                                                    if(receiveMoney==0){
                                                                        ToastShowShort("收款金额不能为0");
                                                                        return;
                                                                    }
                                                                        final int paymentType = listbean.get(position).getPaymentType();
                                                                        // The collection screen (flag 1) is used only for
                                                                        // payment type 0, a stage other than 1, driver type
                                                                        // "0" and costChange not 1. Every other case shows a
                                                                        // QR code (flag 0) for the same amount.
                                                                        if (paymentType ==0 && orderStage !=1 && Constant.getDriverType().equals("0") && costChange!=1){
                                                                            Intent intent = new Intent(OrderDetailActivity.this, DaoFuShouKuanActivity.class);
                                                                            intent.putExtra("code",listbean.get(position).getCode());
                                                                            intent.putExtra("money",money);
                                                                            intent.putExtra("flag",1);
                                                                            intent.putExtra("orderStage",orderStage);
                                                                            intent.putExtra("paymentType",paymentType);
                                                                            startActivityForResult(intent,7788);
                                                                        }else {
                                                                            Intent intent = new Intent(OrderDetailActivity.this, PayQrCodeActivity.class);
                                                                            intent.putExtra("code",listbean.get(position).getCode());
                                                                            intent.putExtra("money",money);
                                                                            intent.putExtra("flag",0);
                                                                            intent.putExtra("paymentType",paymentType);
                                                                            intent.putExtra("orderStage",orderStage);
                                                                            startActivityForResult(intent,7788);
                                                                        }
                                                                }else if (view.getId() == R.id.bt_edit_recovery || view.getId() == R.id.bt_detail_edit_recovery) {
                                                                    Intent intent = new Intent(OrderDetailActivity.this, RecoveryOrderEditorActivity.class);
                                                                    intent.putExtra("code", listbean.get(position).getCode());
                                                                    intent.putExtra("loadingPeople",listbean.get(position).getLoadingPeople());
                                                                    intent.putExtra("receiveDriverName",listbean.get(position).getReceiveDriverName());
                                                                    intent.putExtra("receiveDriverPhone",listbean.get(position).getReceiveDriverPhone());
                                                                    // Started without a request code, so returning from
                                                                    // the editor does not trigger a reload here.
                                                                    startActivity(intent);
                                                                }
                                                            }
                                                        }
        );
        // Runs after the listener is set, so rows from the first response can be clicked at once.
        inintdata();
    }

    /**
     * Shipper photo URL from the last detail response, stored when the shipment block is shown.
     */
    String imageHead;

    /**
     * Charter requirement of the row being loaded, passed into the loading dialog.
     */
    int charterRequirement;
    /**
     * 0 means the driver picks a receiving address in the dialog and SetData sends detailCode; 1
     * means the whole order is loaded and no detail code is sent.
     */
    int zhuanghuotype = 1;
    /**
     * Pickup "lng,lat" captured when loading starts and sent as loadLonLat by SetData.
     */
    String zhuangloadLonLat;
    /**
     * Opens the loading dialog in the current zhuanghuotype mode with the given address list,
     * which may be null. On confirm it checks the inputs, then closes the dialog and uploads the
     * photo, which starts the type 1 to type 2 request chain.
     */
    private void ZhuangHuo( List<GetOrderNOAddressListBean.OrderListBean> orderListBeans) {
        zhuangHuoDialog = new ZhuangHuoDialog(this, R.style.CustomDialog, zhuanghuotype, orderListBeans, charterRequirement, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog passes its chosen photo path in tag_second and, in address mode, the
                // picked address code in tag_first; an empty path stops the step with a toast.
                String filePath = v.getTag(R.id.tag_second).toString();
                if (TextUtils.isEmpty(filePath)) {
                    ToastShowShort("请上传装货图片");
                } else {
                    // In address mode an empty tag_first blocks submission with a toast. A null
                    // tag skips the check and keeps the previous zhuanghuoDetailCode.
                    if (zhuanghuotype == 0) {
                        if (v.getTag(R.id.tag_first) != null) {
                            String address = v.getTag(R.id.tag_first).toString();
                            if (!TextUtils.isEmpty(address)) {
                                zhuanghuoDetailCode = address;
                            } else {
                                ToastShowShort("请选择收货地址");
                                return;
                            }
                        }
                    } else {
                        // In whole-order mode, when the list has any entry with canReceive 1, a
                        // comma-separated code string is built into zhuanghuoDetailCode; SetData
                        // does not send it in this mode.
                        if (orderListBeans != null && orderListBeans.size() > 0) {
                            List<GetOrderNOAddressListBean.OrderListBean> orderListBeans1 = new ArrayList<>();
                            for (GetOrderNOAddressListBean.OrderListBean dd : orderListBeans) {
                                if (dd.getCanReceive() == 1) {
                                    orderListBeans1.add(dd);
                                }
                            }
                            if (orderListBeans1.size() > 0) {
                                StringBuffer buffer = new StringBuffer();
                                for (int i = 0; i < orderListBeans1.size(); i++) {
                                    buffer.append(orderListBeans.get(i).getCode());
                                    if (i < orderListBeans1.size() - 1) {
                                        buffer.append(",");
                                    }
                                }
                                zhuanghuoDetailCode = buffer.toString();
                            }

                        }
                    }
                    // The dialog is dismissed before the upload so the loading indicator queued by
                    // updataImage is not hidden behind it.
                    zhuangHuoDialog.dismiss();
                    updataImage(filePath);
                }
            }
        });
        zhuangHuoDialog.show();
    }


    /**
     * Items returned by the image picker. Only the first is used, to replace the dialog's photo.
     */
    ArrayList<ImageItem> images = null;

    /**
     * Uploads the photo as a multipart "file" POST with type 1; case 1 turns the returned URL into
     * the loading submit.
     */
    private void updataImage(String filePath) {
        loadinghandler.sendEmptyMessage(0);
        mParams.clear();
        mParams.put("file", new File(filePath));
        mPresenter.postRequest("UpdateImage", BaseUrl.UpdateImage, mParams, 1);
    }

    /**
     * Final loading step. It sends the order code, the uploaded image URL, the current and pickup
     * positions and, in address mode only, the chosen detail code, as a PUT with type 2. Case 2
     * reloads on success and onError reloads on failure.
     */
    private void SetData(String imageUrl) {
        mParams.clear();
        mParams.put("orderCode", zhuanghuoCode);
        mParams.put("fillImageUrl", imageUrl);
        if (zhuanghuotype == 0) {
            mParams.put("detailCode", zhuanghuoDetailCode);
        }
        mParams.put("currLonLat", Constant.getCurrLonLat());
        mParams.put("loadLonLat", zhuangloadLonLat);
        mPresenter.PutRequest("CtmsDriverSideAPPLTLLoading", BaseUrl.CtmsDriverSideAPPLTLLoading, mParams, 2);
    }

    /**
     * dialog
     */
    ZhuangHuoDialog zhuangHuoDialog;

    /**
     * Two unrelated results are handled: a sub-screen reporting a change, and an image picked for
     * the loading dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 7654 result from any 7788 screen is passed on to this activity's caller with the same
        // code, and the detail is reloaded to show the change.
        if (requestCode == 7788) {
           if(resultCode==7654){
               setResult(7654);
               inintdata();
           }
        }
        // Only picker results with REQUEST_CODE_SELECT are taken. The first image is saved through
        // ImageUtils.saveBitmap, and the saved path is handed to the loading dialog only while it
        // is still showing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    String filePath = ImageUtils.saveBitmap(this, images.get(0).path);
                    if (zhuangHuoDialog.isShowing()) {
                        zhuangHuoDialog.setFilePath(filePath);
                    }
                }

            }
        }
    }

    /**
     * Request code matched against picker results in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    /**
     * Shows the loading indicator and requests the relation, with Code appended to the URL path
     * and the driver's user code as a parameter. The type 0 reply rebuilds the whole screen, and a
     * type 0 error closes the activity.
     */
    private void inintdata() {
        loadinghandler.sendEmptyMessage(0);
        mParams.clear();
        mParams.put("driverUserCode", Constant.getCode());
        mPresenter.getRequest("CtmsOrderRelation", BaseUrl.CtmsOrderRelation + "/" + Code, mParams, 0);
    }


    /**
     * One callback for all requests; the type picks how the message body is handled. Each branch
     * that ends a request hides the loading indicator itself.
     */
    @Override
    public void onSuccess(String message, int type) {
        switch (type) {
            case 0:
                Log.e("OrderDetail", message);
                // Parses the whole body into OrderDetailBean, and every later step reads its data
                // object.
                orderDetailBean = JsonUtils.GsonToBean(message, OrderDetailBean.class);
                danhao.setText(orderDetailBean.getData().getRelationNumber());
                orderStage = orderDetailBean.getData().getOrderStage();
                costChange = orderDetailBean.getData().getCostChange();
                if(orderStage == 1 || orderStage == 2){
                    llDriverInfo.setVisibility(View.GONE);
                }else {
                    llDriverInfo.setVisibility(View.VISIBLE);
                }
                // Only driver type "1" sees a dispatch button: isSingle 1 shows tvPaiOrder, 2
                // shows tvAllot, and any other value hides both. Every other driver type hides
                // both.
                if (Constant.getDriverType().equals("1")) {
                    if (orderDetailBean.getData().getIsSingle() == 1) {
                        tvPaiOrder.setVisibility(View.VISIBLE);
                        tvAllot.setVisibility(View.GONE);
                    } else if (orderDetailBean.getData().getIsSingle() == 2) {
                        tvPaiOrder.setVisibility(View.GONE);
                        tvAllot.setVisibility(View.VISIBLE);
                    } else {
                        tvPaiOrder.setVisibility(View.GONE);
                        tvAllot.setVisibility(View.GONE);
                    }
                } else {
                    tvPaiOrder.setVisibility(View.GONE);
                    tvAllot.setVisibility(View.GONE);
                }
                // paymentType 1 picks one payment label; every other value picks the other.
                if (orderDetailBean.getData().getPaymentType() == 1) {
                    txtOrderAllPriceStates.setText("现付");
                } else {
                    txtOrderAllPriceStates.setText("到付");
                }
                // A finished relation hides navigation and cancel. Status 4 gets a blue label, 5,
                // 6 and 7 each get their own red label, and any other status gets the green label.
                if (orderDetailBean.getData().getIsFinished() == 1) {
                    tvDaohang.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                    if (orderDetailBean.getData().getStatus() == 4) {
                        txtStates.setText("已取消");
                        txtStates.setTextColor(mContext.getResources().getColor(R.color.OedrtListBlueck));
                        txtStates.setBackgroundResource(R.drawable.bg_null_ordet_list_blue);
                    } else if (orderDetailBean.getData().getStatus() == 5) {
                        txtStates.setText("异常结束");
                        txtStates.setTextColor(mContext.getResources().getColor(R.color.OedrtLisRed));
                        txtStates.setBackgroundResource(R.drawable.bg_null_ordet_list_red);
                    } else if (orderDetailBean.getData().getStatus() == 6) {
                        txtStates.setText("取货失败");
                        txtStates.setTextColor(mContext.getResources().getColor(R.color.OedrtLisRed));
                        txtStates.setBackgroundResource(R.drawable.bg_null_ordet_list_red);
                    } else if (orderDetailBean.getData().getStatus() == 7) {
                        txtStates.setText("送货失败");
                        txtStates.setTextColor(mContext.getResources().getColor(R.color.OedrtLisRed));
                        txtStates.setBackgroundResource(R.drawable.bg_null_ordet_list_red);
                    } else {
                        txtStates.setText("已完成");
                        txtStates.setTextColor(mContext.getResources().getColor(R.color.OedrtListGreen));
                        txtStates.setBackgroundResource(R.drawable.bg_null_ordet_list_geeen);
                    }
                } else {
                    tvDaohang.setVisibility(View.VISIBLE);
                    // An unfinished relation always shows navigation, but cancel only while isLoad
                    // is not 1.
                    if (orderDetailBean.getData().getIsLoad() == 1) {
                        tvDelete.setVisibility(View.GONE);
                    } else {
                        tvDelete.setVisibility(View.VISIBLE);
                    }
                    // Status 0 or 1 gets the orange label; 2, 3 and every other value share one
                    // blue label.
                    if (orderDetailBean.getData().getStatus() == 1 || orderDetailBean.getData().getStatus() == 0) {
                        txtStates.setText("待运输");
                        txtStates.setTextColor(mContext.getResources().getColor(R.color.OedrtListOrange));
                        txtStates.setBackgroundResource(R.drawable.bg_null_ordet_list_oring);
                    } else if (orderDetailBean.getData().getStatus() == 2) {
                        txtStates.setText("运输中");
                        txtStates.setTextColor(mContext.getResources().getColor(R.color.OedrtListBlueck));
                        txtStates.setBackgroundResource(R.drawable.bg_null_ordet_list_blue);
                    } else if (orderDetailBean.getData().getStatus() == 3) {
                        txtStates.setText("运输中");
                        txtStates.setTextColor(mContext.getResources().getColor(R.color.OedrtListBlueck));
                        txtStates.setBackgroundResource(R.drawable.bg_null_ordet_list_blue);
                    } else {
                        txtStates.setText("运输中");
                        txtStates.setTextColor(mContext.getResources().getColor(R.color.OedrtListBlueck));
                        txtStates.setBackgroundResource(R.drawable.bg_null_ordet_list_blue);
                    }
                }
                // isReserve 1 selects one time prefix and any other value the other; a null
                // creation time leaves the field empty either way.
                if (orderDetailBean.getData().getIsReserve() == 1) {
                    txtOrderDetailTime.setText(orderDetailBean.getData().getGmtCreated() == null ? "" : "预约：" + orderDetailBean.getData().getGmtCreated());
                } else {
                    txtOrderDetailTime.setText(orderDetailBean.getData().getGmtCreated() == null ? "" : "实时：" + orderDetailBean.getData().getGmtCreated());
                }
                txtOrderDetailCarltype.setText(orderDetailBean.getData().getVehicleType() == null ? "" : orderDetailBean.getData().getVehicleType());
                txtOrderAllPrice.setText(orderDetailBean.getData().getTotalDriverFreight() == null ? "" : "¥" + orderDetailBean.getData().getTotalDriverFreight());
                txtOrderAllDistance.setText(orderDetailBean.getData().getAllDistance() == null ? "" : orderDetailBean.getData().getAllDistance() + "km");
                // A null cash-on-delivery total shows "¥0.00", while the price and distance fields
                // show empty text for null.
                txtOrderAllDaishou.setText(orderDetailBean.getData().getCollectionDeliveryTotal() == null ? "¥0.00" : "¥" + orderDetailBean.getData().getCollectionDeliveryTotal());
                // The shipper block is filled only when a shipment object is present; otherwise
                // the views keep what they showed before.
                if (orderDetailBean.getData().getShipment() != null) {
                    ShipmentBean shipmentBean = orderDetailBean.getData().getShipment();
                    txtShipName.setText(shipmentBean.getShipmentName() == null ? "" : shipmentBean.getShipmentName());
                    txtShipPhone.setText(Utils.getPhoneXing(shipmentBean.getShipmentPhone()));
                    txtShipOrderCount.setText(shipmentBean.getShipmentScore() == null ? "" : "评分：" + shipmentBean.getShipmentScore());
                    txtShipPingfen.setText(shipmentBean.getShipmentOrderNum() == null ? "" : "历史订单：" + shipmentBean.getShipmentOrderNum());
                    GlideUtils.loadImageView(this, shipmentBean.getShipmentPhoto(), R.mipmap.denglu_login, imgHeard);
                    imageHead = shipmentBean.getShipmentPhoto();
                }
                // Cleared before the rebuild so a reload never leaves rows from the previous
                // response.
                listbean.clear();
                if (orderDetailBean.getData().getCtmsOrderVOList() != null && orderDetailBean.getData().getCtmsOrderVOList().size() > 0) {
                    List<OrderDetailBean.CtmsOrderDetailVOListBean> listbean1 = new ArrayList<>();
                    // Flattens every order's detail list into listbean in response order, so an
                    // order's rows stay together and begin with its header row.
                    for (int j = 0; j < orderDetailBean.getData().getCtmsOrderVOList().size(); j++) {
                        int orderDetailSize = orderDetailBean.getData().getCtmsOrderVOList().get(j).getCtmsOrderDetailVOList().size();
                        List<OrderDetailBean.CtmsOrderDetailVOListBean> ctmsOrderDetailVOListBeans = orderDetailBean.getData().getCtmsOrderVOList().get(j).getCtmsOrderDetailVOList();
                        if (ctmsOrderDetailVOListBeans.size() > 0) {
                            // Only the first detail of each order is marked as header and given
                            // the order-level values: detail count, charter requirement, order
                            // code (as mindrivercode), and the load, receive, finished and arrived
                            // flags. The tv_daoda and tv_zhuanghuo branches read these values.
                            ctmsOrderDetailVOListBeans.get(0).setHeader(true);
                            ctmsOrderDetailVOListBeans.get(0).setIsOrderDetailSize(orderDetailSize);
                            ctmsOrderDetailVOListBeans.get(0).setCharterRequirement(orderDetailBean.getData().getCtmsOrderVOList().get(j).getCharterRequirement());
                            ctmsOrderDetailVOListBeans.get(0).setMindrivercode(orderDetailBean.getData().getCtmsOrderVOList().get(j).getCode());
                            ctmsOrderDetailVOListBeans.get(0).setIsDriverLoad(orderDetailBean.getData().getCtmsOrderVOList().get(j).getIsLoad());
                            ctmsOrderDetailVOListBeans.get(0).setIsDricerReceive(orderDetailBean.getData().getCtmsOrderVOList().get(j).getIsReceive());
                            ctmsOrderDetailVOListBeans.get(0).setIsOrderisIsFinished(orderDetailBean.getData().getCtmsOrderVOList().get(j).getIsFinished());
                            ctmsOrderDetailVOListBeans.get(0).setIsArriveLoadAddress(orderDetailBean.getData().getCtmsOrderVOList().get(j).getIsArriveLoadAddress());
                        }
                        // Every detail, header or not, gets the receiving driver's name and phone
                        // so the edit buttons can pass them on.
                        if (ctmsOrderDetailVOListBeans != null) {
                            for (OrderDetailBean.CtmsOrderDetailVOListBean data : ctmsOrderDetailVOListBeans) {
                                data.setReceiveDriverName(orderDetailBean.getData().getCtmsOrderVOList().get(j).getReceiveDriverName());
                                data.setReceiveDriverPhone(orderDetailBean.getData().getCtmsOrderVOList().get(j).getReceiveDriverPhone());
                            }
                        }

                        listbean.addAll(ctmsOrderDetailVOListBeans);

                    }
                    // In status 2 each detail with isAutoSign 1 and both coordinates present
                    // becomes a geofence with its code, latitude, longitude and radius. When there
                    // is at least one, AutoSignInService is started with the list, and every
                    // reload in that status starts it again with the current list.
                    if (orderDetailBean.getData().getStatus() == 2) {
                        List<GeoFenceData> geoFenceData = new ArrayList<>();
                        for (OrderDetailBean.CtmsOrderDetailVOListBean bean : listbean) {
                            if (bean.getIsAutoSign() == 1 && !TextUtils.isEmpty(bean.getLatitude()) && !TextUtils.isEmpty(bean.getLongitude())) {
                                geoFenceData.add(new GeoFenceData(bean.getCode(), Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude()), Float.valueOf(bean.getRadius())));
                            }
                        }
                        if (geoFenceData.size() > 0) {
                            Intent intent = new Intent(this, AutoSignInService.class);
                            intent.putParcelableArrayListExtra("extra_geo_fence_data",(ArrayList)geoFenceData);
                            startService(intent);
                        }

                    }
                }

                // The adapter gets the new stage before the redraw, so rows are drawn with the
                // current stage.
                orderAddressListAdapter.setOrderStage(orderStage);
                orderAddressListAdapter.notifyDataSetChanged();
                loadinghandler.sendEmptyMessage(1);
                break;
            // The upload reply's "data" string is taken as the image URL and goes straight into
            // SetData. The indicator stays up until the type 2 reply, and a parse failure hides it
            // here.
            case 1:
                try {
                    JSONObject jsonObject1 = new JSONObject(message);
                    String imageUrl = jsonObject1.getString("data");
                    SetData(imageUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadinghandler.sendEmptyMessage(1);
                }
                break;
            // Loading submitted: the indicator is hidden and a reload shows the new row state.
            case 2:
                loadinghandler.sendEmptyMessage(1);
                ToastShowShort("提交成功");
                inintdata();
                break;
            // Cancel succeeded: the cancel button is enabled again, the caller gets the 7654
            // result, and the screen closes.
            case 3:
                tvDelete.setClickable(true);
                loadinghandler.sendEmptyMessage(1);
                ToastShowShort("取消订单成功");
                setResult(7654);
                finish();
                break;
            case 4:
                loadinghandler.sendEmptyMessage(1);
                ToastShowShort("已到达装货地附近，请联系货主装货");
                inintdata();
                break;
            // The number-binding reply is read for a number to dial: "telX" first, then "Tel",
            // which wins when both are present. A reply without "data" dials nothing, and a parse
            // failure is only logged.
            case 5:
                try {
                    loading(false);
                    JSONObject jsonObject = new JSONObject(message);
                    String phone="";
                    if (jsonObject.has("data")) {

                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");

                        if (jsonObject1.has("telX")) {
                            phone = jsonObject1.getString("telX");
                        }
                        if (jsonObject1.has("Tel")) {
                            phone = jsonObject1.getString("Tel");
                        }

                        // Runs even when neither key was present, in which case it is given the
                        // empty string.
                        Utils.call(this,phone);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();

                }
                break;
            // Receivable-address reply for the loading action. getLast() equal to 1 skips the
            // address choice and loads the whole order.
            case 6:
                loading(false);
                GetOrderNOAddressListBean  getOrderNOAddressListBean = JsonUtils.GsonToBean(message,GetOrderNOAddressListBean.class);
                if(getOrderNOAddressListBean.getData().getLast()==1){
                    zhuanghuotype=1;
                    ZhuangHuo(null);
                }else {
                    // Entries with canReceive 1 are counted. If any exist the dialog opens in
                    // address mode with the full list from the reply; if none exist a toast is
                    // shown and the detail is reloaded.
                    List<GetOrderNOAddressListBean.OrderListBean> orderListBeans = new ArrayList<>();
                    if(getOrderNOAddressListBean.getData().getOrderList()!=null){
                        for(int i=0;i<getOrderNOAddressListBean.getData().getOrderList().size();i++){
                            if(getOrderNOAddressListBean.getData().getOrderList().get(i).getCanReceive()==1){
                                orderListBeans.add(getOrderNOAddressListBean.getData().getOrderList().get(i));
                            }
                        }
                        if(orderListBeans.size()>0){
                            zhuanghuotype=0;
                            ZhuangHuo(getOrderNOAddressListBean.getData().getOrderList());
                        }else {
                            ToastShowShort("很抱歉，该订单已经被其他司机全部完成");
                            inintdata();
                        }
                    }else {
                        zhuanghuotype=1;
                        ZhuangHuo(getOrderNOAddressListBean.getData().getOrderList());
                    }

                }
                break;

        }
    }

    /**
     * Every failure hides the indicator and enables the cancel button again. A failed detail load
     * closes the screen, a failed upload asks for a new upload, and a failed loading submit
     * reloads; other types need nothing more.
     */
    @Override
    public void onError(StatusValues message, int type) {
        loadinghandler.sendEmptyMessage(1);
        tvDelete.setClickable(true);
        switch (type) {
            case 0:
                finish();
                break;
            case 1:
                ToastShowShort("上传图片失败，请重新上传");
                break;
            case 2:
                inintdata();
                break;
            default:
                break;
        }
    }

    /**
     * Called by the presenter when a request starts; nothing happens here because callers queue
     * the indicator themselves.
     */
    @Override
    public void onStart(int type) {

    }

    /**
     * Created without a looper argument, so it uses the looper of the thread that built the
     * activity. Messages 0 and 1 show and hide the loading indicator there after the current work
     * finishes; other values are ignored.
     */
    Handler loadinghandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 0:
                        loading(true);
                        break;
                    case 1:
                        loading(false);
                        break;
                    default:
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Binding the shipper's number needs both CALL_PHONE and READ_PHONE_STATE. With both granted
     * it posts telB with type 5, and case 5 dials the number in the reply. Otherwise it only asks
     * for the permissions, with request code 1, and sends nothing.
     */
    private void takePhotoRequestPermission(String telB) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            mParams.clear();
            mParams.put("telB", telB);
            mPresenter.postRequest("BindMethodAXB", BaseUrl.BindMethodAXB, mParams, 5);
            loading(true);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE,Manifest.permission.READ_PHONE_STATE}, 1);
        }
    }

    /**
     * Header buttons. Most open a screen with Code and the shipper code under request code 7788,
     * so a 7654 result reloads.
     */
    @OnClick({R.id.img_phone, R.id.tv_allot, R.id.tv_check, R.id.tv_checktousu, R.id.tv_daohang, R.id.tv_delete, R.id.tv_evaluate, R.id.tv_pai_order, R.id.tv_tousu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_phone:
                // Offers to call the shipper phone from the last detail response.
                Dialog(orderDetailBean.getData().getShipmentPhone());
                break;
            case R.id.tv_allot:
                // The same dispatch screen serves both buttons: tv_allot passes flag 1 and
                // tv_pai_order flag 0.
                Intent intent2 = new Intent(this, OrderPaiDanActivity.class);
                intent2.putExtra("bar", Code);
                intent2.putExtra("flag", 1);
                startActivityForResult(intent2,7788);
                break;
            case R.id.tv_check:
                Intent intent1 = new Intent(this, OrderEvaluationDetailActivity.class);
                intent1.putExtra("ordercode", Code);
                intent1.putExtra("shipmentCode", orderDetailBean.getData().getShipmentCode());
                // The order number shown in danhao is passed on as text.
                intent1.putExtra("order", danhao.getText().toString());
                startActivityForResult(intent1,7788);
                break;
            case R.id.tv_checktousu:
                Intent intent3 = new Intent(this, UserComplaintActivity.class);
                intent3.putExtra("ordercode", Code);
                intent3.putExtra("shipmentCode", orderDetailBean.getData().getShipmentCode());
                startActivityForResult(intent3,7788);
                break;
            case R.id.tv_daohang:
                // Relation-wide route (flag 2), keyed by the relation code rather than one
                // address.
                Intent intent4 = new Intent(this, RestRouteShowActivity.class);
                intent4.putExtra("orderRelationCode", Code);
                intent4.putExtra("flag", 2);
                startActivity(intent4);
                break;
            case R.id.tv_delete:
                // After confirmation the cancel button is disabled until a reply comes back; case
                // 3 or onError enables it again, so a second tap cannot send another cancel.
                myDialog = new MyDialog(OrderDetailActivity.this, R.style.CustomDialog, "操作提醒", "确定取消此订单吗?", new View.OnClickListener() {
                    public void onClick(View v) {
                        myDialog.dismiss();
                        tvDelete.setClickable(false);
                        loadinghandler.sendEmptyMessage(0);
                        mParams.clear();
                        mParams.put("orderRelationCode", Code);
                        mParams.put("driverUserCode", Constant.getCode());
                        mPresenter.PutRequest("CtmsDriverSideAPPCancelReceiveOrder", BaseUrl.CtmsDriverSideAPPCancelReceiveOrder, mParams, 3);
                    }
                });
                myDialog.show();
                break;
            case R.id.tv_evaluate:
                Intent intent = new Intent(this, OrderEvaluationActivity.class);
                intent.putExtra("ordercode", Code);
                intent.putExtra("shipmentCode", orderDetailBean.getData().getShipmentCode());
                startActivityForResult(intent,7788);
                break;
            case R.id.tv_pai_order:
                Intent intent6 = new Intent(this, OrderPaiDanActivity.class);
                intent6.putExtra("bar", Code);
                intent6.putExtra("flag", 0);
                startActivityForResult(intent6,7788);
                break;
            case R.id.tv_tousu:
                Intent intent5 = new Intent(this, OrderComplaintActivity.class);
                intent5.putExtra("ordercode", Code);
                intent5.putExtra("shipmentCode", orderDetailBean.getData().getShipmentCode());
                startActivityForResult(intent5,7788);
                break;
        }
    }

    /**
     * 弹出选择框
     *
     * @return dialog
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // Builds and shows the bottom selection dialog with the given labels; taps go to the
        // listener.
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener,
                names);
        dialog.show();
        return dialog;
    }

    /**
     * Shows a one-item menu with the phone. Choosing it, position 0, starts the permission check
     * and the number-binding request, not a direct call.
     */
    public void Dialog(final String ship_phone) {
        List<String> nameList = new ArrayList<>();
        nameList.add("呼叫: " + ship_phone);
        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        takePhotoRequestPermission(ship_phone);

                        break;
                }

            }
        }, nameList);
    }


}
