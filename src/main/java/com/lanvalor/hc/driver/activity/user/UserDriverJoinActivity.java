/*
 * Lists fleets a driver can apply to and invitations the driver has received, in one RecyclerView
 * that swaps between two adapters as the user switches tabs. The field type records the tab (1
 * fleets, 2 invitations) and routes search, refresh and load-more to initData or inData, each with
 * its own page counter and saved search text. Every request carries a request code, and onSuccess
 * and onError dispatch on it: 0 and 1 fill the lists, 2 answers an invitation and reloads the
 * invitations, 3 submits the checked fleets in one batch and closes the screen. Fleet checkbox
 * state lives in map by row position, while the checked fleets' party codes collect in selectid,
 * which the confirm button joins into one request.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.GlideUtils;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.View.MyDialog;
import com.lanvalor.hc.driver.View.RoundImageView;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.ApplyBean;
import com.lanvalor.hc.driver.bean.InviteBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as the BaseView of its own presenter, so network results come back through onStart,
 * onSuccess and onError along with the request code passed when the call was made.
 */
public class UserDriverJoinActivity extends BaseActivity implements BaseView {

    @BindView(R.id.tv_join)
    TextView tv_join;
    @BindView(R.id.tv_yaoqing)
    TextView tv_yaoqing;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.yaoqing)
    LinearLayout yaoqing;
    @BindView(R.id.jiaru)
    LinearLayout jiaru;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Sends every request of this screen; it is created in onCreate with this activity as the
     * callback view, so it must exist before inintview triggers the first load.
     */
    private BaseRequestModelImpl mPresenter;
    private MyDialog myDialog;
    /**
     * Party codes of the checked fleet rows, in the order they were checked; cleared when the
     * fleet list reloads from page 1 and joined with commas for the batch apply request.
     */
    List<String> selectid = new ArrayList<>();
    /**
     * Checked state per fleet row, keyed by list position; each fetched page adds false entries
     * for its new positions so the adapter can read a state for every row, e.g. with 10 rows
     * loaded and 10 more arriving, keys 10 to 19 are added.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Backing lists shared with the adapters; adapters are rebuilt over these same list objects,
     * so the lists are changed in place and never replaced.
     */
    List<ApplyBean.DataBean.RecordsBean> fleetlist = new ArrayList<>();
    List<InviteBean.DataBean.RecordsBean> invitelist = new ArrayList<>();
    FleetAdapter fleetAdapter;
    InviteAdapter inviteAdapter;
    /**
     * Last search text submitted on each tab; a tab switch writes it back into the one shared
     * search box.
     */
    String search = "";
    String invite = "";
    /**
     * 1 shows the fleet tab and 2 the invitation tab; it starts at 1, so the fleet list loads
     * first.
     */
    int type = 1;


    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_join_team);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        inintview();
    }

    /**
     * Sets up a vertical list with the fleet adapter, loads the first fleet page, then wires
     * pull-to-refresh and load-more to whichever tab type selects. Both handlers reread the search
     * box, so text typed without pressing search still filters the next request.
     */
    private void inintview() {
       LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        fleetAdapter = new FleetAdapter(this, fleetlist);
        recyclerView.setAdapter(fleetAdapter);
        initData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                if (type == 1){
                    search = et_search.getText().toString();
                    page = 1;
                    initData();
                }else {
                    invite = et_search.getText().toString();
                    pages = 1;
                    inData();
                }
                // Ends the pull animation as soon as the request is sent; onSuccess calls it again
                // when the data arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                if (type == 1){
                    // The counter moves before the request; if the request fails, onError steps it
                    // back so the next load-more asks for the same page.
                    page++;
                    search = et_search.getText().toString();
                    initData();
                }else {
                    pages++;
                    invite = et_search.getText().toString();
                    inData();
                }
                refreshLayout.finishLoadMore(true);
            }
        });
    }
    /**
     * Requests one page of fleets from page, pagesize and search under request code 0; mParams is
     * shared by every request of this screen, so it is cleared before each use.
     */
    private void initData() {
        loading(true);
        mParams.clear();
        mParams.put("pageNum", page+ "");
        mParams.put("pageSize", pagesize + "");
        mParams.put("searchInfo", search);
        mPresenter.getRequest("DriverApplyTeamList", BaseUrl.DriverApplyTeamList, mParams, 0);
    }

    /**
     * Requests one page of invitations from pages, pagesizes and invite under request code 1, with
     * its own counters so paging one tab leaves the other untouched.
     */
    private void inData() {
        loading(true);
        mParams.clear();
        mParams.put("pageNum", pages+ "");
        mParams.put("pageSize", pagesizes + "");
        mParams.put("searchInfo", invite);
        mPresenter.getRequest("InviteApplyRecordInviteList", BaseUrl.InviteApplyRecordInviteList, mParams, 1);
    }
    /**
     * Posts the driver's answer to one invitation, identified by its code; the invite adapter
     * passes "1" to agree and "2" to refuse, and request code 2 makes onSuccess reload the
     * invitations afterwards.
     */
    private void agree(String code,String status) {
        mParams.clear();
        mParams.put("code", code);
        mParams.put("status", status);
        mPresenter.postRequest("InviteApplyRecordAgreeOrRefuse", BaseUrl.InviteApplyRecordAgreeOrRefuse, mParams, 2);
    }
    /**
     * Posts the comma-joined fleet codes from selectid as one batch application under request code
     * 3.
     */
    private void joins(String listjoin) {
        mParams.clear();
        mParams.put("teamCodes", listjoin);
        mPresenter.postRequest("InviteApplyRecordBatchApply", BaseUrl.InviteApplyRecordBatchApply, mParams, 3);
    }
    /**
     * Rebinds the RecyclerView to a new fleet adapter over the existing list, and shows the
     * empty-state layout in place of the list when the list holds nothing.
     */
    private void setFleetAdapter() {
        fleetAdapter = new FleetAdapter(this, fleetlist);
        recyclerView.setAdapter(fleetAdapter);
        if (fleetlist.size() == 0) {
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            layNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Same as setFleetAdapter for invitations; inviteAdapter is created only here, and each path
     * that calls inData runs after this has been called, so onSuccess code 1 has an adapter to
     * notify.
     */
    private void setInviteAdapter() {
        inviteAdapter = new InviteAdapter(this, invitelist);
        recyclerView.setAdapter(inviteAdapter);
        if (invitelist.size() == 0) {
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            layNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onStart(int requestCode) {

    }
    @Override
    public void onSuccess(String result, int requestCode) {
        // The request code was chosen when each request was sent, so each case knows which bean
        // type to parse.
        switch (requestCode) {
            case 0:
                loading(false);
                // A first page replaces everything: fleet rows, their checked states and the
                // selected codes are dropped, so selections never carry across a new search or
                // refresh.
                if (page == 1) {
                    fleetlist.clear();
                    map.clear();
                    selectid.clear();
                }
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                ApplyBean bean = JsonUtils.GsonToBean(result, ApplyBean.class);
                if (bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                    // Adds unchecked entries for the positions the new records will take before
                    // appending them, so keys continue from the current size.
                    for (int i = fleetlist.size(); i < fleetlist.size() + bean.getData().getRecords().size(); i++) {
                        map.put(i, false);
                    }
                    fleetlist.addAll(bean.getData().getRecords());
                }
                if (fleetlist.size() > 0) {
                    layNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }else {
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                fleetAdapter.notifyDataSetChanged();
                break;
            case 1:
                loading(false);
                // Page 1 of invitations replaces the list; later pages append to it.
                if (pages == 1) {
                    invitelist.clear();
                }
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                InviteBean bean1 = JsonUtils.GsonToBean(result, InviteBean.class);
                if (bean1.getData().getRecords() != null && bean1.getData().getRecords().size() > 0) {
                    invitelist.addAll(bean1.getData().getRecords());
                }
                if (invitelist.size() > 0) {
                    layNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }else {
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                inviteAdapter.notifyDataSetChanged();
                break;
            case 2:
                StatusValues value = JsonUtils.GsonToBean(result, StatusValues.class);
                ToastShowShort(value.getMsg());
                // Reloads the invites from page 1 so the row shows its new status.
                pages = 1;
                inData();
                break;
            case 3:
                StatusValues value1 = JsonUtils.GsonToBean(result, StatusValues.class);
                ToastShowShort(value1.getMsg());
                // After the batch application succeeds, the server's message is shown and the
                // screen closes.
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * Undoes the page increment of a failed load for the matching list so the next attempt asks
     * for the same page; page 1 stays as it is, and codes 2 and 3 only clear the loading state.
     */
    @Override
    public void onError(StatusValues resultEntity, int requestCode) {
        loading(false);
        if (requestCode == 0 && page > 1) {
            page--;
        } else if (requestCode == 1 && pages > 1) {
            pages--;
        }
    }
    @OnClick({R.id.back,R.id.img_search,R.id.sure, R.id.tv_join, R.id.tv_yaoqing})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure:
                if (selectid.size()>0){
                    // Builds the joined code list, e.g. codes A and B give "A,B," and removing the
                    // last character leaves "A,B"; the size check above guarantees there is a
                    // comma to remove.
                    StringBuffer sb = new StringBuffer();
                    Iterator<String> sIterator = selectid.iterator();
                    while(sIterator.hasNext()){
                        sb.append(sIterator.next()+",");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                    joins(sb.toString());
                }else {
                    // Shown when no fleet is checked; no request is sent.
                    ToastShowShort("请至少选择一个车队");
                }
                break;
            case R.id.back:
                finish();
                break;
            // Shows the confirm button, swaps tab colours and backgrounds, restores the fleet
            // search text and rebinds the fleet adapter; the list is refetched only when empty, so
            // loaded pages and checks survive tab switches.
            case R.id.tv_join:
                sure.setVisibility(View.VISIBLE);
                tv_join.setTextColor(getResources().getColor(R.color.colorWrite));
                yaoqing.setBackgroundResource(R.drawable.bg_tousu_other_no);
                jiaru.setBackgroundResource(R.drawable.bg_tousu_my);
                tv_yaoqing.setTextColor(getResources().getColor(R.color.colorBlue));
                et_search.setText(search);
                type = 1;
                setFleetAdapter();
                if (fleetlist.size() == 0){
                    page = 1;
                    initData();
                }
                break;
            // Mirrors the fleet tab for invitations but hides the confirm button, since
            // invitations are answered per row.
            case R.id.tv_yaoqing:
                sure.setVisibility(View.GONE);
                tv_join.setTextColor(getResources().getColor(R.color.colorBlue));
                yaoqing.setBackgroundResource(R.drawable.bg_tousu_other);
                jiaru.setBackgroundResource(R.drawable.bg_tousu_my_no);
                tv_yaoqing.setTextColor(getResources().getColor(R.color.colorWrite));
                type = 2;
                et_search.setText(invite);
                setInviteAdapter();
                if (invitelist.size() == 0){
                    pages = 1;
                    inData();
                }
                break;
            // Search restarts the active tab at page 1 with the current box text.
            case R.id.img_search:
                if (type == 1){
                    search = et_search.getText().toString();
                    page = 1;
                    initData();
                }else {
                    pages = 1;
                    invite = et_search.getText().toString();
                    inData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Binds fleet rows with name, phone, contact, avatar, a selection checkbox and a dial button,
     * all reading the activity's map and selectid.
     */
    public class FleetAdapter extends BaseQuickAdapter<ApplyBean.DataBean.RecordsBean, BaseViewHolder> {
        Context context;
        public FleetAdapter(Context context, List<ApplyBean.DataBean.RecordsBean> list) {
            super(R.layout.item_driver_joinl, list);
            this.context = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, ApplyBean.DataBean.RecordsBean beanList) {
            TextView nick = helper.getView(R.id.nick);
            TextView tel = helper.getView(R.id.tel);
            TextView tv_name = helper.getView(R.id.tv_name);
            CheckBox mCheckBox = helper.getView(R.id.select_checkbox);
            RoundImageView touxiang = helper.getView(R.id.touxiang);
            ImageView iv_tel = helper.getView(R.id.iv_tel);
            nick.setText(beanList.getName());
            tel.setText(beanList.getPhone());
            tv_name.setText(beanList.getLinkMan());
            GlideUtils.loadImageView(UserDriverJoinActivity.this,beanList.getDriverImg(),R.mipmap.denglu_login,touxiang);
            // The listener is detached before setting the state because a recycled view still
            // carries the previous row's listener, and setChecked would otherwise record that
            // change into map and selectid.
            mCheckBox.setOnCheckedChangeListener(null);
            // The box state comes from map at this row's position, not from the record.
            mCheckBox.setChecked(map.get(helper.getLayoutPosition()));

            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Keeps map and selectid in step with the checkbox; unchecking removes the
                    // first matching code from selectid.
                    map.put(helper.getLayoutPosition(), isChecked);
                    if (isChecked){
                        selectid.add(beanList.getPartyCode());
                    }else {
                        selectid.remove(beanList.getPartyCode());
                    }
                }
            });
            iv_tel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + beanList.getPhone()));
                    startActivity(intent);
                }
            });

        }

    }

    /**
     * Binds invitation rows: status 0 offers agree and refuse buttons, 1 shows the agreed label
     * and any other value the refused label.
     */
    public class InviteAdapter extends BaseQuickAdapter<InviteBean.DataBean.RecordsBean, BaseViewHolder> {
        Context context;
        public InviteAdapter(Context context, List<InviteBean.DataBean.RecordsBean> list) {
            super(R.layout.item_invite_listdetail, list);
            this.context = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, InviteBean.DataBean.RecordsBean beanList) {
            TextView nick = helper.getView(R.id.nick);
            TextView tel = helper.getView(R.id.tel);
            TextView tv_name = helper.getView(R.id.tv_name);
            RoundImageView touxiang = helper.getView(R.id.touxiang);
            View view_xian = helper.getView(R.id.view_xian);
            TextView tv_status = helper.getView(R.id.tv_status);
            LinearLayout ll_tongyi = helper.getView(R.id.ll_tongyi);
            LinearLayout ll_quxiao = helper.getView(R.id.ll_quxiao);
            LinearLayout ll_status = helper.getView(R.id.ll_status);
            ImageView iv_tel = helper.getView(R.id.iv_tel);
            // All three status areas are hidden first so a recycled row never keeps the previous
            // row's buttons or label.
            ll_quxiao.setVisibility(View.GONE);
            ll_status.setVisibility(View.GONE);
            ll_tongyi.setVisibility(View.GONE);

            if (beanList.getStatus() == 0){
                ll_tongyi.setVisibility(View.VISIBLE);
                ll_quxiao.setVisibility(View.VISIBLE);
            }else if (beanList.getStatus() == 1){
                ll_tongyi.setVisibility(View.GONE);
                ll_quxiao.setVisibility(View.GONE);
                ll_status.setVisibility(View.VISIBLE);
                tv_status.setText("已同意");
            }else {
                ll_tongyi.setVisibility(View.GONE);
                ll_quxiao.setVisibility(View.GONE);
                ll_status.setVisibility(View.VISIBLE);
                tv_status.setText("已拒绝");
            }
            nick.setText(beanList.getName());
            tv_name.setText(beanList.getLinkMan());
            tel.setText(beanList.getPhone());
            GlideUtils.loadImageView(UserDriverJoinActivity.this,beanList.getHeadImg(),R.mipmap.denglu_login,touxiang);
            iv_tel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + beanList.getPhone()));
                    startActivity(intent);

                }
            });
            ll_tongyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap creates a fresh confirmation dialog in the shared myDialog field;
                    // its confirm button sends the answer and dismisses that same dialog.
                    myDialog = new MyDialog(UserDriverJoinActivity.this, R.style.CustomDialog,"操作提醒","确定同意加入吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                          agree(beanList.getCode(),"1");
                          myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });
            ll_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog = new MyDialog(UserDriverJoinActivity.this, R.style.CustomDialog,"操作提醒","确定拒绝加入吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agree(beanList.getCode(),"2");
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });
        }

    }
}
