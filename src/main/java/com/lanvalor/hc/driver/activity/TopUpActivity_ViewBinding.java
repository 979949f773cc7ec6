/*
 * Binds TopUpActivity's amount text view and radio group to its layout, routes clicks on the
 * confirm view to onViewClicked, and undoes all of this in unbind. The constructor must run after
 * the activity's content view is set, because every lookup is required and fails if the id is
 * absent. unbind may run only once.
 */
package com.lanvalor.hc.driver.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

public class TopUpActivity_ViewBinding implements Unbinder {
    private TopUpActivity target;

    /**
     * Kept so unbind can detach the click listener it installed.
     */
    private View tvAffirmView;

    @UiThread
    public TopUpActivity_ViewBinding(TopUpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
        this.target = target;

        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", TextView.class);
        target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_affirm, "method 'onViewClicked'");
        tvAffirmView = view;
        // The debouncing listener drops clicks that come in quick succession, so a double tap does
        // not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TopUpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_money = null;
        target.radio_group = null;

        tvAffirmView.setOnClickListener(null);
        tvAffirmView = null;
    }
}
