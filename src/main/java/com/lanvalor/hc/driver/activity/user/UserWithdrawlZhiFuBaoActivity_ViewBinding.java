/*
 * Links the activity to its layout. It looks up six views in a source view, assigns them to the
 * activity's fields, and forwards clicks on btn_save to the activity's onClick through a
 * debouncing listener. unbind clears all of these and can run only once.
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

public class UserWithdrawlZhiFuBaoActivity_ViewBinding implements Unbinder {
  private UserWithdrawlZhiFuBaoActivity target;

  private View btnSaveView;

  @UiThread
  public UserWithdrawlZhiFuBaoActivity_ViewBinding(UserWithdrawlZhiFuBaoActivity target) {
    // Uses the window's decor view as the source, so views are searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWithdrawlZhiFuBaoActivity_ViewBinding(final UserWithdrawlZhiFuBaoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    // Kept so that unbind can detach the click listener from this same view.
    btnSaveView = view;
    // The debouncing listener drops clicks that come in quick succession, which avoids firing
    // several save requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", EditText.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", EditText.class);
    target.layZhifubao = Utils.findRequiredViewAsType(source, R.id.lay_zhifubao, "field 'layZhifubao'", LinearLayout.class);
    target.layWeixin = Utils.findRequiredViewAsType(source, R.id.lay_weixin, "field 'layWeixin'", LinearLayout.class);
    target.txtWxname = Utils.findRequiredViewAsType(source, R.id.txt_wxname, "field 'txtWxname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWithdrawlZhiFuBaoActivity target = this.target;
    // Nulling target after the first call makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSave = null;
    target.txtName = null;
    target.txtNumber = null;
    target.layZhifubao = null;
    target.layWeixin = null;
    target.txtWxname = null;

    // Removing the listener drops the anonymous class that holds a reference to the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
