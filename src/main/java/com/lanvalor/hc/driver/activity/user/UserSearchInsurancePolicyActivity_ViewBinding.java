/*
 * Connects UserSearchInsurancePolicyActivity to its layout: the constructor looks up each view by
 * id, assigns it to the activity's field and, for the two time labels and the save button,
 * installs a click listener that forwards to the activity's onClick. It keeps its own references
 * to those three clickable views so that unbind can detach their listeners. After unbind, both the
 * activity fields and these references are null, and any further unbind fails.
 */
package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

public class UserSearchInsurancePolicyActivity_ViewBinding implements Unbinder {
  private UserSearchInsurancePolicyActivity target;

  private View txtStartTimeView;
  private View txtEndTimeView;
  private View btnSaveView;

  @UiThread
  public UserSearchInsurancePolicyActivity_ViewBinding(UserSearchInsurancePolicyActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView or the
    // lookups will not find the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSearchInsurancePolicyActivity_ViewBinding(final UserSearchInsurancePolicyActivity target,
                                                       View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string only names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.txt_start_time, "field 'txtStartTime' and method 'onClick'");
    target.txtStartTime = Utils.castView(view, R.id.txt_start_time, "field 'txtStartTime'", TextView.class);
    txtStartTimeView = view;
    // The debouncing listener drops a repeated click that arrives before the main thread handles
    // the first one, so a quick double tap on save cannot finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime' and method 'onClick'");
    target.txtEndTime = Utils.castView(view, R.id.txt_end_time, "field 'txtEndTime'", TextView.class);
    txtEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit texts take no clicks, so they are found and typed in one step with no stored view
    // reference.
    target.edtMainOrderNumber = Utils.findRequiredViewAsType(source, R.id.edt_mainOrderNumber, "field 'edtMainOrderNumber'", EditText.class);
    target.edtOrderDetailNumber = Utils.findRequiredViewAsType(source, R.id.edt_orderDetailNumber, "field 'edtOrderDetailNumber'", EditText.class);
    target.edtApplyPolicyNo = Utils.findRequiredViewAsType(source, R.id.edt_applyPolicyNo, "field 'edtApplyPolicyNo'", EditText.class);
    target.edtShipmentInfo = Utils.findRequiredViewAsType(source, R.id.edt_shipmentInfo, "field 'edtShipmentInfo'", EditText.class);
    target.edtDriverInfo = Utils.findRequiredViewAsType(source, R.id.edt_driverInfo, "field 'edtDriverInfo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSearchInsurancePolicyActivity target = this.target;
    // A second unbind throws instead of silently passing, because the target was already nulled on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStartTime = null;
    target.txtEndTime = null;
    target.btnSave = null;
    target.edtMainOrderNumber = null;
    target.edtOrderDetailNumber = null;
    target.edtApplyPolicyNo = null;
    target.edtShipmentInfo = null;
    target.edtDriverInfo = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity,
    // which nulling the fields alone would not release.
    txtStartTimeView.setOnClickListener(null);
    txtStartTimeView = null;
    txtEndTimeView.setOnClickListener(null);
    txtEndTimeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
