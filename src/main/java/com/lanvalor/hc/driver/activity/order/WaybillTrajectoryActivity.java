/*
 * Shows the trace of one order, named by the "code" intent extra, as a single unpaged list.
 * onCreate sets the layout and title and creates the presenter with this activity as its view.
 * List setup then disables refresh and load-more before sending the one request. onSuccess
 * replaces the list contents and switches between the list and the empty-state layout.
 */
package com.lanvalor.hc.driver.activity.order;

import android.os.Bundle;
import android.util.Log;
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
import com.lanvalor.hc.driver.adapter.WaybillTrajectoryAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.bean.WaybillTrajectortyBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class WaybillTrajectoryActivity extends BaseActivity implements BaseView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    WaybillTrajectoryAdapter waybillTrajectoryAdapter;
    String code;
    private List<WaybillTrajectortyBean.DataBean.OrderTraceListBean> dataList = new ArrayList<>();
    private BaseRequestModelImpl mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview_withpadding);
        ButterKnife.bind(this);
        setTitle("\u8282\u70b9\u8ddf\u8e2a");
        mPresenter = new BaseRequestModelImpl(mContext, this);
        code = getIntent().getStringExtra("code");
        inintview();
    }

    /**
     * Turns on the loading state itself, which is why onStart is left empty.
     */
    private void getData() {
        loading(true);
        mParams.clear();
        mParams.put("orderCode", code);
        // With paging disabled, a page size of 999 asks for the trace in one request, and no
        // pageNum is sent.
        mParams.put("pageSize", "999");
        mPresenter.getRequest("CtmsOrderTrace", BaseUrl.CtmsOrderTrace, mParams, 0);
    }

    private void inintview() {
        // Refresh and load-more are off, so getData runs only once, from this setup.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        waybillTrajectoryAdapter = new WaybillTrajectoryAdapter(this, dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(waybillTrajectoryAdapter);
        getData();
    }

    @Override
    public void onError(StatusValues e, int Code) {
        loading(false);
    }

    @Override
    public void onStart(int Code) {

    }

    @Override
    public void onSuccess(String response, int Code) {
        loading(false);
        // Clearing on every success fits here because each response carries the whole trace, not a
        // page.
        dataList.clear();
        // Writes the raw response to the log at error level under tag HC.
        Log.e("HC", "trace data:" + response);
        WaybillTrajectortyBean bean = JsonUtils.GsonToBean(response, WaybillTrajectortyBean.class);
        // A null or empty records list leaves dataList empty, which shows the empty-state layout
        // below.
        if (bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
            dataList.addAll(bean.getData().getRecords());
        }

        if (dataList.size() > 0) {
            layNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        waybillTrajectoryAdapter.notifyDataSetChanged();
    }
}
