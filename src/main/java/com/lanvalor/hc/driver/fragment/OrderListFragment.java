/*
 * Shows a driver's orders as a paged list of expandable rows, filtered by the tab type it was
 * created with. It routes taps on row buttons to detail, evaluation, dispatch and navigation
 * screens, or to a cancel request. Each request goes through mPresenter with an integer flag, and
 * the reply returns to onSuccess or onError with that flag: 0 loads a page of orders, 3 follows a
 * cancel, and 4 follows a phone binding. The page counter is shared by the refresh, load-more,
 * visibility, resume and activity-result paths, and each of them sets or advances it before
 * calling initData. Every request reuses the single mParams object and clears it first.
 */
package com.lanvalor.hc.driver.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.Map.RestRouteShowActivity;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.View.MyDialog;
import com.lanvalor.hc.driver.View.SelectDialog;
import com.lanvalor.hc.driver.activity.order.OrderDetailActivity;
import com.lanvalor.hc.driver.activity.order.OrderEvaluationActivity;
import com.lanvalor.hc.driver.activity.order.OrderPaiDanActivity;
import com.lanvalor.hc.driver.adapter.NodeAdapter;
import com.lanvalor.hc.driver.base.BaseFragment;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.EventBean;
import com.lanvalor.hc.driver.bean.FoortNodeBean;
import com.lanvalor.hc.driver.bean.OrderAddressListBean;
import com.lanvalor.hc.driver.bean.OrderListBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BaseView for its own BaseRequestModelImpl, so the outcome of every request it sends
 * comes back to onSuccess or onError here.
 */
public class OrderListFragment extends BaseFragment implements BaseView {
    private BaseRequestModelImpl mPresenter;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    MyDialog myDialog;

    /**
     * Holds the raw records from every page loaded so far. It decides the empty state and whether
     * becoming visible needs a first load, and it is cleared only when a page-1 reply arrives.
     */
    private List<OrderListBean.DataBean.RecordsBean> orderlist = new ArrayList<>();
    private String name;
    /**
     * Holds the last value passed to setUserVisibleHint and starts false, so onResume reloads
     * nothing until the hint has been set true.
     */
    private boolean isVisibleToUser;
    /**
     * Read from the "type" argument. A value of 1 adds isFinished 0 and isLoad 1 to the list
     * request, 2 adds isFinished "1", and any other value adds neither filter.
     */
    private int type = 0;
    NodeAdapter nodeAdapter;
    Unbinder unbinder;
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the fragment restarts, but unregistering happens only in
        // onDestroy, so this guard keeps EventBus from being asked to register the same subscriber
        // twice, which it rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
    @Override
    public void onStart(int i) {

    }

    /**
     * The position is stored under the "type" key that onCreateView reads back into type. The
     * title is stored as a Serializable and read back with getString, which works because the
     * stored value is a String.
     */
    public static Fragment getInstance(String title,int position) {

        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("title", title);
        bundle.putInt("type", position);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // mContext and mParams must exist before any request is built. mParams is created only
        // once and is then reused by every request.
        mContext = getActivity();
        if (mParams == null) {
            mParams = new HttpParams();
        }
        mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_order_list, container, false);
        // Binding has to come before anything below touches recyclerView or refreshLayout. The
        // unbinder is released again in onDestroyView.
        unbinder = ButterKnife.bind(this, mView);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        // With no arguments, type stays 0 (no filter) and name stays null.
        if (getArguments() != null) {
            type = getArguments().getInt("type",0);
            name = getArguments().getString("title");
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        nodeAdapter = new NodeAdapter();
        recyclerView.setAdapter(nodeAdapter);

        // Only the view ids registered here reach the child-click listener below; taps on any
        // other child view are not delivered to it.
        nodeAdapter.addChildClickViewIds( R.id.tv_allot,
                R.id.tv_pai_order,R.id.tv_details,R.id.tv_delete,R.id.tv_daohang, R.id.tv_evaluate,
                R.id.zhankai);
        nodeAdapter.addChildClickViewIds(R.id.img_phone);

        nodeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The adapter's flat list mixes record nodes, address nodes and FoortNodeBean
                // nodes, so each tap is checked by node kind before the cast. Expand and phone
                // taps are handled on record nodes, the action buttons on FoortNodeBean nodes, and
                // taps on address nodes do nothing.
                BaseNode baseNode = (BaseNode)nodeAdapter.getData().get(position);
                if(baseNode instanceof OrderListBean.DataBean.RecordsBean){

                    OrderListBean.DataBean.RecordsBean ts= (OrderListBean.DataBean.RecordsBean)nodeAdapter.getData().get(position);
                    if(view.getId() == R.id.zhankai){
                        // Toggles the record's address children, which onSuccess attached as child
                        // nodes.
                        nodeAdapter.expandOrCollapse(position);
                    }else if(view.getId() == R.id.img_phone){
                        String phone=ts.getShipmentPhone();
                        Dialog(phone);
                    }

                }else if(baseNode instanceof OrderAddressListBean){

                }else if(baseNode instanceof FoortNodeBean){
                    FoortNodeBean bean= (FoortNodeBean)nodeAdapter.getData().get(position);
                    if (view.getId() == R.id.tv_details) {
                        Intent intent=new Intent(getActivity(), OrderDetailActivity.class);
                        intent.putExtra("isLoad",bean.getIsLoad());
                        intent.putExtra("Code",bean.getCode());
                        // The detail, evaluation and both OrderPaiDanActivity launches all use
                        // request code 7788, so onActivityResult can reload from page 1 when any
                        // of them finishes with result 7654.
                        startActivityForResult(intent,7788);
                    }else if(view.getId() == R.id.tv_evaluate){//评价
                        Intent intent=new Intent(getActivity(), OrderEvaluationActivity.class);
                        intent.putExtra("ordercode",bean.getCode());
                        startActivityForResult(intent,7788);
                    }else if(view.getId() == R.id.tv_delete){//取消订单
                        // Nothing is sent until the user confirms. The confirm button then sends
                        // the cancel with flag 3, so onSuccess shows a toast and reloads from page
                        // 1.
                        myDialog = new MyDialog(getActivity(), R.style.CustomDialog, "操作提醒", "确定取消此订单吗?", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                                loading(true);
                                mParams.clear();
                                mParams.put("orderRelationCode",bean.getCode());
                                mParams.put("driverUserCode", Constant.getCode());
                                mPresenter.PutRequest("CtmsDriverSideAPPCancelReceiveOrder", BaseUrl.CtmsDriverSideAPPCancelReceiveOrder, mParams, 3);
                            }
                        });
                        myDialog.show();
                    }else if(view.getId() == R.id.tv_daohang){
                        // Launched with startActivity rather than for a result, so coming back
                        // from navigation does not trigger the 7788 reload.
                        Intent intent=new Intent(getActivity(), RestRouteShowActivity.class);
                        intent.putExtra("orderRelationCode",bean.getCode());
                        intent.putExtra("flag",2);
                        startActivity(intent);
                    }else if(view.getId() == R.id.tv_allot){
                        // Both dispatch buttons open the same activity with the order code under
                        // "bar"; only the flag differs, 1 for tv_allot and 0 for tv_pai_order.
                        Intent intent=new Intent(getActivity(), OrderPaiDanActivity.class);
                        intent.putExtra("bar",bean.getCode());
                        intent.putExtra("flag",1);
                        startActivityForResult(intent,7788);
                    }else if(view.getId() == R.id.tv_pai_order){
                        Intent intent=new Intent(getActivity(), OrderPaiDanActivity.class);
                        intent.putExtra("bar",bean.getCode());
                        intent.putExtra("flag",0);
                        startActivityForResult(intent,7788);
                    }
                }
            }

        });
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, and onSuccess replaces the old rows when
                // that reply arrives. The spinner is finished at once without waiting, and
                // onSuccess finishes it again.
                page=1;
                initData(0);
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request goes out. If that request fails, onError
                // steps page back, so if page 3 fails, page returns to 2 and the next load-more
                // asks for 3 again.
                page++;
                initData(0);
                refreshLayout.finishLoadMore(true);
            }
        });
        return mView;
    }

    /**
     * Sends the number as telB with flag 4 only when both CALL_PHONE and READ_PHONE_STATE are
     * already granted; onSuccess then dials the number found in the reply. Otherwise it asks for
     * both permissions with request code 0x01 and sends nothing.
     */
    private void takePhotoRequestPermission(String phone) {
        //拨打电话所需权限
        if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED)) {
            mParams.clear();
            mParams.put("telB",phone);
            mPresenter.postRequest("BindMethodAXB", BaseUrl.BindMethodAXB, mParams,4);
            // The three non-null checks mean the bound views still exist, so loading is shown only
            // while the view is alive.
            if (refreshLayout != null && recyclerView != null && layNoData != null) {
                loading(true);
            }
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_PHONE_STATE}, 0x01);
        }

    }

    /**
     * Can run before the view exists, so isVisible() guards the access to layNoData. A tab that
     * already holds rows is not fetched again when it becomes visible; only an empty list triggers
     * a page-1 load.
     */
    @Override
    public void setUserVisibleHint( boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && isVisible()) {
            if (isLoginNotost()) {
                if (orderlist == null || orderlist.size() == 0) {
                    page = 1;
                    initData(0);
                }
            } else {
                layNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every resume of a visible tab reloads page 1. It uses quiet mode 1, so the loading indicator
     * appears only while no rows are held yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser) {
            if (isLoginNotost()) {
                layNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                page = 1;
                initData(1);
            } else {
                layNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Mode 1 shows loading only when orderlist is empty, and any other value always shows it. When
     * logged in, the request is sent in every mode; when logged out, the no-data layout is shown
     * instead.
     */
    private void initData(int i) {
        if (isLoginNotost()) {
            if (i == 1) {
                if (orderlist == null || orderlist.size() == 0) {
                    if (refreshLayout != null && recyclerView != null && layNoData != null) {
                        loading(true);
                    }
                }
            } else {
                if (refreshLayout != null && recyclerView != null && layNoData != null) {
                    loading(true);
                }
            }
            mParams.clear();
            // page and pagesize are sent as strings, so with page 2 the request carries pageNum
            // "2".
            mParams.put("pageNum", ""+page);
            mParams.put("pageSize", ""+pagesize);
            // Type 1 asks for unfinished orders with isLoad 1, and type 2 asks for finished ones.
            if (type == 1) {
                mParams.put("isFinished", 0);
                mParams.put("isLoad", 1);

            } else if (type == 2) {
                mParams.put("isFinished", "1");
            }
            // The same code is sent as driverUserCode when cancelling an order.
            mParams.put("driverCodeList", Constant.getCode());
            mPresenter.getRequest("CtmsFinancialGetMonthOrderList", BaseUrl.CtmsFinancialGetMonthOrderList,mParams,0);

        } else {
            ToastShowShort("请先登录");
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 7654 returned to a 7788 launch reloads the list. Any other result leaves the
        // current rows and page unchanged.
        if (requestCode == 7788 && resultCode == 7654) {
            page = 1;
            initData(0);//此为首页
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are null, which is what the non-null checks in
        // the callbacks rely on. cancelTag drops OkGo requests tagged with this fragment object.
        unbinder.unbind();
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onSuccess(String result, int flag) {
        switch (flag) {
            case 0:
                if (refreshLayout!=null&&recyclerView!=null&&layNoData!=null) {
                    loading(false);
                    // A page-1 reply replaces everything held in both orderlist and the adapter;
                    // replies for later pages append to them.
                    if (page == 1) {
                        orderlist.clear();
                        nodeAdapter.getData().clear();
                        nodeAdapter.notifyDataSetChanged();
                    }
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);

                    // Each record is turned into a parent node. Its addresses become child nodes,
                    // but only when the list is non-empty, and a FoortNodeBean copying its code,
                    // status, cancel, reserve, freight and driver fields is attached with
                    // setBaseNode. The tap handler reads the order code for the action buttons
                    // from that FoortNodeBean.
                    OrderListBean placeListModel = JsonUtils.GsonToBean(result, OrderListBean.class);
                    if (placeListModel.getData().getRecords() != null && placeListModel.getData().getRecords().size() > 0) {
                        orderlist.addAll(placeListModel.getData().getRecords());
                        List<OrderListBean.DataBean.RecordsBean> list1 =placeListModel.getData().getRecords();
                        for(int i=0;i<list1.size();i++){
                            OrderListBean.DataBean.RecordsBean b=list1.get(i);
                            FoortNodeBean bean= new FoortNodeBean();
                            bean.setIsLoad(b.getIsLoad());
                            bean.setIsFinished(b.getIsFinished());
                            bean.setIsReserve(b.getIsReserve());
                            bean.setStatus(b.getStatus());
                            bean.setDriverComment(b.getDriverComment());
                            bean.setIsCancel(b.getIsCancel());

                            bean.setTotalDriverFreight(b.getTotalDriverFreight());
                            bean.setCode(b.getCode());
                            bean.setPushDriverCode(b.getPushDriverCode());
                            bean.setChiefDriverUserCode(b.getChiefDriverUserCode());
                            bean.setIsSingle(b.getIsSingle());
                            List<BaseNode> children = new ArrayList<>();
                            List<BaseNode> children1 = new ArrayList<>();
                            List<OrderAddressListBean> list2=b.getAddress();
                            if(list2.size()>0){
                                children.addAll(list2);

                                list1.get(i).setChildNode(children);
                            }
                            list1.get(i).setBaseNode(bean);
                        }
                        nodeAdapter.addData(list1);
                    }

                    // The empty state depends on everything loaded so far, so an empty later page
                    // keeps the existing rows visible, while an empty page-1 reply shows the
                    // no-data layout.
                    if (orderlist.size() > 0) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }

                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                // The confirmation and reload run only while the view is bound. Reloading from
                // page 1 redraws the list after the cancel.
                if (refreshLayout != null && recyclerView != null && layNoData != null) {
                    loading(false);
                    ToastShowShort("取消订单成功");
                    page = 1;
                    initData(0);

                }
                break;
            case 4:
                try {
                    loading(false);
                    JSONObject jo=new JSONObject(result);
                    // Without a data object nothing is dialed. telX is read first so that a reply
                    // carrying only telX still yields a number to pass to Utils.call.
                    if (jo.has("data")) {
                        JSONObject joa=jo.getJSONObject("data");
                        String telX="";
                        if(joa.has("telX")){
                            telX=joa.getString("telX");
                        }
                        // "Tel" takes precedence, otherwise fall back to "telX"
                        String Tel=telX;
                        if(joa.has("Tel")){
                            Tel=joa.getString("Tel");
                        }
                        Utils.call(getActivity(),Tel);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(StatusValues error, int flag) {
        // The loading dialog is closed on failure, only while the view exists, and a failed
        // later page is asked for again next time.
        if (refreshLayout!=null&&recyclerView!=null&&layNoData!=null){
            loading(false);

        }
        // Only a failed list fetch rolls page back. Failed cancel or phone-binding requests leave
        // page alone, and a failed page 1 stays at 1.
        if (flag == 0 && page > 1) {
            page -= 1;
        }
    }

    /**
     * Shows a SelectDialog with the given labels and listener and returns it; Dialog below does
     * not use the returned value.
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {

        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, listener, names);
        dialog.show();
        return dialog;
    }

    /**
     * Builds a one-entry list, so position 0 is the only entry and it starts the permission check
     * and phone binding for this number.
     */
    public void Dialog(String phone){

        List<String> list = new ArrayList<>();
        list.add("呼叫: "+phone);
        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(position==0){
                    takePhotoRequestPermission(phone);
                }
            }
        }, list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean messageEvent) {
    }
}
