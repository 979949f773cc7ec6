package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

/**
 * Binds the activity's grid, fee and details fields and apply button by id, and routes apply
 * clicks through a DebouncingOnClickListener into onViewClicked. That listener ignores further
 * clicks that arrive in quick succession, which limits repeated submissions. The button view is
 * kept in tvApplyView so that unbind can detach its listener. After unbind, all bound fields on
 * the activity are null, and a second unbind throws.
 */
public class UserRepairMaintenanceApplyActivity_ViewBinding implements Unbinder {
  private UserRepairMaintenanceApplyActivity target;

  private View tvApplyView;

  @UiThread
  public UserRepairMaintenanceApplyActivity_ViewBinding(UserRepairMaintenanceApplyActivity target) {
    // Searches the window's decor view, so this works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRepairMaintenanceApplyActivity_ViewBinding(final UserRepairMaintenanceApplyActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    target.edtDetail = Utils.findRequiredViewAsType(source, R.id.edt_detail, "field 'edtDetail'", EditText.class);
    // The button is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    // Clicks are forwarded with the clicked view, which onViewClicked switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRepairMaintenanceApplyActivity target = this.target;
    // Unbinding twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.edtPrice = null;
    target.edtDetail = null;
    target.tvApply = null;

    // Removing the listener stops clicks from reaching the activity once its fields have been
    // cleared.
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
