/*
 * Binds the views of ZhuangHuoActivity's layout to its fields and sends taps on tv_nick and img to
 * its onClick method. The constructor looks up each id under a root view, casts it to the field's
 * widget type and stores it on the target. It also keeps its own references to the two clickable
 * views, so that unbind can still reach them. Unbind reverses the binding once: it nulls every
 * bound field on the activity and then detaches the two click listeners, and a second call fails
 * because the target reference is already gone.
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

public class ZhuangHuoActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value here marks the bindings as cleared.
   */
  private ZhuangHuoActivity target;

  /**
   * Kept apart from target.tv_nick because unbind nulls that field before it uses this view to
   * remove the listener.
   */
  private View tvNickView;
  private View imgView;

  @UiThread
  public ZhuangHuoActivity_ViewBinding(ZhuangHuoActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view, or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuangHuoActivity_ViewBinding(final ZhuangHuoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_nick, "field 'tv_nick' and method 'onClick'");
    target.tv_nick = Utils.castView(view, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    tvNickView = view;
    // DebouncingOnClickListener drops taps that arrive again before the first one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step; a missing id or a different
    // widget type throws an exception that quotes the field named in the description string.
    target.recyclerViewaddress = Utils.findRequiredViewAsType(source, R.id.recyclerViewaddress, "field 'recyclerViewaddress'", RecyclerView.class);
    target.layAddress = Utils.findRequiredViewAsType(source, R.id.lay_address, "field 'layAddress'", LinearLayout.class);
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
    target.edtGaosu = Utils.findRequiredViewAsType(source, R.id.edt_gaosu, "field 'edtGaosu'", EditText.class);
    target.edtGuolu = Utils.findRequiredViewAsType(source, R.id.edt_guolu, "field 'edtGuolu'", EditText.class);
    target.edtJincang = Utils.findRequiredViewAsType(source, R.id.edt_jincang, "field 'edtJincang'", EditText.class);
    target.layPeice = Utils.findRequiredViewAsType(source, R.id.lay_peice, "field 'layPeice'", LinearLayout.class);
    target.txtShili = Utils.findRequiredViewAsType(source, R.id.txt_shili, "field 'txtShili'", TextView.class);
    target.layGaosu = Utils.findRequiredViewAsType(source, R.id.lay_gaosu, "field 'layGaosu'", LinearLayout.class);
    target.layGuolu = Utils.findRequiredViewAsType(source, R.id.lay_guolu, "field 'layGuolu'", LinearLayout.class);
    target.layJincang = Utils.findRequiredViewAsType(source, R.id.lay_jincang, "field 'layJincang'", LinearLayout.class);
    target.layDenghou = Utils.findRequiredViewAsType(source, R.id.lay_denghou, "field 'layDenghou'", LinearLayout.class);
    target.edtTingche = Utils.findRequiredViewAsType(source, R.id.edt_tingche, "field 'edtTingche'", EditText.class);
    target.layTingche = Utils.findRequiredViewAsType(source, R.id.lay_tingche, "field 'layTingche'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuangHuoActivity target = this.target;
    // Unbinding twice finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nick = null;
    target.recyclerViewaddress = null;
    target.layAddress = null;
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
    target.edtTingche = null;
    target.layTingche = null;
    target.recyclerView = null;

    // The listeners are removed through the saved views because the matching fields on the
    // activity were just set to null.
    tvNickView.setOnClickListener(null);
    tvNickView = null;
    imgView.setOnClickListener(null);
    imgView = null;
  }
}
