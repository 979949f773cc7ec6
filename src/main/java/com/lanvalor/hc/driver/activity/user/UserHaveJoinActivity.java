/*
 * Lists the fleets the driver has joined and lets the driver leave one. onCreate binds views,
 * builds the adapter over dataList, then loads page one. Pull-to-refresh resets the inherited page
 * counter to 1 and load-more raises it, and both call getData. Replies come back through onSuccess
 * and onError, keyed by request code: code 0 replaces or appends rows and toggles the empty panel,
 * and code 1 shows the server message and reloads from page 1. The adapter and the click handler
 * share dataList, so rows are looked up by adapter position.
 */
package com.lanvalor.hc.driver.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.View.MyDialog;
import com.lanvalor.hc.driver.adapter.HaveJoinAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.ApplyBean;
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
 * 已加入车队: the fleets the driver has joined, page by page (code 0), and leaving one after a
 * confirmation (code 1), which reloads the list.
 */
public class UserHaveJoinActivity extends BaseActivity implements BaseView {
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BaseRequestModelImpl mPresenter;
    private HaveJoinAdapter mAdapter;
    /**
     * The adapter holds this same list instance. It is cleared and appended in place rather than
     * replaced, so the adapter sees each change after notifyDataSetChanged.
     */
    private List<ApplyBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    private MyDialog myDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_have_join);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("已加入车队");
        inintview();
        getData();
    }

    private void inintview() {
        mAdapter = new HaveJoinAdapter(this, dataList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        // Only ll_tuichu taps reach the child click listener. The id check below covers the same
        // case.
        mAdapter.addChildClickViewIds(R.id.ll_tuichu);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ll_tuichu) {
                    // Captured as final so the dialog's button acts on the row that was tapped,
                    // even if the list reloads before the button is pressed.
                    final ApplyBean.DataBean.RecordsBean item = dataList.get(position);
                    // A null name is shown as an empty string rather than as the text null.
                    myDialog = new MyDialog(UserHaveJoinActivity.this, R.style.CustomDialog, "操作提醒",
                            "确定要退出车队" + (item.getName() == null ? "" : item.getName()) + "吗？",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sends the row's party code. The code 1 reply then reloads
                                    // the list from page 1.
                                    exitTeam(item.getPartyCode());
                                    myDialog.dismiss();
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
                getData();
                // The spinner is stopped right away, before the reply arrives. onSuccess and
                // onError call finish again when the request ends.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The counter moves forward before the request. If the request fails, onError
                // steps it back: page 3 becomes 2 again, so the next load-more asks for 3.
                page++;
                getData();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void getData() {
        loading(true);
        // Every request here shares mParams, so it is cleared before filling. pageNum and pageSize
        // are sent as strings.
        mParams.clear();
        mParams.put("pageNum", page + "");
        mParams.put("pageSize", pagesize + "");
        mPresenter.getRequest("DriverjoinedTeamList", BaseUrl.DriverjoinedTeamList, mParams, 0);
    }

    /**
     * The team is named by its party code, the same value the join screen sends in teamCodes.
     */
    private void exitTeam(String teamCode) {
        loading(true);
        mParams.clear();
        mParams.put("teamCode", teamCode);
        mPresenter.postRequest("AcceptVehicleExitTeam", BaseUrl.AcceptVehicleExitTeam, mParams, 1);
    }

    @Override
    public void onStart(int where) {

    }

    @Override
    public void onSuccess(String result, int where) {
        switch (where) {
            case 0:
                loading(false);
                // Page 1 means a refresh or a reload after leaving a fleet, so old rows are
                // dropped before the new ones are added. Later pages append.
                if (page == 1) {
                    dataList.clear();
                }
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                ApplyBean bean = JsonUtils.GsonToBean(result, ApplyBean.class);
                // A null bean, data or records, or an empty page, adds nothing. An empty later
                // page therefore leaves the existing rows as they are.
                if (bean != null && bean.getData() != null && bean.getData().getRecords() != null
                        && bean.getData().getRecords().size() > 0) {
                    dataList.addAll(bean.getData().getRecords());
                }
                // The empty panel appears only when no rows remain in total, for example after
                // leaving the last fleet.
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
                loading(false);
                ToastShowShort(JsonUtils.GsonToBean(result, StatusValues.class).getMsg());
                // Leaving a fleet can shift rows across pages, so the list restarts at page 1
                // instead of patching dataList.
                page = 1;
                getData();
                break;
        }
    }

    @Override
    public void onError(StatusValues statusValues, int where) {
        loading(false);
        // Only a failed list request rolls the page back, and never below 1. A failed leave
        // request leaves the counter unchanged.
        if (where == 0 && page > 1) {
            page--;
        }
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
