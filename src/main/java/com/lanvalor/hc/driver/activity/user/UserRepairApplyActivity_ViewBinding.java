/*
 * Binds the repair form's views by id onto the activity's fields. Clicks on the submit button, the
 * repair type label and the plate field all go to onViewClicked, which tells them apart by view
 * id. The three clickable views are kept in fields so unbind can remove their listeners; the other
 * views are only looked up and cast.
 */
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

public class UserRepairApplyActivity_ViewBinding implements Unbinder {
  private UserRepairApplyActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View tvApplyView;

  private View txtRepairTypeView;

  private View edtNumberPlateView;

  @UiThread
  public UserRepairApplyActivity_ViewBinding(UserRepairApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRepairApplyActivity_ViewBinding(final UserRepairApplyActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Looked up once as a View so the same view both sets the field and gets the listener; the
    // message names the field and the method for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    // The debouncing listener drops repeated taps that come in quick succession before passing the
    // click on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_repairType, "field 'txtRepairType' and method 'onViewClicked'");
    target.txtRepairType = Utils.castView(view, R.id.txt_repairType, "field 'txtRepairType'", TextView.class);
    txtRepairTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_numberPlate, "field 'edtNumberPlate' and method 'onViewClicked'");
    // Cast to TextView to match the field's declared type.
    target.edtNumberPlate = Utils.castView(view, R.id.edt_numberPlate, "field 'edtNumberPlate'", TextView.class);
    edtNumberPlateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views take no clicks, so only the field is set.
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtDetail = Utils.findRequiredViewAsType(source, R.id.edt_detail, "field 'edtDetail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRepairApplyActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvApply = null;
    target.txtRepairType = null;
    target.edtNumberPlate = null;
    target.edtTitle = null;
    target.edtDetail = null;

    // Removing the listeners breaks the views' link to the activity, since each anonymous listener
    // captures target.
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    txtRepairTypeView.setOnClickListener(null);
    txtRepairTypeView = null;
    edtNumberPlateView.setOnClickListener(null);
    edtNumberPlateView = null;
  }
}
