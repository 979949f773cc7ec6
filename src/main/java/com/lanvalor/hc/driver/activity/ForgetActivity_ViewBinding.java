/*
 * Wires the password-reset screen's views into fields of a ForgetActivity and undoes that wiring
 * later. The constructor looks up each view by id in the given root, assigns the activity's
 * fields, and attaches one click listener per clickable view. Every listener forwards to the
 * activity's single onViewClicked, so that method must tell the views apart by id. unbind must be
 * called once, after which both the activity's fields and this object's listener references are
 * nulled.
 */
package com.lanvalor.hc.driver.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.View.NewPasswdEditText;

public class ForgetActivity_ViewBinding implements Unbinder
{
	/**
	 * The bound activity; it is set to null by unbind, which is how a second unbind call is
	 * detected.
	 */
	private ForgetActivity		target;
	/**
	 * These six views are kept only so unbind can detach their click listeners; several of them
	 * have no field on the activity.
	 */
	private View				viewTvVerification;
	private View				viewNewYanzheng;
	private View				viewTvReset;
	private View				viewLlZheng;
	private View				viewLlFan;
	private View				viewLlShou;

	@UiThread
	public ForgetActivity_ViewBinding(ForgetActivity target)
	{
		// With no explicit root, the whole window's decor view is searched, so every id below must
		// exist somewhere in the activity's layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ForgetActivity_ViewBinding(final ForgetActivity target, View source)
	{
		this.target = target;

		View view;
		// The required-view lookups fail with an exception naming the quoted field if the id is
		// missing or has the wrong type, so a layout change surfaces here rather than as a later
		// null.
		target.et_verification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'et_verification'", EditText.class);
		target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
		target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", NewPasswdEditText.class);
		target.et_password2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'et_password2'", NewPasswdEditText.class);
		// A single lookup serves both the field and the listener, which is why the description
		// names both.
		view = Utils.findRequiredView(source, R.id.tv_verification, "field 'old_yanzheng' and method 'onViewClicked'");
		target.old_yanzheng = Utils.castView(view, R.id.tv_verification, "field 'old_yanzheng'", TextView.class);
		viewTvVerification = view;
		// The debouncing listener drops a click that follows another too quickly, so a double tap
		// does not run onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
		target.checkXieyi = Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'checkXieyi'", CheckBox.class);
		target.tv_zheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tv_zheng'", TextView.class);
		target.tv_fan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tv_fan'", TextView.class);
		target.tv_shou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tv_shou'", TextView.class);
		view = Utils.findRequiredView(source, R.id.new_yanzheng, "field 'new_yanzheng' and method 'onViewClicked'");
		target.new_yanzheng = Utils.castView(view, R.id.new_yanzheng, "field 'new_yanzheng'", TextView.class);
		viewNewYanzheng = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
		target.new_tel = Utils.findRequiredViewAsType(source, R.id.new_tel, "field 'new_tel'", EditText.class);
		target.ll_yingcang = Utils.findRequiredViewAsType(source, R.id.ll_yingcang, "field 'll_yingcang'", LinearLayout.class);
		target.ll_new = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'll_new'", LinearLayout.class);
		target.vv_xian = Utils.findRequiredView(source, R.id.vv_xian, "field 'vv_xian'");
		// tv_reset and the three ll_ containers get a listener but no activity field.
		view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
		viewTvReset = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_zheng, "method 'onViewClicked'");
		viewLlZheng = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_fan, "method 'onViewClicked'");
		viewLlFan = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_shou, "method 'onViewClicked'");
		viewLlShou = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		ForgetActivity target = this.target;
		// A second unbind throws instead of silently clearing an already cleared binding.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// The target is cleared first, so a failure while nulling the fields below still leaves
		// this binding marked as unbound.
		this.target = null;

		target.et_verification = null;
		target.et_phone = null;
		target.et_password = null;
		target.et_password2 = null;
		target.old_yanzheng = null;
		target.checkXieyi = null;
		target.tv_zheng = null;
		target.tv_fan = null;
		target.tv_shou = null;
		target.new_yanzheng = null;
		target.new_tel = null;
		target.ll_yingcang = null;
		target.ll_new = null;
		target.vv_xian = null;

		// The anonymous listeners hold the activity, so detaching them stops the views from
		// keeping it reachable after unbind.
		viewTvVerification.setOnClickListener(null);
		viewTvVerification = null;
		viewNewYanzheng.setOnClickListener(null);
		viewNewYanzheng = null;
		viewTvReset.setOnClickListener(null);
		viewTvReset = null;
		viewLlZheng.setOnClickListener(null);
		viewLlZheng = null;
		viewLlFan.setOnClickListener(null);
		viewLlFan = null;
		viewLlShou.setOnClickListener(null);
		viewLlShou = null;
	}
}
