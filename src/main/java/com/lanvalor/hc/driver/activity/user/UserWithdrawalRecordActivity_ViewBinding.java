/*
 * ButterKnife binding for UserWithdrawalRecordActivity. The constructor finds the list, the
 * no-data layout and the refresh layout in a view tree and stores them in the activity, and unbind
 * clears those fields again.
 */
package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserWithdrawalRecordActivity_ViewBinding implements Unbinder {
    private UserWithdrawalRecordActivity target;

    @UiThread
    public UserWithdrawalRecordActivity_ViewBinding(UserWithdrawalRecordActivity target) {
        // With only the activity given, the decor view of its window is the root that is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserWithdrawalRecordActivity_ViewBinding(UserWithdrawalRecordActivity target, View source) {
        this.target = target;
        // Required lookups: ButterKnife throws if an id is absent or its view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserWithdrawalRecordActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.layNoData = null;
        target.refreshLayout = null;
    }
}
