/*
 * Binds the name-edit screen's text box and apply button to UserModNameActivity. The apply button
 * is also stored as a field so the activity can enable and disable it. unbind() clears both fields
 * and detaches the click listener.
 */
package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

public class UserModNameActivity_ViewBinding implements Unbinder {
  private UserModNameActivity target;

  private View tvApplyView;

  @UiThread
  public UserModNameActivity_ViewBinding(UserModNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserModNameActivity_ViewBinding(final UserModNameActivity target, View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", EditText.class);
    // tv_apply is both stored as tvApply and wired to onClick, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onClick'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    // The debouncing listener makes a quick double tap run onClick only once.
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
    UserModNameActivity target = this.target;
    // unbind() may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.tvApply = null;

    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
