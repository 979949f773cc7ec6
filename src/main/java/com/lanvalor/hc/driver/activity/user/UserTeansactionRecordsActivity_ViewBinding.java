/*
 * ButterKnife binding for UserTeansactionRecordsActivity. The constructor finds the list, the
 * no-data layout and the refresh layout in a view tree and stores them in the activity's fields,
 * and unbind clears them again.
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

public class UserTeansactionRecordsActivity_ViewBinding implements Unbinder {
    private UserTeansactionRecordsActivity target;

    @UiThread
    public UserTeansactionRecordsActivity_ViewBinding(UserTeansactionRecordsActivity target) {
        // When only the activity is given, the views are searched from its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserTeansactionRecordsActivity_ViewBinding(UserTeansactionRecordsActivity target, View source) {
        this.target = target;
        // Each lookup is required: ButterKnife throws if the id is missing or the view has another
        // type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserTeansactionRecordsActivity target = this.target;
        // Unbinding is single use; a second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.layNoData = null;
        target.refreshLayout = null;
    }
}
