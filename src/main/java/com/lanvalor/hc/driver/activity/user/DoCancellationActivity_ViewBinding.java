/*
 * Binds DoCancellationActivity's two verification panels, its phone, code and password inputs, and
 * three clickable views whose taps all go to onViewClicked, which tells them apart by view id. The
 * constructor finds each required view under the root, casts it, stores it on the activity and
 * keeps its own reference to each clickable view. Unbind may run only once: it nulls the
 * activity's fields and then detaches the three listeners through those saved references.
 */
package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

public class DoCancellationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target makes any later unbind throw.
   */
  private DoCancellationActivity target;

  /**
   * These three references let unbind remove the listeners after the activity's matching fields
   * have been nulled.
   */
  private View txtQiehuanView;
  private View btnSaveView;
  private View yanzhengCodeView;

  @UiThread
  public DoCancellationActivity_ViewBinding(DoCancellationActivity target) {
    // Searches from the decor view, so the content view must already be set, as
    // DoCancellationActivity does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoCancellationActivity_ViewBinding(final DoCancellationActivity target, View source) {
    this.target = target;

    View view;
    target.layYanzheng1 = Utils.findRequiredViewAsType(source, R.id.lay_yanzheng1, "field 'layYanzheng1'", LinearLayout.class);
    target.layYanzheng2 = Utils.findRequiredViewAsType(source, R.id.lay_yanzheng2, "field 'layYanzheng2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_qiehuan, "field 'txtQiehuan' and method 'onViewClicked'");
    target.txtQiehuan = Utils.castView(view, R.id.txt_qiehuan, "field 'txtQiehuan'", TextView.class);
    txtQiehuanView = view;
    // All three listeners call the same method, which switches on getId, so a new clickable view
    // also needs a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yanzheng_code, "field 'yanzhengCode' and method 'onViewClicked'");
    target.yanzhengCode = Utils.castView(view, R.id.yanzheng_code, "field 'yanzhengCode'", TextView.class);
    yanzhengCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id or a different widget type throws here with the quoted field name, at bind time
    // rather than on first use.
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", EditText.class);
    target.txtLogPassword = Utils.findRequiredViewAsType(source, R.id.txt_log_password, "field 'txtLogPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoCancellationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layYanzheng1 = null;
    target.layYanzheng2 = null;
    target.txtQiehuan = null;
    target.btnSave = null;
    target.yanzhengCode = null;
    target.txtPhone = null;
    target.txtCode = null;
    target.txtLogPassword = null;

    // The saved views are used because txtQiehuan, btnSave and yanzhengCode on the activity were
    // nulled just above.
    txtQiehuanView.setOnClickListener(null);
    txtQiehuanView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    yanzhengCodeView.setOnClickListener(null);
    yanzhengCodeView = null;
  }
}
