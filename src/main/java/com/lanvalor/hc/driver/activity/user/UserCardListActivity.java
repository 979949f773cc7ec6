/*
 * Shows the driver's bank cards a page at a time and lets one card be made the default. The first
 * load comes from onResume, and only when the user is logged in. It therefore runs after onCreate
 * has built the adapter and listeners, and again each time the screen returns. Both requests share
 * the mParams map and report back through onSuccess and onError by request code. A successful
 * default change reloads from page 1, so the list shows the new default.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.View.MyDialog;
import com.lanvalor.hc.driver.adapter.UserCardListAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.BankCardBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡. Opened from PersonalFragment with no extras. A paged list of the driver's cards
 * (GET BankCardList); a row's "设为默认" sets that card as the default (BankCardSetDefault); the add
 * button opens UserAddCardActivity, which returns no result, so the list reloads in onResume.
 * Request codes: 0 loads a page, 1 sets the default card.
 */
public class UserCardListActivity extends BaseActivity implements BaseView {
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private UserCardListAdapter mAdapter;
    /**
     * The adapter holds this same list; it is changed in place.
     */
    private List<BankCardBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    private BaseRequestModelImpl mPresenter;
    /**
     * Kept in a field so the confirm listener can dismiss the dialog it belongs to; each tap on a
     * row replaces it with a new one.
     */
    private MyDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_card_list);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("我的银行卡");
        // No load here; onResume, which always follows onCreate, makes the first request.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also reloads after returning from UserAddCardActivity.
        if (isLogin()) {
            // Reset to 1 so the load replaces the rows instead of appending a second copy of the
            // first page.
            page = 1;
            initData();
        }
    }

    private void initData() {
        loading(true);
        mParams.clear();
        mParams.put("pageNum", page + "");
        mParams.put("pageSize", pagesize + "");
        mPresenter.getRequest("BankCardList", BaseUrl.BankCardList, mParams, 0);
    }

    private void initView() {
        mAdapter = new UserCardListAdapter(this, dataList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        // Only the set-default view in a row reports taps to the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_set_default);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                if (view.getId() == R.id.tv_set_default) {
                    myDialog = new MyDialog(UserCardListActivity.this, R.style.CustomDialog, "操作提醒",
                            "确定要将" + dataList.get(position).getBankName() + "设为默认银行卡吗？",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    myDialog.dismiss();
                                    // The card code is read at confirm time, using the position
                                    // that was tapped, and is sent as request 1.
                                    setDefault(dataList.get(position).getCode());
                                }
                            });
                    myDialog.show();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: from page 1, load more asks for page 2; if that fails, onError puts
                // page back to 1.
                page += 1;
                initData();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void setDefault(String code) {
        // Clearing the map drops the paging keys left by initData, so only the card code is
        // posted.
        mParams.clear();
        mParams.put("code", code);
        mPresenter.postRequest("BankCardSetDefault", BaseUrl.BankCardSetDefault, mParams, 1);
    }

    @OnClick(R.id.tv_apply)
    public void onViewClicked() {
        startActivity(new Intent(this, UserAddCardActivity.class));
    }

    @Override
    public void onStart(int requestCode) {

    }

    @Override
    public void onSuccess(String data, int requestCode) {
        loading(false);
        switch (requestCode) {
            case 0:
                // Page 1 replaces the list, later pages append.
                if (page == 1) {
                    dataList.clear();
                }
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                BankCardBean bean = JsonUtils.GsonToBean(data, BankCardBean.class);
                // The bean, its data and its records are each checked; if any is missing, nothing
                // is appended, and the empty view shows when the list is still empty.
                if (bean != null && bean.getData() != null && bean.getData().getRecords() != null) {
                    dataList.addAll(bean.getData().getRecords());
                }
                if (dataList.size() > 0) {
                    layNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case 1:
                // Shows the server's message, then reloads from the first page so the default mark
                // moves to the chosen card.
                ToastShowShort(JsonUtils.GsonToBean(data, StatusValues.class).getMsg());
                page = 1;
                initData();
                break;
        }
    }

    @Override
    public void onError(StatusValues values, int requestCode) {
        loading(false);
        // Only a failed page load steps page back, and never below 1. A failed set-default (code
        // 1) leaves paging as it is.
        if (requestCode == 0 && page > 1) {
            page -= 1;
        }
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
