/*
 * Generated ButterKnife binder that finds the four views of the upload screen and sends taps on
 * img and sure to the activity's onClick. unbind reverses every assignment and detaches both
 * listeners.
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

public class UserDriverAutherUpdatePhontActivity_ViewBinding implements Unbinder {
    private UserDriverAutherUpdatePhontActivity target;

    private View imgClickView;
    private View sureClickView;

    @UiThread
    public UserDriverAutherUpdatePhontActivity_ViewBinding(UserDriverAutherUpdatePhontActivity target) {
        // Searches the whole window's decor view, so the activity must have called setContentView
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserDriverAutherUpdatePhontActivity_ViewBinding(final UserDriverAutherUpdatePhontActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id, so img and sure are guaranteed present after
        // binding.
        view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
        target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
        imgClickView = view;
        // The debouncing listener drops taps that arrive before the previous click is processed,
        // so a quick double tap cannot open two viewers or two chooser dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtShili = Utils.findRequiredViewAsType(source, R.id.txt_shili, "field 'txtShili'", TextView.class);
        target.tvBian = Utils.findRequiredViewAsType(source, R.id.tv_bian, "field 'tvBian'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
        sureClickView = view;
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
        UserDriverAutherUpdatePhontActivity target = this.target;
        // target is cleared first, so a second unbind call fails here instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.txtShili = null;
        target.tvBian = null;
        target.sure = null;

        // Removing the listeners drops their references to the activity along with the view
        // fields.
        imgClickView.setOnClickListener(null);
        imgClickView = null;
        sureClickView.setOnClickListener(null);
        sureClickView = null;
    }
}
