/*
 * Lists the current driver's complaints a page at a time, with two tabs that set abnormalFrom,
 * which is sent as the "type" parameter. When both the ordercode and shipmentCode extras are
 * non-empty, every load uses getDataWaill, which narrows the query to that order and shipment.
 * Otherwise getData asks for all of the driver's complaints. The initial load, refresh, load-more
 * and tab clicks all choose between the two the same way and share the inherited page counter.
 * onSuccess parses the "data.records" array by hand into dataList, and tapping a row opens the
 * detail screen with that row's code.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.adapter.ComplainListAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.ComplaintsListBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserComplaintActivity extends BaseActivity implements BaseView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_tousu_my)
    TextView txtTousuMy;
    @BindView(R.id.txt_tousu_other)
    TextView txtTousuOther;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;

    /**
     * Handed to the adapter at creation, so it is cleared and filled in place and followed by
     * notifyDataSetChanged.
     */
    private List<ComplaintsListBean> dataList = new ArrayList<>();

    ComplainListAdapter complainListAdapter;
    private BaseRequestModelImpl mPresenter;

    /**
     * Chosen by the tab buttons and sent as "type" by both query methods.
     */
    private int abnormalFrom = 1; //1 我的投诉 0 对方投诉
    String orderCode;
    String shipmentCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        ButterKnife.bind(this);
        // Both extras must be non-empty for the narrowed query. If either is missing or empty, the
        // general driver query is used.
        orderCode = getIntent().getStringExtra("ordercode");
        shipmentCode = getIntent().getStringExtra("shipmentCode");
        mPresenter = new BaseRequestModelImpl(mContext, this);
        inintview();
    }


    private void inintview() {
        complainListAdapter = new ComplainListAdapter(this, dataList, abnormalFrom);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(complainListAdapter);
        complainListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = new Intent(UserComplaintActivity.this, UserComplaintDetailActivity.class);
                // The detail screen receives the complaint code under the key "bar".
                intent.putExtra("bar", dataList.get(position).getCode());
                startActivity(intent);
            }
        });
        // The first load happens here in onCreate. Nothing reloads when the screen resumes, so
        // returning from the detail screen keeps the current list.
        if (!TextUtils.isEmpty(orderCode) && !TextUtils.isEmpty(shipmentCode)) {
            getDataWaill();
        } else {
            getData();
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes onSuccess clear the list, so a refresh replaces it.
                page = 1;
                if (!TextUtils.isEmpty(orderCode) && !TextUtils.isEmpty(shipmentCode)) {
                    getDataWaill();
                } else {
                    getData();
                }
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is appended. On failure, onError steps page back.
                page += 1;
                if (!TextUtils.isEmpty(orderCode) && !TextUtils.isEmpty(shipmentCode)) {
                    getDataWaill();
                } else {
                    getData();
                }
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Sends the driver code from Constant with request code 0, which is the parsing branch in
     * onSuccess.
     */
    private void getData() {
        loading(true);
        mParams.clear();
        mParams.put("pageNum", page + "");
        mParams.put("pageSize", pagesize + "");
        mParams.put("driverCode", Constant.getCode());
        mParams.put("type", abnormalFrom + "");
        mPresenter.getRequest("CtmsOrderRelationComplaintList", BaseUrl.CtmsOrderRelationComplaintList, mParams, 0);
    }

    //按运单和订单查询
    private void getDataWaill() {
        loading(true);
        mParams.clear();
        mParams.put("pageNum", page + "");
        mParams.put("pageSize", pagesize + "");
        mParams.put("shipmentCode", shipmentCode);
        mParams.put("driverCode", Constant.getCode());
        mParams.put("type", abnormalFrom + "");
        mParams.put("orderRelationCode", orderCode);
        mPresenter.getRequest("CtmsOrderRelationComplaintList", BaseUrl.CtmsOrderRelationComplaintList, mParams, 0);
    }


    @OnClick({R.id.img_back, R.id.txt_tousu_my, R.id.txt_tousu_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_tousu_my:
                // Switching tabs clears the list and notifies the adapter right away, so the old
                // tab's rows disappear before the reply arrives. The page then restarts at 1.
                abnormalFrom = 1;
                txtTousuMy.setBackgroundResource(R.drawable.bg_tousu_my);
                txtTousuOther.setBackgroundResource(R.drawable.bg_tousu_other_no);
                txtTousuMy.setTextColor(getResources().getColor(R.color.colorWrite));
                txtTousuOther.setTextColor(getResources().getColor(R.color.colorBlue));
                dataList.clear();
                complainListAdapter.notifyDataSetChanged();
                page = 1;
                if (!TextUtils.isEmpty(orderCode) && !TextUtils.isEmpty(shipmentCode)) {
                    getDataWaill();
                } else {
                    getData();
                }
                break;
            case R.id.txt_tousu_other:
                // Mirror of the branch above: type 0 and the swapped tab styles.
                abnormalFrom = 0;
                txtTousuMy.setBackgroundResource(R.drawable.bg_tousu_my_no);
                txtTousuOther.setBackgroundResource(R.drawable.bg_tousu_other);
                txtTousuMy.setTextColor(getResources().getColor(R.color.colorBlue));
                txtTousuOther.setTextColor(getResources().getColor(R.color.colorWrite));
                dataList.clear();
                complainListAdapter.notifyDataSetChanged();
                page = 1;
                if (!TextUtils.isEmpty(orderCode) && !TextUtils.isEmpty(shipmentCode)) {
                    getDataWaill();
                } else {
                    getData();
                }
                break;
        }
    }

    @Override
    public void onSuccess(String data, int requestCode) {
        switch (requestCode) {
            case 0:
            case 1:
                try {
                    loading(false);
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    // Page 1 replaces the list and later pages append. For example, a reply for
                    // page 2 is added after the page 1 rows.
                    if (page == 1) {
                        dataList.clear();
                    }
                    // Starts empty so that a reply without "data" adds nothing.
                    List<ComplaintsListBean> beanList = new ArrayList<>();
                    JSONObject object = new JSONObject(data);
                    // Without "data" the page adds nothing. A "data" object without "records"
                    // throws, which is caught, and the adapter is still told of the list.
                    if (object.has("data")) {
                        JSONObject jsonObject = object.getJSONObject("data");
                        JSONArray jsonArray = jsonObject.getJSONArray("records");
                        Gson gson = new Gson();
                        // Gson maps the records array through a TypeToken, because a generic List
                        // type cannot be passed as a plain class.
                        beanList = gson.fromJson(jsonArray.toString(),
                                new TypeToken<List<ComplaintsListBean>>() {
                                }.getType());
                    }
                    if (beanList != null && beanList.size() > 0) {
                        dataList.addAll(beanList);
                    }
                    // The empty-state choice uses the accumulated list, so an empty later page
                    // still shows the earlier rows.
                    if (dataList.size() > 0) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    complainListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // By this point the spinner is hidden, and on page 1 the list is already
                    // cleared, so the adapter is refreshed to match.
                    complainListAdapter.notifyDataSetChanged();
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(StatusValues values, int requestCode) {
        // The spinner is hidden and a failed further page is stepped back, and the list stays as it was.
        loading(false);
        // This steps back after any failed request. For example, a failed page 2 returns page to
        // 1, so the next load-more asks for page 2 again.
        if (page > 1) {
            page -= 1;
        }
    }

    @Override
    public void onStart(int requestCode) {

    }

}
