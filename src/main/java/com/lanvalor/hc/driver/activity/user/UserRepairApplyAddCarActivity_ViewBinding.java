/*
 * Finds the activity's RecyclerView, empty-state layout and refresh layout by id and assigns them
 * to its fields, then clears them on unbind. The one-argument constructor searches the window's
 * decor view, so it only finds the views after setContentView has run. Each lookup throws if the
 * id is missing or the view has the wrong type.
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

public class UserRepairApplyAddCarActivity_ViewBinding implements Unbinder {
  private UserRepairApplyAddCarActivity target;

  @UiThread
  public UserRepairApplyAddCarActivity_ViewBinding(UserRepairApplyAddCarActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRepairApplyAddCarActivity_ViewBinding(UserRepairApplyAddCarActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRepairApplyAddCarActivity target = this.target;
    // Unbinding a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
  }
}
