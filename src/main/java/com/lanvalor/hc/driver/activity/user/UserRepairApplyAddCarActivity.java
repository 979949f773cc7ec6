/*
 * Shows a list of vehicles parsed from a JSON string held by Constant, and hands the tapped
 * entry's code and name back to the activity that started this screen. onCreate binds the views,
 * creates the presenter, builds the list with an empty adapter, and then calls getData. getData
 * either fills the adapter or shows the empty-state layout. No request is started here, so the
 * BaseView callbacks only switch the loading indicator.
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

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.adapter.UserRepairApplyAddCarAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.bean.UserInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class UserRepairApplyAddCarActivity extends BaseActivity implements BaseView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    UserRepairApplyAddCarAdapter  userRepairApplyAddDriverAdapter;
    private BaseRequestModelImpl mPresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<UserInfoBean.VehicleBean> dataList = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("选择车牌号码");
        inintview();
        getData();

    }




    private void inintview() {
        // The adapter starts on the empty dataList; getData later replaces its contents through
        // setNewData, so the click handler must read from the adapter rather than from this field.
        userRepairApplyAddDriverAdapter = new UserRepairApplyAddCarAdapter(UserRepairApplyAddCarActivity.this, dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(userRepairApplyAddDriverAdapter);
        // The list is filled once from stored data, so the pull-to-refresh and load-more gestures
        // are both switched off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        userRepairApplyAddDriverAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                // Position indexes the adapter's current data. The caller receives the vehicle's
                // code under "driverCode" and its name under "driverName", and must check for
                // result code 4563 to read them.
                intent.putExtra("driverCode", userRepairApplyAddDriverAdapter.getData().get(position).getCode());
                intent.putExtra("driverName", userRepairApplyAddDriverAdapter.getData().get(position).getName());
                setResult(4563, intent);
                finish();
            }
        });
    }

    private void getData() {

        // A missing stored string leads to the same empty-state view as a list that parses to
        // nothing.
        if ( Constant.getVehicleList()!= null) {
            // The TypeToken keeps the generic element type so that Gson builds VehicleBean
            // objects; the parse can still yield null, which the next check handles.
            dataList = new Gson().fromJson(Constant.getVehicleList(), new TypeToken<List<UserInfoBean.VehicleBean>>() {
            }.getType());

            if (dataList != null&&!dataList.isEmpty()) {
                layNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                userRepairApplyAddDriverAdapter.setNewData(dataList);
            } else {
                layNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

        } else {
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }





    }


    @Override
    public void onSuccess(String result, int type) {


    }

    @Override
    public void onError(StatusValues status, int type) {
        // Nothing is requested from this screen, so an error only hides the loading indicator.
        loading(false);
    }

    @Override
    public void onStart(int type) {
        loading(true);
    }

}
