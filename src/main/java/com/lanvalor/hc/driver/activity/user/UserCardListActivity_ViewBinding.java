/*
 * Binds the card list screen's three views to the activity's fields and sends taps on the add
 * button to onViewClicked through a debouncing listener. unbind undoes each step and clears the
 * target, so a later unbind call is rejected.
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
 * Binds the card list, its empty view and refresh layout; the add button calls onViewClicked().
 */
public class UserCardListActivity_ViewBinding implements Unbinder {
  private UserCardListActivity target;

  private View viewTvApply;

  @UiThread
  public UserCardListActivity_ViewBinding(UserCardListActivity target) {
    // The one-argument form starts lookups at the window's decor view, which holds these views
    // only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCardListActivity_ViewBinding(final UserCardListActivity target, View source) {
    this.target = target;

    View view;
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The add button has no field; it is kept only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    viewTvApply = view;
    // ButterKnife's DebouncingOnClickListener ignores a tap that arrives while the previous tap's
    // reset is still waiting on the main thread, so a quick double tap opens only one add screen.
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
    UserCardListActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    viewTvApply.setOnClickListener(null);
    viewTvApply = null;
  }
}
