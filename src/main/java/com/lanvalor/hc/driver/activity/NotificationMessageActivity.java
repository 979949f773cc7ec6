/*
 * Shows stored push notifications as a vertical list. In onCreate the list is built once from the
 * JSON string held in Constant, and then either the list or the empty placeholder is made visible.
 * Pull-to-refresh and load-more are turned off, and taps on an item's detail area reach a listener
 * with an empty body, so the screen only displays.
 */
package com.lanvalor.hc.driver.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.adapter.NotificationMessageAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.bean.PushDataBean;
import com.lanvalor.hc.driver.bean.PushMessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NotificationMessageActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    NotificationMessageAdapter notificationMessageAdapter;
    /**
     * The adapter's backing list; it is filled before the adapter is created and not changed
     * afterwards in this class.
     */
    private List<PushMessageBean> dataList = new ArrayList<>();
    private PushDataBean mPushBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_listview);
        ButterKnife.bind(this);
        setTitle("消息通知");
        inintview();

    }

    private void inintview() {
        String pushbean = Constant.getPushbean();
        // An empty stored string is not parsed and falls back to a PushDataBean wrapping an empty
        // list.
        if (!TextUtils.isEmpty(pushbean)) {
            mPushBean = JsonUtils.GsonToBean(pushbean, PushDataBean.class);
        } else {
            mPushBean = new PushDataBean(new ArrayList<>());
        }
        List<PushMessageBean> list1 = mPushBean.getList();
        // A null list is handled the same way as an empty one.
        if (list1 != null && list1.size() > 0) {
            dataList.addAll(list1);
        }

        // Visibility follows dataList: zero messages show lay_no_data and hide the RecyclerView,
        // one or more do the reverse.
        if (dataList.size() > 0) {
            layNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        notificationMessageAdapter = new NotificationMessageAdapter(this, dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(notificationMessageAdapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        // The child id has to be registered before the item-child listener is called for taps on
        // it.
        notificationMessageAdapter.addChildClickViewIds(R.id.lay_go_detail);
        notificationMessageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            }
        });


    }
}
