/*
 * Shows a driver authentication form and fills it from the server's stored driver and vehicle
 * record. The user picks dictionary values, dates and a province/city/county address, and uploads
 * photos through a separate activity. The form is checked by driver type, trailer flag and total
 * weight, then sent as one PUT. Every network call goes through mPresenter with an integer request
 * code, and the answer returns to onSuccess or onError, which branch on that code. The picker
 * lists, the selected codes, the image references and the shared mParams map are all activity
 * fields. These fields link the asynchronous responses, the pickers and the final submit. Address
 * data is parsed on a worker thread, which reports back through mHandler.
 */
package com.lanvalor.hc.driver.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.CashierInputFilter;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.AllAddressBean;
import com.lanvalor.hc.driver.bean.CityModel;
import com.lanvalor.hc.driver.bean.DistrictModel;
import com.lanvalor.hc.driver.bean.InfoBean;
import com.lanvalor.hc.driver.bean.ListDictBean;
import com.lanvalor.hc.driver.bean.NewCarType;
import com.lanvalor.hc.driver.bean.ProvinceModel;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * Acts as the presenter's BaseView, so every answer arrives through onStart, onSuccess or onError
 * tagged with the code given to getRequest or PutRequest. The codes handled are 3 (tonnage), 4
 * (plate colour), 5 (allowed vehicle types), 6 (energy type), 7 (vehicle classification), 8
 * (driver info prefill), 9 (submit) and 99 (address tree). The callbacks also receive 1 and 2,
 * which share the width and length handling.
 */
public class UserDriverAutherActivity extends BaseActivity implements BaseView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.but)
    Button but;
    @BindView(R.id.nick)
    EditText nick;
    @BindView(R.id.idcard_num)
    EditText idcard_num;
    @BindView(R.id.chepai_num)
    EditText chepai_num;
    @BindView(R.id.xingshi_code)
    EditText xingshiCode;
    @BindView(R.id.jiashi)
    EditText jiashi;
    @BindView(R.id.chepai_color)
    TextView tv_chepai_color;
    @BindView(R.id.txt_zhunjia)
    TextView txtZhunjia;
    @BindView(R.id.ll_driver)
    LinearLayout llDriver;
    @BindView(R.id.tv_driver)
    TextView tv_driver;
    @BindView(R.id.tv_fan)
    TextView tv_fan;
    @BindView(R.id.tv_zheng)
    TextView tv_zheng;
    @BindView(R.id.tv_zaizhong)
    TextView tv_zaizhong;
    @BindView(R.id.ll_zaizhong)
    LinearLayout llZaizhong;
    @BindView(R.id.tv_xingshi)
    TextView tv_xingshi;
    @BindView(R.id.tv_xing)
    TextView tv_xing;
    @BindView(R.id.ll_xingshi)
    LinearLayout llXingshi;
    @BindView(R.id.ll_xingtime)
    LinearLayout llXingtime;
    @BindView(R.id.tv_jia_time)
    TextView tv_jia_time;
    @BindView(R.id.ll_jiatime)
    LinearLayout llJiatime;
    @BindView(R.id.ll_fan)
    LinearLayout llFan;
    @BindView(R.id.ll_zheng)
    LinearLayout llZheng;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.ll_style)
    LinearLayout llStyle;
    @BindView(R.id.ll_chepai_color)
    LinearLayout llChepaiColor;
    @BindView(R.id.ll_jia_start_time)
    LinearLayout llJiaStartTime;
    @BindView(R.id.tv_jia_start_time)
    TextView tvJiaStartTime;
    @BindView(R.id.tv_zizhong)
    TextView tv_zizhong;
    @BindView(R.id.ll_zizhong)
    LinearLayout llZizhong;
    @BindView(R.id.tv_syatus)
    TextView tv_syatus;
    @BindView(R.id.ll_all_zhong)
    LinearLayout llAllZhong;
    @BindView(R.id.et_chepai)
    EditText et_chepai;
    @BindView(R.id.et_guacge_daolu_code)
    EditText etGuacgeDaoluCode;
    @BindView(R.id.yingyun_photo)
    LinearLayout yingyunPhoto;
    @BindView(R.id.guache_photo)
    LinearLayout guachePhoto;
    @BindView(R.id.tv_car_image)
    TextView tvCarImage;
    @BindView(R.id.ll_car_image)
    LinearLayout llCarImage;
    /**
     * Its checked-change listener, set in onCreate, keeps guache and the trailer block ll_yincang
     * in step with the box. Calling setChecked from code runs the same listener when the state
     * changes.
     */
    @BindView(R.id.check_guache)
    CheckBox checkGuache;
    @BindView(R.id.txt_car_length)
    EditText txtCarLength;
    @BindView(R.id.txt_car_width)
    EditText txtCarWidth;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_gongzuodanwei)
    EditText etGongzuodanwei;
    @BindView(R.id.ll_chakan)
    LinearLayout llChakan;
    @BindView(R.id.lay_big)
    LinearLayout layBig;
    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;

    @BindView(R.id.lay_car_length)
    LinearLayout layCarLength;

    @BindView(R.id.lay_car_width)
    LinearLayout layCarWidth;

    @BindView(R.id.lay_car_height)
    LinearLayout layCarHeight;

    @BindView(R.id.ll_xuanze)
    LinearLayout llXuanze;


    @BindView(R.id.view_car)
    View view_car;

    @BindView(R.id.view_car_image)
    View view_car_image;

    @BindView(R.id.view_gzdw)
    View view_gzdw;

    @BindView(R.id.zhankai)
    LinearLayout zhankai;

    @BindView(R.id.view_zhankai)
    View view_zhankai;

    @BindView(R.id.tv_chakan)
    TextView tvChakan;
    @BindView(R.id.img_chakan)
    ImageView imgChakan;
    //45
    @BindView(R.id.img_chakan45)
    ImageView imgChakan45;
    @BindView(R.id.ll_chakan45)
    LinearLayout llChakan45;
    @BindView(R.id.tv_chakan45)
    TextView tvChakan45;

    @BindView(R.id.lay_car_vin)
    LinearLayout layCarVin;
    @BindView(R.id.lay_fazheng_time)
    LinearLayout layFazhengTime;
    @BindView(R.id.lay_fazhengjiguan)
    LinearLayout layFazhengjiguan;
    @BindView(R.id.lay_jiashizheng_fazhengjiguan)
    LinearLayout layJiashizhengFazhengjiguan;
    @BindView(R.id.lay_new_gua)
    LinearLayout layNewGua;
    @BindView(R.id.lay_shiyongxingzhi)
    LinearLayout layShiyongxingzhi;
    @BindView(R.id.lay_suoyouren)
    LinearLayout laySuoyouren;
    @BindView(R.id.lay_zhuce_time)
    LinearLayout layZhuceTime;
    @BindView(R.id.lay_zhunjia)
    LinearLayout layZhunjia;
    @BindView(R.id.ll_energy_ype)
    LinearLayout llEnergyYpe;
    @BindView(R.id.ll_shou)
    LinearLayout llShou;
    @BindView(R.id.ll_vehicle)
    LinearLayout llVehicle;
    @BindView(R.id.ll_yingcang)
    LinearLayout llYingcang;
    @BindView(R.id.logo_car_vin)
    TextView logoCarVin;
    @BindView(R.id.logo_fazheng_time)
    TextView logoFazhengTime;
    @BindView(R.id.logo_fazhengjiguan)
    TextView logoFazhengjiguan;
    @BindView(R.id.logo_jia_start_time)
    TextView logoJiaStartTime;
    @BindView(R.id.logo_jia_time)
    TextView logoJiaTime;
    @BindView(R.id.logo_jiashizheng_fazhengjiguan)
    TextView logoJiashizhengFazhengjiguan;
    @BindView(R.id.logo_shiyongxingzhi)
    TextView logoShiyongxingzhi;
    @BindView(R.id.logo_suoyouren)
    TextView logoSuoyouren;
    @BindView(R.id.logo_zhuce_time)
    TextView logoZhuceTime;
    @BindView(R.id.logo_zhunjia)
    TextView logoZhunjia;
    /**
     * Holds the total weight as typed. A TextWatcher divides it by 1000 into floatallzhong and
     * refreshes the 4.5 threshold view on every edit, including setText calls made from code.
     */
    @BindView(R.id.tv_all_zhong)
    EditText tvAllZhong;
    @BindView(R.id.tv_energy_ype)
    TextView tvEnergyYpe;
    @BindView(R.id.tv_fazheng_time)
    TextView tvFazhengTime;
    @BindView(R.id.tv_new_gua)
    TextView tvNewGua;
    @BindView(R.id.tv_zhuce_time)
    TextView tvZhuceTime;
    @BindView(R.id.tv_guache)
    TextView tv_guache;
    @BindView(R.id.tv_shou)
    TextView tv_shou;
    @BindView(R.id.tv_yingyun)
    TextView tv_yingyun;
    @BindView(R.id.txt_car_height)
    EditText txtCarHeight;
    @BindView(R.id.txt_car_vin)
    EditText txtCarVin;
    @BindView(R.id.txt_fazhengjiguan)
    EditText txtFazhengjiguan;
    @BindView(R.id.txt_jiashizheng_fazhengjiguan)
    EditText txtJiashizhengFazhengjiguan;
    @BindView(R.id.txt_shiyongxingzhi)
    EditText txtShiyongxingzhi;
    @BindView(R.id.txt_suoyouren)
    EditText txtSuoyouren;

    /**
     * Request code for every launch of the photo upload activity. onActivityResult tests the
     * literal 100, which equals this value, and then branches on the "code" extra that comes back.
     */
    public static final int ZHENG_CODE = 100;
    /**
     * Expanded state of the trailer detail block zhankai, "0" collapsed and "1" expanded. It is
     * flipped by the ll_chakan row and forced to "1" when the prefilled vehicle has a trailer.
     */
    String dianji = "0";
    /**
     * "1" when the trailer checkbox is checked, "0" otherwise. It chooses which validation branch
     * runs on submit and is sent with spaces removed as vehicleDTO.isHasTrailer.
     */
    String guache = "0";

    /**
     * Reused for each photo launch. Each click builds a new Intent and overwrites this field
     * before startActivityForResult.
     */
    Intent intent;

    /**
     * Codes sent by submit. They come from picker selections or the driver-info prefill, and all
     * are null until set. hightcode, widthcode, lengthcode and allzhong_code are overwritten from
     * their EditTexts when the submit button is pressed, so typed text wins over picker or prefill
     * values.
     */
    String allzhong_code, bank_code, zaizhong_code, carcolor_code, chezhong_code, energytype_code, xingshiode, hightcode, lengthcode, widthcode;
    /**
     * Server-side image references, one per photo slot. Each comes either from the "bean" extra
     * returned by the upload activity or from the prefill. An empty or null value means the slot
     * counts as not uploaded during validation.
     */
    String xingshi_img, jiashi_img, zheng_img, fan_img, siji_img, car_image, guaxing_img, newgua_img, guaying_img;
    /**
     * The date fields hold yyyy-MM-dd strings from getTime or the prefill. The organisation,
     * owner, VIN and use fields are read from their EditTexts on submit. typeAllowCode is set by
     * the allowed-type picker or by the prefill.
     */
    String jiashi_time, xingshi_time, jiashi_start_time, registerDatetime, issuingOrganizations, issueDatetime, vissuingOrganizations, owner, typeAllowCode, vin, useCharacter;
    String gongzuodanwei;

    /**
     * Tonnage names (datass) and codes (datasscode) are index-aligned, because case 3 appends one
     * of each per dictionary entry. A picker position therefore selects from both lists, and the
     * load and self-weight pickers share them.
     */
    List<String> datasscode = new ArrayList<>();
    List<String> datass = new ArrayList<>();
    //车辆颜色列表
    List<String> ListCarcolor = new ArrayList<>();
    /**
     * Same index as ListCarcolor: entry i is the code for the colour name shown at position i in
     * the plate colour picker.
     */
    List<String> ListCarcolorCode = new ArrayList<>();
    //车辆能源类型列表
    List<String> ListVehicleEnergyType = new ArrayList<>();
    /**
     * Same index as ListVehicleEnergyType, filled together in case 6 and read with the picker
     * position on selection.
     */
    List<String> ListVehicleEnergyTypeCpde = new ArrayList<>();
    //车辆准驾车型列表
    List<String> ListVehicleTypeAllow = new ArrayList<>();
    /**
     * Same index as ListVehicleTypeAllow, filled together in case 5. The chosen code becomes
     * typeAllowCode.
     */
    List<String> ListVehicleTypeAllowCode = new ArrayList<>();

    /**
     * One date picker shared by every date row. xuanze, set just before show(), decides which
     * field receives the chosen date.
     */
    private TimePickerView mPvTime;

    /**
     * Selects the target of the shared date picker. "2" driving licence expiry, "3" vehicle
     * licence expiry, "4" driving start date, "5" registration date, "6" issue date.
     */
    String xuanze;
    /**
     * Vehicle record code from the prefill, sent back as "code" on submit. It stays null when the
     * driver has no vehicle record.
     */
    String code;

    /**
     * What mHandler does with each message: MSG_LOAD_DATA starts a parse thread and
     * MSG_LOAD_SUCCESS marks the address tree ready.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    private Thread mThread;

    /**
     * Parsed province models, with placeholder cities and districts inserted where the server had
     * none. Index i here matches optionsa1Items, options2Items and options3Items, so picker
     * positions resolve to codes.
     */
    private List<ProvinceModel> lisdata;
    /**
     * Becomes true only on MSG_LOAD_SUCCESS and never goes back to false. Until then, tapping the
     * address row shows a wait toast and requests another parse instead of opening the picker.
     */
    boolean addressok = false;
    private BaseRequestModelImpl mPresenter;

    OptionsPickerView pvOptionsbank;
    OptionsPickerView pvOptionszai;
    OptionsPickerView pvOptionszi;
    OptionsPickerView pvOptionsallzhong;
    OptionsPickerView pvOptionswidth;
    OptionsPickerView pvOptionshight;
    OptionsPickerView pvOptionslengthl;
    OptionsPickerView pvOptionsCarColor;
    OptionsPickerView pvOptionsEnergyType;
    OptionsPickerView pvOptionsTypeAllow;

    /**
     * Selected address, set either by the three-level picker or by the prefill. county_code must
     * be non-empty for submit to pass, so choosing only a province or a city is rejected.
     */
    String pro_code, city_code, county_code, pro_name, city_name, county_name;

    private List<String> options1Items = new ArrayList<>();
    List<String> listhight = new ArrayList<>();
    List<String> listhightcode = new ArrayList<>();
    List<String> listwith = new ArrayList<>();
    List<String> listwithcode = new ArrayList<>();
    List<String> listlength = new ArrayList<>();
    List<String> listlengthcode = new ArrayList<>();


    /**
     * Three-level picker data: optionsa1Items.get(i) is a province, options2Items.get(i) its city
     * names, and options3Items.get(i).get(j) the district names of city j.
     */
    private ArrayList<String> optionsa1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    //多少吨
    double floatallzhong;

    /**
     * Whether layBig is currently shown. The threshold check and the ll_chakan45 toggle both write
     * it.
     */
    int is45 = 0;//0 收起  1 展开

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the bound views exist. Every later line
        // in onCreate uses those views.
        setContentView(R.layout.activity_driver_authen);
        ButterKnife.bind(this);
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorBlue));
        // The presenter must exist before any of the init methods below, because each one sends a
        // request through it.
        mPresenter = new BaseRequestModelImpl(mContext, this);
        checkGuache.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {//选中
                    guache = "1";
                    ll_yincang.setVisibility(View.VISIBLE);
                } else {//未选中
                    guache = "0";
                    ll_yincang.setVisibility(View.GONE);
                }
            }
        });

        // initData asks for the driver record (code 8) and shows the loading state. picker() must
        // run before any date row is tapped, because onClick calls mPvTime.show() without a null
        // check. The remaining calls request the classification (7), tonnage (3), plate colour
        // (4), energy type (6) and allowed type (5) dictionaries. Each request method clears and
        // refills the shared mParams before its call.
        initData();
        picker();
        initdata();
        initDade();
        initCarColor();
        initEnergyType();
        initTypeAllow();

        tvAllZhong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Empty text resets the weight to 0. Text that cannot be parsed keeps the previous
            // value, because the exception is only printed. Either way the threshold view is
            // refreshed, so "3200" gives 3.2 and expands the extra section, while "" gives 0 and
            // expands it too.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        floatallzhong = Double.parseDouble(s.toString()) / 1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    floatallzhong = 0;
                }

                showChaoZhongView();
            }
        });

        // Total weight gets one CashierInputFilter, and length, width and height share a second
        // one built with different arguments. Only typed input passes through these filters.
        InputFilter[] doubleInputFilter = {new CashierInputFilter(99999.99, 2)};
        InputFilter[] doubleInputFilter5 = {new CashierInputFilter(99.999, 3)};
        tvAllZhong.setFilters(doubleInputFilter);
        txtCarLength.setFilters(doubleInputFilter5);
        txtCarWidth.setFilters(doubleInputFilter5);
        txtCarHeight.setFilters(doubleInputFilter5);

        // Starts the first address parse off the main thread. When the parse finishes, addressok
        // becomes true through MSG_LOAD_SUCCESS.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @Override
    public void StatusBarLightMode(Activity activity) {

    }

    /**
     * Builds a fresh three-level picker on each call. On selection, the shown text joins the three
     * names. Province and city codes come from getCode and the county code from the district's
     * getZipcode. A province that had no cities resolves to the padded "" entries, which leaves
     * county_code empty so that submit rejects it.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsa1Items.get(options1) + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                address.setText(tx);
                pro_code = lisdata.get(options1).getCode();
                city_code = lisdata.get(options1).getCityList().get(option2).getCode();
                county_code = lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode();

                pro_name = optionsa1Items.get(options1);
                city_name = options2Items.get(options1).get(option2);
                county_name = options3Items.get(options1).get(option2).get(options3);
            }
        })
                .setTitleText("")
                .setContentTextSize(20)
                .build();
        // The three lists must have matching shapes, which the padding in initProvinceDatas
        // guarantees.
        pvOptions.setPicker(optionsa1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Asks for the full address tree under code 99 with empty params. onSuccess caches the answer
     * in Constant and runs initProvinceDatas again, which then parses the cached JSON.
     */
    private void getAddress() {
        mParams.clear();
        mPresenter.getRequest("AreaProvince", BaseUrl.AreaProvince, mParams, 99);
    }

    //总重不超过4.5吨时展开并标记必填项
    private void showChaoZhongView() {
        Log.e("TAG", "showChaoZhongView:" + floatallzhong);
        // 4.5 is inclusive, so exactly 4500 expands layBig and shows the ten required-field
        // markers. Anything above collapses it and hides them, matching the ten-field check in the
        // submit branch.
        if (floatallzhong <= 4.5) {
            imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
            is45 = 1;
            layBig.setVisibility(View.VISIBLE);

            logoZhunjia.setVisibility(View.VISIBLE);
            logoJiashizhengFazhengjiguan.setVisibility(View.VISIBLE);
            logoJiaStartTime.setVisibility(View.VISIBLE);
            logoJiaTime.setVisibility(View.VISIBLE);
            logoSuoyouren.setVisibility(View.VISIBLE);
            logoShiyongxingzhi.setVisibility(View.VISIBLE);
            logoCarVin.setVisibility(View.VISIBLE);
            logoFazhengjiguan.setVisibility(View.VISIBLE);
            logoZhuceTime.setVisibility(View.VISIBLE);
            logoFazhengTime.setVisibility(View.VISIBLE);
        } else {
            imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
            is45 = 0;
            layBig.setVisibility(View.GONE);

            logoZhunjia.setVisibility(View.GONE);
            logoJiashizhengFazhengjiguan.setVisibility(View.GONE);
            logoJiaStartTime.setVisibility(View.GONE);
            logoJiaTime.setVisibility(View.GONE);
            logoSuoyouren.setVisibility(View.GONE);
            logoShiyongxingzhi.setVisibility(View.GONE);
            logoCarVin.setVisibility(View.GONE);
            logoFazhengjiguan.setVisibility(View.GONE);
            logoZhuceTime.setVisibility(View.GONE);
            logoFazhengTime.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every photo launch uses ZHENG_CODE (100), so this covers all photo slots. A result that
        // is not RESULT_OK leaves the stored reference and label unchanged.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // "code" echoes the "CODE" extra sent from onClick, and "bean" is the uploaded
                // image reference. 0 is the vehicle licence, 1 the driving licence, 2 the ID
                // front, 3 the ID back, 6 the driver photo, 7 the trailer licence, 8 the trailer
                // transport permit, 9 the vehicle photo and 10 the trailer photo. Any other code
                // is ignored.
                String code = data.getStringExtra("code");
                String bean = data.getStringExtra("bean");
                if (code.equals("0")) {
                    xingshi_img = bean;
                    tv_xingshi.setText("车辆行驶证照片已上传");
                    tv_xingshi.setTextColor(getResources().getColor(R.color.colorGreen));
                } else if (code.equals("1")) {
                    jiashi_img = bean;
                    tv_zheng.setText("司机驾驶证图片已上传");
                    tv_zheng.setTextColor(getResources().getColor(R.color.colorGreen));
                } else if (code.equals("2")) {
                    zheng_img = bean;
                    tv_fan.setText("司机身份证正面照已上传");
                    tv_fan.setTextColor(getResources().getColor(R.color.colorGreen));
                } else if (code.equals("3")) {
                    fan_img = bean;
                    tv_shou.setText("司机身份证反面照已上传");
                    tv_shou.setTextColor(getResources().getColor(R.color.colorGreen));
                } else if (code.equals("6")) {
                    siji_img = bean;
                    tv_driver.setText("司机照已上传");
                    tv_driver.setTextColor(getResources().getColor(R.color.colorGreen));
                } else if (code.equals("7")) {
                    guaxing_img = bean;
                    tv_guache.setText("挂车行驶证照片已上传");
                    tv_guache.setTextColor(getResources().getColor(R.color.colorGreen));
                } else if (code.equals("8")) {
                    guaying_img = bean;
                    tv_yingyun.setText("挂车道路运输许可证照片已上传");
                    tv_yingyun.setTextColor(getResources().getColor(R.color.colorGreen));
                } else if (code.equals("9")) {
                    car_image = bean;
                    tvCarImage.setText("车辆照片已上传");
                    tvCarImage.setTextColor(getResources().getColor(R.color.colorGreen));
                } else if (code.equals("10")) {
                    newgua_img = bean;
                    tvNewGua.setText("挂车照片已上传");
                    tvNewGua.setTextColor(getResources().getColor(R.color.colorGreen));
                }
            }
        }
    }

    /**
     * Builds the three parallel picker lists from the cached address JSON. It runs on the worker
     * thread started by MSG_LOAD_DATA, and on the main thread from onSuccess for request 99. The
     * lists are cleared before items are appended. Any exception is only logged, and then
     * MSG_LOAD_SUCCESS is not sent.
     */
    private void initProvinceDatas() {

        try {
            //请求缓存数据
            if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
                getAddress();
                return;
            }

            lisdata = JsonUtils.GsonToBean(Constant.getAllAddressBean(), AllAddressBean.class).getData().getRecords();
            // The lists are cleared first because this method can run more than once, once per
            // parse thread or code 99 answer. Otherwise provinces would be appended twice.
            optionsa1Items.clear();
            options2Items.clear();
            options3Items.clear();

            for (int i = 0; i < lisdata.size(); i++) {
                optionsa1Items.add(lisdata.get(i).getName());
                ArrayList<String> ProvinceAN = new ArrayList<>();
                ArrayList<ArrayList<String>> CityAN = new ArrayList<>();

                //添加城市
                if (lisdata.get(i).getCityList() == null || lisdata.get(i).getCityList().size() == 0) {
                    List<DistrictModel> list = new ArrayList<>();
                    DistrictModel model = new DistrictModel();
                    model.setName("");
                    model.setZipcode("");
                    list.add(model);

                    CityModel cityModel = new CityModel();
                    cityModel.setName("");
                    cityModel.setCode("");
                    cityModel.setDistrictList(list);
                    List<CityModel> cityList = new ArrayList<>();
                    cityList.add(cityModel);

                    lisdata.get(i).setCityList(cityList);

                    ProvinceAN.add("");
                    ArrayList<String> city_AreaList = new ArrayList<>();
                    city_AreaList.add("");
                    CityAN.add(city_AreaList);
                } else {
                    //该省的城市列表（第二级）
                    for (int c = 0; c < lisdata.get(i).getCityList().size(); c++) {
                        String cityName = lisdata.get(i).getCityList().get(c).getName();
                        ProvinceAN.add(cityName);//添加城市

                        ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                        //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                        if (lisdata.get(i).getCityList().get(c).getDistrictList() == null || lisdata.get(i).getCityList().get(c).getDistrictList().size() == 0) {
                            List<DistrictModel> list = new ArrayList<>();
                            DistrictModel model = new DistrictModel();
                            model.setName("");
                            model.setZipcode("");
                            list.add(model);
                            // A city with no districts gets one empty district in the model, with
                            // an empty name and zipcode, so that getDistrictList().get(0) in the
                            // picker listener still works.
                            lisdata.get(i).getCityList().get(c).setDistrictList(list);
                            city_AreaList.add("");
                        } else {
                            for (int d = 0; d < lisdata.get(i).getCityList().get(c).getDistrictList().size(); d++) {
                                String AreaName = lisdata.get(i).getCityList().get(c).getDistrictList().get(d).getName();
                                city_AreaList.add(AreaName);//添加该城市所有地区数据
                            }
                        }
                        CityAN.add(city_AreaList);//添加该省所有地区数据
                    }
                }

                // Appended once per province, in the same order as optionsa1Items, which keeps the
                // three levels index-aligned.
                options2Items.add(ProvinceAN);
                options3Items.add(CityAN);
            }
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    public ArrayList<ProvinceModel> parseData(String result) {//Gson 解析
        ArrayList<ProvinceModel> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceModel entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceModel.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Created with the no-argument constructor while the activity is being built, so it is bound
     * to the main thread's Looper. The worker thread posts here instead of touching activity state
     * for the ready flag.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // A new thread is created only when none is running. While a parse is still
                    // running, later MSG_LOAD_DATA messages do nothing; once it has ended, the
                    // retry from the address row starts another one.
                    if (mThread == null || !mThread.isAlive()) {//如果正在运行就不再重新创建子线程了

                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initProvinceDatas();
                            }
                        });
                        mThread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // Only this message makes the address picker usable.
                    addressok = true;
                    break;
            }
        }
    };


    private void inithight() {
        mParams.clear();
        mParams.put("types", "vehicleHigh");
        mPresenter.getRequest("ListDict", BaseUrl.ListDict, mParams, 0);
    }

    private void initHightOptionsPicker() {
        pvOptionshight = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String type = listhight.get(options1);
                hightcode = listhightcode.get(options1);
                txtCarHeight.setText(type);
            }
        })
                .setTitleText("选择车高")
                .build();

        pvOptionshight.setPicker(listhight);//添加数据
    }


    private void initwidth() {
        mParams.clear();
        mParams.put("types", "vehicleWidth");
        mPresenter.getRequest("ListDict", BaseUrl.ListDict, mParams, 1);
    }

    private void initWidthOptionsPicker() {
        pvOptionswidth = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String type = listwith.get(options1);
                widthcode = listwithcode.get(options1);
                txtCarWidth.setText(type);
            }
        })
                .setTitleText("选择车宽")
                .build();

        pvOptionswidth.setPicker(listwith);//添加数据
    }

    private void initlength() {
        mParams.clear();
        mParams.put("types", "vehicleLength");
        mPresenter.getRequest("ListDict", BaseUrl.ListDict, mParams, 2);
    }

    private void initLengthOptionsPicker() {
        pvOptionslengthl = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String type = listlength.get(options1);
                lengthcode = listlengthcode.get(options1);
                txtCarLength.setText(type);
            }
        })
                .setTitleText("选择车长")
                .build();

        pvOptionslengthl.setPicker(listlength);//添加数据
    }

    //    车辆载荷
    private void initDade() {
        mParams.clear();
        mParams.put("types", "vehicleTonnage");
        mPresenter.getRequest("ListDict", BaseUrl.ListDict, mParams, 3);
    }

    //    车牌颜色
    private void initCarColor() {
        mParams.clear();
        mParams.put("types", "vehicleLicenseColor");
        mPresenter.getRequest("ListDict", BaseUrl.ListDict, mParams, 4);
    }

    //    车辆准驾车型
    private void initTypeAllow() {
        mParams.clear();
        mParams.put("types", "vehicleTypeAllow");
        mPresenter.getRequest("ListDict", BaseUrl.ListDict, mParams, 5);
    }

    //    车辆能源类型
    private void initEnergyType() {
        mParams.clear();
        mParams.put("types", "vehicleEnergyType");
        mPresenter.getRequest("ListDict", BaseUrl.ListDict, mParams, 6);
    }

    /**
     * Asks for vehicle classifications with status "0" under code 7. The returned records drive
     * the type picker, which also fills weight and dimensions.
     */
    private void initdata() {
        mParams.clear();
        mParams.put("types", "vehicleClassification");
        mParams.put("status", "0");
        mPresenter.getRequest("CarType", BaseUrl.CarType, mParams, 7);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Code 99 is handled before the switch and parses the address tree on the callback's own
        // thread rather than through mHandler. Its MSG_LOAD_SUCCESS still reaches the main thread
        // through the handler.
        if (requestCode == 99) {//地址请求成功后开始加载本地地址
            Constant.setAllAddressBean(result);
            initProvinceDatas();
            return;
        }
        switch (requestCode) {
            case 1:
                ListDictBean widthBean = JsonUtils.GsonToBean(result, ListDictBean.class);
                if (widthBean.getData().get(0).getDictList() != null) {
                    for (ListDictBean.DataBean.DictListBean beanss : widthBean.getData().get(0).getDictList()) {
                        String name = beanss.getName();
                        String code = beanss.getCode();
                        listwith.add(name);
                        listwithcode.add(code);
                    }
                    initWidthOptionsPicker();
                }
                //继续按车长数据解析
            case 2:
                ListDictBean beang = JsonUtils.GsonToBean(result, ListDictBean.class);
                if (beang.getData().get(0).getDictList() != null) {
                    for (ListDictBean.DataBean.DictListBean beanss : beang.getData().get(0).getDictList()) {
                        String name = beanss.getName();
                        String code = beanss.getCode();
                        listlength.add(name);
                        listlengthcode.add(code);
                    }
                    initLengthOptionsPicker();
                }
                break;
            case 3:
                // Each dictionary case reads only the first data entry's dict list and appends
                // name and code pairs to two parallel lists. If that list is null, no picker is
                // built, and the matching row stays inert because onClick checks the picker for
                // null.
                ListDictBean dades = JsonUtils.GsonToBean(result, ListDictBean.class);
                if (dades.getData().get(0).getDictList() != null) {
                    for (ListDictBean.DataBean.DictListBean beans : dades.getData().get(0).getDictList()) {
                        String name = beans.getName();
                        String code = beans.getCode();
                        datass.add(name);
                        datasscode.add(code);
                    }
                    // Both pickers are built over the same datass list, so load and self-weight
                    // offer identical choices but store into different code fields.
                    initZaiOptionsPicker();
                    initZiOptionsPicker();
                }
                break;
            case 4:
                ListDictBean carcolorBean = JsonUtils.GsonToBean(result, ListDictBean.class);
                if (carcolorBean.getData().get(0).getDictList() != null) {
                    for (ListDictBean.DataBean.DictListBean beans : carcolorBean.getData().get(0).getDictList()) {
                        String name = beans.getName();
                        String code = beans.getCode();
                        ListCarcolor.add(name);
                        ListCarcolorCode.add(code);
                    }
                    initCarColorOptionsPicker();
                }
                break;
            case 5:
                ListDictBean typeAllowBean = JsonUtils.GsonToBean(result, ListDictBean.class);
                if (typeAllowBean.getData().get(0).getDictList() != null) {
                    for (ListDictBean.DataBean.DictListBean beans : typeAllowBean.getData().get(0).getDictList()) {
                        String name = beans.getName();
                        String code = beans.getCode();
                        ListVehicleTypeAllow.add(name);
                        ListVehicleTypeAllowCode.add(code);
                    }
                    initTypeAllowOptionsPicker();
                }
                break;

            case 6:
                ListDictBean energyTypeBean = JsonUtils.GsonToBean(result, ListDictBean.class);
                if (energyTypeBean.getData().get(0).getDictList() != null) {
                    for (ListDictBean.DataBean.DictListBean beans : energyTypeBean.getData().get(0).getDictList()) {
                        String name = beans.getName();
                        String code = beans.getCode();
                        ListVehicleEnergyType.add(name);
                        ListVehicleEnergyTypeCpde.add(code);
                    }
                    initEnergyTypeOptionsPicker();
                }
                break;

            case 7:
                // Classification records go straight to the picker. Nothing is built when data or
                // records is null.
                NewCarType newCarType = JsonUtils.GsonToBean(result, NewCarType.class);
                if (newCarType.getData() != null && newCarType.getData().getRecords() != null) {
                    initBankOptionsPicker(newCarType.getData().getRecords());
                }
                break;
            case 8:
                // Driver info prefill. loading(false) closes the loading state opened by initData.
                InfoBean infoBean = JsonUtils.GsonToBean(result, InfoBean.class);
                loading(false);
                if (infoBean.getData() != null) {
                    // Status 0 to 3 set the review label. Any other value leaves the label as it
                    // was.
                    if (infoBean.getData().getAuthStatus() == 0) {
                        tv_syatus.setText("未审核");

                    } else if (infoBean.getData().getAuthStatus() == 1) {
                        tv_syatus.setText("审核中");

                    } else if (infoBean.getData().getAuthStatus() == 2) {
                        tv_syatus.setText("审核未通过");

                    } else if (infoBean.getData().getAuthStatus() == 3) {
                        tv_syatus.setText("审核通过");

                    }

                    nick.setText(infoBean.getData().getName());
                    idcard_num.setText(infoBean.getData().getIdentificationNumber());
                    etGongzuodanwei.setText(infoBean.getData().getWorkCompany());
                    etAddress.setText(infoBean.getData().getHomeAddress());
                    // The most specific non-empty code wins. For example, with province and city
                    // codes but no county code, the text shows the province and city names, and
                    // county_code stays null, so submit still demands a county.
                    if (!TextUtils.isEmpty(infoBean.getData().getCountyCode())) {
                        pro_code = infoBean.getData().getProvinceCode();
                        pro_name = infoBean.getData().getProvinceName();
                        city_code = infoBean.getData().getCityCode();
                        city_name = infoBean.getData().getCityName();
                        county_code = infoBean.getData().getCountyCode();
                        county_name = infoBean.getData().getCountyName();
                        address.setText(pro_name + city_name + county_name);
                    } else if (!TextUtils.isEmpty(infoBean.getData().getCityCode())) {
                        pro_code = infoBean.getData().getProvinceCode();
                        pro_name = infoBean.getData().getProvinceName();
                        city_code = infoBean.getData().getCityCode();
                        city_name = infoBean.getData().getCityName();
                        address.setText(pro_name + city_name);
                    } else if (!TextUtils.isEmpty(infoBean.getData().getProvinceCode())) {
                        pro_code = infoBean.getData().getProvinceCode();
                        pro_name = infoBean.getData().getProvinceName();
                        address.setText(pro_name);
                    }
                    // Picker-backed fields are filled only when the server has a code. An empty
                    // value leaves the row's default text and a null code, which the submit checks
                    // catch.
                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleLoadWeightCode())) {
                        tv_zaizhong.setText(infoBean.getData().getVehicleLoadWeightName());
                        zaizhong_code = infoBean.getData().getVehicleLoadWeightCode();
                    }
                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleClassificationCode())) {
                        tv_style.setText(infoBean.getData().getVehicleClassificationName());
                        bank_code = infoBean.getData().getVehicleClassificationCode();
                    }
                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleSelfRespectCode())) {
                        tv_zizhong.setText(infoBean.getData().getVehicleSelfRespectName());
                        chezhong_code = infoBean.getData().getVehicleSelfRespectCode();
                    }
                    if (!TextUtils.isEmpty(infoBean.getData().getDriverLicenseDueDate())) {
                        jiashi_time = infoBean.getData().getDriverLicenseDueDate();
                        tv_jia_time.setText(jiashi_time);
                    }
                    if (!TextUtils.isEmpty(infoBean.getData().getDriverLicenseFromDate())) {
                        jiashi_start_time = infoBean.getData().getDriverLicenseFromDate();
                        tvJiaStartTime.setText(jiashi_start_time);
                    }
                    if (!TextUtils.isEmpty(infoBean.getData().getDriverLicenseFromDate())) {
                        jiashi_start_time = infoBean.getData().getDriverLicenseFromDate();
                        tvJiaStartTime.setText(jiashi_start_time);
                    }
                    // Plain text fields are set unconditionally. A null from the server is simply
                    // shown as empty text.
                    jiashi.setText(infoBean.getData().getDriverLicense());
                    if (!TextUtils.isEmpty(infoBean.getData().getVehicleClass())) {
                        txtZhunjia.setText(infoBean.getData().getVehicleClass());
                        typeAllowCode = infoBean.getData().getVehicleClass();
                    }
                    txtJiashizhengFazhengjiguan.setText(infoBean.getData().getIssuingOrganizations());
                    if (!TextUtils.isEmpty(infoBean.getData().getIdentificationImg())) {
                        zheng_img = infoBean.getData().getIdentificationImg();
                        tv_fan.setText("司机身份证正面照已上传");
                        tv_fan.setTextColor(getResources().getColor(R.color.colorGreen));
                    }
                    if (!TextUtils.isEmpty(infoBean.getData().getDriverLicenseImg())) {
                        jiashi_img = infoBean.getData().getDriverLicenseImg();
                        tv_zheng.setText("司机驾驶证图片已上传");
                        tv_zheng.setTextColor(getResources().getColor(R.color.colorGreen));
                    }
                    if (!TextUtils.isEmpty(infoBean.getData().getIdentificationBackImg())) {
                        fan_img = infoBean.getData().getIdentificationBackImg();
                        tv_shou.setText("司机身份证反面照已上传");
                        tv_shou.setTextColor(getResources().getColor(R.color.colorGreen));
                    }
                    if (!TextUtils.isEmpty(infoBean.getData().getDriverImg())) {
                        siji_img = infoBean.getData().getDriverImg();
                        tv_driver.setText("司机照片已上传");
                        tv_driver.setTextColor(getResources().getColor(R.color.colorGreen));
                    }

                    // Constant.getDriverType() must be non-null here and in submit, because equals
                    // is called on it. Driver type "2" without a vehicle hides every vehicle
                    // section. Every other case shows them, including type "2" with a vehicle.
                    if (Constant.getDriverType().equals("2") && infoBean.getData().getVehicleVO() == null) {
                        llVehicle.setVisibility(View.GONE);
                        layCarWidth.setVisibility(View.GONE);
                        view_car.setVisibility(View.GONE);
                        llXingshi.setVisibility(View.GONE);
                        llCarImage.setVisibility(View.GONE);
                        view_car_image.setVisibility(View.GONE);
                        llChakan.setVisibility(View.GONE);
                        llChakan.setVisibility(View.GONE);
                        llChakan45.setVisibility(View.GONE);

                        view_zhankai.setVisibility(View.GONE);
                        view_gzdw.setVisibility(View.GONE);
                    } else {
                        llVehicle.setVisibility(View.VISIBLE);
                        layCarWidth.setVisibility(View.VISIBLE);
                        view_car.setVisibility(View.VISIBLE);
                        llXingshi.setVisibility(View.VISIBLE);
                        llCarImage.setVisibility(View.VISIBLE);
                        view_car_image.setVisibility(View.VISIBLE);
                        llChakan.setVisibility(View.VISIBLE);

                        guachePhoto.setVisibility(View.VISIBLE);
                        llChakan45.setVisibility(View.VISIBLE);

                        view_zhankai.setVisibility(View.VISIBLE);
                        view_gzdw.setVisibility(View.VISIBLE);
                    }
                    // Vehicle prefill runs whenever a vehicle record exists, and makes sure the
                    // vehicle section is visible.
                    if (infoBean.getData().getVehicleVO() != null) {
                        llVehicle.setVisibility(View.VISIBLE);

                        xingshiCode.setText(infoBean.getData().getVehicleVO().getVehicleLicense());
                        code = infoBean.getData().getVehicleVO().getCode();
                        chepai_num.setText(infoBean.getData().getVehicleVO().getLicenseNumber());
                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getVehicleLicenseDueDate())) {
                            xingshi_time = infoBean.getData().getVehicleVO().getVehicleLicenseDueDate();
                            tv_xing.setText(xingshi_time);
                        }
                        // guache and ll_yincang are set directly as well as through setChecked,
                        // because the checkbox listener fires only when the checked state actually
                        // changes. A non-zero trailer flag also expands the trailer detail block.
                        if (infoBean.getData().getVehicleVO().getIsHasTrailer() != 0) {
                            guache = "1";
                            checkGuache.setChecked(true);
                            zhankai.setVisibility(View.VISIBLE);
                            dianji = "1";
                            ll_yincang.setVisibility(View.VISIBLE);
                            imgChakan.setImageResource(R.drawable.bg_zheng_sanjiao);
                            et_chepai.setText(infoBean.getData().getVehicleVO().getTrailerNum());
                            etGuacgeDaoluCode.setText(infoBean.getData().getVehicleVO().getTrailerRoadTransport());
                        } else {
                            guache = "0";
                            checkGuache.setChecked(false);
                            ll_yincang.setVisibility(View.GONE);
                            imgChakan.setImageResource(R.drawable.bg_dao_sanjiao);
                        }

                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getVehicleLicenseImg())) {
                            xingshi_img = infoBean.getData().getVehicleVO().getVehicleLicenseImg();
                            tv_xingshi.setText("车辆行驶证照片已上传");
                            tv_xingshi.setTextColor(getResources().getColor(R.color.colorGreen));
                        }

                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getVehicleImg())) {
                            car_image = infoBean.getData().getVehicleVO().getVehicleImg();
                            tvCarImage.setText("车辆照片已上传");
                            tvCarImage.setTextColor(getResources().getColor(R.color.colorGreen));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getTrailerVehicleLicenseImg())) {
                            guaxing_img = infoBean.getData().getVehicleVO().getTrailerVehicleLicenseImg();
                            tv_guache.setText("挂车行驶证照片已上传");
                            tv_guache.setTextColor(getResources().getColor(R.color.colorGreen));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getTrailerVehicleImg())) {
                            newgua_img = infoBean.getData().getVehicleVO().getTrailerVehicleImg();
                            tvNewGua.setText("挂车照片已上传");
                            tvNewGua.setTextColor(getResources().getColor(R.color.colorGreen));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getTrailerRoadTransportCertificateImg())) {
                            guaying_img = infoBean.getData().getVehicleVO().getTrailerRoadTransportCertificateImg();
                            tv_yingyun.setText("挂车营运证照已上传");
                            tv_yingyun.setTextColor(getResources().getColor(R.color.colorGreen));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getVehicleLicenseColor())) {
                            // The colour's display name comes from the top-level data object,
                            // while the code comes from the vehicle record.
                            tv_chepai_color.setText(infoBean.getData().getVehicleLicenseColorName());
                            carcolor_code = infoBean.getData().getVehicleVO().getVehicleLicenseColor();
                        }

                        if(!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getTotalWeight())){
                            // setText fires the TextWatcher, which already recomputes
                            // floatallzhong and refreshes the threshold view. The parse below sets
                            // the same value, except that a failure here resets it to 0 while the
                            // watcher would keep the old value.
                            tvAllZhong.setText(infoBean.getData().getVehicleVO().getTotalWeight());
                            allzhong_code=infoBean.getData().getVehicleVO().getTotalWeight();
                            try {
                                floatallzhong = Double.parseDouble(infoBean.getData().getVehicleVO().getTotalWeight()) / 1000;
                            } catch (Exception e) {
                                floatallzhong = 0;
                            }
                        }

                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getVehicleEnergyType())) {
                            tvEnergyYpe.setText(infoBean.getData().getVehicleEnergyTypeName());
                            energytype_code = infoBean.getData().getVehicleVO().getVehicleEnergyType();
                        }

                        // Dimensions are stored as the text shown. On submit they are read back
                        // from the EditTexts anyway.
                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getHeight())) {
                            txtCarHeight.setText(infoBean.getData().getVehicleVO().getHeight());
                            hightcode = infoBean.getData().getVehicleVO().getHeight();
                        }

                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getLength())) {
                            txtCarLength.setText(infoBean.getData().getVehicleVO().getLength());
                            lengthcode = infoBean.getData().getVehicleVO().getLength();
                        }

                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getWidth())) {
                            txtCarWidth.setText(infoBean.getData().getVehicleVO().getWidth());
                            widthcode = infoBean.getData().getVehicleVO().getWidth();
                        }

                        txtSuoyouren.setText(infoBean.getData().getVehicleVO().getOwner());
                        txtShiyongxingzhi.setText(infoBean.getData().getVehicleVO().getUseCharacter());
                        txtCarVin.setText(infoBean.getData().getVehicleVO().getVin());
                        txtFazhengjiguan.setText(infoBean.getData().getVehicleVO().getIssuingOrganizations());

                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getRegisterDate())) {
                            registerDatetime = infoBean.getData().getVehicleVO().getRegisterDate();
                            tvZhuceTime.setText(registerDatetime);
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getIssueDate())) {
                            issueDatetime = infoBean.getData().getVehicleVO().getIssueDate();
                            tvFazhengTime.setText(issueDatetime);
                        }
                    }
                }
                break;

            case 9:
                // Submit succeeded: show the server message, end the loading state, re-enable the
                // button and close the form.
                StatusValues statusValues = JsonUtils.GsonToBean(result, StatusValues.class);
                ToastShowShort(statusValues.getMsg());
                loading(false);
                but.setClickable(true);
                finish();
                break;
        }
    }

    @Override
    public void onError(StatusValues result, int requestCode) {
        // Code 8 ends the prefill loading state. Code 9 also re-enables the submit button so the
        // user can retry. Failures of the dictionary and address requests are ignored, so their
        // pickers simply stay unbuilt.
        switch (requestCode) {
            case 8:
                loading(false);
                break;
            case 9:
                loading(false);
                but.setClickable(true);
                break;
        }
    }

    @Override
    public void onStart(int requestCode) {

    }

    private void initData() {
        loading(true);
        mParams.clear();
        mPresenter.getRequest("DriverInfo", BaseUrl.DriverInfo, mParams, 8);
    }

    @OnClick({R.id.back, R.id.but, R.id.ll_jiatime, R.id.lay_zhunjia, R.id.ll_shou, R.id.lay_new_gua,
            R.id.ll_jia_start_time, R.id.ll_car_image, R.id.ll_chakan, R.id.ll_fan,
            R.id.ll_chakan45, R.id.ll_zheng, R.id.ll_xingshi, R.id.ll_style,
            R.id.ll_chepai_color, R.id.ll_zaizhong, R.id.ll_daolu, R.id.ll_xuanze,
            R.id.ll_zizhong, R.id.ll_xingtime, R.id.ll_driver, R.id.guache_photo, R.id.ll_energy_ype,
            R.id.ll_congye, R.id.yingyun_photo, R.id.lay_zhuce_time, R.id.lay_fazheng_time})
    public void onClick(View view) {
        switch (view.getId()) {
            // Every date row hides the keyboard, records its target in xuanze and opens the shared
            // date picker. The selection is written back in the listener built by picker().
            case R.id.lay_zhuce_time://注册日期
                Utils.hideKeyBord(this);
                xuanze = "5";
                mPvTime.show();
                break;
            case R.id.lay_fazheng_time://发证日期
                Utils.hideKeyBord(this);
                xuanze = "6";
                mPvTime.show();
                break;
            case R.id.ll_driver:
                // Every photo row passes its current reference as "img" and a slot number as
                // "CODE". The same number returns in the result, so onActivityResult knows which
                // field to update.
                intent = new Intent(UserDriverAutherActivity.this, UserDriverAutherUpdatePhontActivity.class);
                intent.putExtra("img", siji_img);
                intent.putExtra("CODE", "6");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.ll_xuanze://选择所在地
                Utils.hideKeyBord(this);
                // Before parsing finishes, the tap shows a wait toast and posts MSG_LOAD_DATA. The
                // handler ignores that message while a parse thread is still alive.
                if (addressok) {
                    showPickerView();
                } else {
                    ToastShowShort("地址解析中请稍后重试");
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            case R.id.ll_zheng://司机驾驶证正面照
                intent = new Intent(UserDriverAutherActivity.this, UserDriverAutherUpdatePhontActivity.class);
                intent.putExtra("img", jiashi_img);
                intent.putExtra("CODE", "1");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_xingshi://车辆行驶证照片
                intent = new Intent(UserDriverAutherActivity.this, UserDriverAutherUpdatePhontActivity.class);
                intent.putExtra("img", xingshi_img);
                intent.putExtra("CODE", "0");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_car_image://车辆照片
                intent = new Intent(UserDriverAutherActivity.this, UserDriverAutherUpdatePhontActivity.class);
                intent.putExtra("img", car_image);
                intent.putExtra("CODE", "9");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.yingyun_photo://挂车营运证
                intent = new Intent(UserDriverAutherActivity.this, UserDriverAutherUpdatePhontActivity.class);
                intent.putExtra("img", guaying_img);
                intent.putExtra("CODE", "8");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.guache_photo://挂车行驶证照片
                intent = new Intent(UserDriverAutherActivity.this, UserDriverAutherUpdatePhontActivity.class);
                intent.putExtra("img", guaxing_img);
                intent.putExtra("CODE", "7");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_fan://身份证正面照
                intent = new Intent(UserDriverAutherActivity.this, UserDriverAutherUpdatePhontActivity.class);
                intent.putExtra("img", zheng_img);
                intent.putExtra("CODE", "2");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_shou://身份证反面照
                intent = new Intent(UserDriverAutherActivity.this, UserDriverAutherUpdatePhontActivity.class);
                intent.putExtra("img", fan_img);
                intent.putExtra("CODE", "3");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.but://完成
                String nickk = nick.getText().toString();
                String CardNumber = idcard_num.getText().toString();
                String CarNumber = chepai_num.getText().toString();//车牌号码
                String DriverLicense = jiashi.getText().toString();
                String gua_CarNumber = et_chepai.getText().toString();//挂车牌号
                vin = txtCarVin.getText().toString();
                useCharacter = txtShiyongxingzhi.getText().toString();
                owner = txtSuoyouren.getText().toString();
                issuingOrganizations = txtJiashizhengFazhengjiguan.getText().toString();
                vissuingOrganizations = txtFazhengjiguan.getText().toString();
                xingshiode = xingshiCode.getText().toString();
                gongzuodanwei = etGongzuodanwei.getText().toString();

                // Values typed into the dimension and weight fields replace anything a picker or
                // the prefill stored, so they are the values that get validated and submitted.
                hightcode = txtCarHeight.getText().toString().trim();
                widthcode = txtCarWidth.getText().toString().trim();
                lengthcode = txtCarLength.getText().toString().trim();

                allzhong_code=tvAllZhong.getText().toString().trim();
                // An empty or non-numeric total weight throws NumberFormatException and leaves
                // floatallzhong at its previous value. For example, "" after a prefill of 6000
                // keeps 6.0.
                try {
                    floatallzhong = Double.parseDouble(allzhong_code) / 1000;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Driver type "2" checks only personal data: name, ID, work company, home address,
                // a county-level address, ID format and the four personal photos. The vehicle
                // checks in the else branch are skipped.
                if (Constant.getDriverType().equals("2")) {
                    if (TextUtils.isEmpty(nickk) || TextUtils.isEmpty(CardNumber) || TextUtils.isEmpty(gongzuodanwei) || TextUtils.isEmpty(etAddress.getText().toString())) {
                        ToastShowShort("请填写完整");
                        return;
                    }

                    if (TextUtils.isEmpty(county_code)) {
                        ToastShowShort("地区选择需要精确到县区，请选择详细地址");
                        return;
                    }

                    if (!Utils.isIdCard(CardNumber)) {
                        ToastShowShort("身份证输入格式不正确");
                        return;
                    }

                    if (TextUtils.isEmpty(jiashi_img) || TextUtils.isEmpty(zheng_img) || TextUtils.isEmpty(fan_img) || TextUtils.isEmpty(siji_img)) {
                        ToastShowShort("请上传相关图片");
                        return;
                    }
                } else {
                    // With a trailer, the check adds trailer plate, trailer photos and the trailer
                    // road transport number, but does not require the classification code. Without
                    // a trailer it requires bank_code.
                    if (guache.equals("1")) {//有挂单
                        if (TextUtils.isEmpty(nickk) || TextUtils.isEmpty(CardNumber) || TextUtils.isEmpty(CarNumber)
                                || TextUtils.isEmpty(gua_CarNumber) || TextUtils.isEmpty(guaxing_img) || TextUtils.isEmpty(guaying_img)
                                || TextUtils.isEmpty(allzhong_code) || TextUtils.isEmpty(zaizhong_code) || TextUtils.isEmpty(widthcode) ||
                                TextUtils.isEmpty(lengthcode) || TextUtils.isEmpty(hightcode) || TextUtils.isEmpty(carcolor_code)
                                || TextUtils.isEmpty(energytype_code) || TextUtils.isEmpty(guaxing_img) ||
                                TextUtils.isEmpty(guaying_img) || TextUtils.isEmpty(newgua_img)
                                || TextUtils.isEmpty(etGuacgeDaoluCode.getText().toString())
                                || TextUtils.isEmpty(gongzuodanwei)
                                || TextUtils.isEmpty(etAddress.getText().toString())) {
                            ToastShowShort("请填写完整");
                            return;
                        }

                    } else {//无挂单
                        if (TextUtils.isEmpty(nickk) || TextUtils.isEmpty(CardNumber) || TextUtils.isEmpty(CarNumber)
                                || TextUtils.isEmpty(zaizhong_code) || TextUtils.isEmpty(allzhong_code)
                                || TextUtils.isEmpty(carcolor_code) || TextUtils.isEmpty(bank_code)
                                || TextUtils.isEmpty(energytype_code) || TextUtils.isEmpty(widthcode) ||
                                TextUtils.isEmpty(lengthcode) || TextUtils.isEmpty(hightcode)
                                || TextUtils.isEmpty(gongzuodanwei)
                                || TextUtils.isEmpty(etAddress.getText().toString())) {
                            ToastShowShort("请填写完整");
                            return;
                        }
                    }

                    // Vehicle drivers must also choose a county-level address before the format
                    // checks run.
                    if (TextUtils.isEmpty(county_code)) {
                        ToastShowShort("地区选择需要精确到县区，请选择详细地址");
                        return;
                    }

                    if (!Utils.isIdCard(CardNumber)) {//验证身份证
                        ToastShowShort("身份证输入格式不正确");
                        return;
                    }

                    // The trailer plate goes through the same Utils.is_Car_number_NO check, and
                    // only when the trailer box is checked.
                    if (!Utils.is_Car_number_NO(CarNumber)) {//验证牌照
                        ToastShowShort("车牌格式输入不正确");
                        return;
                    }

                    if (guache.equals("1")) {
                        if (!Utils.is_Car_number_NO(gua_CarNumber)) {//验证牌照
                            ToastShowShort("挂车车牌格式输入不正确");
                            return;
                        }
                    }

                    // Vehicle drivers need all six base images on top of any trailer images
                    // checked above.
                    if (TextUtils.isEmpty(xingshi_img) || TextUtils.isEmpty(jiashi_img) || TextUtils.isEmpty(zheng_img) || TextUtils.isEmpty(fan_img) || TextUtils.isEmpty(siji_img) || TextUtils.isEmpty(car_image)) {
                        ToastShowShort("请上传相关图片");
                        return;
                    }
                }
                // This check applies to both driver types. floatallzhong starts at 0, so when no
                // total weight was ever parsed, the ten extra fields are required as well.
                if (floatallzhong <= 4.5f) {
                    if (TextUtils.isEmpty(issuingOrganizations) ||
                            TextUtils.isEmpty(owner) ||
                            TextUtils.isEmpty(typeAllowCode) ||
                            TextUtils.isEmpty(vin) ||
                            TextUtils.isEmpty(useCharacter) ||
                            TextUtils.isEmpty(registerDatetime) ||
                            TextUtils.isEmpty(issueDatetime) ||
                            TextUtils.isEmpty(vissuingOrganizations) ||
                            TextUtils.isEmpty(jiashi_start_time) ||
                            TextUtils.isEmpty(jiashi_time)) {
                        ToastShowShort("请填写完整");
                        return;
                    }
                }


                // The button stays unclickable until the code 9 callback re-enables it in
                // onSuccess or onError, which prevents double submission.
                loading(true);
                but.setClickable(false);
                submit(nickk, CardNumber, CarNumber, DriverLicense, gua_CarNumber);
                break;
            case R.id.ll_zaizhong://车辆载重
                Utils.hideKeyBord(this);
                // Dictionary pickers exist only after their request has answered, so these null
                // checks make the row a no-op until then.
                if (pvOptionszai != null) {
                    pvOptionszai.show();
                }
                break;
            case R.id.ll_style://车辆类型
                Utils.hideKeyBord(this);
                if (pvOptionsbank != null) {
                    pvOptionsbank.show();
                }
                break;
            case R.id.ll_zizhong://车辆自重
                Utils.hideKeyBord(this);
                if (pvOptionszi != null) {
                    pvOptionszi.show();
                }
                break;
            case R.id.ll_jiatime://到期日期
                Utils.hideKeyBord(this);
                xuanze = "2";
                mPvTime.show();
                break;
            case R.id.ll_xingtime://行驶到期日期
                Utils.hideKeyBord(this);
                xuanze = "3";
                mPvTime.show();
                break;
            case R.id.ll_jia_start_time://驾龄起始日期
                Utils.hideKeyBord(this);
                xuanze = "4";
                mPvTime.show();
                break;
            case R.id.ll_congye:
                Utils.hideKeyBord(this);
                xuanze = "1";
                mPvTime.show();
                break;
            case R.id.ll_daolu:
                Utils.hideKeyBord(this);
                xuanze = "0";
                mPvTime.show();
                break;
            case R.id.ll_chepai_color://车牌颜色
                Utils.hideKeyBord(this);
                if (pvOptionsCarColor != null) {
                    pvOptionsCarColor.show();
                }
                break;
            case R.id.ll_energy_ype://车辆能源类型
                Utils.hideKeyBord(this);
                if (pvOptionsEnergyType != null) {
                    pvOptionsEnergyType.show();
                }
                break;
            case R.id.ll_chakan://查看
                // Toggles the trailer detail block and its arrow icon, keeping dianji in step.
                if (dianji.equals("0")) {
                    zhankai.setVisibility(View.VISIBLE);
                    imgChakan.setImageResource(R.drawable.bg_zheng_sanjiao);
                    dianji = "1";
                } else {
                    imgChakan.setImageResource(R.drawable.bg_dao_sanjiao);
                    zhankai.setVisibility(View.GONE);
                    dianji = "0";
                }
                break;
            case R.id.ll_chakan45://查看
                // A manual toggle changes only layBig and the arrow. The required markers and the
                // ten-field check still follow floatallzhong.
                if (is45 == 0) {
                    layBig.setVisibility(View.VISIBLE);
                    imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                    is45 = 1;

                } else {
                    imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                    layBig.setVisibility(View.GONE);
                    is45 = 0;
                }

                break;

            case R.id.lay_new_gua://挂车照
                intent = new Intent(UserDriverAutherActivity.this, UserDriverAutherUpdatePhontActivity.class);
                intent.putExtra("img", newgua_img);
                intent.putExtra("CODE", "10");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.lay_zhunjia:
                Utils.hideKeyBord(this);
                if (pvOptionsTypeAllow != null) {
                    pvOptionsTypeAllow.show();
                }
                break;
        }
    }

    /**
     * Sends the whole form under code 9 as a PUT. Vehicle fields use the "vehicleDTO." key prefix,
     * and the trailer fields are sent whether or not the trailer box is checked. replaceAll(" ",
     * "") strips every ASCII space, so its receivers must be non-null. That holds because they are
     * read from EditTexts just before submit is called.
     */
    private void submit(String nickk, String cardNumber, String carNumber, String driverLicense, String gua_carnumber) {
        mParams.clear();
        mParams.put("name", nickk.replaceAll(" ", ""));
        mParams.put("code", code);
        mParams.put("identificationNumber", cardNumber.replaceAll(" ", ""));
        mParams.put("driverLicense", driverLicense.replaceAll(" ", ""));
        mParams.put("driverLicenseImg", jiashi_img);
        mParams.put("identificationImg", zheng_img);
        mParams.put("identificationBackImg", fan_img);
        mParams.put("driverImg", siji_img);
        mParams.put("vehicleDTO.licenseNumber", carNumber);
        mParams.put("vehicleDTO.classificationCode", bank_code);
        mParams.put("vehicleDTO.loadWeight", zaizhong_code);
        mParams.put("vehicleDTO.totalWeight", allzhong_code);
        mParams.put("vehicleDTO.vehicleEnergyType", energytype_code);
        mParams.put("vehicleDTO.vehicleLicenseColor", carcolor_code);
        mParams.put("vehicleDTO.selfRespect", chezhong_code);
        mParams.put("vehicleDTO.vehicleLicenseDueDate", xingshi_time);
        mParams.put("vehicleDTO.vehicleLicense", xingshiode);
        mParams.put("vehicleDTO.isHasTrailer", guache.replaceAll(" ", ""));
        mParams.put("vehicleDTO.vehicleLicenseImg", xingshi_img);
        mParams.put("vehicleDTO.vehicleImg", car_image);
        mParams.put("vehicleDTO.trailerNum", gua_carnumber.replaceAll(" ", ""));
        mParams.put("vehicleDTO.trailerVehicleLicenseImg", guaxing_img);
        mParams.put("vehicleDTO.trailerVehicleImg", newgua_img);
        mParams.put("vehicleDTO.trailerRoadTransport", etGuacgeDaoluCode.getText().toString().replaceAll(" ", ""));
        mParams.put("vehicleDTO.trailerRoadTransportCertificateImg", guaying_img);
        mParams.put("vehicleDTO.length", lengthcode);
        mParams.put("vehicleDTO.width", widthcode);
        mParams.put("vehicleDTO.height", hightcode);
        //注册日期       发证日期
        mParams.put("vehicleDTO.registerDate", registerDatetime);
        mParams.put("vehicleDTO.issueDate", issueDatetime);

        mParams.put("vehicleDTO.issuingOrganizations", vissuingOrganizations.replaceAll(" ", ""));
        mParams.put("vehicleDTO.vin", vin.replaceAll(" ", ""));
        mParams.put("vehicleDTO.useCharacter", useCharacter.replaceAll(" ", ""));
        mParams.put("vehicleDTO.owner", owner.replaceAll(" ", ""));
        mParams.put("driverLicenseDueDate", jiashi_time);
        mParams.put("driverLicenseFromDate", jiashi_start_time);
        mParams.put("issuingOrganizations", issuingOrganizations.replaceAll(" ", ""));
        mParams.put("vehicleClass", typeAllowCode);
        mParams.put("provinceCode", pro_code);
        mParams.put("cityCode", city_code);
        mParams.put("countyCode", county_code);
        mParams.put("homeAddress", etAddress.getText().toString().replaceAll(" ", ""));
        mParams.put("workCompany", gongzuodanwei.replaceAll(" ", ""));

        mPresenter.PutRequest("DriverInfo", BaseUrl.DriverUpdateInfo, mParams, 9);
    }

    //load
    private void initZaiOptionsPicker() {
        // A selection uses the picker position as the index into both datass and datasscode. For
        // example, position 2 shows datass.get(2) and stores datasscode.get(2) as zaizhong_code.
        pvOptionszai = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String type = datass.get(options1);
                zaizhong_code = datasscode.get(options1);
                tv_zaizhong.setText(type);

            }
        })
                .setTitleText("车辆载重")
                .build();

        pvOptionszai.setPicker(datass);//添加数据
    }


    private void initAllZhongOptionsPicker() {
        pvOptionsallzhong = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String type = datass.get(options1);
                allzhong_code = datasscode.get(options1);
                floatallzhong = Float.parseFloat(datasscode.get(options1));

                tvAllZhong.setText(type);

                if (floatallzhong <= 4.5f) {
                    imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                    is45 = 1;
                    layBig.setVisibility(View.VISIBLE);

                    logoZhunjia.setVisibility(View.VISIBLE);
                    logoJiashizhengFazhengjiguan.setVisibility(View.VISIBLE);
                    logoJiaStartTime.setVisibility(View.VISIBLE);
                    logoJiaTime.setVisibility(View.VISIBLE);
                    logoSuoyouren.setVisibility(View.VISIBLE);
                    logoShiyongxingzhi.setVisibility(View.VISIBLE);
                    logoCarVin.setVisibility(View.VISIBLE);
                    logoFazhengjiguan.setVisibility(View.VISIBLE);
                    logoZhuceTime.setVisibility(View.VISIBLE);
                    logoFazhengTime.setVisibility(View.VISIBLE);
                } else {
                    imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                    is45 = 0;
                    layBig.setVisibility(View.GONE);

                    logoZhunjia.setVisibility(View.GONE);
                    logoJiashizhengFazhengjiguan.setVisibility(View.GONE);
                    logoJiaStartTime.setVisibility(View.GONE);
                    logoJiaTime.setVisibility(View.GONE);
                    logoSuoyouren.setVisibility(View.GONE);
                    logoShiyongxingzhi.setVisibility(View.GONE);
                    logoCarVin.setVisibility(View.GONE);
                    logoFazhengjiguan.setVisibility(View.GONE);
                    logoZhuceTime.setVisibility(View.GONE);
                    logoFazhengTime.setVisibility(View.GONE);
                }
            }
        })
                .setTitleText("车辆总重")
                .build();

        pvOptionsallzhong.setPicker(datass);//添加数据
    }

    private void initZiOptionsPicker() {
        // Same shared tonnage lists as the load-weight picker, but the chosen code goes to
        // chezhong_code and tv_zizhong.
        pvOptionszi = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                String type = datass.get(options1);
                chezhong_code = datasscode.get(options1);
                tv_zizhong.setText(type);
            }
        })
                .setTitleText("车辆自重")
                .build();

        pvOptionszi.setPicker(datass);//添加数据
    }

    private void initBankOptionsPicker(List<NewCarType.DataBean.RecordsBean> records) {

        // The listener captures the records list it was built with. A selection fills the type
        // text and copies tonnage, length, width and height into both the fields and their codes.
        // Setting tvAllZhong fires its TextWatcher, which converts the tonnage to floatallzhong
        // and refreshes the 4.5 threshold view.
        pvOptionsbank = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                NewCarType.DataBean.RecordsBean recordsBean = records.get(options1);
                if (recordsBean != null) {
                    tv_style.setText(recordsBean.getName());
                    tvAllZhong.setText(recordsBean.getTonnage());
                    txtCarLength.setText(recordsBean.getLength());
                    txtCarWidth.setText(recordsBean.getWidth());
                    txtCarHeight.setText(recordsBean.getHeight());

                    bank_code = recordsBean.getCode();
                    allzhong_code = recordsBean.getTonnage();
                    lengthcode = recordsBean.getLength();
                    widthcode = recordsBean.getWidth();
                    hightcode = recordsBean.getHeight();
                }
            }
        })
                .setTitleText("车辆类型")
                .build();

        pvOptionsbank.setPicker(records);//添加数据
    }

    private void initCarColorOptionsPicker() {

        // The selected position indexes ListCarcolor for the shown text and ListCarcolorCode for
        // carcolor_code.
        pvOptionsCarColor = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                String type = ListCarcolor.get(options1);
                carcolor_code = ListCarcolorCode.get(options1);
                tv_chepai_color.setText(type);
            }
        })
                .setTitleText("车牌颜色")
                .build();

        pvOptionsCarColor.setPicker(ListCarcolor);//添加数据
    }

    private void initEnergyTypeOptionsPicker() {

        // The selected position indexes ListVehicleEnergyType for the shown text and
        // ListVehicleEnergyTypeCpde for energytype_code.
        pvOptionsEnergyType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                String type = ListVehicleEnergyType.get(options1);
                energytype_code = ListVehicleEnergyTypeCpde.get(options1);
                tvEnergyYpe.setText(type);
            }
        })
                .setTitleText("车辆能源类型")
                .build();

        pvOptionsEnergyType.setPicker(ListVehicleEnergyType);//添加数据
    }

    private void initTypeAllowOptionsPicker() {

        // Stores the dictionary code in typeAllowCode. The prefill instead stores the server's
        // vehicle class value, both for display and as the code.
        pvOptionsTypeAllow = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                String type = ListVehicleTypeAllow.get(options1);

                typeAllowCode = ListVehicleTypeAllowCode.get(options1);
                txtZhunjia.setText(type);
            }
        })
                .setTitleText("准驾车型")
                .build();

        pvOptionsTypeAllow.setPicker(ListVehicleTypeAllow);//添加数据
    }

    private void picker() {
        // One picker serves every date row. The listener dispatches on xuanze, which must be
        // non-null when a date is chosen, and it always is because every row sets it before
        // show().
        mPvTime = new TimePickerBuilder(UserDriverAutherActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (xuanze.equals("2")) {
                    tv_jia_time.setText(getTime(date));
                    jiashi_time = getTime(date);
                } else if (xuanze.equals("3")) {
                    tv_xing.setText(getTime(date));
                    xingshi_time = getTime(date);
                } else if (xuanze.equals("4")) {
                    tvJiaStartTime.setText(getTime(date));
                    jiashi_start_time = getTime(date);
                } else if (xuanze.equals("5")) {
                    tvZhuceTime.setText(getTime(date));
                    registerDatetime = getTime(date);
                } else if (xuanze.equals("6")) {
                    tvFazhengTime.setText(getTime(date));
                    issueDatetime = getTime(date);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared. The
        // result has a four-digit year and zero-padded two-digit month and day, joined by hyphens.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
