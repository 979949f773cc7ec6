/*
 * ButterKnife binding for UserWithdrawlActivity. It finds the two text fields and the three
 * buttons in a view tree and stores them in the activity. Clicks on each button go to the
 * activity's onViewClicked, which tells them apart by view id. The button views are also kept
 * here, so unbind can detach their listeners after clearing the activity's fields.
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

public class UserWithdrawlActivity_ViewBinding implements Unbinder {
    private UserWithdrawlActivity target;

    private View rbZfbView;
    private View rbWxView;
    private View rbBankView;

    @UiThread
    public UserWithdrawlActivity_ViewBinding(UserWithdrawlActivity target) {
        // With only the activity given, lookups start from its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserWithdrawlActivity_ViewBinding(final UserWithdrawlActivity target, View source) {
        this.target = target;

        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", EditText.class);
        target.txtNote = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'txtNote'", EditText.class);
        View view;
        // The untyped view is fetched first and cast separately, so the same reference can get the
        // click listener and be kept for removing it later.
        view = Utils.findRequiredView(source, R.id.rb_zfb, "field 'rbZfb' and method 'onViewClicked'");
        target.rbZfb = Utils.castView(view, R.id.rb_zfb, "field 'rbZfb'", TextView.class);
        rbZfbView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick, which
        // forwards the view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_wx, "field 'rbWx' and method 'onViewClicked'");
        target.rbWx = Utils.castView(view, R.id.rb_wx, "field 'rbWx'", TextView.class);
        rbWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_bank, "field 'rbBank' and method 'onViewClicked'");
        target.rbBank = Utils.castView(view, R.id.rb_bank, "field 'rbBank'", TextView.class);
        rbBankView = view;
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
        UserWithdrawlActivity target = this.target;
        // Unbinding is single use; a second call throws because target was set to null by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtPrice = null;
        target.txtNote = null;
        target.rbZfb = null;
        target.rbWx = null;
        target.rbBank = null;

        // Listeners are removed through the views held in this binding, which stay set after the
        // activity's fields are cleared above.
        rbZfbView.setOnClickListener(null);
        rbZfbView = null;
        rbWxView.setOnClickListener(null);
        rbWxView = null;
        rbBankView.setOnClickListener(null);
        rbBankView = null;
    }
}
