/*
 * Binds LoginActivity's views for ButterKnife. The constructor finds each required view under the
 * given root, fills the five annotated fields and gives each of the six clickable views a
 * debouncing listener that forwards to onViewClicked. unbind undoes this by clearing the fields
 * and the listeners, and it can succeed only once.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null the bindings count as cleared.
   */
  private LoginActivity target;

  /**
   * The clickable views are kept apart from the activity fields so unbind can remove their
   * listeners, including the three views that have no field.
   */
  private View tvLoginView;

  private View tvYsxyView;

  private View tvVerificationView;

  private View tvRegisterView;

  private View tvForgetView;

  private View tvAgreementView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so setContentView must already have run, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type, so the layout and the field types must match.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", NewPasswdEditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // The debouncing listener filters out rapid repeat clicks, so a quick double tap on login
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ysxy, "field 'tv_ysxy' and method 'onViewClicked'");
    target.tv_ysxy = Utils.castView(view, R.id.tv_ysxy, "field 'tv_ysxy'", TextView.class);
    tvYsxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_verification, tv_register, tv_forget and tv_agreement get only a click listener, with no
    // activity field.
    view = Utils.findRequiredView(source, R.id.tv_verification, "method 'onViewClicked'");
    tvVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_password = null;
    target.checkbox = null;
    target.tvLogin = null;
    target.tv_ysxy = null;

    // Removing the listeners drops their references to the activity, and nulling the views
    // releases the layout.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvYsxyView.setOnClickListener(null);
    tvYsxyView = null;
    tvVerificationView.setOnClickListener(null);
    tvVerificationView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
