/*
 * Fills the activity's empty-state layout, list and pull-to-refresh fields from the view tree, and
 * unbind clears them again.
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

/**
 * Binds UserHaveJoinActivity's list views; it has no click handlers of its own.
 */
public class UserHaveJoinActivity_ViewBinding implements Unbinder {
  private UserHaveJoinActivity target;

  @UiThread
  public UserHaveJoinActivity_ViewBinding(UserHaveJoinActivity target) {
    // Lookups go through the decor view, which holds the layout only after setContentView, so
    // building this earlier fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHaveJoinActivity_ViewBinding(UserHaveJoinActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or of another type, naming the field in the error.
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHaveJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above instead of nulling again.
    this.target = null;

    target.layNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
