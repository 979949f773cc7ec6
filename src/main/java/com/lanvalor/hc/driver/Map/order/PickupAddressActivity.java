/*
 * Drives a reorderable list of pickup stops (pointType 0) or delivery stops (pointType 1) for one
 * driver, taken from the launching intent. Each row has a right swipe menu whose failure and
 * success items start multi-step server flows: an optional arrival confirmation, a receive-status
 * lookup, a photo dialog, an image upload and a final status update. Every request goes through
 * mPresenter with a numeric request type, and onSuccess dispatches on that number to the next
 * step, so each flow is chained through callbacks. The row being acted on is kept in positions and
 * read by those later callbacks. Leaving by the back key or the bound click returns the list to
 * the caller with result code 7788 and posts the current order of stop codes to the server.
 */
package com.lanvalor.hc.driver.Map.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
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
import com.lanvalor.hc.driver.Utils.ImageUtils;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.View.GoodsPhotoDialog;
import com.lanvalor.hc.driver.View.MyDialog;
import com.lanvalor.hc.driver.View.PickUpFailDialog;
import com.lanvalor.hc.driver.View.ZhuangHuoDialog;
import com.lanvalor.hc.driver.activity.order.QianShouActivity;
import com.lanvalor.hc.driver.adapter.PickUpAddressAdapter;
import com.lanvalor.hc.driver.adapter.PickUpAddressEndAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.EventBean;
import com.lanvalor.hc.driver.bean.GetOrderNOAddressListBean;
import com.lanvalor.hc.driver.bean.ListDictBean;
import com.lanvalor.hc.driver.bean.MapTaketoSendBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.imagepicker.bean.ImageItem;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 操作中的拖动交换位置
 */

public class PickupAddressActivity extends BaseActivity implements BaseView {
    /**
     * These views are bound by ButterKnife.bind in onCreate, so they are null before that call.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    /**
     * Only one of the two adapters is created, chosen by pointType in inintview; the other stays
     * null.
     */
    PickUpAddressAdapter pickUpAddressAdapter;
    PickUpAddressEndAdapter pickUpAddressEndAdapter;
    private BaseRequestModelImpl mPresenter;
    /**
     * Rows for pickup mode, taken from the intent extra "stardataList" in onCreate and later
     * refilled in place by the refresh response (type 5).
     */
    private List<MapTaketoSendBean.DataBean.LoadingAddressBean> startdataList = new ArrayList<>();//开始的
    /**
     * Rows for delivery mode, from the extra "enddataList"; in pickup mode it is replaced by the
     * refresh response and is then returned to the caller as well.
     */
    private List<MapTaketoSendBean.DataBean.DeliveryAddressBean> enddataList = new ArrayList<>();//结束的
    private int pointType = 0;//0 取货页面 1送货页面
    /**
     * ExceptionTypesName and ExceptionTypesCode are parallel lists filled together from the
     * dictionary response, so the picker's selected index into the names also indexes the matching
     * code.
     */
    List<String> ExceptionTypesName = new ArrayList<>();
    List<String> ExceptionTypesCode = new ArrayList<>();
    OptionsPickerView pvOptionExceptionTypes;
    /**
     * Code of the failure reason chosen in the picker, sent as failRemark.
     */
    String SexceptionTypesCode;
    /**
     * Selects the loading flow used by the dialog and SetData: 0 means a receive detail must be
     * chosen and is sent as detailCode; 1 sends no detailCode.
     */
    int zhuanghuotype = 1;//1是无订单 0是有订单
    /**
     * Filled only when zhuanghuotype is 0, from the dialog's tag_first, and read by SetData after
     * the upload returns.
     */
    String zhuanghuoDetailCode; //装货时  有2个订单的选择时的detailcode
    private GoodsPhotoDialog goodsPhotoDialog;
    String pricefilepath;
    ZhuangHuoDialog zhuangHuoDialog;
    /**
     * Adapter position of the row whose swipe menu was tapped; set in mItemMenuClickListener and
     * read by every later dialog and response step of that flow, so it has to keep pointing at the
     * same row until the flow ends.
     */
    private int positions;
    /**
     * Detail code chosen in PickUpFailDialog; an empty string makes the failure request leave
     * detailCode out.
     */
    String pickupfailCode;
    PickUpFailDialog pickUpFailDialog;
    /**
     * Request code expected with image picker results in onActivityResult, which also requires
     * result code 1004.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    @BindView(R.id.txt_state)
    TextView txtState;
    /**
     * Sent with list refresh requests only when flag is 2.
     */
    String orderRelationCode;
    /**
     * Extra "flag" from the intent; only the value 2 changes behaviour, by adding
     * orderRelationCode to refresh requests.
     */
    private int flag = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_swiperecyclervew);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        // A missing extra falls back to 0 here, which selects pickup mode.
        pointType = getIntent().getIntExtra("pointType", 0);
        flag = getIntent().getIntExtra("flag", 0);
        orderRelationCode = getIntent().getStringExtra("orderRelationCode");
        if (pointType == 0) {//取货
            tvTitle.setText("取货列表");
            // Driver type "1" gets only this explanatory text here; the same check in
            // mSwipeMenuCreator adds no menu items for that type, while drag reordering stays on.
            if (Constant.getDriverType().equals("1")) {
                txtState.setText("长按地址上下拖动调整取货顺序，您是车队长不能取货需要您派单的司机操作");
            } else {
                txtState.setText("长按地址上下拖动调整取货顺序，左拖动提醒放弃取货/取货成功");
            }
            // The cast assumes the extra holds a list of pickup rows; if the extra is absent the
            // list becomes null and is handed to the adapter as is.
            startdataList = (List<MapTaketoSendBean.DataBean.LoadingAddressBean>) getIntent().getSerializableExtra("stardataList");
            // mParams is shared by all requests, so each request clears it first to avoid sending
            // keys left over from an earlier one.
            mParams.clear();
            mParams.put("types", "takeexceptionTypes");
            // Request type 1 loads the pickup failure reasons; the picker exists only after this
            // response, which is why callers check pvOptionExceptionTypes for null before showing
            // it.
            mPresenter.getRequest("ListDict", BaseUrl.ListDict, mParams, 1);
        } else {//送货
            tvTitle.setText("送货列表");
            if (Constant.getDriverType().equals("1")) {
                txtState.setText("长按地址上下拖动调整取货顺序，您是车队长不能送货需要您派单的司机操作");
            } else {
                txtState.setText("长按地址上下拖动调整取货顺序，左拖动提醒放弃送货/送货成功");
            }
            enddataList = (List<MapTaketoSendBean.DataBean.DeliveryAddressBean>) getIntent().getSerializableExtra("enddataList");
            mParams.clear();
            mParams.put("types", "giveexceptionTypes");
            // Same dictionary request, asking for the delivery failure reasons.
            mPresenter.getRequest("ListDict", BaseUrl.ListDict, mParams, 1);
        }
        // Runs after the list is read from the intent, because the adapter is built over the
        // current list.
        inintview();
    }

    MyDialog DontDialog;

    /**
     * Asks the driver to confirm arrival at the loading address before a pickup outcome can be
     * reported. On confirm it sends the arrive request with the passed flag as its request type, 8
     * from the success flow or 10 from the failure flow, so onSuccess resumes the chosen flow once
     * arrival is recorded. The parameter flag hides the field of the same name inside this method.
     */
    private void DaoDaShowDialog(int position, int flag) {
        DontDialog = new MyDialog(this, R.style.CustomDialog,
                "操作提醒", "还未到达装货地，是否先确认到达装货地？",
                v -> {
                    DontDialog.dismiss();
                    loading(true);
                    mParams.clear();
                    // Uses the position passed in, which the menu listener has also stored in
                    // positions.
                    mParams.put("orderCode", startdataList.get(position).getCode());
                    mParams.put("currLonLat", Constant.getCurrLonLat());
                    // loadLonLat is built as "longitude,latitude"; for example longitude 120.1 and
                    // latitude 30.2 give "120.1,30.2".
                    mParams.put("loadLonLat", startdataList.get(position).getLongitude() + "," + startdataList.get(position).getLatitude());
                    mPresenter.PutRequest("CtmsDriverSideAPPArrive",
                            BaseUrl.CtmsDriverSideAPPArrive, mParams, flag);
                });
        DontDialog.show();
    }

    /**
     * Wires the drag, swipe menu and state listeners to the recycler view, then builds the adapter
     * for the current mode over the list read in onCreate.
     */
    private void inintview() {
        // 长按拖拽，默认关闭。
        swipeRecyclerView.setLongPressDragEnabled(true);
        // 设置Item菜单创建器。
        swipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        // 设置Item菜单点击监听。
        swipeRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        // Drags swap rows in the backing list as they happen; the new order reaches the server
        // only when the screen is left.
        swipeRecyclerView.setOnItemMoveListener(mItemMoveListener);// 监听拖拽，更新UI。
        swipeRecyclerView.setOnItemStateChangedListener(mStateChangedListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        swipeRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list object held in startdataList or enddataList at this
        // moment.
        if (pointType == 0) {
            pickUpAddressAdapter = new PickUpAddressAdapter(this, startdataList, pointType);
            swipeRecyclerView.setAdapter(pickUpAddressAdapter);
        } else {
            pickUpAddressEndAdapter = new PickUpAddressEndAdapter(this, enddataList, pointType);
            swipeRecyclerView.setAdapter(pickUpAddressEndAdapter);
        }

    }

    /**
     * 装货
     */
    private void Zhuanghuo(List<GetOrderNOAddressListBean.OrderListBean> orderNOAddressListBean) {
        // The dialog reports its input through view tags: tag_second carries the saved photo path
        // and tag_first the chosen detail code. A photo is required in both modes and a detail
        // code only when zhuanghuotype is 0. Once valid, the photo is uploaded with request type
        // 0, whose response passes the image URL to SetData. The photo path reaches this dialog
        // through onActivityResult calling setFilePath while it is showing.
        zhuangHuoDialog = new ZhuangHuoDialog(this, R.style.CustomDialog, zhuanghuotype, orderNOAddressListBean, startdataList.get(positions).getCharterRequirement(), v -> {
            String tou = v.getTag(R.id.tag_second).toString();
            if (TextUtils.isEmpty(tou)) {
                ToastShowShort("请上传装货图片");
            } else {
                if (zhuanghuotype == 0) {  //需要挑选地址
                    // Only in this mode does the dialog offer a detail choice, so only here is
                    // tag_first checked.
                    String first = v.getTag(R.id.tag_first).toString();

                    if (TextUtils.isEmpty(first)) {
                        ToastShowShort("请选择收货地址");
                    } else {
                        zhuanghuoDetailCode = first;
                        zhuangHuoDialog.dismiss();
                        loading(true);
                        mParams.clear();
                        mParams.put("file", new File(tou));
                        mPresenter.postRequest("UpdateImage", BaseUrl.UpdateImage, mParams, 0);
                    }
                } else {
                    zhuangHuoDialog.dismiss();
                    loading(true);
                    mParams.clear();
                    mParams.put("file", new File(tou));
                    mPresenter.postRequest("UpdateImage", BaseUrl.UpdateImage, mParams, 0);
                }
            }
        });
        zhuangHuoDialog.show();
    }

    /**
     * 取货失败
     */
    private void PickUpFailShow(List<GetOrderNOAddressListBean.OrderListBean> list) {
        // For orders with several details, lets the driver pick which receive detail fails; the
        // chosen code is stored in pickupfailCode and the failure reason picker is shown next. The
        // full order list from the server is passed, not only the entries that can be abandoned.
        pickUpFailDialog = new PickUpFailDialog(this, R.style.CustomDialog, list, startdataList.get(positions).getCharterRequirement(), v -> {
            String first = v.getTag(R.id.tag_first).toString();
            if (TextUtils.isEmpty(first)) {
                ToastShowShort("请选择收货地址");
            } else {
                pickupfailCode = first;
                pickUpFailDialog.dismiss();
                if (pvOptionExceptionTypes != null)
                    pvOptionExceptionTypes.show();
            }

        });
        pickUpFailDialog.show();
    }

    /**
     * @explain 异常类型的选择
     */
    private void initExceptionTypesOptionsPicker() {
        // Builds the failure reason picker titled for the current mode. Choosing a reason opens a
        // confirmation dialog; confirming posts a pickup failure (type 2, by order code) or a
        // delivery failure (type 3, by the row's own code), both for the row in positions.
        String TitleText = "";
        if (pointType == 0) {
            TitleText = "取货失败原因";
        } else {
            TitleText = "送货失败原因";
        }
        pvOptionExceptionTypes = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                SexceptionTypesCode = ExceptionTypesCode.get(options1);
                DontDialog = new MyDialog(PickupAddressActivity.this, R.style.CustomDialog,
                        "操作提醒", "确定上报?上报后此订单将结束，请确定上报信息的真实性",
                        view -> {
                            DontDialog.dismiss();
                            if (pointType == 0) {
                                loading(true);
                                mParams.clear();
                                mParams.put("orderCode", startdataList.get(positions).getCode());
                                mParams.put("failRemark", SexceptionTypesCode);
                                if (!TextUtils.isEmpty(pickupfailCode)) {
                                    // Left out for single-detail orders, where pickupfailCode was
                                    // reset to an empty string before the picker was shown.
                                    mParams.put("detailCode", pickupfailCode);
                                }
                                mParams.put("driverUserCode", Constant.getCode());
                                mPresenter.postRequest("CtmsDriverSideAPPPickUpFail",
                                        BaseUrl.CtmsDriverSideAPPPickUpFail, mParams, 2);
                            } else {//送货的 没有异常收货地址
                                loading(true);
                                mParams.clear();
                                // Delivery rows are reported by their own code as orderDetailCode,
                                // with no receive detail choice.
                                mParams.put("orderDetailCode", enddataList.get(positions).getCode());
                                mParams.put("failRemark", SexceptionTypesCode);
                                mParams.put("driverUserCode", Constant.getCode());
                                mPresenter.postRequest("CtmsDriverSideAPPDeliveryFail", BaseUrl.CtmsDriverSideAPPDeliveryFail, mParams, 3);
                            }
                        });
                DontDialog.show();
            }
        }).setTitleText(TitleText).build();

        // The names list fixes the picker's indices, which the select listener uses to read
        // ExceptionTypesCode.
        pvOptionExceptionTypes.setPicker(ExceptionTypesName);// 条件选择器初始化
    }

    /**
     * 上报参数
     */
    private void SetData(String url) {
        // Final step of the success flow, called with the uploaded image URL from request type 0.
        // Pickup sends a loading update with the order code, both locations and, when
        // zhuanghuotype is 0, the chosen detail code; delivery sends a sign image for the row's
        // code with the current location. Both use request type 4, so one onSuccess branch handles
        // either result.
        mParams.clear();
        if (pointType == 0) {//取货
            mParams.put("orderCode", startdataList.get(positions).getCode());
            mParams.put("fillImageUrl", url);
            if (zhuanghuotype == 0) {
                mParams.put("detailCode", zhuanghuoDetailCode);
            }
            mParams.put("currLonLat", Constant.getCurrLonLat());
            mParams.put("loadLonLat", startdataList.get(positions).getLongitude() + "," + startdataList.get(positions).getLatitude());
            mPresenter.PutRequest("CtmsDriverSideAPPLTLLoading",
                    BaseUrl.CtmsDriverSideAPPLTLLoading, mParams, 4);
        } else {//送货
            mParams.put("detailCode", enddataList.get(positions).getCode());
            mParams.put("fillImageUrl", url);
            mParams.put("location", Constant.getCurrLonLat());
            mPresenter.PutRequest("CtmsDriverSideAPPUploadSignImage",
                    BaseUrl.CtmsDriverSideAPPUploadSignImage, mParams, 4);
        }
    }

    /**
     * Nothing is done at request start; callers show the loading indicator themselves before each
     * request.
     */
    @Override
    public void onStart(int requestType) {
    }

    @Override
    public void onSuccess(String result, int requestType) {
        // Each request type is one step of a flow: 0 image upload, 1 failure reason dictionary, 2
        // pickup failure, 3 delivery failure, 4 loading or sign update, 5 list refresh, 7 saved
        // stop order, 8 and 10 arrival recorded before success or failure, 9 and 11 receive status
        // lists for those two flows.
        switch (requestType) {
            case 0:
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    // The upload's "data" field is taken as the image URL; a parse error only
                    // hides the loading indicator, and the flow stops there.
                    String data = jsonObject.getString("data");
                    SetData(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    loading(false);
                }
                break;
            case 1://请求异常 的集合
                ListDictBean dictBean = JsonUtils.GsonToBean(result, ListDictBean.class);
                // Only the first dictionary entry is read; if its list is null the picker is never
                // built, so the null checks before show() skip it.
                if (dictBean.getData().get(0).getDictList() != null) {
                    for (ListDictBean.DataBean.DictListBean dictListBean
                            : dictBean.getData().get(0).getDictList()) {
                        String name = dictListBean.getName();
                        String code = dictListBean.getCode();
                        ExceptionTypesName.add(name);
                        ExceptionTypesCode.add(code);
                    }
                    initExceptionTypesOptionsPicker();
                }
                break;
            case 2://取货失败
                loading(false);
                ToastShowShort("上报取货失败成功");
                // A pickup failure changes the order set, so the whole list is reloaded (type 5)
                // instead of removing one row.
                loading(true);
                mParams.clear();
                if (flag == 2) {
                    mParams.put("orderRelationCode", orderRelationCode);
                }
                mParams.put("driverUserCode", Constant.getCode());
                mParams.put("driverLocation", Constant.getCurrLonLat());
                mPresenter.getRequest("CtmsDriverSideAPPOrderAddress",
                        BaseUrl.CtmsDriverSideAPPOrderAddress, mParams, 5);
                break;
            case 3://送货失败
                loading(false);
                ToastShowShort("上报送货失败成功");
                enddataList.remove(positions);// 删除数据源,移除数据变化带来的UI更新。
                pickUpAddressEndAdapter.notifyItemRemoved(positions);// 刷新被删除的地方
                pickUpAddressEndAdapter.notifyDataSetChanged(); // 刷新被删除数据，以及其后面的数据
                break;
            case 4:
                loading(false);
                ToastShowShort("提交成功");
                // An EventBean with myshuaxin set to true is posted on the default EventBus for
                // whatever subscribers react to it.
                EventBean eventBean = new EventBean();
                eventBean.setMyshuaxin(true);
                EventBus.getDefault().post(eventBean);
                // In pickup mode the row is removed at once and the list is then reloaded, since
                // the response can bring changed loading and delivery rows.
                if (pointType == 0) {
                    startdataList.remove(positions);// 删除数据源,移除数据变化带来的UI更新。
                    pickUpAddressAdapter.notifyItemRemoved(positions);// 刷新被删除的地方
                    pickUpAddressAdapter.notifyDataSetChanged(); // 刷新被删除数据，以及其后面的数据
                    loading(true);
                    mParams.clear();
                    if (flag == 2) {
                        mParams.put("orderRelationCode", orderRelationCode);
                    }
                    mParams.put("driverUserCode", Constant.getCode());
                    mParams.put("driverLocation", Constant.getCurrLonLat());
                    mPresenter.getRequest("CtmsDriverSideAPPOrderAddress",
                            BaseUrl.CtmsDriverSideAPPOrderAddress, mParams, 5);
                } else {
                    enddataList.remove(positions);// 删除数据源,移除数据变化带来的UI更新。
                    pickUpAddressEndAdapter.notifyItemRemoved(positions);// 刷新被删除的地方
                    pickUpAddressEndAdapter.notifyDataSetChanged(); // 刷新被删除数据，以及其后面的数据
                }
                break;
            case 5://刷新列表数据
                loading(false);
                MapTaketoSendBean bean = JsonUtils.GsonToBean(result, MapTaketoSendBean.class);
                // enddataList is reassigned, while startdataList is refilled in place so it stays
                // the same object passed to pickUpAddressAdapter in inintview; only that adapter
                // is notified.
                enddataList = bean.getData().getDeliveryAddress();
                startdataList.clear();
                startdataList.addAll(bean.getData().getLoadingAddress());
                pickUpAddressAdapter.notifyDataSetChanged();
                break;
            case 7://保存地址顺序接口 返回
                loading(false);
                // The result intent was set before the save request, so finishing here returns it
                // to the caller.
                finish();
                break;
            case 8://点击到达后 调取装货接口

                // The server has recorded arrival, so the local row is marked arrived and later
                // taps on it skip the arrival dialog.
                startdataList.get(positions).setIsArriveLoadAddress(1);
                // Same test as in the menu listener's success branch: more than one detail with a
                // charter requirement above 1, or charter requirement 0 with order type 1 and
                // isSplit 0. For example 3 details with requirement 2 fetch the receive status
                // (type 9), keeping the loading indicator up; 1 detail with requirement 2 fails
                // both parts and opens the dialog with no detail choice.
                if ((startdataList.get(positions).getOrderDetail().size() > 1
                        && startdataList.get(positions).getCharterRequirement() > 1)
                        || (startdataList.get(positions).getCharterRequirement() == 0
                            && startdataList.get(positions).getOrderType() == 1 //普通货
                         && startdataList.get(positions).getIsSplit() == 0 //未拆单
                )) {//到达装货地点生成装货任务
                    zhuanghuotype = 0;
                    mParams.clear();
                    mParams.put("orderCode", startdataList.get(positions).getCode());
                    mPresenter.getRequest("CtmsDriverSideAPPlistOrderDetailReceiveStatus",
                            BaseUrl.CtmsDriverSideAPPlistOrderDetailReceiveStatus, mParams, 9);
                } else {
                    loading(false);
                    zhuanghuotype = 1;
                    Zhuanghuo(null);
                }
                break;
            case 9://获取需要装货的地址列表
                loading(false);
                GetOrderNOAddressListBean orderNOAddressListBean = JsonUtils.GsonToBean(result, GetOrderNOAddressListBean.class);
                // A last value of 1 switches to the no-choice dialog whatever the order list
                // holds.
                if (orderNOAddressListBean.getData().getLast() == 1) {
                    zhuanghuotype = 1;
                    Zhuanghuo(null);
                } else {
                    // The filtered list only decides whether any detail can still be loaded; the
                    // dialog receives the full server list. If none can, the screen closes with a
                    // message.
                    List<GetOrderNOAddressListBean.OrderListBean> dingdanlist = new ArrayList<>();
                    if (orderNOAddressListBean.getData().getOrderList() != null) {
                        for (int i = 0; i < orderNOAddressListBean.getData().getOrderList().size(); i++) {
                            if (orderNOAddressListBean.getData().getOrderList().get(i).getCanReceive() == 1) {//是否能装货   1能  0 不能
                                dingdanlist.add(orderNOAddressListBean.getData().getOrderList().get(i));
                            }
                        }
                        if (dingdanlist.size() > 0) {
                            zhuanghuotype = 0;
                            Zhuanghuo(orderNOAddressListBean.getData().getOrderList());
                        } else {
                            ToastShowShort("很抱歉，该订单已经被其他司机全部完成");
                            finish();
                        }
                    } else {
                        // A null order list falls back to the no-choice dialog, passing that null
                        // list on.
                        zhuanghuotype = 1;
                        Zhuanghuo(orderNOAddressListBean.getData().getOrderList());
                    }

                }
                break;
            case 10: //到达装货地后 进入取货失败流程
                // Same arrival bookkeeping as type 8, then the failure flow continues:
                // multi-detail orders fetch which details can be abandoned (type 11),
                // single-detail ones go straight to the reason picker with no detail code.
                startdataList.get(positions).setIsArriveLoadAddress(1);
                if (startdataList.get(positions).getOrderDetail().size() > 1) {//拼车订单点击到达后去获取可取货的地址列表
                    mParams.clear();
                    mParams.put("orderCode", startdataList.get(positions).getCode());
                    mPresenter.getRequest("CtmsDriverSideAPPlistOrderDetailReceiveStatus",
                            BaseUrl.CtmsDriverSideAPPlistOrderDetailReceiveStatus, mParams, 11);
                } else { //非拼车直接展示取货失败的异常原因集合
                    loading(false);
                    pickupfailCode = "";
                    if (pvOptionExceptionTypes != null)
                        pvOptionExceptionTypes.show();
                }
                break;
            case 11: //获取可放弃取货的地址列表
                loading(false);
                GetOrderNOAddressListBean orderNOAddressListBean1 = JsonUtils.GsonToBean(result, GetOrderNOAddressListBean.class);
                {
                    List<GetOrderNOAddressListBean.OrderListBean> pickuplist = new ArrayList<>();
                    // A null list and a list with no entry whose canReceive is 1 both end the
                    // screen with the same message.
                    if (orderNOAddressListBean1.getData().getOrderList() != null) {
                        for (int i = 0; i < orderNOAddressListBean1.getData().getOrderList().size(); i++) {
                            if (orderNOAddressListBean1.getData().getOrderList().get(i).getCanReceive() == 1) {//1能放弃取货
                                pickuplist.add(orderNOAddressListBean1.getData().getOrderList().get(i));
                            }
                        }
                        if (pickuplist.size() > 0) {
                            PickUpFailShow(orderNOAddressListBean1.getData().getOrderList());
                        } else {
                            ToastShowShort("很抱歉，该订单已经被其他司机全部完成");
                            finish();
                        }
                    } else {
                        ToastShowShort("很抱歉，该订单已经被其他司机全部完成");
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onError(StatusValues statusValues, int requestType) {
        // Every failure hides the loading indicator; only the upload shows a message and only the
        // sequence save closes the screen, so other failed steps leave their flow stopped at that
        // point.
        loading(false);

        switch (requestType) {
            case 0:
                ToastShowShort("上传图片失败，请重新上传");
                break;
            case 7:

                finish();
                break;
            default:
                break;
        }
    }

    // 创建菜单：
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Driver type "1" gets no menu items on either side.
            if (!Constant.getDriverType().equals("1")) {
                // Each item has the fixed width of the R.dimen.dp_100 resource.
                int width = getResources().getDimensionPixelOffset(R.dimen.dp_100);

                if (pointType == 0) {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setTextColor(getResources().getColor(R.color.colorWrite)).setText("取货\n失败").setBackgroundColor(getResources().getColor(R.color.colorGrey4)).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(width).setTextSize(16);
                    SwipeMenuItem addItem = new SwipeMenuItem(mContext).setTextColor(getResources().getColor(R.color.colorWrite)).setText("取货\n成功").setBackgroundColor(getResources().getColor(R.color.colorBlue)).setHeight(ViewGroup.LayoutParams.MATCH_PARENT) // 根据Item的Size决定，或者你也可以写死。
                            .setWidth(width).setTextSize(16);
                    // The failure item is added first, so menuBridge.getPosition() returns 0 for
                    // failure and 1 for success in the click listener.
                    rightMenu.addMenuItem(deleteItem);
                    rightMenu.addMenuItem(addItem);
                } else {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setTextColor(getResources().getColor(R.color.colorWrite)).setText("送货\n失败").setBackgroundColor(getResources().getColor(R.color.colorGrey4)).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(width).setTextSize(16);
                    SwipeMenuItem addItem = new SwipeMenuItem(mContext).setTextColor(getResources().getColor(R.color.colorWrite)).setText("送货\n成功").setBackgroundColor(getResources().getColor(R.color.colorPink)).setHeight(ViewGroup.LayoutParams.MATCH_PARENT) // 根据Item的Size决定，或者你也可以写死。
                            .setWidth(width).setTextSize(16);
                    rightMenu.addMenuItem(deleteItem);
                    rightMenu.addMenuItem(addItem);
                }
            }
        }
    };
    // 设置点击：
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed before handling so the row is back in place while the dialogs are
            // shown.
            menuBridge.closeMenu();
            int menuPosition = menuBridge.getPosition(); // 菜单项的位置，0为失败，1为成功。
            // Stored before any branch, so every later step of the flow works on this row.
            positions = position;
            if (pointType == 0) {//取货
                if (menuPosition == 0) {///取货失败
                    // Pickup failure is refused once orderStage is 1, before any arrival check.
                    if (startdataList.get(position).getOrderStage() == 1) {///已经开始装货后不能再次提醒取货失败
                        ToastShowShort("该阶段不允许取货失败，如有问题请联系货主或平台客服");
                        return;
                    }
                    // 是否到达装货地点 0 否 1 是
                    if (startdataList.get(position).getIsArriveLoadAddress() == 1) {//2取货失败
                        // Several order details need a choice of which detail fails, fetched as
                        // type 11; otherwise pickupfailCode is cleared so the failure request
                        // carries no detailCode.
                        if (startdataList.get(position).getOrderDetail().size() > 1) {//向后台发送请求
                            loading(true);
                            mParams.clear();
                            mParams.put("orderCode", startdataList.get(position).getCode());
                            mPresenter.getRequest("CtmsDriverSideAPPlistOrderDetailReceiveStatus",
                                    BaseUrl.CtmsDriverSideAPPlistOrderDetailReceiveStatus, mParams, 11);
                        } else {
                            pickupfailCode = "";
                            if (pvOptionExceptionTypes != null)
                                pvOptionExceptionTypes.show();
                        }

                    } else {
                        DaoDaShowDialog(position, 10);//发送到达装货点的请求 回来后再进入取货失败流程
                    }

                } else {//取货成功
                    if (startdataList.get(position).getIsArriveLoadAddress() == 1) {//1是到达 0是未到达  此时与上一个区别是需要调取装货接口
                        if ((startdataList.get(position).getOrderDetail().size() > 1 &&
                                startdataList.get(position).getCharterRequirement() > 1)
                                ||
                                (startdataList.get(position).getCharterRequirement() == 0
                                        && startdataList.get(position).getOrderType() == 1 //普通货
                                        && startdataList.get(position).getIsSplit() == 0 //未拆单
                                )) {//到达装货点生成装货任务
                            // zhuanghuotype is set before the request, and the type 9 response may
                            // still switch it back to 1.
                            zhuanghuotype = 0;
                            loading(true);
                            mParams.clear();
                            mParams.put("orderCode", startdataList.get(position).getCode());
                            mPresenter.getRequest("CtmsDriverSideAPPlistOrderDetailReceiveStatus",
                                    BaseUrl.CtmsDriverSideAPPlistOrderDetailReceiveStatus, mParams, 9);
                        } else {
                            zhuanghuotype = 1;
                            // Without a detail choice the dialog opens directly, with no server
                            // call before the photo upload.
                            Zhuanghuo(null);
                        }

                    } else {
                        DaoDaShowDialog(position, 8);
                    }

                }
            } else {//送货
                if (menuPosition == 0) {///提醒送货失败
                    // isLoading 0 blocks both delivery outcomes; the orderStage check afterwards
                    // applies to failure only.
                    if (enddataList.get(position).getIsLoading() == 0) {
                        ToastShowShort("该订单还未取/装货，无法送货");
                    } else {
                        if (enddataList.get(position).getOrderStage() == 1) {//已经开始卸货后不能再次提醒送货失败
                            ToastShowShort("该阶段不允许送货失败，如有问题请联系货主或平台客服");
                            return;
                        }

                        if (pvOptionExceptionTypes != null)
                            pvOptionExceptionTypes.show();
                    }

                } else {//提醒送货成功
                    if (enddataList.get(position).getIsLoading() == 0) {
                        ToastShowShort("该订单还未取/装货，无法送货");
                    } else {
                        // Delivery success is handed to QianShouActivity with the row serialized;
                        // its result code 7654 under request code 2222 removes the row in
                        // onActivityResult.
                        Intent intent = new Intent(PickupAddressActivity.this, QianShouActivity.class);
                        intent.putExtra("enddataList", (Serializable) enddataList.get(position));
                        startActivityForResult(intent, 2222);
                    }

                }
            }

        }
    };
    // 拖拽的监听：
    OnItemMoveListener mItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // 此方法在Item拖拽交换位置时被调用。 根据adapterPosition交换两个位置的List值，并把上移或者下移的那个调用Swip的notifyItemMoved方法。
            int fromPosition = srcHolder.getAdapterPosition();
            // Positions come from the two view holders at the moment of the move; returning true
            // accepts the swap.
            int toPosition = targetHolder.getAdapterPosition();
            if (pointType == 0) {
                Collections.swap(startdataList, fromPosition, toPosition);
                pickUpAddressAdapter.notifyItemMoved(fromPosition, toPosition);
            } else {
                Collections.swap(enddataList, fromPosition, toPosition);
                pickUpAddressEndAdapter.notifyItemMoved(fromPosition, toPosition);
            }
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            // 此方法在Item在侧滑删除时被调用。
        }
    };
    // Item的拖拽/侧滑删除时，手指状态发生变化监听。
    OnItemStateChangedListener mStateChangedListener = new OnItemStateChangedListener() {
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            /**
             * 手指操作的状态发生了变化。
             *
             * actionState: {@link ItemTouchHelper#ACTION_STATE_IDLE},
             *               {@link ItemTouchHelper#ACTION_STATE_DRAG},  {@link ItemTouchHelper#ACTION_STATE_SWIPE}
             */
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {//表闲置
                // 拖拽完毕。
                if (pointType == 0) {
                    // Once a drag ends, the whole list is rebound so every row is redrawn for its
                    // new place.
                    pickUpAddressAdapter.notifyDataSetChanged();
                } else {
                    pickUpAddressEndAdapter.notifyDataSetChanged();
                }
            } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                // 开始拖拽.
            } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                // 开始滑动删除。
            }
        }
    };

    /**
     * Sets the result for the caller first, then saves the stop order. Codes are joined with
     * commas and the trailing comma dropped, so codes A, B, C give "A,B,C". An empty list has
     * nothing to save, so the screen closes at once.
     */
    @OnClick(2131231135)
    public void onViewClicked() {
        Intent returnIntent = new Intent(PickupAddressActivity.this, RestRouteShowActivity.class);
        if (pointType == 0) {
            // In pickup mode the delivery list goes back too, but only when it has rows.
            returnIntent.putExtra("dataList", (Serializable) startdataList);
            if (enddataList != null && enddataList.size() > 0)
                returnIntent.putExtra("enddataList", (Serializable) enddataList);
        } else {
            returnIntent.putExtra("dataList", (Serializable) enddataList);
        }

        // Set before the save request; both the success and the error callback for type 7 finish,
        // so the result reaches the caller either way.
        setResult(7788, returnIntent);

        if (pointType == 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < startdataList.size(); i++) {
                stringBuffer.append(startdataList.get(i).getCode() + ",");
            }
            // The buffer is empty only when the list has no rows, which also guarantees
            // deleteCharAt has a trailing comma to drop.
            if (!TextUtils.isEmpty(stringBuffer)) {
                loading(true);
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                mParams.clear();
                mParams.put("code", stringBuffer.toString());
                mPresenter.postRequest("CtmsDriverSideAPPOrderAddressSeq", BaseUrl.CtmsDriverSideAPPOrderAddressSeq, mParams, 7);
            } else {
                finish();
            }

        } else {//送货
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < enddataList.size(); i++) {
                stringBuffer.append(enddataList.get(i).getCode() + ",");
            }
            if (!TextUtils.isEmpty(stringBuffer)) {
                loading(true);
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                mParams.clear();
                mParams.put("code", stringBuffer.toString());
                mPresenter.postRequest("CtmsDriverSideAPPOrderAddressSeq", BaseUrl.CtmsDriverSideAPPOrderAddressSeq, mParams, 7);
            } else {
                finish();
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key repeats the exit logic of onViewClicked, so a change to one must be made in
        // both.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  // 点击返回键
            Intent returnIntent = new Intent(PickupAddressActivity.this, RestRouteShowActivity.class);
            if (pointType == 0) {
                returnIntent.putExtra("dataList", (Serializable) startdataList);
                if (enddataList != null && enddataList.size() > 0)
                    returnIntent.putExtra("enddataList", (Serializable) enddataList);
            } else {
                returnIntent.putExtra("dataList", (Serializable) enddataList);
            }

            setResult(7788, returnIntent);

            if (pointType == 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < startdataList.size(); i++) {
                    stringBuffer.append(startdataList.get(i).getCode() + ",");
                }
                if (!TextUtils.isEmpty(stringBuffer)) {
                    loading(true);
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    mParams.clear();
                    mParams.put("code", stringBuffer.toString());
                    mPresenter.postRequest("CtmsDriverSideAPPOrderAddressSeq", BaseUrl.CtmsDriverSideAPPOrderAddressSeq, mParams, 7);
                } else {
                    finish();
                }

            } else {//送货
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < enddataList.size(); i++) {
                    stringBuffer.append(enddataList.get(i).getCode() + ",");
                }
                if (!TextUtils.isEmpty(stringBuffer)) {
                    loading(true);
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    mParams.clear();
                    mParams.put("code", stringBuffer.toString());
                    mPresenter.postRequest("CtmsDriverSideAPPOrderAddressSeq", BaseUrl.CtmsDriverSideAPPOrderAddressSeq, mParams, 7);
                } else {
                    finish();
                }

            }
            // The superclass is not called for the back key; the screen closes through finish
            // after the save response, or at once for an empty list.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Last image picker result; only its first image is used.
     */
    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image picker results are recognised by result code 1004 together with
        // REQUEST_CODE_SELECT.
        if (resultCode == 1004) {// 图片选择返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // The first selected image is saved through ImageUtils.saveBitmap and the
                    // returned path goes to the dialog showing for this mode; if none is showing,
                    // the path is dropped.
                    String picturePath = ImageUtils.saveBitmap(PickupAddressActivity.this, images.get(0).path);
                    if (pointType == 0) {
                        if (zhuangHuoDialog != null && zhuangHuoDialog.isShowing()) {
                            zhuangHuoDialog.setFilePath(picturePath);
                        }
                    } else {
                        if (goodsPhotoDialog != null && goodsPhotoDialog.isShowing()) {
                            goodsPhotoDialog.setFilePath(picturePath);
                        }
                    }
                }
            }
        } else if (resultCode == 7654) {
            // Result 7654 under request code 2222 removes the row at positions locally, with no
            // server reload.
            if (requestCode == 2222) {//送货
                if (pointType == 0) {
                    startdataList.remove(positions);// 删除数据源,移除数据变化带来的UI更新。
                    pickUpAddressAdapter.notifyItemRemoved(positions);// 刷新被删除的地方
                    pickUpAddressAdapter.notifyDataSetChanged(); // 刷新被删除数据，以及其后面的数据

                } else {
                    enddataList.remove(positions);// 删除数据源,移除数据变化带来的UI更新。
                    pickUpAddressEndAdapter.notifyItemRemoved(positions);// 刷新被删除的地方
                    pickUpAddressEndAdapter.notifyDataSetChanged(); // 刷新被删除数据，以及其后面的数据
                }
            }

        }
    }
}
