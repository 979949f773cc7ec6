/*
 * Shows the paged transaction records for the user code from Constant.getCode() in a
 * pull-to-refresh list. onCreate binds the views and creates the presenter, then inintview
 * attaches the adapter, loads page one and wires pull-down and pull-up to getData. getData sends a
 * GET with the page counter, page size and user code. The presenter answers through onSuccess,
 * which parses data.records and replaces or extends the list, or through onError, which steps the
 * page counter back. dataList is only changed in place, so the list given to the adapter stays the
 * one that is filled.
 */
package com.lanvalor.hc.driver.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.adapter.UserTeansactionRecordsAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.bean.UserTeansactionRecordsBean;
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
* 交易记录
*/
public class UserTeansactionRecordsActivity extends BaseActivity implements BaseView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

private BaseRequestModelImpl mPresenter;
        UserTeansactionRecordsAdapter userTeansactionRecordsAdapter;
@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview);
        ButterKnife.bind(this);
        setTitle("交易记录");
        // The presenter has to exist before inintview runs, because inintview calls getData, which
        // sends through mPresenter.
        mPresenter = new BaseRequestModelImpl(mContext, this);
        inintview();
        }

private void inintview() {
        userTeansactionRecordsAdapter = new UserTeansactionRecordsAdapter(this, dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(userTeansactionRecordsAdapter);

        getData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
@Override
public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-down starts again at page 1 so onSuccess clears the list before adding. The
        // indicator is closed as soon as the request is sent, and onSuccess closes it again when
        // the reply arrives.
        page = 1;
        getData();
        refreshLayout.finishRefresh(true);
        }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
@Override
public void onLoadMore(RefreshLayout refreshlayout) {
        // The page is advanced before the request and moved back only by onError. For example, if
        // page 3 fails the counter returns to 2, so the next pull-up asks for 3 again. An empty
        // but successful page leaves the counter where it is.
        page++;
        getData();
        refreshLayout.finishLoadMore(true);
        }
        });


        }

    //用户交易记录
private List<UserTeansactionRecordsBean> dataList = new ArrayList<>();

private void getData() {
        loading(true);
        // mParams is reused for every request, so the previous request's keys are cleared before
        // this page's keys are added.
        mParams.clear();
        mParams.put("pageNum", "" + page, new boolean[0]);
        mParams.put("pageSize", "" + pagesize, new boolean[0]);
        mParams.put("userCode", Constant.getCode(), new boolean[0]);
        mPresenter.getRequest("ShipmentPaidRecord", BaseUrl.ShipmentPaidRecord, mParams, 0);
        }

@Override
public void onStart(int w) {

        }

@Override
public void onSuccess(String data, int w) {
        loading(false);
        try {
        // Only a first-page reply replaces the list; later pages are appended to the rows already
        // shown.
        if (page == 1) {
        dataList.clear();
        }
        //结束下拉刷新
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
        List<UserTeansactionRecordsBean> dataListloop = new ArrayList<>();
        final JSONObject jsonObject1 = new JSONObject(data);
        // With no "data" key the list stays empty. A "data" that is not an object or has no
        // "records" array throws JSONException, and the views are still updated below.
        if (jsonObject1.has("data")) {
        JSONArray array = jsonObject1.getJSONObject("data").getJSONArray("records");
        dataListloop = new Gson().fromJson(array.toString(), new TypeToken<List<UserTeansactionRecordsBean>>() {
        }.getType());
        }
        if (dataListloop != null && dataListloop.size() > 0) {
        dataList.addAll(dataListloop);
        }
        } catch (JSONException e) {
        e.printStackTrace();
        loading(false);
        }
        // This runs even after a JSONException, so a first page that fails to parse shows the
        // no-data layout.
        if (dataList.size() > 0) {
        layNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        } else {
        layNoData.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        }
        userTeansactionRecordsAdapter.notifyDataSetChanged();
        }

@Override
public void onError(StatusValues message, int w) {
        // Only the loading state and the counter change here; the list keeps the rows it showed
        // before the failed page.
        loading(false);
        if (page > 1) {
        page--;
        }
        }
}
