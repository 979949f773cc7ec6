/*
 * Binds the policy list screen's RecyclerView, empty-data layout and refresh layout to
 * UserPolicyActivity. No clicks are wired here, because the activity sets its own listeners.
 * unbind() clears the three fields.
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

public class UserPolicyActivity_ViewBinding implements Unbinder {
  private UserPolicyActivity target;

  @UiThread
  public UserPolicyActivity_ViewBinding(UserPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup checks that the view exists and has the expected type, or throws with the field
   * name in the message.
   */
  @UiThread
  public UserPolicyActivity_ViewBinding(UserPolicyActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPolicyActivity target = this.target;
    // Calling unbind() a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;
  }
}
