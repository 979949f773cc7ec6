/*
 * Connects RestRouteShowActivity to the views of its layout, and unbind reverses all of it. The
 * constructor looks up each required view in the given root and stores it in the activity's field.
 * It also attaches a debounced click listener that forwards to the activity's onViewClicked. A
 * lookup throws an exception naming the field when a view id is missing or has the wrong type, so
 * the layout and the fields must stay in step. The constructor must run after the activity's
 * content view is set, and unbind may run only once; a second call throws.
 */
package com.lanvalor.hc.driver.Map;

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

public class RestRouteShowActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private RestRouteShowActivity target;

  /**
   * Each of these ten View fields keeps a view that got a click listener in the constructor, so
   * unbind can detach it. For img_call_phone, gpsnavi, emulatornavi and img_back this is the only
   * reference, since the activity has no field for them.
   */
  private View view7f0801d6;

  private View view7f0801d8;

  private View view7f0801da;

  private View view7f0804ae;

  private View view7f08013f;

  private View view7f080202;

  private View view7f0801a0;

  private View view7f080176;

  private View view7f08013b;

  private View view7f08019f;

  @UiThread
  public RestRouteShowActivity_ViewBinding(RestRouteShowActivity target) {
    // Uses the window's decor view as the search root, which only finds the views once
    // setContentView has run; before that, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestRouteShowActivity_ViewBinding(final RestRouteShowActivity target, View source) {
    this.target = target;

    // view is reused for each view that needs both a field and a listener, so one findRequiredView
    // serves both the cast and the setOnClickListener call.
    View view;
    target.txtBeizhu1 = Utils.findRequiredViewAsType(source, R.id.txt_beizhu1, "field 'txtBeizhu1'", TextView.class);
    target.txtTimr1 = Utils.findRequiredViewAsType(source, R.id.txt_timr1, "field 'txtTimr1'", TextView.class);
    target.txtJili1 = Utils.findRequiredViewAsType(source, R.id.txt_jili1, "field 'txtJili1'", TextView.class);
    // txtView1 to txtView3 are looked up as ImageView, so the layout must place an ImageView at
    // these ids despite the txt prefix.
    target.txtView1 = Utils.findRequiredViewAsType(source, R.id.txt_view1, "field 'txtView1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_address1, "field 'layAddress1' and method 'onViewClicked'");
    // castView checks the type after the lookup; the description string only appears in the
    // exception message when the view is not a LinearLayout.
    target.layAddress1 = Utils.castView(view, R.id.lay_address1, "field 'layAddress1'", LinearLayout.class);
    view7f0801d6 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap calls onViewClicked once. Every listener passes the
    // clicked view, so the activity can tell the ten sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtBeizhu2 = Utils.findRequiredViewAsType(source, R.id.txt_beizhu2, "field 'txtBeizhu2'", TextView.class);
    target.txtTimr2 = Utils.findRequiredViewAsType(source, R.id.txt_timr2, "field 'txtTimr2'", TextView.class);
    target.txtJili2 = Utils.findRequiredViewAsType(source, R.id.txt_jili2, "field 'txtJili2'", TextView.class);
    target.txtView2 = Utils.findRequiredViewAsType(source, R.id.txt_view2, "field 'txtView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_address2, "field 'layAddress2' and method 'onViewClicked'");
    target.layAddress2 = Utils.castView(view, R.id.lay_address2, "field 'layAddress2'", LinearLayout.class);
    view7f0801d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtBeizhu3 = Utils.findRequiredViewAsType(source, R.id.txt_beizhu3, "field 'txtBeizhu3'", TextView.class);
    target.txtTimr3 = Utils.findRequiredViewAsType(source, R.id.txt_timr3, "field 'txtTimr3'", TextView.class);
    target.txtJili3 = Utils.findRequiredViewAsType(source, R.id.txt_jili3, "field 'txtJili3'", TextView.class);
    target.txtView3 = Utils.findRequiredViewAsType(source, R.id.txt_view3, "field 'txtView3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_address3, "field 'layAddress3' and method 'onViewClicked'");
    target.layAddress3 = Utils.castView(view, R.id.lay_address3, "field 'layAddress3'", LinearLayout.class);
    view7f0801da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txtDetail'", TextView.class);
    // These four containers are bound without listeners, so taps on them reach nothing in this
    // class.
    target.layAllAddress = Utils.findRequiredViewAsType(source, R.id.lay_all_address, "field 'layAllAddress'", LinearLayout.class);
    target.layAddress11 = Utils.findRequiredViewAsType(source, R.id.lay_address11, "field 'layAddress11'", LinearLayout.class);
    target.layAddress22 = Utils.findRequiredViewAsType(source, R.id.lay_address22, "field 'layAddress22'", LinearLayout.class);
    target.layAddress33 = Utils.findRequiredViewAsType(source, R.id.lay_address33, "field 'layAddress33'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.startpoint, "field 'startpoint' and method 'onViewClicked'");
    target.startpoint = Utils.castView(view, R.id.startpoint, "field 'startpoint'", LinearLayout.class);
    view7f0804ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.endpoint, "field 'endpoint' and method 'onViewClicked'");
    target.endpoint = Utils.castView(view, R.id.endpoint, "field 'endpoint'", LinearLayout.class);
    view7f08013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtAddressDetail = Utils.findRequiredViewAsType(source, R.id.txt_address_detail, "field 'txtAddressDetail'", TextView.class);
    target.txtNamePhone = Utils.findRequiredViewAsType(source, R.id.txt_name_phone, "field 'txtNamePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_one_address, "field 'layOneAddress' and method 'onViewClicked'");
    target.layOneAddress = Utils.castView(view, R.id.lay_one_address, "field 'layOneAddress'", LinearLayout.class);
    view7f080202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on only a click method is bound, so the description names just the method and no
    // activity field is assigned.
    view = Utils.findRequiredView(source, R.id.img_call_phone, "method 'onViewClicked'");
    view7f0801a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gpsnavi, "method 'onViewClicked'");
    view7f080176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.emulatornavi, "method 'onViewClicked'");
    view7f08013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f08019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of the method clear the
    // activity, while a second unbind sees null and throws.
    RestRouteShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 26 bound fields stops the activity from holding views after its layout is gone;
    // activity code that touches them after unbind gets null.
    target.txtBeizhu1 = null;
    target.txtTimr1 = null;
    target.txtJili1 = null;
    target.txtView1 = null;
    target.layAddress1 = null;
    target.txtBeizhu2 = null;
    target.txtTimr2 = null;
    target.txtJili2 = null;
    target.txtView2 = null;
    target.layAddress2 = null;
    target.txtBeizhu3 = null;
    target.txtTimr3 = null;
    target.txtJili3 = null;
    target.txtView3 = null;
    target.layAddress3 = null;
    target.txtDetail = null;
    target.layAllAddress = null;
    target.layAddress11 = null;
    target.layAddress22 = null;
    target.layAddress33 = null;
    target.startpoint = null;
    target.endpoint = null;
    target.txtTitle = null;
    target.txtAddressDetail = null;
    target.txtNamePhone = null;
    target.layOneAddress = null;

    // Each listener is an anonymous class capturing the activity, so removing it breaks the path
    // from the view back to the activity before the stored reference is dropped.
    view7f0801d6.setOnClickListener(null);
    view7f0801d6 = null;
    view7f0801d8.setOnClickListener(null);
    view7f0801d8 = null;
    view7f0801da.setOnClickListener(null);
    view7f0801da = null;
    view7f0804ae.setOnClickListener(null);
    view7f0804ae = null;
    view7f08013f.setOnClickListener(null);
    view7f08013f = null;
    view7f080202.setOnClickListener(null);
    view7f080202 = null;
    view7f0801a0.setOnClickListener(null);
    view7f0801a0 = null;
    view7f080176.setOnClickListener(null);
    view7f080176 = null;
    view7f08013b.setOnClickListener(null);
    view7f08013b = null;
    view7f08019f.setOnClickListener(null);
    view7f08019f = null;
  }
}
