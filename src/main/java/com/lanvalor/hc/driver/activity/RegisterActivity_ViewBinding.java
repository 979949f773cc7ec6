/*
 * Fills RegisterActivity's six view fields from the layout under a source view and attaches a
 * debounced listener to four views that all call onViewClicked; unbind reverses both and can run
 * only once. Each lookup passes a description naming the field or method, which ButterKnife puts
 * in the exception thrown when the id is missing or the view has another type.
 */
package com.lanvalor.hc.driver.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.View.NewPasswdEditText;

/**
 * Wires RegisterActivity's fields and its one click handler, which branches on the view id.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private RegisterActivity target;

  private View viewTvVerification;

  private View viewTvRegister;

  private View viewTvAgreement;

  private View viewTvYsxy;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view only holds the layout once setContentView has run, so this constructor must
    // come after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_verification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'et_verification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verification, "field 'tv_verification' and method 'onViewClicked'");
    target.tv_verification = Utils.castView(view, R.id.tv_verification, "field 'tv_verification'", TextView.class);
    viewTvVerification = view;
    // ButterKnife's debouncing listener ignores a click arriving before the main thread has
    // handled the previous one, across all such listeners, so a double tap on the code button
    // sends one ValidPhone check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", NewPasswdEditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onViewClicked'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two links have no field; they are kept only so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ysxy, "method 'onViewClicked'");
    viewTvYsxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on.
    target.et_phone = null;
    target.et_verification = null;
    target.tv_verification = null;
    target.et_password = null;
    target.checkbox = null;
    target.tv_register = null;

    // The four kept views exist only so their listeners, which hold the activity, can be detached
    // here.
    viewTvVerification.setOnClickListener(null);
    viewTvVerification = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewTvYsxy.setOnClickListener(null);
    viewTvYsxy = null;
  }
}
