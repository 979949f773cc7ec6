/*
 * Binds UserModPassActivity's three password fields and its submit button, and routes the button's
 * clicks to the activity's onClick. The constructor looks up every view at once, and unbind()
 * clears them all. Only btnModView is kept here, so unbind() can remove its listener.
 */
package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.View.NewPasswdEditText;

public class UserModPassActivity_ViewBinding implements Unbinder {
  private UserModPassActivity target;

  private View btnModView;

  @UiThread
  public UserModPassActivity_ViewBinding(UserModPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserModPassActivity_ViewBinding(final UserModPassActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup checks the view exists and is a NewPasswdEditText; the message names the field
    // in any error.
    target.old_pass = Utils.findRequiredViewAsType(source, R.id.old_pass, "field 'old_pass'", NewPasswdEditText.class);
    target.new_pass = Utils.findRequiredViewAsType(source, R.id.new_pass, "field 'new_pass'", NewPasswdEditText.class);
    target.again_pass = Utils.findRequiredViewAsType(source, R.id.again_pass, "field 'again_pass'", NewPasswdEditText.class);
    // btn_mod is both the btnMod field, which the activity enables and disables, and the click
    // source for onClick.
    view = Utils.findRequiredView(source, R.id.btn_mod, "field 'btnMod' and method 'onClick'");
    target.btnMod = Utils.castView(view, R.id.btn_mod, "field 'btnMod'", Button.class);
    btnModView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserModPassActivity target = this.target;
    // Once cleared, target stays null, so any second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.old_pass = null;
    target.new_pass = null;
    target.again_pass = null;
    target.btnMod = null;

    // Detaching the listener means a click after unbind can no longer reach the finished activity.
    btnModView.setOnClickListener(null);
    btnModView = null;
  }
}
