/*
 * Shows a paged, pull-to-refresh list of evaluation records for the current driver, and switches
 * between two comment types with two tab labels. onCreate binds the views and calls inintview,
 * which attaches the adapter to dataList and makes the first getData call. getData builds query
 * parameters from the inherited page counter, pagesize and abnormalFrom, then sends a GET request.
 * onSuccess adds the parsed records to dataList, clearing it first when page is 1, and switches
 * between the list and the empty-state view. onError steps back a failed load-more page, while
 * refresh, load-more and tab clicks each reset or advance page before calling getData.
 */
package com.lanvalor.hc.driver.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.adapter.UserEvaluationAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.bean.UserEvaluationBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UserEvaluationActivity extends BaseActivity implements BaseView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_tousu_my)
    TextView txtTousuMy;
    @BindView(R.id.txt_tousu_other)
    TextView txtTousuOther;

    private BaseRequestModelImpl mPresenter;
    /**
     * Holds records from every page loaded so far; it is cleared for page-1 results and on tab
     * switches, and the adapter is notified after each change.
     */
    private List<UserEvaluationBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    UserEvaluationAdapter userEvaluationAdapter;

    /**
     * Sent as commentType: 1 while the txtTousuMy tab is selected, which is the starting state,
     * and 0 for txtTousuOther.
     */
    private int abnormalFrom = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        ButterKnife.bind(this);
        // The presenter reports back through this activity's BaseView callbacks onStart, onSuccess
        // and onError, passing the requestType given in the call.
        mPresenter = new BaseRequestModelImpl(mContext, this);
        inintview();
    }

    private void inintview() {
        txtTousuMy.setText("我评价的");
        txtTousuOther.setText("评价我的");
        userEvaluationAdapter = new UserEvaluationAdapter(this, dataList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(userEvaluationAdapter);
        // Makes the first load before the refresh and load-more listeners are attached.
        getData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
                // Ends the refresh animation as soon as the request is sent, before any response;
                // onSuccess calls finishRefresh again.
                UserEvaluationActivity.this.refreshLayout.finishRefresh(true);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances page before the request; if the request fails, onError steps it back so
                // the next load-more asks for the same page again.
                page = page + 1;
                getData();
                UserEvaluationActivity.this.refreshLayout.finishLoadMore(true);
            }
        });

    }

    private void getData() {
        // mParams is a shared map inherited from BaseActivity, so it is cleared first to drop keys
        // left by any earlier request.
        mParams.clear();
        mParams.put("pageNum", page + "");
        mParams.put("pageSize", pagesize + "");
        mParams.put("driverCode", Constant.getCode());
        mParams.put("commentType", abnormalFrom + "");
        mPresenter.getRequest("CtmsOrderCommentGetCommentList", BaseUrl.CtmsOrderCommentGetCommentList, mParams, 0);
    }

    @Override
    public void onStart(int requestType) {
        loading(true);
    }

    @Override
    public void onSuccess(String result, int requestType) {
        loading(false);
        // Page 1 means a refresh or a tab switch, so earlier results are dropped; later pages are
        // appended, e.g. page 3 adds its records after those of pages 1 and 2.
        if (page == 1) {
            dataList.clear();
        }
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
        List<UserEvaluationBean.DataBean.RecordsBean> refreshDtos = new ArrayList<>();
        UserEvaluationBean bean = JsonUtils.GsonToBean(result, UserEvaluationBean.class);
        // A null or empty records list adds nothing, and the page counter stays where it was
        // advanced to.
        if (bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
            dataList.addAll(bean.getData().getRecords());
        }
        // Visibility depends on the whole accumulated list, not on this page: a load-more that
        // returns no rows keeps the existing list visible.
        if (dataList.size() > 0) {
            layNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        userEvaluationAdapter.notifyDataSetChanged();
    }


    @Override
    public void onError(StatusValues status, int requestType) {
        loading(false);
        // Only load-more pages are stepped back, and page never drops below 1; e.g. a failed
        // request for page 4 sets page back to 3.
        if (page > 1) {
            page = page - 1;
        }
    }


    @OnClick({R.id.img_back, R.id.txt_tousu_my, R.id.txt_tousu_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_tousu_my:
                // Each tab restyles both labels, clears the list at once, then fetches again from
                // page 1 with the new commentType.
                abnormalFrom = 1;
                txtTousuMy.setBackgroundResource(R.drawable.bg_tousu_my);
                txtTousuOther.setBackgroundResource(R.drawable.bg_tousu_other_no);
                txtTousuMy.setTextColor(getResources().getColor(R.color.colorWrite));
                txtTousuOther.setTextColor(getResources().getColor(R.color.colorBlue));
                dataList.clear();
                userEvaluationAdapter.notifyDataSetChanged();
                page = 1;
                getData();
                break;
            case R.id.txt_tousu_other:
                abnormalFrom = 0;
                txtTousuMy.setBackgroundResource(R.drawable.bg_tousu_my_no);
                txtTousuOther.setBackgroundResource(R.drawable.bg_tousu_other);
                txtTousuMy.setTextColor(getResources().getColor(R.color.colorBlue));
                txtTousuOther.setTextColor(getResources().getColor(R.color.colorWrite));
                dataList.clear();
                userEvaluationAdapter.notifyDataSetChanged();
                page = 1;
                getData();
                break;
        }
    }
}
