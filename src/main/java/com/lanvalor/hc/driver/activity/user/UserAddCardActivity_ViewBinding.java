/*
 * Connects UserAddCardActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view by id, assigns the typed fields, and gives each of the four
 * clickable views a debouncing listener that forwards to target.onClick. unbind clears the fields
 * and listeners and allows one call only.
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

public class UserAddCardActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private UserAddCardActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f0804bf;

  private View view7f080259;

  private View view7f080270;

  private View view7f080267;

  @UiThread
  public UserAddCardActivity_ViewBinding(UserAddCardActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAddCardActivity_ViewBinding(final UserAddCardActivity target, View source) {
    this.target = target;

    View view;
    target.id_name = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'id_name'", TextView.class);
    target.style_text = Utils.findRequiredViewAsType(source, R.id.style_text, "field 'style_text'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.idcard_num = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'idcard_num'", EditText.class);
    target.idcard_name = Utils.findRequiredViewAsType(source, R.id.idcard_name, "field 'idcard_name'", EditText.class);
    target.idcard_tel = Utils.findRequiredViewAsType(source, R.id.idcard_tel, "field 'idcard_tel'", EditText.class);
    target.idcard_wang = Utils.findRequiredViewAsType(source, R.id.idcard_wang, "field 'idcard_wang'", EditText.class);
    // The submit view is both a field and a click target, so it is looked up once, cast for the
    // field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'Submit' and method 'onClick'");
    target.Submit = Utils.castView(view, R.id.submit, "field 'Submit'", Button.class);
    view7f0804bf = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kaihu, "method 'onClick'");
    view7f080259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_style, "method 'onClick'");
    view7f080270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privo, "method 'onClick'");
    view7f080267 = view;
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
    UserAddCardActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_name = null;
    target.style_text = null;
    target.city = null;
    target.idcard_num = null;
    target.idcard_name = null;
    target.idcard_tel = null;
    target.idcard_wang = null;
    target.Submit = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    view7f0804bf.setOnClickListener(null);
    view7f0804bf = null;
    view7f080259.setOnClickListener(null);
    view7f080259 = null;
    view7f080270.setOnClickListener(null);
    view7f080270 = null;
    view7f080267.setOnClickListener(null);
    view7f080267 = null;
  }
}
