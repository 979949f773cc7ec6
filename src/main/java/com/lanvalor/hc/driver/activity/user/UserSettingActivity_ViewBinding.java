/*
 * Connects UserSettingActivity to its layout. The two section containers get fields only; four
 * instruction rows get both a field and a click listener; three more rows get a click listener
 * only. Every listener forwards the tapped view to onViewClicked, which tells the rows apart by
 * id. The seven clickable views are kept here so that unbind can detach their listeners.
 */
package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
  private UserSettingActivity target;

  private View layCzznShouceView;
  private View layCzznPeiceView;
  private View layCzznFuwuView;
  private View layCzznBaimingdanView;
  private View llWhiteHtmlView;
  private View llSrttingWhiteView;
  private View laySettingNotificationView;

  @UiThread
  public UserSettingActivity_ViewBinding(UserSettingActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    // The section containers are only shown and hidden, never clicked, so they are typed and
    // stored directly.
    target.laySetting = Utils.findRequiredViewAsType(source, R.id.lay_setting, "field 'laySetting'", LinearLayout.class);
    target.layCzzn = Utils.findRequiredViewAsType(source, R.id.lay_czzn, "field 'layCzzn'", LinearLayout.class);
    // findRequiredView throws if the id is missing, which guarantees onViewClicked is never called
    // with a row absent from the layout.
    view = Utils.findRequiredView(source, R.id.lay_czzn_shouce, "field 'layCzznShouce' and method 'onViewClicked'");
    target.layCzznShouce = Utils.castView(view, R.id.lay_czzn_shouce, "field 'layCzznShouce'", LinearLayout.class);
    layCzznShouceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_czzn_peice, "field 'layCzznPeice' and method 'onViewClicked'");
    target.layCzznPeice = Utils.castView(view, R.id.lay_czzn_peice, "field 'layCzznPeice'", LinearLayout.class);
    layCzznPeiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_czzn_fuwu, "field 'layCzznFuwu' and method 'onViewClicked'");
    target.layCzznFuwu = Utils.castView(view, R.id.lay_czzn_fuwu, "field 'layCzznFuwu'", LinearLayout.class);
    layCzznFuwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_czzn_baimingdan, "field 'layCzznBaimingdan' and method 'onViewClicked'");
    target.layCzznBaimingdan = Utils.castView(view, R.id.lay_czzn_baimingdan, "field 'layCzznBaimingdan'", LinearLayout.class);
    layCzznBaimingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three rows have no field in the activity, so the view is only kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_white_html, "method 'onViewClicked'");
    llWhiteHtmlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_srtting_white, "method 'onViewClicked'");
    llSrttingWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_setting_notification, "method 'onViewClicked'");
    laySettingNotificationView = view;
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
    UserSettingActivity target = this.target;
    // Fails on a second call, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.laySetting = null;
    target.layCzzn = null;
    target.layCzznShouce = null;
    target.layCzznPeice = null;
    target.layCzznFuwu = null;
    target.layCzznBaimingdan = null;

    // All seven listeners are removed, including those of the rows without activity fields, so
    // none can call into the released activity.
    layCzznShouceView.setOnClickListener(null);
    layCzznShouceView = null;
    layCzznPeiceView.setOnClickListener(null);
    layCzznPeiceView = null;
    layCzznFuwuView.setOnClickListener(null);
    layCzznFuwuView = null;
    layCzznBaimingdanView.setOnClickListener(null);
    layCzznBaimingdanView = null;
    llWhiteHtmlView.setOnClickListener(null);
    llWhiteHtmlView = null;
    llSrttingWhiteView.setOnClickListener(null);
    llSrttingWhiteView = null;
    laySettingNotificationView.setOnClickListener(null);
    laySettingNotificationView = null;
  }
}
