/*
 * Binds MainActivity's bottom navigation view and frame container from its layout into the
 * activity's fields, and clears them again on unbind. The one-argument constructor looks the views
 * up in the window's decor view, and the two-argument one looks them up in a given root view. A
 * required view that is missing, or of the wrong type, fails during binding.
 */
package com.lanvalor.hc.driver;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationView.class);
    target.myframe = Utils.findRequiredViewAsType(source, R.id.myframe, "field 'myframe'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Unbinding can happen only once; a second call throws, because the target has already been
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationBar = null;
    target.myframe = null;
  }
}
