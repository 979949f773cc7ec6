/*
 * Lists the fleet's drivers a page at a time and runs per-row actions on them. Each row tap reads
 * that row's record from dataList by position. The four changing actions first ask for
 * confirmation in a MyDialog, then send a request under their own request code. onSuccess answers
 * all four the same way: it shows the server's message and reloads from page 1. The list is loaded
 * by onResume, refresh, load-more and a successful action. The add, edit and bind screens open
 * without a result, so their changes show because onResume reloads on return.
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
import com.lanvalor.hc.driver.adapter.UserDriverAdminAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.DricerListBean;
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
 * 司机管理: the fleet's drivers, page by page. Request codes: 0 loads a page; 1 freeze, 2 unfreeze,
 * 3 delete and 4 unbind the vehicle, each reloading the list on success. Edit and add open
 * UserDriverAddActivity, binding a vehicle opens UserCarlAdminActivity; the list reloads in onResume.
 */
public class UserDriverAdminActivity extends BaseActivity implements BaseView {
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private UserDriverAdminAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is only cleared and appended to, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<DricerListBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    private BaseRequestModelImpl mPresenter;
    /**
     * The confirm listeners dismiss whatever dialog this field holds when they run; every tap that
     * opens a dialog overwrites it.
     */
    private MyDialog myDialog;
    /**
     * Reused for each screen opened from a row or the add button; it is only read right after it
     * is built.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_driver_admin);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("司机管理");
        // No request here; onResume follows onCreate and starts the first load once the adapter is
        // in place.
        inintview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also reloads after the add, edit and bind screens close, from the first page.
        if (isLogin()) {
            page = 1;
            initData();
        }
    }

    private void initData() {
        loading(true);
        mParams.clear();
        mParams.put("pageNum", page + "");
        mParams.put("pageSize", pagesize + "");
        mPresenter.getRequest("DriverTeamDriverList", BaseUrl.DriverTeamDriverList, mParams, 0);
    }

    private void inintview() {
        mAdapter = new UserDriverAdminAdapter(this, dataList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        // Each of these six ids has its own branch below; a tap on any other view in the row does
        // nothing.
        mAdapter.addChildClickViewIds(R.id.bangding, R.id.yibangding, R.id.dongjie, R.id.yidongjie,
                R.id.bianji, R.id.shanchu);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Read once here and captured by the dialog listeners, so a confirm acts on the
                // record that was tapped even if the list reloads while the dialog is open.
                final DricerListBean.DataBean.RecordsBean item = dataList.get(position);
                if (view.getId() == R.id.bangding) {
                    //绑定车辆
                    intent = new Intent(UserDriverAdminActivity.this, UserCarlAdminActivity.class);
                    intent.putExtra("name", item.getName());
                    intent.putExtra("partyCode", item.getPartyCode());
                    // The vehicle code is sent under the key busCode.
                    intent.putExtra("busCode", item.getVehicleCode());
                    startActivity(intent);
                } else if (view.getId() == R.id.yibangding) {
                    //解绑车辆
                    myDialog = new MyDialog(UserDriverAdminActivity.this, R.style.CustomDialog, "操作提醒",
                            "确定要将" + item.getName() + "与车辆" + nonNull(item.getVehicleLicenseNumber()) + "解绑吗？",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The request starts before the dialog is dismissed; its
                                    // answer comes later through onSuccess or onError with code 4.
                                    unbind(item);
                                    myDialog.dismiss();
                                }
                            });
                    myDialog.show();
                } else if (view.getId() == R.id.dongjie) {
                    //冻结
                    myDialog = new MyDialog(UserDriverAdminActivity.this, R.style.CustomDialog, "操作提醒",
                            "确定要将" + item.getName() + "冻结吗？",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dong(item.getCode());
                                    myDialog.dismiss();
                                }
                            });
                    myDialog.show();
                } else if (view.getId() == R.id.yidongjie) {
                    //解冻
                    myDialog = new MyDialog(UserDriverAdminActivity.this, R.style.CustomDialog, "操作提醒",
                            "确定要将" + item.getName() + "解冻吗？",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    jiedong(item.getCode());
                                    myDialog.dismiss();
                                }
                            });
                    myDialog.show();
                } else if (view.getId() == R.id.bianji) {
                    //编辑
                    intent = new Intent(UserDriverAdminActivity.this, UserDriverAddActivity.class);
                    // Edit passes CODE and partyCode, while the add button opens this same screen
                    // with no extras.
                    intent.putExtra("CODE", item.getCode());
                    intent.putExtra("partyCode", item.getPartyCode());
                    startActivity(intent);
                } else if (view.getId() == R.id.shanchu) {
                    //删除
                    myDialog = new MyDialog(UserDriverAdminActivity.this, R.style.CustomDialog, "删除提示",
                            "确定要删除司机" + item.getName() + "吗？",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    del(item.getCode());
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
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is raised before the request is sent; if this load fails, onError lowers it
                // again, for example from 2 back to 1.
                page += 1;
                initData();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    private static String nonNull(String s) {
        // Returns the input unchanged unless it is null, in which case it returns an empty string.
        return s == null ? "" : s;
    }

    @OnClick(R.id.tv_apply)
    public void onViewClicked() {
        //新增司机
        startActivity(new Intent(this, UserDriverAddActivity.class));
    }

    //冻结 传参司机code
    private void dong(String code) {
        loading(true);
        mParams.clear();
        mParams.put("code", code);
        mPresenter.postRequest("DriverFreeze", BaseUrl.DriverFreeze, mParams, 1);
    }

    //解冻 传参司机code
    private void jiedong(String code) {
        loading(true);
        mParams.clear();
        mParams.put("code", code);
        mPresenter.postRequest("DriverunFreeze", BaseUrl.DriverunFreeze, mParams, 2);
    }

    //删除 传参司机code
    private void del(String code) {
        loading(true);
        mParams.clear();
        mParams.put("code", code);
        // Unlike the other actions, this goes out as a delete request, still carrying the driver
        // code in mParams.
        mPresenter.DeleteRequest("DriverDel", BaseUrl.DriverDel, mParams, 3);
    }

    //解绑车辆: the same pair DriverBindVehicle takes
    private void unbind(DricerListBean.DataBean.RecordsBean item) {
        loading(true);
        mParams.clear();
        mParams.put("partyCode", item.getPartyCode());
        mParams.put("vehicleCode", item.getVehicleCode());
        mPresenter.postRequest("DriverunbindVehicle", BaseUrl.DriverunbindVehicle, mParams, 4);
    }

    @Override
    public void onStart(int requestCode) {

    }

    @Override
    public void onSuccess(String data, int requestCode) {
        switch (requestCode) {
            case 0:
                // Only the page load settles the pull indicators and rebuilds the list here; the
                // action cases below just reload.
                loading(false);
                // Page 1 replaces the list, later pages append.
                if (page == 1) {
                    dataList.clear();
                }
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                DricerListBean bean = JsonUtils.GsonToBean(data, DricerListBean.class);
                // A page with no records appends nothing, so loading more past the last page
                // leaves the list as it was.
                if (bean != null && bean.getData() != null && bean.getData().getRecords() != null
                        && bean.getData().getRecords().size() > 0) {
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
            case 2:
            case 3:
            case 4:
                loading(false);
                // Shows the server's message for whichever action succeeded, then reloads from
                // page 1 so the row shows its changed state.
                ToastShowShort(JsonUtils.GsonToBean(data, StatusValues.class).getMsg());
                page = 1;
                initData();
                break;
        }
    }

    @Override
    public void onError(StatusValues values, int requestCode) {
        loading(false);
        // A failed action (codes 1 to 4) requested no page, so page is left alone. Only a failed
        // page load steps back, and never below 1.
        if (requestCode == 0 && page > 1) {
            page -= 1;
        }
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
