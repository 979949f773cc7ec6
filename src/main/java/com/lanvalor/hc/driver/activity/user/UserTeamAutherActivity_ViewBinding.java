/*
 * Connects UserTeamAutherActivity's view fields to the views of its layout, forwards taps on seven
 * views to the activity's onClick, and undoes both in unbind. The two-argument constructor does
 * every lookup in one pass over the given source view and keeps each tapped view in its own field.
 * unbind clears the activity's fields, removes the listeners and drops the kept views, and it may
 * run only once per binding.
 */
package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

/**
 * Binds the team certification form. The back arrow, the submit button, the address row and the four
 * photo rows all route their taps to the activity's single onClick; only the submit button is also a
 * field.
 */
public class UserTeamAutherActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private UserTeamAutherActivity target;

  /**
   * Every view that received a listener, kept so unbind can detach it. The rows other than the
   * submit button have no activity field, so these are their only references.
   */
  private View viewBut;
  private View viewBack;
  private View viewLlXuanze;
  private View viewLlZheng;
  private View viewLlYingye;
  private View viewLlShou;
  private View viewLlDaolu;

  /**
   * Must run after the activity's content view is set, because only then does the decor view
   * contain the form's views.
   */
  @UiThread
  public UserTeamAutherActivity_ViewBinding(UserTeamAutherActivity target) {
    // With no source view given, views are searched for in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTeamAutherActivity_ViewBinding(final UserTeamAutherActivity target, View source) {
    // Stored so that unbind reaches the same activity whose fields are filled below.
    this.target = target;

    // A scratch variable for each view that gets a listener. Each one is copied into its own field
    // right after lookup, before the variable is reassigned.
    View view;
    // Each lookup finds the id under source and casts it to the field's type. A missing id or a
    // different widget type throws an IllegalStateException that names the field from the string,
    // so the layout and the field declarations must agree.
    target.yunshu = Utils.findRequiredViewAsType(source, R.id.yunshu, "field 'yunshu'", EditText.class);
    target.checkKaipiao = Utils.findRequiredViewAsType(source, R.id.check_kaipiao, "field 'checkKaipiao'", CheckBox.class);
    target.zhizhao = Utils.findRequiredViewAsType(source, R.id.zhizhao, "field 'zhizhao'", EditText.class);
    target.faren = Utils.findRequiredViewAsType(source, R.id.faren, "field 'faren'", EditText.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.tv_syatus = Utils.findRequiredViewAsType(source, R.id.tv_syatus, "field 'tv_syatus'", TextView.class);
    target.tv_zheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tv_zheng'", TextView.class);
    target.tv_ying = Utils.findRequiredViewAsType(source, R.id.tv_ying, "field 'tv_ying'", TextView.class);
    target.tv_dao = Utils.findRequiredViewAsType(source, R.id.tv_dao, "field 'tv_dao'", TextView.class);
    // but is both a field and a click target, so it is found once as a plain View, cast on the
    // next line, and that same instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'onClick'");
    target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
    viewBut = view;
    // The debouncing listener drops further taps until its re-enable has been posted on the main
    // thread, so a quick double tap on submit calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners pass the tapped view to the same onClick, so the activity tells them
        // apart by the view's id.
        target.onClick(p0);
      }
    });
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", EditText.class);
    target.idcard_num = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'idcard_num'", EditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    target.txtGongzuodanwei = Utils.findRequiredViewAsType(source, R.id.txt_gongzuodanwei, "field 'txtGongzuodanwei'", EditText.class);
    target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
    target.et_lianxi = Utils.findRequiredViewAsType(source, R.id.et_lianxi, "field 'et_lianxi'", EditText.class);
    // back and the ll_ rows have no activity field; the reference kept here is what lets unbind
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xuanze, "method 'onClick'");
    viewLlXuanze = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zheng, "method 'onClick'");
    viewLlZheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yingye, "method 'onClick'");
    viewLlYingye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shou, "method 'onClick'");
    viewLlShou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daolu, "method 'onClick'");
    viewLlDaolu = view;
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
    // A local copy, so the activity's fields can still be cleared after this.target is set to
    // null.
    UserTeamAutherActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call stops at the check above.
    this.target = null;

    // After this the activity's bound fields are null, so any activity code that touches them
    // after unbind gets null.
    target.yunshu = null;
    target.checkKaipiao = null;
    target.zhizhao = null;
    target.faren = null;
    target.beizhu = null;
    target.address = null;
    target.et_address = null;
    target.tv_syatus = null;
    target.tv_zheng = null;
    target.tv_ying = null;
    target.tv_dao = null;
    target.but = null;
    target.nick = null;
    target.idcard_num = null;
    target.tel = null;
    target.txtGongzuodanwei = null;
    target.tvFan = null;
    target.et_lianxi = null;

    // Each clicked view needs its listener removed here, or it keeps the activity reachable.
    viewBut.setOnClickListener(null);
    // Each kept view is dropped right after its listener is removed, so the binding holds no views
    // once unbind returns.
    viewBut = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLlXuanze.setOnClickListener(null);
    viewLlXuanze = null;
    viewLlZheng.setOnClickListener(null);
    viewLlZheng = null;
    viewLlYingye.setOnClickListener(null);
    viewLlYingye = null;
    viewLlShou.setOnClickListener(null);
    viewLlShou = null;
    viewLlDaolu.setOnClickListener(null);
    viewLlDaolu = null;
  }
}
