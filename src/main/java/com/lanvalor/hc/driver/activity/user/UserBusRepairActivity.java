/*
 * Loads repair applications one page at a time into a list shared with the adapter, and shows an
 * empty view when that list holds nothing. The page counter is the only paging state. Refresh and
 * a child's 7654 result reset it to 1, load-more raises it, and a failed load lowers it again.
 * Each answer comes back through onSuccess or onError. The shared mParams map is cleared before
 * each request, so no key from an earlier query is sent again.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.adapter.UserVehicleMaintenanceAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.bean.VehicleMaintenanceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆维修: the driver's repair applications, page by page (GET VehicleRepairApply, data.records).
 * A row opens its review detail or, once approved, the completion report; the apply button opens
 * UserRepairApplyActivity. A child that returns 7654 makes the list reload.
 */
public class UserBusRepairActivity extends BaseActivity implements BaseView {
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BaseRequestModelImpl mPresenter;
    private UserVehicleMaintenanceAdapter mAdapter;
    /**
     * The adapter is given this same list, so onSuccess must change it in place and then call
     * notifyDataSetChanged; assigning a new list here would leave the adapter showing the old one.
     */
    private List<VehicleMaintenanceBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_bus_repair);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("车辆维修");
        inintview();
        getData();
    }

    private void inintview() {
        mAdapter = new UserVehicleMaintenanceAdapter(this, dataList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        // Only these two row views report taps; the listener tells them apart by id and reads the
        // tapped row from dataList by its position.
        mAdapter.addChildClickViewIds(R.id.lay_go_detail, R.id.lay_go_up);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.lay_go_detail) {
                    //审批详情
                    Intent intent = new Intent(UserBusRepairActivity.this, UserDetailsVehicleMaintenanceActivity.class);
                    intent.putExtra("code", dataList.get(position).getCode());
                    // Opened without asking for a result, so coming back from the review detail
                    // does not reload the list.
                    startActivity(intent);
                } else if (view.getId() == R.id.lay_go_up) {
                    //维修完成上报
                    Intent intent = new Intent(UserBusRepairActivity.this, UserRepairMaintenanceApplyActivity.class);
                    intent.putExtra("code", dataList.get(position).getCode());
                    // 7788 is the request code onActivityResult checks, so a submitted completion
                    // report reloads the list from page 1.
                    startActivityForResult(intent, 7788);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getData();
                // The refresh indicator is closed right away rather than when the response
                // arrives; onSuccess and onError close it again.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: on page 2, load more asks for page 3; if that fails, onError sets page
                // back to 2, so the next pull asks for page 3 again.
                page++;
                getData();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void getData() {
        loading(true);
        mParams.clear();
        mParams.put("pageNum", page + "");
        mParams.put("pageSize", pagesize + "");
        mPresenter.getRequest("VehicleRepairApply", BaseUrl.VehicleRepairApply, mParams, 0);
    }

    @OnClick(R.id.tv_apply)
    public void onViewClicked() {
        //维修申请
        startActivityForResult(new Intent(this, UserRepairApplyActivity.class), 7788);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the application and the completion report return 7654 once submitted.
        if (requestCode == 7788 && resultCode == 7654) {
            page = 1;
            getData();
        }
    }

    @Override
    public void onStart(int where) {

    }

    @Override
    public void onSuccess(String result, int where) {
        loading(false);
        // A page-1 response replaces the rows; any later page is appended to them.
        if (page == 1) {
            dataList.clear();
        }
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
        try {
            // Starts empty, so a response without a data key appends nothing. If data is present
            // but holds no records array, getJSONArray throws, the catch logs it and the list
            // stays as it was.
            List<VehicleMaintenanceBean> list = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("data")) {
                JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("records");
                list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<VehicleMaintenanceBean>>() {
                }.getType());
            }
            // An empty page adds nothing, so loading more past the last page leaves the rows
            // unchanged.
            if (list != null && list.size() > 0) {
                dataList.addAll(list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Visibility follows the whole list, not just this page, so an empty later page still
        // leaves the earlier rows showing.
        if (dataList.size() > 0) {
            layNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(StatusValues statusValues, int where) {
        loading(false);
        // Only a page above 1 is stepped back, so a failed first load or refresh keeps page at 1.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
