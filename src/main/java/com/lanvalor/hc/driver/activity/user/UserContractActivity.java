/*
 * Lists contracts of type "0" page by page, optionally filtered by text from the search box.
 * Refresh and search reset page to 1, so the response replaces the list; load more increments
 * page, so the response is appended. The adapter shares dataList, so each response is shown by
 * mutating that list and calling notifyDataSetChanged. Tapping a row opens PolicyDetailActivity
 * with its contract path as the "pdf" extra. A failed request rolls page back by one.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.adapter.UserContractListAdapter;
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

public class UserContractActivity extends BaseActivity implements BaseView {
    @BindView(R.id.search_count)
    EditText searchCount;
    @BindView(R.id.img_search)
    ImageView imageSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BaseRequestModelImpl mPresenter;
    /**
     * Passed by reference to the adapter, so it must be mutated in place and never reassigned or
     * the adapter stops seeing updates.
     */
    private List<InsurancePolicyBean> dataList = new ArrayList<>();
    UserContractListAdapter contractListAdapter;
    /**
     * Captured only when the search icon is tapped, so text typed but not searched is ignored;
     * refresh and load more keep reusing the last search.
     */
    private String searchInfo;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contract);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("合同列表");
        inintview();
    }

    private void inintview() {
        contractListAdapter = new UserContractListAdapter(UserContractActivity.this,dataList);
        LinearLayoutManager manager = new LinearLayoutManager(UserContractActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(contractListAdapter);
        contractListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes dataList directly because the adapter displays that same list.
                if(!TextUtils.isEmpty(dataList.get(position).getContractPath())){
                    Intent intent = new Intent(UserContractActivity.this,PolicyDetailActivity.class);
                    intent.putExtra("pdf",dataList.get(position).getContractPath());
                    startActivity(intent);
                }else{
                    ToastShowShort("详情文件为空");
                }


            }
        });
        // The first load uses page as already set on the base activity and no search filter.
        getData();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 1 makes onSuccess clear the old rows before adding the new ones.
                page = 1;
                getData();
                // The refresh animation ends as soon as the request is issued; onSuccess also
                // finishes both animations when the data arrives.
                refreshLayout.finishRefresh(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // For example, page 1 becomes 2 and the response is appended; if the request
                // fails, onError returns page to 1, so the next load more asks for page 2 again.
                page++;
                getData();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void getData() {
        loading(true);
        mParams.clear();
        mParams.put("pageNum", page + "", new boolean[0]);
        mParams.put("pageSize", pagesize + "", new boolean[0]);
        mParams.put("contractType", "0", new boolean[0]);
        // A null or empty search leaves out loadingPeople, so the server returns the unfiltered
        // list.
        if(!TextUtils.isEmpty(searchInfo)){
            mParams.put("loadingPeople",searchInfo, new boolean[0]);
        }
        mPresenter.getRequest("OrderDetailContract", BaseUrl.OrderDetailContract, mParams, 0);

    }

    @OnClick(R.id.img_search)
    public void onViewClicked() {
        // A new search restarts at page 1 so its results replace, rather than join, the previous
        // ones.
        searchInfo = searchCount.getText().toString();
        page = 1;
        getData();
    }


    @Override
    public void onStart(int where) {

    }

    @Override
    public void onSuccess(String result, int where) {
        loading(false);
        try {
            // Clearing only on page 1 is what lets refresh and search replace the list while later
            // pages accumulate.
            if (page == 1) {
                dataList.clear();
            }
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            List<InsurancePolicyBean> list = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(result);
            // Without a "data" object, or when it has no "records" array, nothing is added.
            JSONObject data = jsonObject.optJSONObject("data");
            JSONArray jsonArray = data == null ? null : data.optJSONArray("records");
            if (jsonArray != null) {
                Gson gson = new Gson();
                list = gson.fromJson(jsonArray.toString(), new TypeToken<List<InsurancePolicyBean>>() {
                }.getType());
            }
            // The null check covers Gson returning null; an empty page adds nothing and leaves the
            // existing rows.
            if (list != null && list.size() > 0) {
                dataList.addAll(list);
            }
            // The empty view depends on the whole list, not on this page, e.g. an empty page 2
            // after ten rows on page 1 still shows the list.
            if (dataList.size() > 0) {
                layNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                layNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            contractListAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(StatusValues statusValues, int where) {
        loading(false);
        // Undoes the load-more increment so a retry requests the same page; page 1 is never
        // reduced.
        if (page > 1) {
            page--;
        }
    }
}
