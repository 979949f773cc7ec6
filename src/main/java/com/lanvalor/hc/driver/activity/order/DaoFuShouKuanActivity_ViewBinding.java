/*
 * Fills seventeen of DaoFuShouKuanActivity's view fields from the layout under a source view and
 * routes taps on tv_nick and img through debounced listeners to the activity's onClick(View). The
 * constructor must run after the layout is set and before the activity reads any bound field.
 * unbind nulls every field, detaches both listeners and clears target, so it can succeed only
 * once; later reads of the fields give null.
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

/**
 * Binds the collect-on-delivery form: the fee inputs and their rows, the image and address lists and
 * the sample link. Taps on tv_nick, which acts as the submit button, and on the image go to the
 * activity's onClick.
 */
public class DaoFuShouKuanActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there makes a second call throw.
   */
  private DaoFuShouKuanActivity target;

  /**
   * The two clicked views, kept so unbind can detach their listeners.
   */
  private View viewTvNick;
  private View viewImg;

  @UiThread
  public DaoFuShouKuanActivity_ViewBinding(DaoFuShouKuanActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaoFuShouKuanActivity_ViewBinding(final DaoFuShouKuanActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception thrown if tv_nick is missing or not a
    // TextView, so a layout mismatch names the field.
    view = Utils.findRequiredView(source, R.id.tv_nick, "field 'tv_nick' and method 'onClick'");
    target.tv_nick = Utils.castView(view, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    viewTvNick = view;
    // Debounced: a click arriving before the main thread has handled the previous ButterKnife
    // click is dropped, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    viewImg = view;
    // Goes to the same onClick as tv_nick, with the image view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fifteen views get no listener; each is found by id and cast, and a wrong type
    // throws rather than leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layPeice = Utils.findRequiredViewAsType(source, R.id.lay_peice, "field 'layPeice'", LinearLayout.class);
    target.edtGaosu = Utils.findRequiredViewAsType(source, R.id.edt_gaosu, "field 'edtGaosu'", EditText.class);
    target.edtGuolu = Utils.findRequiredViewAsType(source, R.id.edt_guolu, "field 'edtGuolu'", EditText.class);
    target.edtJincang = Utils.findRequiredViewAsType(source, R.id.edt_jincang, "field 'edtJincang'", EditText.class);
    target.edtTingche = Utils.findRequiredViewAsType(source, R.id.edt_tingche, "field 'edtTingche'", EditText.class);
    target.layGuolu = Utils.findRequiredViewAsType(source, R.id.lay_guolu, "field 'layGuolu'", LinearLayout.class);
    target.layJincang = Utils.findRequiredViewAsType(source, R.id.lay_jincang, "field 'layJincang'", LinearLayout.class);
    target.layGaosu = Utils.findRequiredViewAsType(source, R.id.lay_gaosu, "field 'layGaosu'", LinearLayout.class);
    target.layTingche = Utils.findRequiredViewAsType(source, R.id.lay_tingche, "field 'layTingche'", LinearLayout.class);
    target.layDenghou = Utils.findRequiredViewAsType(source, R.id.lay_denghou, "field 'layDenghou'", LinearLayout.class);
    target.tvDenghou = Utils.findRequiredViewAsType(source, R.id.tv_denghou, "field 'tvDenghou'", TextView.class);
    target.layAddress = Utils.findRequiredViewAsType(source, R.id.lay_address, "field 'layAddress'", LinearLayout.class);
    target.recyclerViewaddress = Utils.findRequiredViewAsType(source, R.id.recyclerViewaddress, "field 'recyclerViewaddress'", RecyclerView.class);
    target.txtShili = Utils.findRequiredViewAsType(source, R.id.txt_shili, "field 'txtShili'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaoFuShouKuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity.
    this.target = null;

    // Every bound field is cleared, so code reading them after unbind sees null.
    target.tv_nick = null;
    target.img = null;
    target.recyclerView = null;
    target.layPeice = null;
    target.edtGaosu = null;
    target.edtGuolu = null;
    target.edtJincang = null;
    target.edtTingche = null;
    target.layGuolu = null;
    target.layJincang = null;
    target.layGaosu = null;
    target.layTingche = null;
    target.layDenghou = null;
    target.tvDenghou = null;
    target.layAddress = null;
    target.recyclerViewaddress = null;
    target.txtShili = null;

    // Detaching the listeners stops the views from keeping the activity reachable.
    viewTvNick.setOnClickListener(null);
    viewTvNick = null;
    viewImg.setOnClickListener(null);
    viewImg = null;
  }
}
