/*
 * Shows a paged list of insurance policies with optional search filters. getData builds the query
 * from the current page and the non-empty filter fields, then sends a GET request. onSuccess
 * parses data.records, appends the rows to dataList (first clearing it when page is 1) and
 * switches between the list and the empty view. Pull-to-refresh, the reset button and a returned
 * search all set page to 1 before fetching, and load-more moves to the next page. onError moves
 * the page back after a failed load-more. Tapping a row opens its PDF, if it has one.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.adapter.InsurancePolicyAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.InsurancePolicyBean;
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

/**
 * 保单
 */
public class UserPolicyActivity extends BaseActivity implements BaseView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BaseRequestModelImpl mPresenter;

    /**
     * The adapter holds the same dataList, so changing the list and calling notifyDataSetChanged
     * updates the screen.
     */
    InsurancePolicyAdapter insurancePolicyAdapter;
    private List<InsurancePolicyBean> dataList = new ArrayList<>();

    /**
     * Current search filters, filled from the search screen's result; null or empty means the
     * filter is not sent.
     */
    private String mainOrderNumber;
    private String orderDetailNumber;
    private String applyPolicyNo;
    private String shipmentInfo;
    private String driverInfo;
    private String starttime;
    private String endtime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        // setTitleWithRightImg2 gets two listeners: the first opens the search screen with the
        // current filters, and the second clears every filter and reloads from page 1.
        setTitleWithRightImg2("保单列表", 0, 0,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(UserPolicyActivity.this, UserSearchInsurancePolicyActivity.class);
                        intent.putExtra("mainOrderNumber", mainOrderNumber);
                        intent.putExtra("orderDetailNumber", orderDetailNumber);
                        intent.putExtra("applyPolicyNo", applyPolicyNo);
                        intent.putExtra("shipmentInfo", shipmentInfo);
                        intent.putExtra("driverInfo", driverInfo);
                        intent.putExtra("starttime", starttime);
                        intent.putExtra("endtime", endtime);
                        // Request code 1234 is what onActivityResult checks to apply the returned
                        // filters.
                        startActivityForResult(intent, 1234);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mainOrderNumber = "";
                        orderDetailNumber = "";
                        applyPolicyNo = "";
                        shipmentInfo = "";
                        driverInfo = "";
                        starttime = "";
                        endtime = "";
                        // Going back to page 1 makes onSuccess clear the old rows instead of
                        // adding to them.
                        page = 1;
                        getData();
                    }
                });
        inintview();
    }

    private void inintview() {
        insurancePolicyAdapter = new InsurancePolicyAdapter(this, dataList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(insurancePolicyAdapter);

        // A row with an empty PDF field shows a toast instead of opening the detail screen.
        insurancePolicyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!TextUtils.isEmpty(dataList.get(position).getOpenInsurePDF())) {
                    Intent intent = new Intent(UserPolicyActivity.this, PolicyDetailActivity.class);
                    intent.putExtra("pdf", dataList.get(position).getOpenInsurePDF());
                    startActivity(intent);
                } else ToastShowShort("详情文件为空");
            }
        });

        // The first load is sent before the refresh listeners are set; its reply only needs the
        // adapter, which already exists.
        getData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
                // Ends the refresh animation at once, without waiting for the reply; onSuccess
                // also calls finishRefresh.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Goes to the next page; if the request fails, onError moves page back, so the
                // next try asks for the same page again.
                page++;
                getData();
                refreshLayout.finishLoadMore(true);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Filters are applied only when the search screen returns 4321 with data and the request
        // code is 1234; any other result keeps the current filters and list.
        if (resultCode == 4321) {
            if (data != null) {
                if (requestCode == 1234) {
                    mainOrderNumber = data.getStringExtra("mainOrderNumber");
                    orderDetailNumber = data.getStringExtra("orderDetailNumber");
                    applyPolicyNo = data.getStringExtra("applyPolicyNo");
                    shipmentInfo = data.getStringExtra("shipmentInfo");
                    driverInfo = data.getStringExtra("driverInfo");
                    starttime = data.getStringExtra("starttime");
                    endtime = data.getStringExtra("endtime");
                    page = 1;
                    getData();
                }
            }
        }
    }

    /**
     * Builds a new query each time. The server key names differ from some field names:
     * applyPolicyNo is sent as policyNo, starttime as insuranceBeginTimeStart and endtime as
     * insuranceEndTimeEnd. For example, page 2 with only driverInfo set sends pageNum=2, pageSize
     * and driverInfo.
     */
    private void getData() {
        loading(true);
        mParams.clear();
        mParams.put("pageNum", page + "");
        mParams.put("pageSize", pagesize + "");
        if (!TextUtils.isEmpty(mainOrderNumber)) {
            mParams.put("mainOrderNumber", mainOrderNumber);
        }
        if (!TextUtils.isEmpty(orderDetailNumber)) {
            mParams.put("orderDetailNumber", orderDetailNumber);
        }
        if (!TextUtils.isEmpty(applyPolicyNo)) {
            mParams.put("policyNo", applyPolicyNo);
        }
        if (!TextUtils.isEmpty(shipmentInfo)) {
            mParams.put("shipmentInfo", shipmentInfo);
        }
        if (!TextUtils.isEmpty(driverInfo)) {
            mParams.put("driverInfo", driverInfo);
        }
        if (!TextUtils.isEmpty(starttime)) {
            mParams.put("insuranceBeginTimeStart", starttime);
        }
        if (!TextUtils.isEmpty(endtime)) {
            mParams.put("insuranceEndTimeEnd", endtime);
        }
        // requestCode 0 is the same for every call, so the callbacks cannot tell a refresh from a
        // load-more except through page.
        mPresenter.getRequest("OpenInsure", BaseUrl.OpenInsure, mParams, 0);
    }

    /**
     * Nothing to do here, because getData shows the loading state itself.
     */
    @Override
    public void onStart(int requestCode) {

    }

    @Override
    public void onSuccess(String response, int requestCode) {
        loading(false);
        try {
            // Page 1 replaces the list and later pages add to it: after page 1 with 10 rows and
            // page 2 with 4, dataList has 14.
            if (page == 1) {
                dataList.clear();
            }
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);

            List<InsurancePolicyBean> beanList = new ArrayList<>();
            JSONObject object = new JSONObject(response);
            // Without a "data" key, beanList stays an empty list, and the screen still updates.
            if (object.has("data")) {
                JSONArray jsonArray = object.getJSONObject("data").getJSONArray("records");
                Gson gson = new Gson();
                beanList = gson.fromJson(jsonArray.toString(), new TypeToken<List<InsurancePolicyBean>>() {
                }.getType());
            }

            // Guards against Gson returning null, for example for a JSON null.
            if (beanList != null && beanList.size() > 0) {
                dataList.addAll(beanList);
            }
            // The empty view is chosen from all loaded rows, not this page, so an empty later page
            // keeps the earlier rows shown.
            if (dataList.size() > 0) {
                layNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                layNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            insurancePolicyAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(StatusValues result, int requestCode) {
        loading(false);
        // Undoes the page++ from load-more: a failed load of page 3 sets page back to 2. Page 1 is
        // never lowered.
        if (page > 1) {
            page--;
        }
    }
}
