/*
 * Binds NotificationMessageActivity's RecyclerView, empty-state layout and refresh layout from a
 * root view and sets them back to null on unbind; it attaches no click listeners.
 */
package com.lanvalor.hc.driver.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NotificationMessageActivity_ViewBinding implements Unbinder {
  private NotificationMessageActivity target;

  @UiThread
  public NotificationMessageActivity_ViewBinding(NotificationMessageActivity target) {
    // Searches the decor view, so setContentView must run before binding, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationMessageActivity_ViewBinding(NotificationMessageActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has a different type than
    // the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationMessageActivity target = this.target;
    // unbind can succeed only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
  }
}
