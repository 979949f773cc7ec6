/*
 * Shows a paged list of abnormal records for one order detail, identified by the "code" intent
 * extra. onCreate binds the views and creates the request presenter with this activity as its
 * BaseView. List setup fires the first request, and pull-to-refresh or load-more change the
 * inherited page counter before requesting again. Results arrive in onSuccess, which fills the
 * list shared with the adapter, or in onError, which rolls the page back.
 */
package com.lanvalor.hc.driver.activity.order;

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
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.adapter.WayOrderExceptionListAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.bean.WayOrderExceptionListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class WayOrderExceptionListActivity extends BaseActivity implements BaseView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    /**
     * Sent as orderDetailCode in every request; it is null when the intent carries no "code"
     * extra.
     */
    String code;
    WayOrderExceptionListAdapter wayOrderExceptionListAdapter;
    /**
     * Shared with the adapter by reference, so it is changed in place and the adapter notified,
     * never replaced.
     */
    private List<WayOrderExceptionListBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    private BaseRequestModelImpl mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview);
        ButterKnife.bind(this);
        code = getIntent().getStringExtra("code");
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("\u5f02\u5e38\u5386\u53f2");
        inintview();
    }

    private void inintview() {
        wayOrderExceptionListAdapter = new WayOrderExceptionListAdapter(this, dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(wayOrderExceptionListAdapter);
        getData();
        // Refresh restarts at page 1, so onSuccess clears the old rows before adding the new ones.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getData();
            refreshLayout.finishRefresh(true);
        });
        // Load-more advances the page first; if that request fails, onError steps it back so the
        // next attempt asks for the same page.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page++;
            getData();
            refreshLayout.finishLoadMore(true);
        });
    }


    private void getData() {
        // mParams is inherited and reused across requests, so it is cleared so that no key from an
        // earlier request is sent again.
        mParams.clear();
        mParams.put("pageNum", "" + page);
        mParams.put("pageSize", "" + pagesize);
        mParams.put("orderDetailCode", code);
        // The final 0 comes back as Code in the callbacks; this activity makes only this one kind
        // of request and never reads it.
        mPresenter.getRequest("CtmsOrderAbnormalZeroLoadList", BaseUrl.CtmsOrderAbnormalZeroLoadList, mParams, 0);
    }

    @Override
    public void onError(StatusValues e, int Code) {
        loading(false);
        // Example: a failed request for page 3 sets page back to 2, while page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onStart(int Code) {
        loading(true);
    }

    @Override
    public void onSuccess(String response, int Code) {
        loading(false);
        // Only a first-page result replaces the list; later pages append, so page 2 rows follow
        // page 1 rows.
        if (page == 1) {
            dataList.clear();
        }
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
        List<WayOrderExceptionListBean.DataBean.RecordsBean> datas = new ArrayList<>();
        WayOrderExceptionListBean bean = JsonUtils.GsonToBean(response, WayOrderExceptionListBean.class);
        if (bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
            dataList.addAll(bean.getData().getRecords());
        }
        // Visibility follows the whole accumulated list rather than this response alone, so an
        // empty later page still leaves earlier rows shown.
        if (dataList.size() > 0) {
            layNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        wayOrderExceptionListAdapter.notifyDataSetChanged();
    }
}
