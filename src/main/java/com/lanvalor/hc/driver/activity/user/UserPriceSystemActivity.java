/*
 * Shows the price structure list in pages, with pull-to-refresh and load-more. onCreate binds the
 * views and creates a request model that reports back through the BaseView callbacks. inintview
 * then attaches an adapter over dataList and requests the first page. getData sends pageNum and
 * pageSize from the page and pagesize fields that BaseActivity holds. onSuccess appends the
 * returned entries, or replaces them when page is 1, and switches between the list and the
 * empty-data view; the refresh listeners only change page before calling getData.
 */
package com.lanvalor.hc.driver.activity.user;

import android.os.Bundle;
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
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.adapter.UserPriceSystemAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.PeiceSystemBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UserPriceSystemActivity extends BaseActivity implements BaseView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Request model built with this activity as its callback, so results come back to onStart,
     * onSuccess and onError with the request code passed in getData, which here is always 0.
     */
    private BaseRequestModelImpl mPresenter;
    UserPriceSystemAdapter userPriceSystemAdapter;
    /**
     * Filled in onSuccess and never reassigned; the adapter is built from this same list and is
     * told of changes through notifyDataSetChanged.
     */
    private List<PeiceSystemBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_price_system);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("价格体系");
        inintview();
    }

    private void inintview() {
        userPriceSystemAdapter = new UserPriceSystemAdapter(this, dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(userPriceSystemAdapter);
        getData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again from the first page, which makes onSuccess clear the old
                // rows before adding the new ones.
                page = 1;
                getData();
                // The spinner is closed as soon as the request is sent; onSuccess closes it again
                // when the data arrives.
                UserPriceSystemActivity.this.refreshLayout.finishRefresh(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page, e.g. 1 becomes 2, and onSuccess appends that
                // page's rows to the rows already shown.
                page = page + 1;
                getData();
                UserPriceSystemActivity.this.refreshLayout.finishLoadMore(true);

            }
        });
    }

    private void getData() {
        // mParams is inherited, so it is cleared first so that only the two paging keys go with
        // this request.
        mParams.clear();
        mParams.put("pageNum", "" + page, new boolean[0]);
        mParams.put("pageSize", "" + pagesize, new boolean[0]);
        mPresenter.getRequest("CtmsPriceStructureList", BaseUrl.CtmsPriceStructureList, mParams, 0);
    }

    @Override
    public void onStart(int requestCode) {
        loading(true);
    }

    @Override
    public void onSuccess(String msg, int requestCode) {
        loading(false);
        // Page 1 means a first load or a refresh, so the old rows are dropped; later pages are
        // appended.
        if (page == 1)
            dataList.clear();
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
        PeiceSystemBean peiceSystemBean = JsonUtils.GsonToBean(msg, PeiceSystemBean.class);
        // A null or empty data list adds nothing and leaves the current rows in place.
        if (peiceSystemBean.getData() != null && peiceSystemBean.getData().size() > 0)
            dataList.addAll(peiceSystemBean.getData());

        // Visibility follows the whole list, not this response, so an empty later page still keeps
        // the earlier rows on screen.
        if (dataList.size() > 0) {
            layNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

        } else {
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        userPriceSystemAdapter.notifyDataSetChanged();

    }

    @Override
    public void onError(StatusValues msg, int requestCode) {
        loading(false);
        // A failed later page is asked for again on the next load-more.
        if (page > 1)
            page = page - 1;
    }
}
