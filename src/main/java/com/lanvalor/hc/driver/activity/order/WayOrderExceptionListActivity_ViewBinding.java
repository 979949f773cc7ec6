/*
 * Binds the exception-list activity's recycler, empty-state layout and refresh layout by id into
 * its fields, and clears them again in unbind.
 */
package com.lanvalor.hc.driver.activity.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WayOrderExceptionListActivity_ViewBinding implements Unbinder {
  private WayOrderExceptionListActivity target;

  /**
   * Uses the window's decor view as root, so setContentView must have run first or the required
   * lookups throw.
   */
  @UiThread
  public WayOrderExceptionListActivity_ViewBinding(WayOrderExceptionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WayOrderExceptionListActivity_ViewBinding(WayOrderExceptionListActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view has another class, naming the
    // quoted field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WayOrderExceptionListActivity target = this.target;
    // Nulling the target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
  }
}
