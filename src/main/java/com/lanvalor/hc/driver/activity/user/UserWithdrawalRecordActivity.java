/*
 * Shows the user's paged withdrawal records in a pull-to-refresh list. After onCreate creates the
 * presenter, inintview attaches the adapter to dataList, loads page one and wires pull-down and
 * pull-up to getData, resetting or advancing the page first. Unlike the transaction records
 * request, only paging values are sent. Replies reach onSuccess, which maps the JSON to
 * UserWithdrawalRecordBean through JsonUtils, updates the list and the empty view, or reach
 * onError.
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
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.adapter.UserWithdrawalRecordAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.bean.UserWithdrawalRecordBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class UserWithdrawalRecordActivity extends BaseActivity implements BaseView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BaseRequestModelImpl mPresenter;
    UserWithdrawalRecordAdapter userTeansactionRecordsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview);
        ButterKnife.bind(this);
        setTitle("提现记录");
        // The presenter must be created before inintview, because inintview calls getData, which
        // sends through mPresenter.
        mPresenter = new BaseRequestModelImpl(mContext, this);
        inintview();
    }

    private void inintview() {
        userTeansactionRecordsAdapter = new UserWithdrawalRecordAdapter(this, dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(userTeansactionRecordsAdapter);

        getData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset to page 1 so onSuccess clears the old rows before adding the fresh ones.
                page = 1;
                getData();
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; onSuccess or onError moves it back if
                // nothing comes of it.
                page++;
                getData();
                refreshLayout.finishLoadMore(true);
            }
        });


    }

    //用户提现记录
    private List<UserWithdrawalRecordBean.DataBean.RecordsBean> dataList = new ArrayList<>();

    private void getData() {
        loading(true);
        // The shared mParams is cleared so no key from an earlier request is sent again.
        mParams.clear();
        mParams.put("pageNum", "" + page, new boolean[0]);
        mParams.put("pageSize", "" + pagesize, new boolean[0]);
        mPresenter.getRequest("CtmsTransferApply", BaseUrl.CtmsTransferApply, mParams, 0);
    }

    @Override
    public void onStart(int w) {

    }

    @Override
    public void onSuccess(String data, int w) {
        loading(false);
        // A first-page reply replaces the list; any other page is appended.
        if (page == 1) {
            dataList.clear();
        }
        //结束下拉刷新
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
        List<UserWithdrawalRecordBean.DataBean.RecordsBean> dataListloop = new ArrayList<>();

        UserWithdrawalRecordBean userWithdrawalRecordBean = JsonUtils.GsonToBean(data, UserWithdrawalRecordBean.class);
        // A null parse result or a missing data object leaves dataListloop as the empty list,
        // which takes the rollback branch below.
        if (userWithdrawalRecordBean != null && userWithdrawalRecordBean.getData() != null) {
            dataListloop = userWithdrawalRecordBean.getData().getRecords();
        }


        // A page with no records moves the counter back. For example, an empty page 4 sets it to
        // 3, so the next pull-up asks for 4 again. Page 1 is never rolled back.
        if (dataListloop != null && dataListloop.size() > 0) {
            dataList.addAll(dataListloop);
        } else {
            if (page != 1) {
                page--;
            }
        }
        // The no-data layout and the list are shown one at a time, based on the total rows held
        // and not just this page.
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
        loading(false);
        // A failed request rolls the page back the same way an empty page does.
        if (page != 1) {
            page--;
        }
    }
}
