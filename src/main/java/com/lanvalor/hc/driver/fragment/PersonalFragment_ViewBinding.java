/*
 * Looks up the personal center's views in the inflated layout, stores the typed ones in the
 * fragment's fields, and attaches a debouncing click listener to each tappable row. Each listener
 * forwards the tapped view to target.onViewClicked, so adding a row needs both a lookup here and a
 * branch for it in that method. Views that only show data get a field and no listener, and rows
 * that are only tapped get a listener and a saved reference here but no fragment field. unbind
 * undoes both halves: it nulls every fragment field, then removes each listener and drops the
 * saved reference, and it may run only once per instance.
 */
package com.lanvalor.hc.driver.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.View.RoundImageView;

/**
 * Binds the personal center's views to an inflated layout and routes the taps on all its menu rows to
 * the fragment's single onViewClicked, which tells them apart by id. unbind releases both.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value here marks the binding as spent.
   */
  private PersonalFragment target;

  /**
   * Every view that received a listener, kept so unbind can detach it. Most menu rows have no
   * fragment field, so these are their only references.
   */
  private View viewLlAuthentication;
  private View viewLlLogin;
  private View viewLlUserInfo;
  private View viewLlJoin;
  private View viewHaveJoin;
  private View viewBusJoin;
  private View viewLlDriverManage;
  private View viewLlCarManage;
  private View viewLlMoney;
  private View viewLlBaodan;
  private View viewLlTeam;
  private View viewLlSetSystem;
  private View viewLlOperationGuide;
  private View viewLLRepair;
  private View viewContract;
  private View viewLlAboutUs;
  private View viewLlFeedback;
  private View viewLlShare;
  private View viewLlBank;
  private View viewLlEvaluate;
  private View viewComplaint;

  /**
   * Must run on the main thread after inflation; the first missing or mistyped id stops the
   * constructor with IllegalStateException, and fields and listeners set before that point stay in
   * place.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    // One local reused for every clickable view: it holds the found view just long enough to cast
    // it, save it and attach a listener.
    View view;
    // The description string is used only in the exception message, naming both the field and the
    // method, so an error for a missing id says what depends on it.
    view = Utils.findRequiredView(source, R.id.ll_authentication, "field 'll_authentication' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws IllegalStateException if the
    // layout uses another class for this id.
    target.ll_authentication = Utils.castView(view, R.id.ll_authentication, "field 'll_authentication'", LinearLayout.class);
    // Saved apart from the fragment field because unbind nulls that field before it removes the
    // listener.
    viewLlAuthentication = view;
    // ButterKnife's DebouncingOnClickListener ignores a tap while an earlier tap's re-enable is
    // still queued on the main thread, and that flag is shared by every such listener, so two rows
    // tapped in the same frame start only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, the same object saved in viewLlAuthentication.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'll_login' and method 'onViewClicked'");
    target.ll_login = Utils.castView(view, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    viewLlLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info, "field 'll_user_info' and method 'onViewClicked'");
    target.ll_user_info = Utils.castView(view, R.id.ll_user_info, "field 'll_user_info'", LinearLayout.class);
    viewLlUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only show data get a typed field and no listener, so unbind only has to null the
    // field for them.
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.rbTopView = Utils.findRequiredViewAsType(source, R.id.rb_top_view, "field 'rbTopView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_join, "field 'llJoin' and method 'onViewClicked'");
    target.llJoin = Utils.castView(view, R.id.ll_join, "field 'llJoin'", LinearLayout.class);
    viewLlJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.have_join, "field 'haveJoin' and method 'onViewClicked'");
    target.haveJoin = Utils.castView(view, R.id.have_join, "field 'haveJoin'", LinearLayout.class);
    viewHaveJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bus_join, "field 'busJoin' and method 'onViewClicked'");
    target.busJoin = Utils.castView(view, R.id.bus_join, "field 'busJoin'", LinearLayout.class);
    viewBusJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView without a type keeps these as plain View, so any view class in the layout
    // is accepted for these four ids.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.viewBusMin = Utils.findRequiredView(source, R.id.view_bus_min, "field 'viewBusMin'");
    target.viewBusAdmin = Utils.findRequiredView(source, R.id.view_bus_admin, "field 'viewBusAdmin'");
    target.viewJoin = Utils.findRequiredView(source, R.id.view_join, "field 'viewJoin'");
    target.ll_team_layout = Utils.findRequiredViewAsType(source, R.id.ll_team_layout, "field 'll_team_layout'", LinearLayout.class);
    // RoundImageView comes from the app's own View package; the cast fails at bind time if the
    // layout uses a plain ImageView for this id.
    target.iv_image_header = Utils.findRequiredViewAsType(source, R.id.iv_image_header, "field 'iv_image_header'", RoundImageView.class);
    target.tv_bank_amount = Utils.findRequiredViewAsType(source, R.id.tv_bank_amount, "field 'tv_bank_amount'", TextView.class);
    target.tv_money_amount = Utils.findRequiredViewAsType(source, R.id.tv_money_amount, "field 'tv_money_amount'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // From here on each row is found without a cast, since a plain View is enough to attach a
    // listener; a missing id still throws.
    view = Utils.findRequiredView(source, R.id.ll_driver_manage, "method 'onViewClicked'");
    viewLlDriverManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_manage, "method 'onViewClicked'");
    viewLlCarManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "method 'onViewClicked'");
    viewLlMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baodan, "method 'onViewClicked'");
    viewLlBaodan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_team, "method 'onViewClicked'");
    viewLlTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_system, "method 'onViewClicked'");
    viewLlSetSystem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_operation_guide, "method 'onViewClicked'");
    viewLlOperationGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is R.id.LL_repair as written, in capitals unlike the other rows, so renaming it in
    // the layout means changing it here.
    view = Utils.findRequiredView(source, R.id.LL_repair, "method 'onViewClicked'");
    viewLLRepair = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contract, "method 'onViewClicked'");
    viewContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onViewClicked'");
    viewLlAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    viewLlFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onViewClicked'");
    viewLlBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "method 'onViewClicked'");
    viewLlEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the listener rows; unbind removes the listeners in this same order, though the order
    // does not change the result.
    view = Utils.findRequiredView(source, R.id.complaint, "method 'onViewClicked'");
    viewComplaint = view;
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
    PersonalFragment target = this.target;
    // A second call finds target null and throws, so the fragment must call unbind once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above fails for any later call.
    this.target = null;

    // Nulling the fragment's fields drops its hold on the old view tree; code that touches these
    // fields after unbind gets NullPointerException.
    target.ll_authentication = null;
    target.ll_login = null;
    target.ll_user_info = null;
    target.txtPhone = null;
    target.rbTopView = null;
    target.llJoin = null;
    target.haveJoin = null;
    target.busJoin = null;
    target.view = null;
    target.viewBusMin = null;
    target.viewBusAdmin = null;
    target.viewJoin = null;
    target.ll_team_layout = null;
    target.iv_image_header = null;
    target.tv_bank_amount = null;
    target.tv_money_amount = null;
    target.tv_name = null;
    target.tv_phone = null;

    // Removing the listeners keeps the views from holding the fragment reachable after unbind.
    viewLlAuthentication.setOnClickListener(null);
    // Dropping the saved reference after removing the listener leaves this binding holding no
    // view.
    viewLlAuthentication = null;
    viewLlLogin.setOnClickListener(null);
    viewLlLogin = null;
    viewLlUserInfo.setOnClickListener(null);
    viewLlUserInfo = null;
    viewLlJoin.setOnClickListener(null);
    viewLlJoin = null;
    viewHaveJoin.setOnClickListener(null);
    viewHaveJoin = null;
    viewBusJoin.setOnClickListener(null);
    viewBusJoin = null;
    viewLlDriverManage.setOnClickListener(null);
    viewLlDriverManage = null;
    viewLlCarManage.setOnClickListener(null);
    viewLlCarManage = null;
    viewLlMoney.setOnClickListener(null);
    viewLlMoney = null;
    viewLlBaodan.setOnClickListener(null);
    viewLlBaodan = null;
    viewLlTeam.setOnClickListener(null);
    viewLlTeam = null;
    viewLlSetSystem.setOnClickListener(null);
    viewLlSetSystem = null;
    viewLlOperationGuide.setOnClickListener(null);
    viewLlOperationGuide = null;
    viewLLRepair.setOnClickListener(null);
    viewLLRepair = null;
    viewContract.setOnClickListener(null);
    viewContract = null;
    viewLlAboutUs.setOnClickListener(null);
    viewLlAboutUs = null;
    viewLlFeedback.setOnClickListener(null);
    viewLlFeedback = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlBank.setOnClickListener(null);
    viewLlBank = null;
    viewLlEvaluate.setOnClickListener(null);
    viewLlEvaluate = null;
    // After this line the binding holds neither the fragment nor any view.
    viewComplaint.setOnClickListener(null);
    viewComplaint = null;
  }
}
