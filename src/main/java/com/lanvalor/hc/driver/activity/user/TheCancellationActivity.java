/*
 * Shows the checklist that must be cleared before an account can be cancelled, and hands the
 * actual confirmation to DoCancellationActivity. onCreate attaches the adapter to dataList and
 * fetches the items; onSuccess replaces the list contents and refreshes the adapter. The button
 * opens the confirmation screen only when no item's result is "NO". That screen's result decides
 * what follows: 7777 closes this screen with 6666, and 7778 switches the heading to a failure
 * message and reloads the list.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.lanvalor.hc.driver.adapter.ZhuXiaoLiatAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.bean.ZhuXiaoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 名    称：注销账号
 */

public class TheCancellationActivity extends BaseActivity implements BaseView {
    @BindView(R.id.txt_top)
    TextView txtTop;
    @BindView(R.id.txt_top_two)
    TextView txtTopTwo;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ZhuXiaoLiatAdapter zhuXiaoLiatAdapter;
    private BaseRequestModelImpl mPresenter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<ZhuXiaoBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_cancellation);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("注销账号");
        txtTop.setText("注销" + Constant.getPhone() + "所绑定的账号");
        txtTopTwo.setText("注销账号后信息将被清空无法找回！注销前请确认以下操作已经完成。");
        zhuXiaoLiatAdapter = new ZhuXiaoLiatAdapter(this, dataList);
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mManager);
        recyclerView.setAdapter(zhuXiaoLiatAdapter);
        Data();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not the request code 8888, so any returning activity setting
        // 7777 or 7778 triggers these branches.
        if (resultCode == 7777) {
            setResult(6666);
            finish();
        } else if (resultCode == 7778) {
            txtTop.setText("注销失败");
            txtTopTwo.setText("由于以下原因，账号无法注销");
            // Refetching the list shows the items that still block cancellation, using the same
            // request as onCreate.
            Data();
        }
    }

    private void Data() {
        // This request sends no parameters; clearing the map drops anything left by an earlier
        // call.
        mParams.clear();
        mPresenter.getRequest("PartyBye", BaseUrl.PartyBye, mParams, 0);
    }

    @OnClick(R.id.btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                boolean isTure = true;
                // Every item is scanned and a single "NO" blocks. An empty list, for example
                // before the first reply arrives, leaves isTure true.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getResult().equals("NO")) {
                        isTure = false;
                    }
                }
                if (isTure) {
                    // The reply from this launch comes back through onActivityResult.
                    startActivityForResult(new Intent(this, DoCancellationActivity.class), 8888);
                } else {
                    ToastShowShort("您有未完成操作，无法注销！");
                }

                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Every success replaces the whole list with getData().
        ZhuXiaoBean zhuXiaoBean = JsonUtils.GsonToBean(result, ZhuXiaoBean.class);
        dataList.clear();
        dataList.addAll(zhuXiaoBean.getData());
        zhuXiaoLiatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(StatusValues result, int requestCode) {

    }

    @Override
    public void onStart(int requestCode) {

    }

}
