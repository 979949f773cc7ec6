/*
 * Binds the repair list screen. Three views are looked up and assigned to the activity's fields,
 * and the apply button, which has no field of its own, is wired to onViewClicked. unbind clears
 * the three fields, removes that button's listener and drops the target, so a second call throws.
 */
package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds UserBusRepairActivity's list views and its apply button.
 */
public class UserBusRepairActivity_ViewBinding implements Unbinder {
  private UserBusRepairActivity target;

  private View viewTvApply;

  @UiThread
  public UserBusRepairActivity_ViewBinding(UserBusRepairActivity target) {
    // Lookups start at the window's decor view, which holds these views only once the activity's
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBusRepairActivity_ViewBinding(final UserBusRepairActivity target, View source) {
    this.target = target;

    View view;
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Kept in viewTvApply only so unbind can remove its listener; the activity never receives this
    // view.
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    viewTvApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBusRepairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    viewTvApply.setOnClickListener(null);
    viewTvApply = null;
  }
}
