/*
 * Connects UserSetNotificationActivity to its layout by assigning its switch and seek bar fields
 * and routing clicks on one row to the activity's onViewClicked. The row has no field of its own,
 * so its view is held here only so that unbind can remove the listener.
 */
package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

public class UserSetNotificationActivity_ViewBinding implements Unbinder {
    private UserSetNotificationActivity target;

    private View rlLayoutView;

    @UiThread
    public UserSetNotificationActivity_ViewBinding(UserSetNotificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserSetNotificationActivity_ViewBinding(final UserSetNotificationActivity target, View source) {
        this.target = target;

        View view;
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitch'", Switch.class);
        target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", SeekBar.class);
        // The row is looked up for its click alone; onViewClicked takes no arguments, so the
        // clicked view is not passed on.
        view = Utils.findRequiredView(source, R.id.rl_layout, "method 'onViewClicked'");
        rlLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserSetNotificationActivity target = this.target;
        // Throws on a repeated unbind, because target is nulled after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitch = null;
        target.seek_bar = null;

        rlLayoutView.setOnClickListener(null);
        rlLayoutView = null;
    }
}
