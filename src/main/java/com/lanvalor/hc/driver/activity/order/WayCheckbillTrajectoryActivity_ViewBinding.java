/*
 * Binds the five views of the track screen (the list, the no-data layout, two address labels and
 * the bridge web view) into WayCheckbillTrajectoryActivity fields, with no click handlers. unbind
 * nulls those fields and can run only once; it throws if the bindings were already cleared.
 */
package com.lanvalor.hc.driver.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class WayCheckbillTrajectoryActivity_ViewBinding implements Unbinder {
  private WayCheckbillTrajectoryActivity target;

  @UiThread
  public WayCheckbillTrajectoryActivity_ViewBinding(WayCheckbillTrajectoryActivity target) {
    // Searches from the window's decor view, so the ids must already exist in the activity's
    // content view when this runs, that is, after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WayCheckbillTrajectoryActivity_ViewBinding(WayCheckbillTrajectoryActivity target,
      View source) {
    this.target = target;

    // Throws if an id is missing or its view is of another type, naming the field from the quoted
    // text.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.txtOrderDetailStartAddress = Utils.findRequiredViewAsType(source, R.id.txt_order_detail_start_address, "field 'txtOrderDetailStartAddress'", TextView.class);
    target.txtOrderDetailEndAddress = Utils.findRequiredViewAsType(source, R.id.txt_order_detail_end_address, "field 'txtOrderDetailEndAddress'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WayCheckbillTrajectoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layNoData = null;
    target.txtOrderDetailStartAddress = null;
    target.txtOrderDetailEndAddress = null;
    target.webview = null;
  }
}
