/*
 * Connects UserAccountInformationActivity's annotated fields to views in its layout and forwards
 * clicks on seven of them to onViewClicked. The constructor looks up each view, assigns the
 * target's field, and keeps each clickable view in its own field here. unbind reverses this by
 * nulling the target's fields and removing those listeners. The target field shows whether the
 * bindings are still active, so unbind can run only once.
 */
package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

public class UserAccountInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a second call detects that.
   */
  private UserAccountInformationActivity target;

  /**
   * Clickable views are kept here only so that unbind can clear their listeners.
   */
  private View view7f08009b;

  private View view7f0801e8;

  private View view7f0801de;

  private View view7f080218;

  private View view7f080219;

  private View view7f080221;

  private View view7f080216;

  @UiThread
  public UserAccountInformationActivity_ViewBinding(UserAccountInformationActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run; the
    // activity binds right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAccountInformationActivity_ViewBinding(final UserAccountInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and castView throws on a type
    // mismatch; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08009b = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession. Each listener passes
    // the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_chongzhi, "field 'layChongzhi' and method 'onViewClicked'");
    target.layChongzhi = Utils.castView(view, R.id.lay_chongzhi, "field 'layChongzhi'", LinearLayout.class);
    view7f0801e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_transaction_records, "field 'layTransactionRecords' and method 'onViewClicked'");
    target.layTransactionRecords = Utils.castView(view, R.id.lay_transaction_records, "field 'layTransactionRecords'", LinearLayout.class);
    view7f080216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_withdrawal, "field 'layWithdrawal' and method 'onViewClicked'");
    target.layWithdrawal = Utils.castView(view, R.id.lay_withdrawal, "field 'layWithdrawal'", LinearLayout.class);
    view7f080219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_baozhengjin, "field 'layBaozhengjin' and method 'onViewClicked'");
    target.layBaozhengjin = Utils.castView(view, R.id.lay_baozhengjin, "field 'layBaozhengjin'", LinearLayout.class);
    view7f0801de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and are not kept for
    // unbind.
    target.txtZhifubaoState = Utils.findRequiredViewAsType(source, R.id.txt_zhifubao_state, "field 'txtZhifubaoState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_zhifubao, "field 'layZhifubao' and method 'onViewClicked'");
    target.layZhifubao = Utils.castView(view, R.id.lay_zhifubao, "field 'layZhifubao'", LinearLayout.class);
    view7f080221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtWeixinState = Utils.findRequiredViewAsType(source, R.id.txt_weixin_state, "field 'txtWeixinState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_weixin, "field 'layWeixin' and method 'onViewClicked'");
    target.layWeixin = Utils.castView(view, R.id.lay_weixin, "field 'layWeixin'", LinearLayout.class);
    view7f080218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // These four fields are declared as plain View, so no cast is needed.
    target.view_withdrawal = Utils.findRequiredView(source, R.id.view_withdrawal, "field 'view_withdrawal'");
    target.view_chongzhi = Utils.findRequiredView(source, R.id.view_chongzhi, "field 'view_chongzhi'");
    target.view_zhifubao = Utils.findRequiredView(source, R.id.view_zhifubao, "field 'view_zhifubao'");
    target.view_weixin = Utils.findRequiredView(source, R.id.view_weixin, "field 'view_weixin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAccountInformationActivity target = this.target;
    // A second unbind fails here, before it reaches the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the target's view references lets the views be released independently of the
    // activity.
    target.back = null;
    target.layChongzhi = null;
    target.layTransactionRecords = null;
    target.layWithdrawal = null;
    target.layBaozhengjin = null;
    target.txtZhifubaoState = null;
    target.layZhifubao = null;
    target.txtWeixinState = null;
    target.layWeixin = null;
    target.money = null;
    target.view_withdrawal = null;
    target.view_chongzhi = null;
    target.view_zhifubao = null;
    target.view_weixin = null;

    // Each listener holds the target, so removing them keeps the views from holding on to the
    // activity.
    view7f08009b.setOnClickListener(null);
    view7f08009b = null;
    view7f0801e8.setOnClickListener(null);
    view7f0801e8 = null;
    view7f080216.setOnClickListener(null);
    view7f080216 = null;
    view7f080219.setOnClickListener(null);
    view7f080219 = null;
    view7f0801de.setOnClickListener(null);
    view7f0801de = null;
    view7f080221.setOnClickListener(null);
    view7f080221 = null;
    view7f080218.setOnClickListener(null);
    view7f080218 = null;
  }
}
