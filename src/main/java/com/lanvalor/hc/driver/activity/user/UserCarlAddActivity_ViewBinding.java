/*
 * Connects a UserCarlAddActivity to the views of its layout. The constructor looks up each
 * required view by resource id and stores it in a field of the activity. For each clickable row
 * and the submit button, it attaches a debounced listener that forwards the click to the
 * activity's single onClick(View). This object also keeps untyped references to those clickable
 * views so that unbind() can detach the listeners later. Construct it once the layout is in place
 * and call unbind() at most once; a second unbind() throws, and between the two calls the
 * activity's bound fields are non-null.
 */
package com.lanvalor.hc.driver.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.hc.driver.R;

public class UserCarlAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled in. The constructor sets it, and unbind() resets it to
   * null, which is how a repeated unbind is detected.
   */
  private UserCarlAddActivity target;

  /**
   * Each view* field holds the same View object that was assigned to one of the activity's
   * clickable fields, typed only as View. It lets unbind() clear that view's click listener after
   * the activity's own field has already been nulled.
   */
  private View viewChepaiColor;

  private View viewBusStyle;

  private View viewAllZhong;

  private View viewBusZaizhong;

  private View viewEnergyYpe;

  private View viewZhuceTime;

  private View viewFazhengTime;

  private View viewJiashi;

  private View viewBusWeight;

  private View viewDaolu;

  private View viewNewGua;

  private View viewGuachePhoto;

  private View viewYingyunPhoto;

  private View viewXingshi;

  private View viewPhoto;

  private View viewChetouPhoto;

  private View viewSubmit;

  private View viewCarLength;

  private View viewCarWidth;

  private View viewCarHeight;

  /**
   * Last of the 21 listener-holding views. Each is set in the constructor and cleared in unbind(),
   * so adding a clickable binding means changing the field list, the constructor and unbind()
   * together.
   */
  private View viewChakan45;

  /**
   * Convenience entry for an activity: it uses the window's decor view as the search root. It only
   * works after the activity's content view has been set; before that, the required-view lookups
   * below throw.
   */
  @UiThread
  public UserCarlAddActivity_ViewBinding(UserCarlAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains every id below. The target is final so the anonymous
   * listeners can capture it and call its onClick.
   */
  @UiThread
  public UserCarlAddActivity_ViewBinding(final UserCarlAddActivity target, View source) {
    this.target = target;

    // Reused scratch reference. Each clickable view is first fetched untyped into it, then cast
    // for the activity field and kept for unbind().
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class; the quoted string only names the field in that message.
    // A layout missing any one id stops binding partway, leaving earlier activity fields set and
    // later ones unset.
    target.chepai = Utils.findRequiredViewAsType(source, R.id.chepai, "field 'chepai'", EditText.class);
    target.yunshu = Utils.findRequiredViewAsType(source, R.id.yunshu, "field 'yunshu'", EditText.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.tv_wight = Utils.findRequiredViewAsType(source, R.id.tv_wight, "field 'tv_wight'", TextView.class);
    target.tv_zaizhong = Utils.findRequiredViewAsType(source, R.id.tv_zaizhong, "field 'tv_zaizhong'", TextView.class);
    target.jiashi_time = Utils.findRequiredViewAsType(source, R.id.jiashi_time, "field 'jiashi_time'", TextView.class);
    target.daolu_time = Utils.findRequiredViewAsType(source, R.id.daolu_time, "field 'daolu_time'", TextView.class);
    target.tv_xingshi = Utils.findRequiredViewAsType(source, R.id.tv_xingshi, "field 'tv_xingshi'", TextView.class);
    target.tv_daolu = Utils.findRequiredViewAsType(source, R.id.tv_daolu, "field 'tv_daolu'", TextView.class);
    target.tv_chetou = Utils.findRequiredViewAsType(source, R.id.tv_chetou, "field 'tv_chetou'", TextView.class);
    target.et_chepai = Utils.findRequiredViewAsType(source, R.id.et_chepai, "field 'et_chepai'", EditText.class);
    target.tv_guache = Utils.findRequiredViewAsType(source, R.id.tv_guache, "field 'tv_guache'", TextView.class);
    target.tv_yingyun = Utils.findRequiredViewAsType(source, R.id.tv_yingyun, "field 'tv_yingyun'", TextView.class);
    target.ll_yincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'll_yincang'", LinearLayout.class);
    // The field name and resource id differ here: tv_chepai_color is bound to R.id.chepai_color,
    // so renaming either side must keep this mapping in step.
    target.tv_chepai_color = Utils.findRequiredViewAsType(source, R.id.chepai_color, "field 'tv_chepai_color'", TextView.class);
    // For clickable views, lookup and type check are split. findRequiredView returns a plain View
    // and throws if the id is absent; castView on the next line checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_chepai_color, "field 'llChepaiColor' and method 'onClick'");
    target.llChepaiColor = Utils.castView(view, R.id.ll_chepai_color, "field 'llChepaiColor'", LinearLayout.class);
    // Keeping the untyped reference here lets unbind() remove the listener from the exact view
    // that received it.
    viewChepaiColor = view;
    // ButterKnife's DebouncingOnClickListener calls doClick only for a click that is not
    // suppressed. After one click it blocks further clicks from any debounced listener until a
    // reset posted to the main thread runs, so a fast double tap, or taps on two rows at once,
    // yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so the activity's onClick must tell the
        // rows apart from that View; the binding adds no per-view dispatch.
        target.onClick(p0);
      }
    });
    // Same find, cast, keep and listen sequence as the row above; it repeats for each clickable
    // view down to llChakan45.
    view = Utils.findRequiredView(source, R.id.bus_style, "field 'busStyle' and method 'onClick'");
    target.busStyle = Utils.castView(view, R.id.bus_style, "field 'busStyle'", LinearLayout.class);
    viewBusStyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is attached to these EditTexts themselves; only the ll_all_zhong row below gets
    // one.
    target.jiashiStyle = Utils.findRequiredViewAsType(source, R.id.jiashi_style, "field 'jiashiStyle'", EditText.class);
    target.tvAllZhong = Utils.findRequiredViewAsType(source, R.id.tv_all_zhong, "field 'tvAllZhong'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_all_zhong, "field 'llAllZhong' and method 'onClick'");
    target.llAllZhong = Utils.castView(view, R.id.ll_all_zhong, "field 'llAllZhong'", LinearLayout.class);
    viewAllZhong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bus_zaizhong, "field 'busZaizhong' and method 'onClick'");
    target.busZaizhong = Utils.castView(view, R.id.bus_zaizhong, "field 'busZaizhong'", LinearLayout.class);
    viewBusZaizhong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same split as the weight and style rows: the TextView is a plain field, and the row around
    // it carries the listener.
    target.tvEnergyYpe = Utils.findRequiredViewAsType(source, R.id.tv_energy_ype, "field 'tvEnergyYpe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_energy_ype, "field 'llEnergyYpe' and method 'onClick'");
    target.llEnergyYpe = Utils.castView(view, R.id.ll_energy_ype, "field 'llEnergyYpe'", LinearLayout.class);
    viewEnergyYpe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These logo/txt/lay groups get only field assignments and no listener, so nothing in this
    // binding routes their clicks to onClick.
    target.logoSuoyouren = Utils.findRequiredViewAsType(source, R.id.logo_suoyouren, "field 'logoSuoyouren'", TextView.class);
    target.txtSuoyouren = Utils.findRequiredViewAsType(source, R.id.txt_suoyouren, "field 'txtSuoyouren'", EditText.class);
    target.laySuoyouren = Utils.findRequiredViewAsType(source, R.id.lay_suoyouren, "field 'laySuoyouren'", LinearLayout.class);
    target.logoShiyongxingzhi = Utils.findRequiredViewAsType(source, R.id.logo_shiyongxingzhi, "field 'logoShiyongxingzhi'", TextView.class);
    target.txtShiyongxingzhi = Utils.findRequiredViewAsType(source, R.id.txt_shiyongxingzhi, "field 'txtShiyongxingzhi'", EditText.class);
    target.layShiyongxingzhi = Utils.findRequiredViewAsType(source, R.id.lay_shiyongxingzhi, "field 'layShiyongxingzhi'", LinearLayout.class);
    target.logoCarVin = Utils.findRequiredViewAsType(source, R.id.logo_car_vin, "field 'logoCarVin'", TextView.class);
    target.txtCarVin = Utils.findRequiredViewAsType(source, R.id.txt_car_vin, "field 'txtCarVin'", EditText.class);
    target.layCarVin = Utils.findRequiredViewAsType(source, R.id.lay_car_vin, "field 'layCarVin'", LinearLayout.class);
    target.logoFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.logo_fazhengjiguan, "field 'logoFazhengjiguan'", TextView.class);
    target.txtFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.txt_fazhengjiguan, "field 'txtFazhengjiguan'", EditText.class);
    target.layFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.lay_fazhengjiguan, "field 'layFazhengjiguan'", LinearLayout.class);
    target.logoZhuceTime = Utils.findRequiredViewAsType(source, R.id.logo_zhuce_time, "field 'logoZhuceTime'", TextView.class);
    target.tvZhuceTime = Utils.findRequiredViewAsType(source, R.id.tv_zhuce_time, "field 'tvZhuceTime'", TextView.class);
    // Unlike the groups above, this lay_ layout is clickable, while the TextViews next to it are
    // bound plainly.
    view = Utils.findRequiredView(source, R.id.lay_zhuce_time, "field 'layZhuceTime' and method 'onClick'");
    target.layZhuceTime = Utils.castView(view, R.id.lay_zhuce_time, "field 'layZhuceTime'", LinearLayout.class);
    viewZhuceTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.logoFazhengTime = Utils.findRequiredViewAsType(source, R.id.logo_fazheng_time, "field 'logoFazhengTime'", TextView.class);
    target.tvFazhengTime = Utils.findRequiredViewAsType(source, R.id.tv_fazheng_time, "field 'tvFazhengTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_fazheng_time, "field 'layFazhengTime' and method 'onClick'");
    target.layFazhengTime = Utils.castView(view, R.id.lay_fazheng_time, "field 'layFazhengTime'", LinearLayout.class);
    viewFazhengTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layBig is a container bound without a listener.
    target.layBig = Utils.findRequiredViewAsType(source, R.id.lay_big, "field 'layBig'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_jiashi, "field 'llJiashi' and method 'onClick'");
    target.llJiashi = Utils.castView(view, R.id.ll_jiashi, "field 'llJiashi'", LinearLayout.class);
    viewJiashi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bus_weight, "field 'busWeight' and method 'onClick'");
    target.busWeight = Utils.castView(view, R.id.bus_weight, "field 'busWeight'", LinearLayout.class);
    viewBusWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daolu, "field 'llDaolu' and method 'onClick'");
    target.llDaolu = Utils.castView(view, R.id.ll_daolu, "field 'llDaolu'", LinearLayout.class);
    viewDaolu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvNewGua is plain; its enclosing lay_new_gua row is the one that reacts to taps.
    target.tvNewGua = Utils.findRequiredViewAsType(source, R.id.tv_new_gua, "field 'tvNewGua'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_new_gua, "field 'layNewGua' and method 'onClick'");
    target.layNewGua = Utils.castView(view, R.id.lay_new_gua, "field 'layNewGua'", LinearLayout.class);
    viewNewGua = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of these photo rows is cast to LinearLayout, so if the layout turns any of them into
    // another widget type, castView throws IllegalStateException during construction.
    view = Utils.findRequiredView(source, R.id.guache_photo, "field 'guachePhoto' and method 'onClick'");
    target.guachePhoto = Utils.castView(view, R.id.guache_photo, "field 'guachePhoto'", LinearLayout.class);
    viewGuachePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yingyun_photo, "field 'yingyunPhoto' and method 'onClick'");
    target.yingyunPhoto = Utils.castView(view, R.id.yingyun_photo, "field 'yingyunPhoto'", LinearLayout.class);
    viewYingyunPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xingshi, "field 'llXingshi' and method 'onClick'");
    target.llXingshi = Utils.castView(view, R.id.ll_xingshi, "field 'llXingshi'", LinearLayout.class);
    viewXingshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onClick'");
    target.llPhoto = Utils.castView(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    viewPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chetou_photo, "field 'chetouPhoto' and method 'onClick'");
    target.chetouPhoto = Utils.castView(view, R.id.chetou_photo, "field 'chetouPhoto'", LinearLayout.class);
    viewChetouPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llYingcang = Utils.findRequiredViewAsType(source, R.id.ll_yingcang, "field 'llYingcang'", LinearLayout.class);
    // btnSubmit is the only view cast to Button. Its clicks go through the same onClick and the
    // same shared debounce as the rows.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three dimension EditTexts are bound before their lay_car_* rows. Each lookup is
    // independent, so the order only decides which missing id is reported first.
    target.txtCarLength = Utils.findRequiredViewAsType(source, R.id.txt_car_length, "field 'txtCarLength'", EditText.class);
    target.txtCarWidth = Utils.findRequiredViewAsType(source, R.id.txt_car_width, "field 'txtCarWidth'", EditText.class);
    target.txtCarHeight = Utils.findRequiredViewAsType(source, R.id.txt_car_height, "field 'txtCarHeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lay_car_length, "field 'layCarLength' and method 'onClick'");
    target.layCarLength = Utils.castView(view, R.id.lay_car_length, "field 'layCarLength'", LinearLayout.class);
    viewCarLength = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_car_width, "field 'layCarWidth' and method 'onClick'");
    target.layCarWidth = Utils.castView(view, R.id.lay_car_width, "field 'layCarWidth'", LinearLayout.class);
    viewCarWidth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_car_height, "field 'layCarHeight' and method 'onClick'");
    target.layCarHeight = Utils.castView(view, R.id.lay_car_height, "field 'layCarHeight'", LinearLayout.class);
    viewCarHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // checkGuache is bound as a CheckBox, with no listener attached here.
    target.checkGuache = Utils.findRequiredViewAsType(source, R.id.check_guache, "field 'checkGuache'", CheckBox.class);
    target.xingshiCode = Utils.findRequiredViewAsType(source, R.id.xingshi_code, "field 'xingshiCode'", EditText.class);
    target.tvChakan45 = Utils.findRequiredViewAsType(source, R.id.tv_chakan45, "field 'tvChakan45'", TextView.class);
    // imgChakan45 is the only ImageView in the binding; it and tvChakan45 sit beside the clickable
    // ll_chakan45 row.
    target.imgChakan45 = Utils.findRequiredViewAsType(source, R.id.img_chakan45, "field 'imgChakan45'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_chakan45, "field 'llChakan45' and method 'onClick'");
    target.llChakan45 = Utils.castView(view, R.id.ll_chakan45, "field 'llChakan45'", LinearLayout.class);
    viewChakan45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last assignment; reaching it means every required id was found with the expected type.
    target.etGuacgeDaoluCode = Utils.findRequiredViewAsType(source, R.id.et_guacge_daolu_code, "field 'etGuacgeDaoluCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local first, so the activity fields can still be cleared after
    // this.target is nulled two lines down.
    UserCarlAddActivity target = this.target;
    // The constructor always sets target, so null here means unbind() already ran. Failing fast
    // avoids calling setOnClickListener on the already-nulled view* fields below, which would
    // throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the view hierarchy be collected even if the activity
    // object outlives it. After this, any activity code that reads these fields gets null.
    target.chepai = null;
    target.yunshu = null;
    target.tv_style = null;
    target.tv_wight = null;
    target.tv_zaizhong = null;
    target.jiashi_time = null;
    target.daolu_time = null;
    target.tv_xingshi = null;
    target.tv_daolu = null;
    target.tv_chetou = null;
    target.et_chepai = null;
    target.tv_guache = null;
    target.tv_yingyun = null;
    target.ll_yincang = null;
    target.tv_chepai_color = null;
    target.llChepaiColor = null;
    target.busStyle = null;
    target.jiashiStyle = null;
    target.tvAllZhong = null;
    target.llAllZhong = null;
    target.busZaizhong = null;
    target.tvEnergyYpe = null;
    target.llEnergyYpe = null;
    target.logoSuoyouren = null;
    target.txtSuoyouren = null;
    target.laySuoyouren = null;
    target.logoShiyongxingzhi = null;
    target.txtShiyongxingzhi = null;
    target.layShiyongxingzhi = null;
    target.logoCarVin = null;
    target.txtCarVin = null;
    target.layCarVin = null;
    target.logoFazhengjiguan = null;
    target.txtFazhengjiguan = null;
    target.layFazhengjiguan = null;
    target.logoZhuceTime = null;
    target.tvZhuceTime = null;
    target.layZhuceTime = null;
    target.logoFazhengTime = null;
    target.tvFazhengTime = null;
    target.layFazhengTime = null;
    target.layBig = null;
    target.llJiashi = null;
    target.busWeight = null;
    target.llDaolu = null;
    target.tvNewGua = null;
    target.layNewGua = null;
    target.guachePhoto = null;
    target.yingyunPhoto = null;
    target.llXingshi = null;
    target.llPhoto = null;
    target.chetouPhoto = null;
    target.llYingcang = null;
    target.btnSubmit = null;
    target.txtCarLength = null;
    target.txtCarWidth = null;
    target.txtCarHeight = null;
    target.layCarLength = null;
    target.layCarWidth = null;
    target.layCarHeight = null;
    target.checkGuache = null;
    target.xingshiCode = null;
    target.tvChakan45 = null;
    target.imgChakan45 = null;
    target.llChakan45 = null;
    // Last activity field. Every field assigned in the constructor is nulled here, including the
    // plain, listener-less ones.
    target.etGuacgeDaoluCode = null;

    // Listeners are removed through this binding's own view references, because the activity's
    // fields are already null. The anonymous listeners capture target, so leaving them attached
    // would keep the activity reachable from the views.
    viewChepaiColor.setOnClickListener(null);
    viewChepaiColor = null;
    viewBusStyle.setOnClickListener(null);
    viewBusStyle = null;
    viewAllZhong.setOnClickListener(null);
    viewAllZhong = null;
    viewBusZaizhong.setOnClickListener(null);
    viewBusZaizhong = null;
    viewEnergyYpe.setOnClickListener(null);
    viewEnergyYpe = null;
    viewZhuceTime.setOnClickListener(null);
    viewZhuceTime = null;
    viewFazhengTime.setOnClickListener(null);
    viewFazhengTime = null;
    viewJiashi.setOnClickListener(null);
    viewJiashi = null;
    viewBusWeight.setOnClickListener(null);
    viewBusWeight = null;
    viewDaolu.setOnClickListener(null);
    viewDaolu = null;
    viewNewGua.setOnClickListener(null);
    viewNewGua = null;
    viewGuachePhoto.setOnClickListener(null);
    viewGuachePhoto = null;
    viewYingyunPhoto.setOnClickListener(null);
    viewYingyunPhoto = null;
    viewXingshi.setOnClickListener(null);
    viewXingshi = null;
    viewPhoto.setOnClickListener(null);
    viewPhoto = null;
    viewChetouPhoto.setOnClickListener(null);
    viewChetouPhoto = null;
    // Once this runs, taps on the submit button no longer reach the activity's onClick.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCarLength.setOnClickListener(null);
    viewCarLength = null;
    viewCarWidth.setOnClickListener(null);
    viewCarWidth = null;
    viewCarHeight.setOnClickListener(null);
    viewCarHeight = null;
    // Last removal; each view that got a listener in the constructor has a matching clear-and-null
    // pair in this block.
    viewChakan45.setOnClickListener(null);
    viewChakan45 = null;
  }
}
