package com.lanvalor.hc.driver.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;
import com.lidong.pdf.PDFView;

/**
 * Binds the PDF view of the policy detail screen. There are no click bindings.
 */
public class PolicyDetailActivity_ViewBinding implements Unbinder {
  private PolicyDetailActivity target;

  @UiThread
  public PolicyDetailActivity_ViewBinding(PolicyDetailActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyDetailActivity_ViewBinding(PolicyDetailActivity target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
  }
}
