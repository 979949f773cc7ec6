/*
 * Shows a paged, searchable list of drivers to pick one for dispatching an order, then posts that
 * dispatch. initDate sends the list request (id 0) on resume, search, pull-to-refresh and
 * load-more. onSuccess appends each page to dataList, which the inner PaidanAdapter renders, and a
 * page-1 reply first clears the list and the selection. Tapping a row stores the driver and
 * vehicle codes in the activity's fields. The confirm button sends them with the order codes from
 * the intent as request id 1, after which the activity sets a result and closes.
 */
package com.lanvalor.hc.driver.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.lanvalor.hc.driver.View.RoundImageView;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.DricerListBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderPaiDanActivity extends BaseActivity implements BaseView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.sure)
    LinearLayout sure;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BaseRequestModelImpl mPresenter;
    /**
     * Read from the intent's flag extra, 0 when absent, and sent unchanged as the dispatch
     * request's sign parameter.
     */
    private int flag;
    /**
     * The adapter gets this same list object, so appending here and calling notifyDataSetChanged
     * is what updates the rows. It keeps adding pages until a page-1 reply clears it.
     */
    private List<DricerListBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    PaidanAdapter mAdapter;
    /**
     * driver_code and bus_code hold the tapped row's party and vehicle codes and stay null until a
     * row is tapped. search is the last text applied by the search button and starts empty. bar
     * carries the order codes from the intent.
     */
    String driver_code, search = "", bar, bus_code;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_paidan);
        ButterKnife.bind(this);
        setTitle("选择司机");
        mPresenter = new BaseRequestModelImpl(mContext, this);
        bar = getIntent().getStringExtra("bar");
        flag = getIntent().getIntExtra("flag", 0);
        setAdapter();
    }

    @OnClick({R.id.img_search, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                search = etSearch.getText().toString();
                // Going back to page 1 makes the reply replace the list instead of adding to the
                // previous search's results.
                page = 1;
                initDate();
                break;
            case R.id.sure:
                // Both codes are set only by tapping a row, and every page-1 reload clears them,
                // so a pick made before a refresh has to be made again.
                if (TextUtils.isEmpty(driver_code)||TextUtils.isEmpty(bus_code)){
                    ToastShowShort("请选择一个司机");
                    return;
                }
                // Disabling the button blocks a second dispatch while this one is in flight.
                // onError turns it back on, and on success the activity finishes instead.
                sure.setClickable(false);
                submit();
                break;
        }
    }

    @Override
    public void onStart(int requestId) {

    }

    private void submit() {
        loading(true);
        // mParams is inherited and also used by the list request, so it is cleared to keep the
        // paging and search keys out of the dispatch body.
        mParams.clear();
        mParams.put("orderCodeList", bar);
        mParams.put("driverCodeList", driver_code);
        mParams.put("sign", flag + "");
        mPresenter.postRequest("CtmsOrderDispatch", BaseUrl.CtmsOrderDispatch, mParams, 1);
    }

    @Override
    public void onSuccess(String s, int requestId) {
        switch (requestId) {
            case 0:
                loading(false);
                // Only a first page replaces the data, and later pages append. Clearing the
                // selection here keeps mSelectedPos and the stored codes from pointing at a row
                // that is no longer there.
                if (page == 1) {
                    dataList.clear();
                    mAdapter.mSelectedPos = -1;
                    driver_code = null;
                    bus_code = null;
                }
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                DricerListBean bean = JsonUtils.GsonToBean(s, DricerListBean.class);
                // A null or empty records list leaves dataList unchanged. An empty later page just
                // adds nothing, while an empty first page shows the no-data view below.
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
                mAdapter.notifyDataSetChanged();
                break;
            case 1://分派司机
                loading(false);
                StatusValues bean1 = JsonUtils.GsonToBean(s, StatusValues.class);
                ToastShowShort(bean1.getMsg());
                // 7654 is the result code the callers reload on once dispatch has completed.
                setResult(7654);
                finish();
                break;
        }
    }

    @Override
    public void onError(StatusValues values, int requestId) {
        loading(false);
        // A failed load-more undoes the page++ from onLoadMore, so the next pull asks for the same
        // page again. Page 1 is never decremented.
        if (requestId == 0 && page > 1) {
            page -= 1;
        }
        // Runs when either request fails, turning confirm back on after submit disabled it.
        sure.setClickable(true);
    }


    public void setAdapter() {
        mAdapter = new PaidanAdapter(OrderPaiDanActivity.this, dataList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initDate();
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page moves forward before the request is sent, and onError rolls it back if this
                // page fails.
                page++;
                initDate();
                refreshLayout.finishLoadMore(true);
            }
        });

    }

    /**
     * Fills each row from one driver record and keeps a single selected row, tracked by layout
     * position.
     */
    public class PaidanAdapter extends BaseQuickAdapter<DricerListBean.DataBean.RecordsBean, BaseViewHolder> {
        Context context;
        Intent intent;
        /**
         * -1 means no row is selected. The activity sets it back to -1 on every page-1 load.
         */
        private int mSelectedPos = -1;


        public PaidanAdapter(@Nullable Context context, @Nullable List<DricerListBean.DataBean.RecordsBean> data) {
            super(R.layout.activity_paidan_detail, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, DricerListBean.DataBean.RecordsBean beanList) {
            TextView nick = holder.getView(R.id.nick);
            ImageView img = holder.getView(R.id.img);
            holder.getView(R.id.view_xian);
            LinearLayout ll = holder.getView(R.id.ll);
            TextView star_num = holder.getView(R.id.star_num);
            TextView tv_chexing = holder.getView(R.id.tv_chexing);
            TextView tv_chepai = holder.getView(R.id.chepai);
            RatingBar rb = holder.getView(R.id.ratingBar_hots);
            RoundImageView touxiang = holder.getView(R.id.touxiang);
            TextView status = holder.getView(R.id.status);
            TextView dun = holder.getView(R.id.dun);
            GlideUtils.loadImageView(OrderPaiDanActivity.this, beanList.getHeadImg(), R.mipmap.img_siji, touxiang);
            rb.setRating(beanList.getAvgBasicGrade());
            star_num.setText("" + beanList.getAvgBasicGrade());
            tv_chexing.setText("车型：" + beanList.getVehicleClassificationName());
            tv_chepai.setText(beanList.getVehicleLicenseNumber());
            status.setText(beanList.getVehicleLoadStatusName());
            dun.setText(beanList.getVehicleLoadWeightName());
            nick.setText(beanList.getName());
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Storing the position and redrawing every row lets the check at the end of
                    // convert mark this row and unmark the old one. The direct setImageResource
                    // only shows the mark until that redraw happens.
                    mSelectedPos = holder.getLayoutPosition();
                    img.setImageResource(R.mipmap.xuanzhong);
                    notifyDataSetChanged();
                    // The picked codes go into the activity's fields, not the adapter, because the
                    // confirm button reads them there.
                    driver_code = beanList.getPartyCode();
                    bus_code = beanList.getVehicleCode();
                }
            });

            // Rows are recycled, so both branches set the image. Without the else, a reused view
            // could keep an old check mark.
            if (holder.getLayoutPosition() == mSelectedPos) {
                img.setImageResource(R.mipmap.xuanzhong);
            } else {
                img.setImageResource(R.mipmap.weixuan);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate. It reloads from page 1
        // and reuses the search text.
        if (isLogin()) {
            page = 1;
            initDate();
        }
    }

    private void initDate() {
        loading(true);
        mParams.clear();
        // page counts from 1, since every reset sets it to 1. isTeamSendDetail is always 1, and
        // searchInfo is the last applied search, an empty string until the search button is used.
        mParams.put("pageNum", "" + page);
        mParams.put("pageSize", "" + pagesize);
        mParams.put("isTeamSendDetail", "1");
        mParams.put("searchInfo", search);
        // Request id 0 sends the reply to the list branch of onSuccess and to the page rollback in
        // onError.
        mPresenter.getRequest("DriverTeamDriverList", BaseUrl.DriverTeamDriverList, mParams, 0);
    }
}
