/*
 * Lists the account's vehicles a page at a time, with a licence-number search, and lets the user
 * freeze, unfreeze, delete, edit or bind each one. Every network call goes through mPresenter with
 * a request code, and onSuccess switches on that code: 0 fills the list, 1 to 3 show the server
 * message and reload page 1, and 4 shows it and closes the screen. Pull-to-refresh, load-more,
 * search and onResume share the inherited page counter, which each resets or advances before
 * calling initData. When the screen is started with a partyCode extra, tapping a row's check area
 * offers to bind that party to the vehicle.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.View.MyDialog;
import com.lanvalor.hc.driver.adapter.BusAdminAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.BusBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UserCarlAdminActivity extends BaseActivity implements BaseView {
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in inintview over dataList, so rows come from that same list.
     */
    private BusAdminAdapter mAdapter;
    /**
     * The adapter holds this list, so it is changed in place (clear, addAll) and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<BusBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    private BaseRequestModelImpl mPresenter;
    private MyDialog myDialog;
    /**
     * Filled from the starting intent. A non-empty party enables binding from a row, and names
     * only appears in the bind confirmation text.
     */
    String names;
    String party;
    String codes;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Starts empty, so the first load sends an empty licenseNumber. It changes only when the
     * search icon is tapped, so later reloads keep the last searched text even if the field is
     * edited afterwards.
     */
    String search = "";
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_admin);
        ButterKnife.bind(this);
        // Results come back to this activity's onSuccess or onError with the request code given to
        // each call.
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("车辆管理");
        names = getIntent().getStringExtra("name");
        party = getIntent().getStringExtra("partyCode");
        codes = getIntent().getStringExtra("busCode");
        // Runs after ButterKnife.bind because it uses the bound recyclerView and refreshLayout.
        inintview();
    }

    @Override
    public void onStart(int requestCode) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads from page 1 each time the screen resumes, so changes made on the add or
        // edit screen show on return. This only happens when isLogin() is true.
        if (isLogin()) {
            page = 1;
            initData();
        }
    }

    /**
     * Uses the inherited page and pagesize. mParams is cleared first because the same map also
     * carries the row-action requests. For example, page 2 with a pagesize of 10 sends pageNum "2"
     * and pageSize "10".
     */
    private void initData() {
        loading(true);
        mParams.clear();
        mParams.put("pageNum", page + "");
        mParams.put("pageSize", pagesize + "");
        mParams.put("licenseNumber", search);
        // Request code 0 routes the reply to the list branch of onSuccess.
        mPresenter.getRequest("VehiclebindList", BaseUrl.VehiclebindList,
                mParams, 0);
    }

    private void inintview() {
        mAdapter = new BusAdminAdapter(this, dataList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        // Only taps on these registered child views reach the listener below. Other taps inside a
        // row are not delivered to it.
        mAdapter.addChildClickViewIds(R.id.dongjie, R.id.bianji, R.id.shanchu
                , R.id.yidongjie, R.id.ll_check);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter,
                                         @NonNull View view, int position) {
                // The freeze, delete, unfreeze and bind branches each defer the action to the
                // dialog's confirm click, which reads the row's code at that moment. The dialog is
                // kept in myDialog so that click can dismiss it.
                if (view.getId() == R.id.dongjie) {
                    myDialog = new MyDialog(UserCarlAdminActivity.this, R.style.CustomDialog, "操作提醒",
                            "确定要将" + dataList.get(position).getLicenseNumber() + "冻结吗？",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //冻结
                                    dong(dataList.get(position).getCode());
                                    myDialog.dismiss();
                                }
                            });
                    myDialog.show();
                } else if (view.getId() == R.id.bianji) {
                    // Editing reuses the add screen with the row's code under "CODE". The list
                    // reloads on return through onResume.
                    intent = new Intent(UserCarlAdminActivity.this, UserCarlAddActivity.class);
                    intent.putExtra("CODE", dataList.get(position).getCode());
                    startActivity(intent);
                } else if (view.getId() == R.id.shanchu) {
                    //删除
                    myDialog = new MyDialog(UserCarlAdminActivity.this, R.style.CustomDialog, "删除提示",
                            "确定要删除车辆" + dataList.get(position).getLicenseNumber() + "吗？",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    del(dataList.get(position).getCode());
                                    myDialog.dismiss();
                                }
                            });
                    myDialog.show();
                } else if (view.getId() == R.id.yidongjie) {
                    //解冻
                    myDialog = new MyDialog(UserCarlAdminActivity.this, R.style.CustomDialog, "操作提醒",
                            "确定要将" + dataList.get(position).getLicenseNumber() + "解冻吗？",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    jiedong(dataList.get(position).getCode());
                                    myDialog.dismiss();
                                }
                            });
                    myDialog.show();
                } else if (view.getId() == R.id.ll_check) {
                    //绑定车辆
                    if (!TextUtils.isEmpty(party)) {
                        myDialog = new MyDialog(UserCarlAdminActivity.this, R.style.CustomDialog, "操作提醒",
                                "确定要将" + names + "与车辆" + dataList.get(position).getLicenseNumber() + "绑定吗？",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        bangding(dataList.get(position).getCode());
                                        myDialog.dismiss();
                                    }
                                });
                        myDialog.show();
                    }
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes onSuccess clear the list before adding, so a refresh
                // replaces the rows instead of appending.
                page = 1;
                initData();
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page. If that request fails, onError steps page back.
                page += 1;
                initData();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Posts the party and vehicle codes under request code 4. On success the screen closes.
     */
    private void bangding(String s) {
        mParams.clear();
        mParams.put("partyCode", party);
        mParams.put("vehicleCode", s);
        mPresenter.postRequest("DriverBindVehicle", BaseUrl.DriverBindVehicle,
                mParams, 4);
    }

    @OnClick({R.id.img_search, R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                startActivity(new Intent(this, UserCarlAddActivity.class));
                break;
            case R.id.img_search:
                // The search text is captured only here and is sent with every later page request.
                search = et_search.getText().toString();
                page = 1;
                initData();
                break;
        }
    }

    @Override
    public void onSuccess(String data, int requestCode) {
        switch (requestCode) {
            case 0:
                loading(false);
                // Page 1 replaces the list and later pages append. For example, after pages 1 and
                // 2 of ten rows each, page 3 adds its rows after the first twenty.
                if (page == 1) {
                    dataList.clear();
                }
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                BusBean bean = JsonUtils.GsonToBean(data, BusBean.class);
                // A null or empty records list adds nothing, so an empty later page leaves the
                // earlier rows in place.
                if (bean.getData().getRecords() != null &&
                        bean.getData().getRecords().size() > 0) {
                    dataList.addAll(bean.getData().getRecords());
                }
                // The empty-state choice uses the whole accumulated list, not just this page.
                if (dataList.size() > 0) {
                    layNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
                break;
            // Row actions show the server message, then reload from page 1 with the same search text.
            case 1:
            case 2:
            case 3:
                ToastShowShort(JsonUtils.GsonToBean(data, StatusValues.class).getMsg());
                page = 1;
                initData();
                break;
            case 4:
                ToastShowShort(JsonUtils.GsonToBean(data, StatusValues.class).getMsg());
                // Binding ends this screen instead of reloading it.
                finish();
                break;
        }
    }

    @Override
    public void onError(StatusValues values, int requestCode) {
        // The spinner is hidden and the list stays as it was. A failed later page is requested again next time.
        loading(false);
        // Only the list request steps back. For example, a failed page 3 leaves page at 2.
        if (requestCode == 0 && page > 1) {
            page -= 1;
        }
    }

    //解冻 传参车辆code
    private void jiedong(String s) {
        mParams.clear();
        mParams.put("code", s);
        // Unfreeze uses request code 2 and freeze uses 1. Both post the vehicle code under "code".
        mPresenter.postRequest("Carljiedong", BaseUrl.Carljiedong, mParams, 2);
    }

    //删除
    private void del(String s) {
        mParams.clear();
        mParams.put("code", s);
        // Delete sends the same "code" parameter, but through DeleteRequest, with request code 3.
        mPresenter.DeleteRequest("Carldlt", BaseUrl.Carldlt, mParams, 3);
    }

    //冻结 传参车辆code
    private void dong(String s) {
        mParams.clear();
        mParams.put("code", s);
        mPresenter.postRequest("Carldongjie", BaseUrl.Carldongjie, mParams, 1);
    }
}
