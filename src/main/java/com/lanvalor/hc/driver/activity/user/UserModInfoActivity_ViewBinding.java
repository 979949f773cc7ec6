/*
 * Binds the user-info screen's views to UserModInfoActivity and sends clicks from four of them to
 * its single onClick(View), which tells them apart by view id. The constructor does all lookups
 * and listener wiring at once, and unbind() undoes them. The view fields are kept only so unbind()
 * can detach their listeners.
 */
package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.View.RoundImageView;

public class UserModInfoActivity_ViewBinding implements Unbinder {
  private UserModInfoActivity target;

  private View imgHeadView;

  private View btnView;

  private View llInfoView;

  private View modwordView;

  @UiThread
  public UserModInfoActivity_ViewBinding(UserModInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserModInfoActivity_ViewBinding(final UserModInfoActivity target, View source) {
    this.target = target;

    View view;
    // img_head is both stored on the activity and made clickable, so the same view serves the
    // field and the click handler.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onClick'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", RoundImageView.class);
    imgHeadView = view;
    // DebouncingOnClickListener drops a second click that comes before the first has been handled,
    // so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_info, "method 'onClick'");
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modword, "method 'onClick'");
    modwordView = view;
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
    UserModInfoActivity target = this.target;
    // A second unbind() call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.username = null;
    target.tel = null;

    // Listeners are removed before the references are dropped, so a detached view can no longer
    // call back into a finished activity.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    modwordView.setOnClickListener(null);
    modwordView = null;
  }
}
