/*
 * Binds QianShouActivity's layout to twenty activity fields, looking each view up under a root
 * view. Only tv_nick and img get a debounced click listener, and it forwards the clicked view to
 * the activity's onClick. unbind nulls all twenty fields and detaches both listeners, and it
 * throws if called again on the same binding.
 */
package com.lanvalor.hc.driver.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

public class QianShouActivity_ViewBinding implements Unbinder {
  private QianShouActivity target;

  /**
   * nickView and imgView are kept only so unbind can remove their click listeners.
   */
  private View nickView;

  private View imgView;

  @UiThread
  public QianShouActivity_ViewBinding(QianShouActivity target) {
    // The decor view is the search root, so this requires the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QianShouActivity_ViewBinding(final QianShouActivity target, View source) {
    this.target = target;

    View view;
    // The description is quoted in the IllegalStateException thrown when tv_nick is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.tv_nick, "field 'tv_nick' and method 'onClick'");
    target.tv_nick = Utils.castView(view, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    nickView = view;
    // A debounced click on tv_nick or img reaches onClick once per frame, with the clicked view as
    // its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDenghou = Utils.findRequiredViewAsType(source, R.id.tv_denghou, "field 'tvDenghou'", TextView.class);
    // The four EditText fields (edtGaosu, edtGuolu, edtJincang, edtTingche) are only assigned. No
    // text watcher or listener is attached here, so any input handling belongs to the activity.
    target.edtGaosu = Utils.findRequiredViewAsType(source, R.id.edt_gaosu, "field 'edtGaosu'", EditText.class);
    target.edtGuolu = Utils.findRequiredViewAsType(source, R.id.edt_guolu, "field 'edtGuolu'", EditText.class);
    target.edtJincang = Utils.findRequiredViewAsType(source, R.id.edt_jincang, "field 'edtJincang'", EditText.class);
    target.layPeice = Utils.findRequiredViewAsType(source, R.id.lay_peice, "field 'layPeice'", LinearLayout.class);
    target.txtShili = Utils.findRequiredViewAsType(source, R.id.txt_shili, "field 'txtShili'", TextView.class);
    target.layGaosu = Utils.findRequiredViewAsType(source, R.id.lay_gaosu, "field 'layGaosu'", LinearLayout.class);
    target.layGuolu = Utils.findRequiredViewAsType(source, R.id.lay_guolu, "field 'layGuolu'", LinearLayout.class);
    target.layJincang = Utils.findRequiredViewAsType(source, R.id.lay_jincang, "field 'layJincang'", LinearLayout.class);
    target.layDenghou = Utils.findRequiredViewAsType(source, R.id.lay_denghou, "field 'layDenghou'", LinearLayout.class);
    // tvWeixin and tvZfb get no listener in this binding, so clicks on them do not reach onClick
    // through it.
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.layPay = Utils.findRequiredViewAsType(source, R.id.lay_pay, "field 'layPay'", LinearLayout.class);
    target.layPayStates = Utils.findRequiredViewAsType(source, R.id.lay_pay_states, "field 'layPayStates'", LinearLayout.class);
    target.edtTingche = Utils.findRequiredViewAsType(source, R.id.edt_tingche, "field 'edtTingche'", EditText.class);
    target.layTingche = Utils.findRequiredViewAsType(source, R.id.lay_tingche, "field 'layTingche'", LinearLayout.class);
    // The RecyclerView is only assigned; nothing here sets an adapter or a layout manager.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QianShouActivity target = this.target;
    // target is nulled right after this check, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nick = null;
    target.img = null;
    target.tvDenghou = null;
    target.edtGaosu = null;
    target.edtGuolu = null;
    target.edtJincang = null;
    target.layPeice = null;
    target.txtShili = null;
    target.layGaosu = null;
    target.layGuolu = null;
    target.layJincang = null;
    target.layDenghou = null;
    target.tvWeixin = null;
    target.tvZfb = null;
    target.ivQrCode = null;
    target.layPay = null;
    target.layPayStates = null;
    target.edtTingche = null;
    target.layTingche = null;
    target.recyclerView = null;

    // Removing both listeners releases their captured reference to the activity before the view
    // fields are cleared.
    nickView.setOnClickListener(null);
    nickView = null;
    imgView.setOnClickListener(null);
    imgView = null;
  }
}
