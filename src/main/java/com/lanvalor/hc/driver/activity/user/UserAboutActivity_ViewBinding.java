/*
 * Connects UserAboutActivity to its layout: the constructor looks up each required view under the
 * source root, stores it in the activity's fields, and gives each clickable view a debouncing
 * listener that forwards to onViewClicked. Click views are also kept here so unbind can detach
 * their listeners. unbind clears the activity's fields and these references, and a second call
 * throws because the target is already null.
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

public class UserAboutActivity_ViewBinding implements Unbinder {
    private UserAboutActivity target;

    /**
     * Kept only so unbind can remove the listeners it attached.
     */
    private View imgView;
    private View layTelView;
    private View layCheckView;
    private View llWebView;
    private View txtUserAgreementView;
    private View tvPrivacyAgreementView;

    @UiThread
    public UserAboutActivity_ViewBinding(UserAboutActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the activity's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAboutActivity_ViewBinding(final UserAboutActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method that need this view and appears in the
        // exception thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
        target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
        imgView = view;
        // ButterKnife's debouncing listener ignores a further click that arrives before the
        // current one has finished, so a rapid double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
        target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_check, "field 'layCheck' and method 'onViewClicked'");
        target.layCheck = Utils.castView(view, R.id.lay_check, "field 'layCheck'", LinearLayout.class);
        layCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.txt_groupName, "field 'txtGroupName'", TextView.class);
        target.txtCopyrightName = Utils.findRequiredViewAsType(source, R.id.txt_copyrightName, "field 'txtCopyrightName'", TextView.class);
        // This view has only a click handler and no field in the activity, so it is kept here
        // alone.
        view = Utils.findRequiredView(source, R.id.ll_web, "method 'onViewClicked'");
        llWebView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_tel, "method 'onViewClicked'");
        layTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_user_agreement, "method 'onViewClicked'");
        txtUserAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "method 'onViewClicked'");
        tvPrivacyAgreementView = view;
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
        UserAboutActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.tv_name = null;
        target.tv_url = null;
        target.tv_tel = null;
        target.layCheck = null;
        target.txtGroupName = null;
        target.txtCopyrightName = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // route clicks to it.
        imgView.setOnClickListener(null);
        imgView = null;
        layCheckView.setOnClickListener(null);
        layCheckView = null;
        llWebView.setOnClickListener(null);
        llWebView = null;
        layTelView.setOnClickListener(null);
        layTelView = null;
        txtUserAgreementView.setOnClickListener(null);
        txtUserAgreementView = null;
        tvPrivacyAgreementView.setOnClickListener(null);
        tvPrivacyAgreementView = null;
    }
}
