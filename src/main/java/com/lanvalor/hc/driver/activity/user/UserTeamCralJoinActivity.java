/*
 * Runs a screen with two tabs that share one RecyclerView, search box and refresh layout. When
 * type is 1 it lists drivers who can be invited. Checking rows collects their party codes in
 * selectid, and the sure button sends them as one comma-joined batch invite. When type is 2 it
 * lists apply records, and each pending record can be agreed to or refused after a confirm dialog.
 * Every request goes through the presenter with a tag from 0 to 3, and onSuccess and onError
 * branch on that tag. Each tab keeps its own page counter, search text and list, so switching tabs
 * keeps what was loaded.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import com.lanvalor.hc.driver.bean.BusJoinBean;
import com.lanvalor.hc.driver.bean.DricerListBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements BaseView so that the presenter built in onCreate reports each request back through
 * onStart, onSuccess and onError.
 */
public class UserTeamCralJoinActivity extends BaseActivity implements BaseView {

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.yaoqing)
    LinearLayout yaoqing;
    @BindView(R.id.jiaru)
    LinearLayout jiaru;

    @BindView(R.id.tv_join)
    TextView tv_join;
    @BindView(R.id.tv_yaoqing)
    TextView tv_yaoqing;

    private MyDialog myDialog;
    private BaseRequestModelImpl mPresenter;

    FleetBusAdapter fleetBusAdapter;
    InviteBusAdapter inviteBusAdapter;
    /**
     * Search text last sent for the type 1 list; the type 2 list keeps its own copy in invite, and
     * each tab switch puts the matching text back into the box.
     */
    String search = "";
    String invite = "";
    /**
     * 1 shows the invite-candidate list and 2 shows the apply-record list; refresh, load-more and
     * the search button read it to choose which request to send.
     */
    int type = 1;
    /**
     * Party codes of the checked type 1 rows, added on check and removed on uncheck; a page 1
     * reload of that list clears them along with map.
     */
    List<String> selectid = new ArrayList<>();
    // checkbox state per list position
    private Map<Integer, Boolean> map = new HashMap<>();

    /**
     * Both adapters hold these same list objects, so onSuccess only mutates them and calls
     * notifyDataSetChanged; recreating an adapter on a tab switch keeps the loaded rows.
     */
    List<DricerListBean.DataBean.RecordsBean> fleetBuslist = new ArrayList<>();
    List<BusJoinBean.DataBean.RecordsBean> inviteBuslist = new ArrayList<>();

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_bus_join);
        ButterKnife.bind(this);
        // The presenter has to exist before inintview, because inintview calls initData straight
        // away.
        mPresenter = new BaseRequestModelImpl(mContext, this);
        inintview();
    }

    private void inintview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The screen starts on the type 1 tab, so its adapter is attached and its first page is
        // requested with an empty search text.
        fleetBusAdapter = new FleetBusAdapter(UserTeamCralJoinActivity.this, fleetBuslist);
        recyclerView.setAdapter(fleetBusAdapter);
        initData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh reads the current box text into the active tab's field and
                // resets its counter to 1, so that onSuccess replaces the list instead of
                // appending to it.
                if (type == 1) {
                    search = et_search.getText().toString();
                    page = 1;
                    initData();
                } else {
                    invite = et_search.getText().toString();
                    pages = 1;
                    inData();
                }
                // This runs as soon as the request is sent, not when the response arrives;
                // onSuccess calls finishRefresh again.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (type == 1) {
                    // The counter goes up before the request is sent; if the request fails,
                    // onError takes it back down, so the next load-more asks for the same page
                    // again (page 2 becomes 3, a failure returns it to 2).
                    page++;
                    search = et_search.getText().toString();
                    initData();
                } else {
                    pages++;
                    invite = et_search.getText().toString();
                    inData();
                }
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Requests one page of invite candidates with tag 0; onSuccess treats pageNum 1 as a fresh
     * list.
     */
    private void initData() {
        loading(true);
        // All four requests share mParams, so it is cleared first; otherwise keys such as code or
        // status from an earlier call would go out with this one.
        mParams.clear();
        mParams.put("pageNum", "" + page);
        mParams.put("pageSize", "" + pagesize);
        mParams.put("searchInfo", search);
        mPresenter.getRequest("DriverInviteDriverList", BaseUrl.DriverInviteDriverList, mParams, 0);
    }

    /**
     * The same paging request for the apply-record list, using its own counter and page size, sent
     * with tag 1.
     */
    private void inData() {
        loading(true);
        mParams.clear();
        mParams.put("pageNum", "" + pages);
        mParams.put("pageSize", "" + pagesizes);
        mParams.put("searchInfo", invite);
        mPresenter.getRequest("InviteApplyRecordApplyList", BaseUrl.InviteApplyRecordApplyList, mParams, 1);
    }

    /**
     * Sends the answer to one apply record with tag 2; the rows pass "1" for agree and "2" for
     * refuse. No loading indicator is shown for this call.
     */
    private void agree(String code, String status) {
        mParams.clear();
        mParams.put("code", code);
        mParams.put("status", status);
        mPresenter.postRequest("InviteApplyRecordAgreeOrRefuse", BaseUrl.InviteApplyRecordAgreeOrRefuse, mParams, 2);
    }

    /**
     * Sends the comma-joined party codes with tag 3; its success closes the screen.
     */
    private void joins(String ids) {
        mParams.clear();
        mParams.put("driverCodes", ids);
        mPresenter.postRequest("InviteApplyRecordBatchInvite", BaseUrl.InviteApplyRecordBatchInvite, mParams, 3);
    }

    @Override
    public void onStart(int TAG) {
    }

    @Override
    public void onSuccess(String requestData, int TAG) {
        switch (TAG) {
            case 0:
                loading(false);
                // Positions restart at 0 on a first page, so the checkbox map and the selected
                // codes are dropped together with the rows they belonged to.
                if (page == 1) {
                    fleetBuslist.clear();
                    map.clear();
                    selectid.clear();
                }
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                DricerListBean dricerListBean = JsonUtils.GsonToBean(requestData, DricerListBean.class);
                if (dricerListBean.getData().getRecords() != null && dricerListBean.getData().getRecords().size() > 0) {
                    // Every new position is seeded with false before it can be bound, because
                    // convert unboxes map.get(position). The list does not grow until addAll, so
                    // the bound stays fixed: with 10 rows held and 5 arriving, keys 10 to 14 are
                    // added.
                    for (int p = fleetBuslist.size(); p < fleetBuslist.size() + dricerListBean.getData().getRecords().size(); p++) {
                        map.put(p, false);
                    }
                    fleetBuslist.addAll(dricerListBean.getData().getRecords());
                }
                // With no rows, the empty-state layout replaces the list; a first page that comes
                // back empty also ends up here.
                if (fleetBuslist.size() > 0) {
                    layNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                fleetBusAdapter.notifyDataSetChanged();
                break;
            case 1:
                loading(false);
                // Works like tag 0 but for the apply records; this list has no checkbox state to
                // reset.
                if (pages == 1) {
                    inviteBuslist.clear();
                }
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                BusJoinBean busJoinBean = JsonUtils.GsonToBean(requestData, BusJoinBean.class);
                if (busJoinBean.getData().getRecords() != null && busJoinBean.getData().getRecords().size() > 0) {
                    inviteBuslist.addAll(busJoinBean.getData().getRecords());
                }
                if (inviteBuslist.size() > 0) {
                    layNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                inviteBusAdapter.notifyDataSetChanged();
                break;
            case 2:
                StatusValues statusValues = JsonUtils.GsonToBean(requestData, StatusValues.class);
                ToastShowShort(statusValues.getMsg());
                // Reloads the apply records from page 1 so the row shows the new status instead of
                // the buttons.
                pages = 1;
                inData();
                break;
            // A successful batch invite shows the server message and closes the screen; the
            // selection is not kept.
            case 3:
                StatusValues statusValuess = JsonUtils.GsonToBean(requestData, StatusValues.class);
                ToastShowShort(statusValuess.getMsg());
                finish();
                break;
        }
    }

    /**
     * Hides the loading indicator and, for the two list requests, undoes the counter step made by
     * load-more. A counter of 1 stays at 1. Tags 2 and 3 only hide the loading indicator.
     */
    @Override
    public void onError(StatusValues values, int TAG) {
        loading(false);
        if (TAG == 0 && page > 1) {
            page--;
        } else if (TAG == 1 && pages > 1) {
            pages--;
        }
    }

    /**
     * Binds invite-candidate rows, and keeps each row's checkbox in step with map and selectid by
     * list position.
     */
    public class FleetBusAdapter extends BaseQuickAdapter<DricerListBean.DataBean.RecordsBean, BaseViewHolder> {
        Context context;

        public FleetBusAdapter(Context context, List<DricerListBean.DataBean.RecordsBean> data) {
            super(R.layout.item_team_bus_join_detail, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, DricerListBean.DataBean.RecordsBean beanList) {
            TextView name = helper.getView(R.id.nick);
            TextView avgGrade = helper.getView(R.id.star_num);
            TextView vehicleclassify = helper.getView(R.id.tv_chexing);
            TextView license = helper.getView(R.id.chepai);
            RatingBar ratingBarHots = helper.getView(R.id.ratingBar_hots);
            RoundImageView headimg = helper.getView(R.id.touxiang);
            TextView vehicleLoadStatus = helper.getView(R.id.status);
            TextView vehicleLoadWeight = helper.getView(R.id.dun);
            CheckBox check = helper.getView(R.id.select_checkbox);

            GlideUtils.loadImageView(context, beanList.getHeadImg(), R.mipmap.denglu_login, headimg);
            ratingBarHots.setRating(beanList.getAvgBasicGrade());
            avgGrade.setText(beanList.getAvgBasicGrade() + "");
            vehicleclassify.setText("车型：" + beanList.getVehicleClassificationName());
            license.setText(beanList.getVehicleLicenseNumber());
            vehicleLoadStatus.setText(beanList.getVehicleLoadStatusName());
            vehicleLoadWeight.setText(beanList.getVehicleLoadWeightName());
            name.setText(beanList.getName());

            // The listener is removed before setChecked, so restoring a recycled view's state does
            // not fire the previous row's listener and change map or selectid.
            check.setOnCheckedChangeListener(null);
            check.setChecked(map.get(helper.getLayoutPosition()));
            check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The position is read when the box is clicked rather than when the row is
                    // bound, so the entry in map matches where the row is now.
                    map.put(helper.getLayoutPosition(), isChecked);
                    if (isChecked) {
                        selectid.add(beanList.getPartyCode());
                    } else {
                        selectid.remove(beanList.getPartyCode());
                    }
                }
            });
        }
    }


    /**
     * Binds apply-record rows. Pending records get agree and refuse buttons; handled ones get a
     * status label.
     */
    public class InviteBusAdapter extends BaseQuickAdapter<BusJoinBean.DataBean.RecordsBean, BaseViewHolder> {
        Context context;

        public InviteBusAdapter(Context context, List<BusJoinBean.DataBean.RecordsBean> data) {
            super(R.layout.item_businvite_detail, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, BusJoinBean.DataBean.RecordsBean beanList) {
            TextView name = helper.getView(R.id.nick);
            TextView avgGrade = helper.getView(R.id.star_num);
            TextView vehicleclassify = helper.getView(R.id.tv_chexing);
            TextView license = helper.getView(R.id.chepai);
            RatingBar ratingBarHots = helper.getView(R.id.ratingBar_hots);
            RoundImageView headimg = helper.getView(R.id.touxiang);
            TextView vehicleLoadStatus = helper.getView(R.id.status);
            TextView vehicleLoadWeight = helper.getView(R.id.dun);
            TextView tvStatus = helper.getView(R.id.tv_status);
            LinearLayout llyTongyi = helper.getView(R.id.ll_tongyi);
            LinearLayout llyQuxiao = helper.getView(R.id.ll_quxiao);
            LinearLayout llyStatus = helper.getView(R.id.ll_status);
            // All three action areas are hidden first so that a recycled view never keeps the
            // buttons or label from the row it showed before.
            llyQuxiao.setVisibility(View.GONE);
            llyStatus.setVisibility(View.GONE);
            llyTongyi.setVisibility(View.GONE);

            if (TextUtils.isEmpty(beanList.getVehicleClassificationName())) {
                vehicleclassify.setVisibility(View.GONE);
            } else {
                vehicleclassify.setVisibility(View.VISIBLE);
                vehicleclassify.setText("车型：" + beanList.getVehicleClassificationName());
            }
            // Status 0 means pending and shows both buttons. Status 1 shows the status area with
            // one fixed label, and any other value shows it with a different label.
            if (beanList.getStatus() == 0) {
                llyTongyi.setVisibility(View.VISIBLE);
                llyQuxiao.setVisibility(View.VISIBLE);
            } else if (beanList.getStatus() == 1) {
                llyTongyi.setVisibility(View.GONE);
                llyQuxiao.setVisibility(View.GONE);
                llyStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("已同意");
            } else {
                llyTongyi.setVisibility(View.GONE);
                llyQuxiao.setVisibility(View.GONE);
                llyStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("已拒绝");
            }
            GlideUtils.loadImageView(UserTeamCralJoinActivity.this, beanList.getHeadImg(), R.mipmap.denglu_login, headimg);
            ratingBarHots.setRating(beanList.getAvgBasicGrade());
            avgGrade.setText(beanList.getAvgBasicGrade() + "");
            license.setText(beanList.getLicenseNumber());
            vehicleLoadStatus.setText(beanList.getVehicleLoadStatusName());
            vehicleLoadWeight.setText(beanList.getVehicleLoadWeightName());
            name.setText(beanList.getName());
            GlideUtils.loadImageView(UserTeamCralJoinActivity.this, beanList.getHeadImg(), R.mipmap.denglu_login, headimg);

            // Opens a confirm dialog; only its confirm click sends agree with status "1". The
            // dialog is held in the myDialog field so that the inner listener can dismiss it.
            llyTongyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myDialog = new MyDialog(UserTeamCralJoinActivity.this, R.style.CustomDialog, "操作提醒", "确定同意加入吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            agree(beanList.getCode(), "1");
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();

                }
            });
            // Same flow as the agree button, but it sends status "2".
            llyQuxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myDialog = new MyDialog(UserTeamCralJoinActivity.this, R.style.CustomDialog, "操作提醒", "确定拒绝加入吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            agree(beanList.getCode(), "2");
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();

                }
            });
        }
    }

    @OnClick({R.id.back, R.id.img_search, R.id.sure, R.id.tv_join, R.id.tv_yaoqing})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_search:
                // The search button restarts the active tab at page 1 with whatever text is in the
                // box.
                if (type == 1) {
                    search = et_search.getText().toString();
                    page = 1;
                    initData();
                } else if (type == 2) {
                    invite = et_search.getText().toString();
                    pages = 1;
                    inData();
                }
                break;
            case R.id.sure:
                // A batch invite needs at least one checked row; otherwise only a toast is shown.
                if (selectid.size() <= 0) {
                    ToastShowShort("请至少选择一个车队");
                    return;
                }
                // The codes are joined with a comma after each one, and the last comma is then
                // removed: ["a","b"] gives "a,b," and then "a,b". The check above makes sure there
                // is a character to delete.
                StringBuffer buffer = new StringBuffer();
                for (String verse : selectid) {
                    buffer.append(verse + ",");
                }
                buffer.deleteCharAt(buffer.length() - 1);
                joins(buffer.toString());
                break;
            case R.id.tv_join:
                // Switching to type 1 shows the sure button and swaps the colours and backgrounds
                // of the two tabs. It puts this tab's saved search text back into the box and
                // attaches a new adapter over the kept list. It only fetches when that list is
                // empty.
                sure.setVisibility(View.VISIBLE);
                tv_join.setTextColor(getResources().getColor(R.color.colorWrite));
                yaoqing.setBackgroundResource(R.drawable.bg_tousu_other_no);
                jiaru.setBackgroundResource(R.drawable.bg_tousu_my);
                tv_yaoqing.setTextColor(getResources().getColor(R.color.colorBlue));
                et_search.setText(search);
                type = 1;
                setFleetBusAdapter();
                if (fleetBuslist.size() == 0) {
                    page = 1;
                    initData();
                }
                break;
            case R.id.tv_yaoqing:
                // Switching to type 2 hides the sure button, because the batch invite works only
                // on the type 1 selection; loading otherwise works the same way.
                sure.setVisibility(View.GONE);
                tv_join.setTextColor(getResources().getColor(R.color.colorBlue));
                yaoqing.setBackgroundResource(R.drawable.bg_tousu_other);
                jiaru.setBackgroundResource(R.drawable.bg_tousu_my_no);
                tv_yaoqing.setTextColor(getResources().getColor(R.color.colorWrite));
                type = 2;
                et_search.setText(invite);
                setInviteBusAdapter();
                if (inviteBuslist.size() == 0) {
                    pages = 1;
                    inData();
                }
                break;
        }
    }

    /**
     * Each call builds a new adapter over the same list and sets the empty view from the list's
     * current size, because no request may follow when the list already has rows.
     */
    private void setFleetBusAdapter() {
        fleetBusAdapter = new FleetBusAdapter(UserTeamCralJoinActivity.this, fleetBuslist);
        recyclerView.setAdapter(fleetBusAdapter);
        if (fleetBuslist.size() == 0) {
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            layNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The type 2 counterpart of setFleetBusAdapter, over inviteBuslist.
     */
    private void setInviteBusAdapter() {
        inviteBusAdapter = new InviteBusAdapter(UserTeamCralJoinActivity.this, inviteBuslist);
        recyclerView.setAdapter(inviteBusAdapter);
        if (inviteBuslist.size() == 0) {
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            layNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

}
