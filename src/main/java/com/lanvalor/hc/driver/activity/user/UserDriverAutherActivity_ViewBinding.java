/*
 * Wires the activity's layout into that activity's fields and sends clicks on 32 of the views to
 * its single onClick method; unbind undoes all of this. The one-argument constructor uses the
 * window's decor view as the lookup root and hands off to the two-argument constructor. That
 * constructor finds each id, casts it to the field's widget type and, for clickable ids, installs
 * a debouncing listener and keeps the view in a private field. unbind may run once: it clears
 * every injected field on the activity, detaches each stored listener and drops the activity
 * reference, so a second call throws. A missing id, or a view of the wrong class, makes
 * construction throw rather than leave a field null.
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

public class UserDriverAutherActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity: set in the constructor and cleared in unbind. Because unbind clears it,
   * its null state is the only marker that bindings were already released.
   */
  private UserDriverAutherActivity target;

  /**
   * Each view that gets a click listener is also kept here, so unbind can detach the listener
   * later without going back through the activity's fields.
   */
  private View llEnergyYpeView;
  private View llZaizhongView;
  private View llZizhongView;
  private View llJiatimeView;
  private View llXingtimeView;
  private View guachePhotoView;
  private View yingyunPhotoView;
  private View llXingshiView;
  private View llZhengView;
  private View llFanView;
  private View llShouView;
  private View llDriverView;
  private View butView;
  private View backView;
  private View llChepaiColorView;
  private View llStyleView;
  private View llAllZhongView;
  private View layZhunjiaView;
  private View llJiaStartTimeView;
  private View layZhuceTimeView;
  private View layFazhengTimeView;
  private View layNewGuaView;
  private View llCarImageView;
  private View llChakan45View;
  private View llChakanView;
  private View layCarLengthView;
  private View layCarWidthView;
  private View layCarHeightView;
  private View llXuanzeView;

  /**
   * ll_yunshu has a listener but no activity field, so this reference is the only handle unbind
   * has to detach it.
   */
  private View llYunshuView;

  /**
   * Like llYunshuView, this view has a listener but no activity field. Keeping it here is what
   * lets unbind remove the listener.
   */
  private View llYingView;

  /**
   * The third listener-only view. Removing this field would leave its listener, and the activity
   * it captures, attached until the view itself is released.
   */
  private View llJingyingImageView;

  /**
   * Convenience constructor for binding a whole activity. The decor view is the root of the entire
   * window, so any id inflated by setContentView is reachable from it. It must run after the
   * content view is set; otherwise the first required lookup throws.
   */
  @UiThread
  public UserDriverAutherActivity_ViewBinding(UserDriverAutherActivity target) {
    // Delegating keeps a single lookup path, so the one-argument and two-argument forms bind the
    // same set of fields and listeners.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding constructor. `source` may be any ancestor that contains every listed id; a root
   * lacking even one of them makes construction throw part way through, with earlier fields
   * already assigned.
   */
  @UiThread
  public UserDriverAutherActivity_ViewBinding(final UserDriverAutherActivity target, View source) {
    // The activity is stored before any lookup, but unbind only becomes callable once this
    // constructor has returned, so no partial unbind can occur.
    this.target = target;

    // Scratch variable reused for every clickable id: each is looked up here, cast into its
    // activity field and then copied into its own private field before the next id overwrites it.
    View view;
    // findRequiredViewAsType looks the id up under `source` and casts the result to the given
    // class, throwing if the view is absent or of another class. The quoted text only feeds the
    // error message.
    target.zhankai = Utils.findRequiredViewAsType(source, R.id.zhankai, "field 'zhankai'", LinearLayout.class);
    target.tv_syatus = Utils.findRequiredViewAsType(source, R.id.tv_syatus, "field 'tv_syatus'", TextView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", EditText.class);
    target.idcard_num = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'idcard_num'", EditText.class);
    target.chepai_num = Utils.findRequiredViewAsType(source, R.id.chepai_num, "field 'chepai_num'", EditText.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.tv_zaizhong = Utils.findRequiredViewAsType(source, R.id.tv_zaizhong, "field 'tv_zaizhong'", TextView.class);
    target.jiashi = Utils.findRequiredViewAsType(source, R.id.jiashi, "field 'jiashi'", EditText.class);
    target.tv_zizhong = Utils.findRequiredViewAsType(source, R.id.tv_zizhong, "field 'tv_zizhong'", TextView.class);
    target.tv_jia_time = Utils.findRequiredViewAsType(source, R.id.tv_jia_time, "field 'tv_jia_time'", TextView.class);
    target.tv_xing = Utils.findRequiredViewAsType(source, R.id.tv_xing, "field 'tv_xing'", TextView.class);
    target.tv_xingshi = Utils.findRequiredViewAsType(source, R.id.tv_xingshi, "field 'tv_xingshi'", TextView.class);
    target.tv_zheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tv_zheng'", TextView.class);
    target.tv_fan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tv_fan'", TextView.class);
    target.tv_shou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tv_shou'", TextView.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    target.ll_yincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'll_yincang'", LinearLayout.class);
    target.et_chepai = Utils.findRequiredViewAsType(source, R.id.et_chepai, "field 'et_chepai'", EditText.class);
    target.tv_guache = Utils.findRequiredViewAsType(source, R.id.tv_guache, "field 'tv_guache'", TextView.class);
    target.tv_yingyun = Utils.findRequiredViewAsType(source, R.id.tv_yingyun, "field 'tv_yingyun'", TextView.class);
    target.checkGuache = Utils.findRequiredViewAsType(source, R.id.check_guache, "field 'checkGuache'", CheckBox.class);
    // The field name and the id differ here: id chepai_color feeds field tv_chepai_color. Renaming
    // either side means updating this line by hand.
    target.tv_chepai_color = Utils.findRequiredViewAsType(source, R.id.chepai_color, "field 'tv_chepai_color'", TextView.class);
    // Despite its tv prefix, this field is cast to EditText, so the layout widget with id
    // tv_all_zhong must be an EditText or a subclass of it.
    target.tvAllZhong = Utils.findRequiredViewAsType(source, R.id.tv_all_zhong, "field 'tvAllZhong'", EditText.class);
    target.tvEnergyYpe = Utils.findRequiredViewAsType(source, R.id.tv_energy_ype, "field 'tvEnergyYpe'", TextView.class);
    // Clickable ids take two steps instead of one: findRequiredView gets the raw view, castView
    // types it for the field, and the raw view keeps the listener. The message names both the
    // field and the method so a failure says which of them needed the id.
    view = Utils.findRequiredView(source, R.id.ll_energy_ype, "field 'llEnergyYpe' and method 'onClick'");
    target.llEnergyYpe = Utils.castView(view, R.id.ll_energy_ype, "field 'llEnergyYpe'", LinearLayout.class);
    // Storing the raw view, not the typed field, lets unbind detach the listener even after the
    // activity's field has been set to null.
    llEnergyYpeView = view;
    // In this library the debouncing listener skips a click that arrives before the previous
    // click's re-enable task, posted to the main thread, has run. The enabled flag is shared by
    // all such listeners, so a quick tap on a second view right after one here is also dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onClick, passing the clicked view through, so
        // the activity must tell sources apart by the view's id. Any newly bound clickable id
        // needs a matching case there.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zaizhong, "field 'llZaizhong' and method 'onClick'");
    target.llZaizhong = Utils.castView(view, R.id.ll_zaizhong, "field 'llZaizhong'", LinearLayout.class);
    llZaizhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zizhong, "field 'llZizhong' and method 'onClick'");
    target.llZizhong = Utils.castView(view, R.id.ll_zizhong, "field 'llZizhong'", LinearLayout.class);
    llZizhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiatime, "field 'llJiatime' and method 'onClick'");
    target.llJiatime = Utils.castView(view, R.id.ll_jiatime, "field 'llJiatime'", LinearLayout.class);
    llJiatimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xingtime, "field 'llXingtime' and method 'onClick'");
    target.llXingtime = Utils.castView(view, R.id.ll_xingtime, "field 'llXingtime'", LinearLayout.class);
    llXingtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the LinearLayout container is made clickable and cast here. The text view tv_guache,
    // bound earlier, has no listener of its own.
    view = Utils.findRequiredView(source, R.id.guache_photo, "field 'guachePhoto' and method 'onClick'");
    target.guachePhoto = Utils.castView(view, R.id.guache_photo, "field 'guachePhoto'", LinearLayout.class);
    guachePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yingyun_photo, "field 'yingyunPhoto' and method 'onClick'");
    target.yingyunPhoto = Utils.castView(view, R.id.yingyun_photo, "field 'yingyunPhoto'", LinearLayout.class);
    yingyunPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xingshi, "field 'llXingshi' and method 'onClick'");
    target.llXingshi = Utils.castView(view, R.id.ll_xingshi, "field 'llXingshi'", LinearLayout.class);
    llXingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zheng, "field 'llZheng' and method 'onClick'");
    target.llZheng = Utils.castView(view, R.id.ll_zheng, "field 'llZheng'", LinearLayout.class);
    llZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fan, "field 'llFan' and method 'onClick'");
    target.llFan = Utils.castView(view, R.id.ll_fan, "field 'llFan'", LinearLayout.class);
    llFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shou, "field 'llShou' and method 'onClick'");
    target.llShou = Utils.castView(view, R.id.ll_shou, "field 'llShou'", LinearLayout.class);
    llShouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llVehicle is typed and assigned but gets no listener, so taps on it reach onClick only if
    // they land on a clickable child such as ll_xingshi.
    target.llVehicle = Utils.findRequiredViewAsType(source, R.id.ll_vehicle, "field 'llVehicle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_driver, "field 'llDriver' and method 'onClick'");
    target.llDriver = Utils.castView(view, R.id.ll_driver, "field 'llDriver'", LinearLayout.class);
    llDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llYingcang is bound without a listener, and its spelling differs from ll_yincang bound
    // above; they are two separate ids and fields.
    target.llYingcang = Utils.findRequiredViewAsType(source, R.id.ll_yingcang, "field 'llYingcang'", LinearLayout.class);
    // The only Button in the binding. Its click goes through the same debounced onClick path as
    // the layout rows, so a double tap within the debounce window fires once.
    view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'onClick'");
    target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
    butView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three dimension EditTexts are bound without listeners, while their parent rows
    // lay_car_length, lay_car_width and lay_car_height below are clickable.
    target.txtCarLength = Utils.findRequiredViewAsType(source, R.id.txt_car_length, "field 'txtCarLength'", EditText.class);
    target.txtCarWidth = Utils.findRequiredViewAsType(source, R.id.txt_car_width, "field 'txtCarWidth'", EditText.class);
    target.txtCarHeight = Utils.findRequiredViewAsType(source, R.id.txt_car_height, "field 'txtCarHeight'", EditText.class);
    // back is an ImageView, yet it still routes through the shared onClick rather than a separate
    // handler, so its case must exist there too.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chepai_color, "field 'llChepaiColor' and method 'onClick'");
    target.llChepaiColor = Utils.castView(view, R.id.ll_chepai_color, "field 'llChepaiColor'", LinearLayout.class);
    llChepaiColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_style, "field 'llStyle' and method 'onClick'");
    target.llStyle = Utils.castView(view, R.id.ll_style, "field 'llStyle'", LinearLayout.class);
    llStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_zhong, "field 'llAllZhong' and method 'onClick'");
    target.llAllZhong = Utils.castView(view, R.id.ll_all_zhong, "field 'llAllZhong'", LinearLayout.class);
    llAllZhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, many ids come in logo/txt/lay groups. In most groups only the text and
    // container are bound plainly; only some containers, such as lay_zhunjia, get a listener.
    target.logoZhunjia = Utils.findRequiredViewAsType(source, R.id.logo_zhunjia, "field 'logoZhunjia'", TextView.class);
    target.txtZhunjia = Utils.findRequiredViewAsType(source, R.id.txt_zhunjia, "field 'txtZhunjia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_zhunjia, "field 'layZhunjia' and method 'onClick'");
    target.layZhunjia = Utils.castView(view, R.id.lay_zhunjia, "field 'layZhunjia'", LinearLayout.class);
    layZhunjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This group, and the suoyouren, shiyongxingzhi, car_vin and fazhengjiguan groups after it,
    // bind all three views with no listener, so they respond only to direct text entry.
    target.logoJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.logo_jiashizheng_fazhengjiguan, "field 'logoJiashizhengFazhengjiguan'", TextView.class);
    target.txtJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.txt_jiashizheng_fazhengjiguan, "field 'txtJiashizhengFazhengjiguan'", EditText.class);
    target.layJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.lay_jiashizheng_fazhengjiguan, "field 'layJiashizhengFazhengjiguan'", LinearLayout.class);
    target.logoJiaStartTime = Utils.findRequiredViewAsType(source, R.id.logo_jia_start_time, "field 'logoJiaStartTime'", TextView.class);
    target.tvJiaStartTime = Utils.findRequiredViewAsType(source, R.id.tv_jia_start_time, "field 'tvJiaStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jia_start_time, "field 'llJiaStartTime' and method 'onClick'");
    target.llJiaStartTime = Utils.castView(view, R.id.ll_jia_start_time, "field 'llJiaStartTime'", LinearLayout.class);
    llJiaStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.logoJiaTime = Utils.findRequiredViewAsType(source, R.id.logo_jia_time, "field 'logoJiaTime'", TextView.class);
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
    // lay_zhuce_time and lay_fazheng_time below follow the clickable pattern, while their tv_ text
    // views are plain, so taps are handled at row level.
    view = Utils.findRequiredView(source, R.id.lay_zhuce_time, "field 'layZhuceTime' and method 'onClick'");
    target.layZhuceTime = Utils.castView(view, R.id.lay_zhuce_time, "field 'layZhuceTime'", LinearLayout.class);
    layZhuceTimeView = view;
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
    layFazhengTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layBig is bound as a plain LinearLayout with no listener; the activity can only show, hide
    // or fill it.
    target.layBig = Utils.findRequiredViewAsType(source, R.id.lay_big, "field 'layBig'", LinearLayout.class);
    target.tvCarImage = Utils.findRequiredViewAsType(source, R.id.tv_car_image, "field 'tvCarImage'", TextView.class);
    target.tvNewGua = Utils.findRequiredViewAsType(source, R.id.tv_new_gua, "field 'tvNewGua'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_new_gua, "field 'layNewGua' and method 'onClick'");
    target.layNewGua = Utils.castView(view, R.id.lay_new_gua, "field 'layNewGua'", LinearLayout.class);
    layNewGuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_car_image is clickable while tv_car_image above is not, matching the row-level click
    // pattern used elsewhere in this binding.
    view = Utils.findRequiredView(source, R.id.ll_car_image, "field 'llCarImage' and method 'onClick'");
    target.llCarImage = Utils.castView(view, R.id.ll_car_image, "field 'llCarImage'", LinearLayout.class);
    llCarImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xingshiCode = Utils.findRequiredViewAsType(source, R.id.xingshi_code, "field 'xingshiCode'", EditText.class);
    // No cast is applied because the field is typed as View, so any widget class with this id
    // satisfies the binding.
    target.view_car_image = Utils.findRequiredView(source, R.id.view_car_image, "field 'view_car_image'");
    target.tvChakan45 = Utils.findRequiredViewAsType(source, R.id.tv_chakan45, "field 'tvChakan45'", TextView.class);
    target.imgChakan45 = Utils.findRequiredViewAsType(source, R.id.img_chakan45, "field 'imgChakan45'", ImageView.class);
    // Both ll_chakan45 and ll_chakan below are clickable rows whose text and image children are
    // bound separately, so the activity can update those children when the row is tapped.
    view = Utils.findRequiredView(source, R.id.ll_chakan45, "field 'llChakan45' and method 'onClick'");
    target.llChakan45 = Utils.castView(view, R.id.ll_chakan45, "field 'llChakan45'", LinearLayout.class);
    llChakan45View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view_zhankai, like view_car_image and view_gzdw, is bound as an untyped View; these fields
    // take any widget class.
    target.view_zhankai = Utils.findRequiredView(source, R.id.view_zhankai, "field 'view_zhankai'");
    target.tvChakan = Utils.findRequiredViewAsType(source, R.id.tv_chakan, "field 'tvChakan'", TextView.class);
    target.imgChakan = Utils.findRequiredViewAsType(source, R.id.img_chakan, "field 'imgChakan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_chakan, "field 'llChakan' and method 'onClick'");
    target.llChakan = Utils.castView(view, R.id.ll_chakan, "field 'llChakan'", LinearLayout.class);
    llChakanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id spelling et_guacge_daolu_code must match the layout exactly; a spelling change on
    // either side makes the lookup throw.
    target.etGuacgeDaoluCode = Utils.findRequiredViewAsType(source, R.id.et_guacge_daolu_code, "field 'etGuacgeDaoluCode'", EditText.class);
    target.view_gzdw = Utils.findRequiredView(source, R.id.view_gzdw, "field 'view_gzdw'");
    // The three dimension rows each get their own listener and stored view, so each needs its own
    // case in onClick and its own detach step in unbind.
    view = Utils.findRequiredView(source, R.id.lay_car_length, "field 'layCarLength' and method 'onClick'");
    target.layCarLength = Utils.castView(view, R.id.lay_car_length, "field 'layCarLength'", LinearLayout.class);
    layCarLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_car_width, "field 'layCarWidth' and method 'onClick'");
    target.layCarWidth = Utils.castView(view, R.id.lay_car_width, "field 'layCarWidth'", LinearLayout.class);
    layCarWidthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_car_height, "field 'layCarHeight' and method 'onClick'");
    target.layCarHeight = Utils.castView(view, R.id.lay_car_height, "field 'layCarHeight'", LinearLayout.class);
    layCarHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // address is a TextView while etAddress further down is an EditText; they are separate ids and
    // both are required.
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xuanze, "field 'llXuanze' and method 'onClick'");
    target.llXuanze = Utils.castView(view, R.id.ll_xuanze, "field 'llXuanze'", LinearLayout.class);
    llXuanzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etGongzuodanwei = Utils.findRequiredViewAsType(source, R.id.et_gongzuodanwei, "field 'etGongzuodanwei'", EditText.class);
    // The last field-bound view. What follows are ids bound only for their clicks, with no field
    // on the activity.
    target.view_car = Utils.findRequiredView(source, R.id.view_car, "field 'view_car'");
    // The message names only the method, since no field is assigned; the view is kept solely in
    // llYunshuView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_yunshu, "method 'onClick'");
    llYunshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same listener-only pattern as ll_yunshu. The id must still exist under `source`, or
    // construction throws.
    view = Utils.findRequiredView(source, R.id.ll_ying, "method 'onClick'");
    llYingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last listener-only id. Its view is held only by llJingyingImageView until unbind
    // detaches the listener.
    view = Utils.findRequiredView(source, R.id.ll_jingying_image, "method 'onClick'");
    llJingyingImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call this implementation, or the activity's fields and
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The activity is read into a local first, because the field is cleared right away but the
    // rest of the method still needs it.
    UserDriverAutherActivity target = this.target;
    // A second unbind, or one after an earlier unbind threw midway, fails here instead of touching
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field resets means the guard above rejects any later call,
    // even if a step below throws.
    this.target = null;

    // Each bound activity field is reset to null, so activity code that touches one after unbind
    // gets a NullPointerException instead of a view from a released hierarchy. This list must
    // match the assignments made in the constructor.
    target.zhankai = null;
    target.tv_syatus = null;
    target.nick = null;
    target.idcard_num = null;
    target.chepai_num = null;
    target.tv_style = null;
    target.tv_zaizhong = null;
    target.jiashi = null;
    target.tv_zizhong = null;
    target.tv_jia_time = null;
    target.tv_xing = null;
    target.tv_xingshi = null;
    target.tv_zheng = null;
    target.tv_fan = null;
    target.tv_shou = null;
    target.tv_driver = null;
    target.ll_yincang = null;
    target.et_chepai = null;
    target.tv_guache = null;
    target.tv_yingyun = null;
    target.checkGuache = null;
    target.tv_chepai_color = null;
    target.tvAllZhong = null;
    target.tvEnergyYpe = null;
    target.llEnergyYpe = null;
    target.llZaizhong = null;
    target.llZizhong = null;
    target.llJiatime = null;
    target.llXingtime = null;
    target.guachePhoto = null;
    target.yingyunPhoto = null;
    target.llXingshi = null;
    target.llZheng = null;
    target.llFan = null;
    target.llShou = null;
    target.llVehicle = null;
    target.llDriver = null;
    target.llYingcang = null;
    target.but = null;
    target.txtCarLength = null;
    target.txtCarWidth = null;
    target.txtCarHeight = null;
    target.back = null;
    target.llChepaiColor = null;
    target.llStyle = null;
    target.llAllZhong = null;
    target.logoZhunjia = null;
    target.txtZhunjia = null;
    target.layZhunjia = null;
    target.logoJiashizhengFazhengjiguan = null;
    target.txtJiashizhengFazhengjiguan = null;
    target.layJiashizhengFazhengjiguan = null;
    target.logoJiaStartTime = null;
    target.tvJiaStartTime = null;
    target.llJiaStartTime = null;
    target.logoJiaTime = null;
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
    target.tvCarImage = null;
    target.tvNewGua = null;
    target.layNewGua = null;
    target.llCarImage = null;
    target.xingshiCode = null;
    target.view_car_image = null;
    target.tvChakan45 = null;
    target.imgChakan45 = null;
    target.llChakan45 = null;
    target.view_zhankai = null;
    target.tvChakan = null;
    target.imgChakan = null;
    target.llChakan = null;
    target.etGuacgeDaoluCode = null;
    target.view_gzdw = null;
    target.layCarLength = null;
    target.layCarWidth = null;
    target.layCarHeight = null;
    target.address = null;
    target.llXuanze = null;
    target.etAddress = null;
    target.etGongzuodanwei = null;
    target.view_car = null;

    // Detaching matters because each anonymous listener captures the activity through the
    // constructor's final parameter. While a listener stays on a view, that view keeps the
    // activity reachable even after the fields above are null.
    llEnergyYpeView.setOnClickListener(null);
    // Clearing the stored view after detaching lets the binding drop its hold on that view too,
    // keeping the binding's own state consistent after unbind.
    llEnergyYpeView = null;
    llZaizhongView.setOnClickListener(null);
    llZaizhongView = null;
    llZizhongView.setOnClickListener(null);
    llZizhongView = null;
    llJiatimeView.setOnClickListener(null);
    llJiatimeView = null;
    llXingtimeView.setOnClickListener(null);
    llXingtimeView = null;
    guachePhotoView.setOnClickListener(null);
    guachePhotoView = null;
    yingyunPhotoView.setOnClickListener(null);
    yingyunPhotoView = null;
    llXingshiView.setOnClickListener(null);
    llXingshiView = null;
    llZhengView.setOnClickListener(null);
    llZhengView = null;
    llFanView.setOnClickListener(null);
    llFanView = null;
    llShouView.setOnClickListener(null);
    llShouView = null;
    llDriverView.setOnClickListener(null);
    llDriverView = null;
    // The Button and the back ImageView get the same treatment as the layout rows, because they
    // share the same anonymous-listener capture of the activity.
    butView.setOnClickListener(null);
    butView = null;
    backView.setOnClickListener(null);
    backView = null;
    llChepaiColorView.setOnClickListener(null);
    llChepaiColorView = null;
    llStyleView.setOnClickListener(null);
    llStyleView = null;
    llAllZhongView.setOnClickListener(null);
    llAllZhongView = null;
    layZhunjiaView.setOnClickListener(null);
    layZhunjiaView = null;
    llJiaStartTimeView.setOnClickListener(null);
    llJiaStartTimeView = null;
    layZhuceTimeView.setOnClickListener(null);
    layZhuceTimeView = null;
    layFazhengTimeView.setOnClickListener(null);
    layFazhengTimeView = null;
    layNewGuaView.setOnClickListener(null);
    layNewGuaView = null;
    llCarImageView.setOnClickListener(null);
    llCarImageView = null;
    llChakan45View.setOnClickListener(null);
    llChakan45View = null;
    llChakanView.setOnClickListener(null);
    llChakanView = null;
    layCarLengthView.setOnClickListener(null);
    layCarLengthView = null;
    layCarWidthView.setOnClickListener(null);
    layCarWidthView = null;
    layCarHeightView.setOnClickListener(null);
    layCarHeightView = null;
    llXuanzeView.setOnClickListener(null);
    llXuanzeView = null;
    // The three listener-only views are detached last. With no activity field, these stored
    // references are the only way to reach them, so dropping their fields would leave their
    // listeners attached.
    llYunshuView.setOnClickListener(null);
    llYunshuView = null;
    llYingView.setOnClickListener(null);
    llYingView = null;
    llJingyingImageView.setOnClickListener(null);
    llJingyingImageView = null;
  }
}
