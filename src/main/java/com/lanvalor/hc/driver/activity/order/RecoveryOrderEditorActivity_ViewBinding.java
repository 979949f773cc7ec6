/*
 * Binds RecoveryOrderEditorActivity's list and confirm button, and routes confirm clicks to its
 * onClick. The one-argument constructor uses the window's decor view as the root. Each view is a
 * required lookup, so a missing id fails at bind time. unbind clears the fields and the listener,
 * and may run only once.
 */
package com.lanvalor.hc.driver.activity.order;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

public class RecoveryOrderEditorActivity_ViewBinding implements Unbinder {
    private RecoveryOrderEditorActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View btConfirmView;

    @UiThread
    public RecoveryOrderEditorActivity_ViewBinding(RecoveryOrderEditorActivity recoveryOrderEditorActivity) {
        this(recoveryOrderEditorActivity, recoveryOrderEditorActivity.getWindow().getDecorView());
    }

    @UiThread
    public RecoveryOrderEditorActivity_ViewBinding(final RecoveryOrderEditorActivity target, View source) {
        this.target = target;

        View view;
        target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onClick'");
        target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
        btConfirmView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap starts one submission.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecoveryOrderEditorActivity target = this.target;
        // Clearing target first is what makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvGoods = null;
        target.mBtConfirm = null;

        btConfirmView.setOnClickListener(null);
        btConfirmView = null;
    }
}
