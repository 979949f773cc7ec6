/*
 * Screen for adding a vehicle or, when started with a CODE extra, editing one. It loads dictionary
 * and vehicle-type lists from the server, lets the user fill text boxes, pickers, dates and photo
 * uploads, checks the required fields and posts everything in one request. Every network call goes
 * through mPresenter with an integer request code, and onSuccess and onError switch on that code
 * to send each response to the matching list, picker or form fields. Picker choices, dates and
 * uploaded photo values are kept in the activity's string fields, so submit builds its parameters
 * from those fields plus the text boxes reread on the submit click. Total weight drives an extra
 * section: when it is 4.5 or less after dividing by 1000, the owner, VIN, use, authority and date
 * fields are shown, marked and required.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Intent;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.CashierInputFilter;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.CarEditBean;
import com.lanvalor.hc.driver.bean.ListDictBean;
import com.lanvalor.hc.driver.bean.NewCarType;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 新增或编辑车辆
 */
public class UserCarlAddActivity extends BaseActivity implements BaseView {

    /**
     * Sends every request for this screen; it is given this activity as its view, and the integer
     * passed with each request comes back as CODE in onSuccess and onError, which is how each
     * response finds its handler.
     */
    private BaseRequestModelImpl mPresenter;
    /**
     * Request code shared by every launch of the photo upload screen; the six photos are told
     * apart by the "code" string in the returned intent, not by this value.
     */
    public static final int ZHENG_CODE = 100;
    /**
     * Codes chosen in pickers and photo values returned by uploads, held until submit. buscode is
     * the stored vehicle's code and stays null for a new vehicle, which is what puts the screen in
     * add mode. Each photo field is tied to one upload code in onActivityResult, for example
     * jiashi_img to "0" and fan_img to "2".
     */
    String bank_code, allzhong_code, weight_code, zaizhong_code, buscode, congye_img, zheng_img,
            jiashi_img, fan_img, siji_img;
    /**
     * Reused for each launch of the upload screen; it only matters between building the extras and
     * calling startActivityForResult.
     */
    Intent intent;
    /**
     * Vehicle license and road transport due dates in yyyy-MM-dd form; they start as empty
     * strings, so submit sends empty values for them until a date is picked or loaded.
     */
    String xing_time = "", dao_time = "";
    /**
     * One date picker shared by four date rows; timePickerTarget decides which label and field the
     * next selection writes to.
     */
    private TimePickerView mPvTime;
    /**
     * Set to "1", "2", "5" or "6" by the click that opens mPvTime and read in onTimeSelect; the
     * picker is only shown from those clicks, so the target is always set before a date can be
     * chosen.
     */
    String timePickerTarget;
    String vin;// 车辆识别代码
    String useCharacter;// 使用性质
    String owner;// 所有人
    String xingshiode;//行驶证
    /**
     * Total weight divided by 1000 and compared against 4.5 to decide whether the extra section is
     * shown and required; it stays 0 until a weight is typed, loaded or chosen.
     */
    double floatallzhong;
    /**
     * Sent as isHasTrailer: "1" while the trailer box is checked, "0" otherwise. It also selects
     * which set of fields the submit click requires.
     */
    String job = "0";
    String vissuingOrganizations;//发证机关
    /**
     * Both dates are filled only through the date picker or a loaded vehicle, and they are
     * required only when floatallzhong is 4.5 or less.
     */
    String registerDatetime;//注册日期
    String issueDatetime;//发证日期

    /**
     * 车辆颜色
     */
    String carcolor_code;
    /**
     * Plate color names and codes are kept at the same index, so one picker position selects both
     * the shown name and the sent code.
     */
    List<String> ListCarcolor = new ArrayList<>();
    List<String> ListCarcolorCode = new ArrayList<>();
    OptionsPickerView pvOptionsCarColor;

    /**
     * 能源类型
     */
    String energytype_code;
    /**
     * Energy type names and codes, index-aligned the same way as the color lists.
     */
    List<String> ListVehicleEnergyType = new ArrayList<>();
    List<String> ListVehicleEnergyTypeCpde = new ArrayList<>();
    OptionsPickerView pvOptionsEnergyType;

    List<String> dataa = new ArrayList<>();
    List<String> datacode = new ArrayList<>();
    /**
     * Tonnage dictionary codes and names at the same index; both the load weight and the self
     * weight pickers read from this one pair of lists.
     */
    List<String> datasscode = new ArrayList<>();
    List<String> datass = new ArrayList<>();

    int is45;//1 表示 layBig 展开
    /**
     * Each of these pickers stays null until its list response arrives, which is why the click
     * handlers check for null before calling show().
     */
    OptionsPickerView pvOptionsbank;
    OptionsPickerView pvOptionsallzhong;
    OptionsPickerView pvOptionszai;
    OptionsPickerView pvOptionszi;

    @BindView(R.id.xingshi_code)
    EditText xingshiCode;
    @BindView(R.id.check_guache)
    CheckBox checkGuache;
    @BindView(R.id.chepai)
    EditText chepai;
    @BindView(R.id.et_chepai)
    EditText et_chepai;
    @BindView(R.id.yunshu)
    EditText yunshu;
    @BindView(R.id.tv_guache)
    TextView tv_guache;
    @BindView(R.id.tv_chakan45)
    TextView tvChakan45;
    @BindView(R.id.jiashi_style)
    EditText jiashiStyle;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.jiashi_time)
    TextView jiashi_time;
    @BindView(R.id.daolu_time)
    TextView daolu_time;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.tv_zaizhong)
    TextView tv_zaizhong;
    @BindView(R.id.chepai_color)
    TextView tv_chepai_color;
    @BindView(R.id.tv_wight)
    TextView tv_wight;
    @BindView(R.id.bus_style)
    LinearLayout busStyle;
    @BindView(R.id.bus_weight)
    LinearLayout busWeight;
    @BindView(R.id.bus_zaizhong)
    LinearLayout busZaizhong;
    @BindView(R.id.ll_xingshi)
    LinearLayout llXingshi;
    @BindView(R.id.ll_daolu)
    LinearLayout llDaolu;
    @BindView(R.id.ll_jiashi)
    LinearLayout llJiashi;
    @BindView(R.id.guache_photo)
    LinearLayout guachePhoto;
    @BindView(R.id.yingyun_photo)
    LinearLayout yingyunPhoto;
    @BindView(R.id.tv_xingshi)
    TextView tv_xingshi;
    @BindView(R.id.tv_daolu)
    TextView tv_daolu;
    @BindView(R.id.tv_chetou)
    TextView tv_chetou;
    @BindView(R.id.tv_yingyun)
    TextView tv_yingyun;
    @BindView(R.id.chetou_photo)
    LinearLayout chetouPhoto;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.ll_yingcang)
    LinearLayout llYingcang;

    @BindView(R.id.ll_energy_ype)
    LinearLayout llEnergyYpe;
    @BindView(R.id.ll_chepai_color)
    LinearLayout llChepaiColor;
    @BindView(R.id.ll_all_zhong)
    LinearLayout llAllZhong;
    @BindView(R.id.tv_energy_ype)
    TextView tvEnergyYpe;
    @BindView(R.id.tv_all_zhong)
    EditText tvAllZhong;
    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;
    @BindView(R.id.ll_chakan45)
    LinearLayout llChakan45;
    @BindView(R.id.img_chakan45)
    ImageView imgChakan45;
    @BindView(R.id.lay_big)
    LinearLayout layBig;
    @BindView(R.id.lay_suoyouren)
    LinearLayout laySuoyouren;
    @BindView(R.id.logo_suoyouren)
    TextView logoSuoyouren;
    @BindView(R.id.lay_shiyongxingzhi)
    LinearLayout layShiyongxingzhi;
    @BindView(R.id.logo_shiyongxingzhi)
    TextView logoShiyongxingzhi;
    @BindView(R.id.lay_car_vin)
    LinearLayout layCarVin;
    @BindView(R.id.logo_car_vin)
    TextView logoCarVin;
    @BindView(R.id.lay_fazhengjiguan)
    LinearLayout layFazhengjiguan;
    @BindView(R.id.logo_fazhengjiguan)
    TextView logoFazhengjiguan;
    @BindView(R.id.txt_suoyouren)
    EditText txtSuoyouren;
    @BindView(R.id.txt_shiyongxingzhi)
    EditText txtShiyongxingzhi;
    @BindView(R.id.txt_car_vin)
    EditText txtCarVin;
    @BindView(R.id.txt_fazhengjiguan)
    EditText txtFazhengjiguan;
    @BindView(R.id.lay_car_height)
    LinearLayout layCarHeight;
    @BindView(R.id.txt_car_height)
    EditText txtCarHeight;
    @BindView(R.id.lay_car_width)
    LinearLayout layCarWidth;
    @BindView(R.id.txt_car_width)
    EditText txtCarWidth;
    @BindView(R.id.lay_car_length)
    LinearLayout layCarLength;
    @BindView(R.id.txt_car_length)
    EditText txtCarLength;
    /**
     * Length, width and height values sent to the server; a car type choice or a loaded vehicle
     * fills them, and the submit click replaces them with the box text.
     */
    String lengthcode;
    /**
     * widthcode holds the width and is sent as "width". Self weight is weight_code.
     */
    String widthcode;
    String hightcode;
    OptionsPickerView pvOptionshight;
    OptionsPickerView pvOptionswidth;
    OptionsPickerView pvOptionslengthl;
    List<String> listhight = new ArrayList<>();
    List<String> listhightcode = new ArrayList<>();
    List<String> listwith = new ArrayList<>();
    List<String> listwithcode = new ArrayList<>();
    List<String> listlength = new ArrayList<>();
    List<String> listlengthcode = new ArrayList<>();
    @BindView(R.id.tv_zhuce_time)
    TextView tvZhuceTime;
    @BindView(R.id.lay_zhuce_time)
    LinearLayout layZhuceTime;
    @BindView(R.id.tv_fazheng_time)
    TextView tvFazhengTime;
    @BindView(R.id.lay_fazheng_time)
    LinearLayout layFazhengTime;
    @BindView(R.id.logo_zhuce_time)
    TextView logoZhuceTime;
    @BindView(R.id.logo_fazheng_time)
    TextView logoFazhengTime;
    @BindView(R.id.lay_new_gua)
    LinearLayout layNewGua;
    @BindView(R.id.tv_new_gua)
    TextView tvNewGua;
    /**
     * Trailer vehicle photo value, set by upload code "5"; it is required only when the trailer
     * box is checked.
     */
    String newgua_img;
    /**
     * Trailer road transport number; required for a trailer vehicle and sent with all spaces
     * removed.
     */
    @BindView(R.id.et_guacge_daolu_code)
    EditText etGuacgeDaoluCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView so the @BindView fields and the @OnClick
        // handler can find their views; the presenter is created afterwards with this activity as
        // its callback view.
        setContentView(R.layout.activity_cral_add);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);


        // A non-empty CODE extra is the stored vehicle's code and switches the screen to edit
        // mode; without it the screen adds a new vehicle.
        buscode = getIntent().getStringExtra("CODE");

        // Requests are only started here; each list's picker is built later in onSuccess, so
        // tapping a picker row before its response arrives does nothing.
        initData();

        initDade();

        // The date picker is built here directly, unlike the list pickers, so mPvTime exists
        // before any date row can be tapped.
        picker();

        if (!TextUtils.isEmpty(buscode)) {
            setTitle("编辑车辆");
            // Loading the stored vehicle turns the loading indicator on; the code 8 branch of
            // onSuccess or onError turns it off.
            getCar();
        } else {
            setTitle("新增车辆");
        }

        // Keeps job in step with the trailer box and shows the trailer-only fields while it is
        // checked; loading a stored vehicle also calls setChecked, which runs this listener as
        // well.
        checkGuache.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ll_yincang.setVisibility(View.VISIBLE);
                    job = "1";
                } else {
                    ll_yincang.setVisibility(View.GONE);
                    job = "0";
                }
            }
        });
        //初始化车辆颜色
        initCarColor();
        //初始化能源类型
        initEnergyType();
        // Recomputes floatallzhong on every change to the total weight box, including setText
        // calls from the car type picker and from a loaded vehicle, so the extra section always
        // follows the box.
        tvAllZhong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing 4500 gives 4.5, which still shows the extra section, while 4600
                // gives 4.6 and hides it. Text that fails to parse keeps the previous value, but
                // the view is still refreshed.
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        floatallzhong = Double.parseDouble(s.toString()) / 1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // An emptied box counts as 0, which is at most 4.5 and therefore shows the
                    // extra section and its markers.
                    floatallzhong = 0;
                }
                showChaoZhongView();
            }
        });
        //输入框内输入数字最大
        InputFilter[] filters1 = {new CashierInputFilter(99999.99, 2)};
        InputFilter[] filters2 = {new CashierInputFilter(99.999, 3)};
        // setFilters replaces the whole filter array of each box, so any filters set for these
        // boxes elsewhere no longer apply; the dimension boxes share one filter array with
        // different arguments from the weight box.
        tvAllZhong.setFilters(filters1);
        txtCarLength.setFilters(filters2);
        txtCarWidth.setFilters(filters2);
        txtCarHeight.setFilters(filters2);
    }

    /**
     * Shows or hides the extra registration section and its required markers from floatallzhong,
     * and sets is45 to match so the ll_chakan45 toggle continues from the right state. The bound
     * is inclusive: exactly 4.5 counts as the lighter class.
     */
    private void showChaoZhongView() {
        Log.e("TAG", "showChaoZhongView:" + floatallzhong);
        if (floatallzhong <= 4.5) {
            imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
            is45 = 1;
            layBig.setVisibility(View.VISIBLE);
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
            logoSuoyouren.setVisibility(View.GONE);
            logoShiyongxingzhi.setVisibility(View.GONE);
            logoCarVin.setVisibility(View.GONE);
            logoFazhengjiguan.setVisibility(View.GONE);
            logoZhuceTime.setVisibility(View.GONE);
            logoFazhengTime.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is done when a request starts; the loading indicator is handled only around the code
     * 8 request.
     */
    @Override
    public void onStart(int CODE) {

    }

    /**
     * Dispatches on the code each request was sent with: 0, 1, 2, 4, 5 and 6 fill dictionary lists
     * and build their pickers, 3 builds the car type picker, 7 finishes a submit and 8 fills the
     * form from a stored vehicle.
     */
    @Override
    public void onSuccess(String data, int CODE) {

        switch (CODE) {
            case 0://查询能源类型
                ListDictBean lisvehicleEnergyType = JsonUtils.GsonToBean(data, ListDictBean.class);
                // Only the first data entry's dict list is read. Names and codes are appended in
                // one loop, so both lists stay the same length and index-aligned; if the dict list
                // is null no picker is built and the energy row stays inert.
                if (lisvehicleEnergyType.getData().get(0).getDictList() != null) {
                    for (ListDictBean.DataBean.DictListBean item : lisvehicleEnergyType.getData().get(0).getDictList()) {
                        String name = item.getName();
                        String code = item.getCode();
                        ListVehicleEnergyType.add(name);
                        ListVehicleEnergyTypeCpde.add(code);
                    }
                    initEnergyTypeOptionsPicker();
                }
                break;
            case 1://查询车辆颜色
                // Same pattern as the energy branch, filling the plate color lists and building
                // their picker.
                ListDictBean listDictBean = JsonUtils.GsonToBean(data, ListDictBean.class);
                if (listDictBean.getData().get(0).getDictList() != null) {
                    for (ListDictBean.DataBean.DictListBean item : listDictBean.getData().get(0).getDictList()) {
                        String name = item.getName();
                        String code = item.getCode();
                        ListCarcolor.add(name);
                        ListCarcolorCode.add(code);
                    }
                    initCarColorOptionsPicker();
                }
                break;

            case 2:// 查询载重
                // One tonnage list feeds two pickers, so load weight and self weight offer the
                // same choices and codes.
                ListDictBean carTypeList = JsonUtils.GsonToBean(data, ListDictBean.class);
                if (carTypeList.getData().get(0).getDictList() != null) {
                    for (ListDictBean.DataBean.DictListBean item : carTypeList.getData().get(0).getDictList()) {
                        String name = item.getName();
                        String code = item.getCode();
                        datass.add(name);
                        datasscode.add(code);
                    }
                    initZaiOptionsPicker();
                    initZiOptionsPicker();
                }
                break;
            case 3:// 查询车辆类型

                // Both data and records must be present before the picker is built; otherwise
                // pvOptionsbank stays null and the type row does nothing when tapped.
                NewCarType carType = JsonUtils.GsonToBean(data, NewCarType.class);
                if (null != carType.getData() && null != carType.getData().getRecords() ) {
                    initBankOptionsPicker(carType.getData().getRecords());

                }
                break;

            case 4://获取车辆高
                ListDictBean listhightBean = JsonUtils.GsonToBean(data, ListDictBean.class);
                if (listhightBean.getData().get(0).getDictList() != null) {
                    for (ListDictBean.DataBean.DictListBean item : listhightBean.getData().get(0).getDictList()) {
                        String name = item.getName();
                        String code = item.getCode();
                        listhight.add(name);
                        listhightcode.add(code);
                    }
                    initHightOptionsPicker();
                }
                break;

            case 5://获取车辆宽
                ListDictBean listwithBean = JsonUtils.GsonToBean(data, ListDictBean.class);
                if (listwithBean.getData().get(0).getDictList() != null) {
                    for (ListDictBean.DataBean.DictListBean item : listwithBean.getData().get(0).getDictList()) {
                        String name = item.getName();
                        String code = item.getCode();
                        listwith.add(name);
                        listwithcode.add(code);
                    }
                    initWidthOptionsPicker();
                }
                break;

            case 6://获取车辆长
                ListDictBean listlengthBean = JsonUtils.GsonToBean(data, ListDictBean.class);
                if (listlengthBean.getData().get(0).getDictList() != null) {
                    for (ListDictBean.DataBean.DictListBean item : listlengthBean.getData().get(0).getDictList()) {
                        String name = item.getName();
                        String code = item.getCode();
                        listlength.add(name);
                        listlengthcode.add(code);
                    }
                    initLengthOptionsPicker();
                }
                break;

            case 7://提报车辆
                // Shows the server message, releases the click lock set before sending, and closes
                // the screen.
                StatusValues sS = JsonUtils.GsonToBean(data, StatusValues.class);
                ToastShowShort(sS.getMsg());
                btnSubmit.setClickable(true);
                finish();
                break;

            case 8:
                // The indicator is cleared first so it goes away even when the response carries no
                // vehicle data.
                loading(false);
                CarEditBean shenheBean = JsonUtils.GsonToBean(data, CarEditBean.class);
                if (shenheBean.getData() != null) {
                    // Coded values (color, type, load, energy, self weight) are only stored when
                    // the server sent a non-empty code, so a missing one leaves its field null and
                    // the required check on submit rejects it where that field is required.
                    chepai.setText(shenheBean.getData().getLicenseNumber());

                    if (!TextUtils.isEmpty(shenheBean.getData().getVehicleLicenseColor())) {
                        tv_chepai_color.setText(shenheBean.getData().getVehicleLicenseColorName());
                        carcolor_code = shenheBean.getData().getVehicleLicenseColor();
                    }

                    if (!TextUtils.isEmpty(shenheBean.getData().getClassificationCode())) {
                        tv_style.setText(shenheBean.getData().getClassificationCodeName());
                        bank_code = shenheBean.getData().getClassificationCode();
                    }

                    // An isHasTrailer of 0 means no trailer; any other value is treated as having
                    // one and fills the trailer plate.
                    if (shenheBean.getData().getIsHasTrailer() == 0) {
                        job = "0";
                        checkGuache.setChecked(false);
                        ll_yincang.setVisibility(View.GONE);
                    } else {
                        job = "1";
                        checkGuache.setChecked(true);
                        ll_yincang.setVisibility(View.VISIBLE);
                        et_chepai.setText(shenheBean.getData().getTrailerNum());
                    }

                    // setText already runs the TextWatcher; the parse here repeats it so an
                    // unparseable stored weight resets floatallzhong to 0 instead of keeping an
                    // earlier value, and the view is refreshed either way.
                    if (!TextUtils.isEmpty(shenheBean.getData().getTotalWeight())) {
                        tvAllZhong.setText(shenheBean.getData().getTotalWeight());
                        allzhong_code = shenheBean.getData().getTotalWeight();
                        try {
                            floatallzhong = Double.parseDouble(shenheBean.getData().getTotalWeight()) / 1000;
                        } catch (Exception e) {
                            floatallzhong = 0;
                        }
                        showChaoZhongView();
                    }
                    if (!TextUtils.isEmpty(shenheBean.getData().getLoadWeight())) {
                        tv_zaizhong.setText(shenheBean.getData().getLoadWeightName());
                        zaizhong_code = shenheBean.getData().getLoadWeight();
                    }
                    if (!TextUtils.isEmpty(shenheBean.getData().getVehicleEnergyType())) {
                        tvEnergyYpe.setText(shenheBean.getData().getVehicleEnergyTypeName());
                        energytype_code = shenheBean.getData().getVehicleEnergyType();
                    }
                    // Plain text fields are set even when the stored value is empty, unlike the
                    // coded fields above.
                    etGuacgeDaoluCode.setText(shenheBean.getData().getTrailerRoadTransport());

                    xingshiCode.setText(shenheBean.getData().getVehicleLicense());
                    yunshu.setText(shenheBean.getData().getRoadTransportCertificateNumber());
                    txtSuoyouren.setText(shenheBean.getData().getOwner());
                    txtShiyongxingzhi.setText(shenheBean.getData().getUseCharacter());
                    txtCarVin.setText(shenheBean.getData().getVin());
                    txtFazhengjiguan.setText(shenheBean.getData().getIssuingOrganizations());
                    // Dates go into both the label and the field that submit reads, so an
                    // unchanged date is sent again as it was loaded.
                    if (!TextUtils.isEmpty(shenheBean.getData().getRegisterDate())) {
                        registerDatetime = shenheBean.getData().getRegisterDate();
                        tvZhuceTime.setText(registerDatetime);
                    }
                    if (!TextUtils.isEmpty(shenheBean.getData().getIssueDate())) {
                        issueDatetime = shenheBean.getData().getIssueDate();
                        tvFazhengTime.setText(issueDatetime);
                    }
                    if (!TextUtils.isEmpty(shenheBean.getData().getVehicleLicenseDueDate())) {
                        xing_time = shenheBean.getData().getVehicleLicenseDueDate();
                        jiashi_time.setText(xing_time);
                    }
                    if (!TextUtils.isEmpty(shenheBean.getData().getSelfRespect())) {
                        tv_wight.setText(shenheBean.getData().getSelfRespectName());
                        weight_code = shenheBean.getData().getSelfRespect();
                    }
                    if (!TextUtils.isEmpty(shenheBean.getData().getRoadTransportCertificateDate())) {
                        dao_time = shenheBean.getData().getRoadTransportCertificateDate();
                        daolu_time.setText(dao_time);
                    }
                    // A stored photo value marks its row as uploaded and is kept, so the upload
                    // screen receives it as the "img" extra and submit resends it unchanged.
                    if (!TextUtils.isEmpty(shenheBean.getData().getVehicleLicenseImg())) {
                        jiashi_img = shenheBean.getData().getVehicleLicenseImg();
                        tv_xingshi.setText("车辆行驶证照片已上传");
                        tv_xingshi.setTextColor(getResources().getColor(R.color.colorGreen));
                    }
                    if (!TextUtils.isEmpty(shenheBean.getData().getRoadTransportCertificateImg())) {
                        zheng_img = shenheBean.getData().getRoadTransportCertificateImg();
                        tv_daolu.setText("道路运输许可证照片已上传");
                        tv_daolu.setTextColor(getResources().getColor(R.color.colorGreen));
                    }
                    if (!TextUtils.isEmpty(shenheBean.getData().getVehicleImg())) {
                        fan_img = shenheBean.getData().getVehicleImg();
                        tv_chetou.setText("车辆照片已上传");
                        tv_chetou.setTextColor(getResources().getColor(R.color.colorGreen));
                    }
                    if (!TextUtils.isEmpty(shenheBean.getData().getTrailerVehicleLicenseImg())) {
                        siji_img = shenheBean.getData().getTrailerVehicleLicenseImg();
                        tv_guache.setText("挂车行驶证照片已上传");
                        tv_guache.setTextColor(getResources().getColor(R.color.colorGreen));
                    }
                    if (!TextUtils.isEmpty(shenheBean.getData().getTrailerVehicleImg())) {
                        newgua_img = shenheBean.getData().getTrailerVehicleImg();
                        tvNewGua.setText("挂车照片已上传");
                        tvNewGua.setTextColor(getResources().getColor(R.color.colorGreen));
                    }
                    if (!TextUtils.isEmpty(shenheBean.getData().getTrailerRoadTransportCertificateImg())) {
                        congye_img = shenheBean.getData().getTrailerRoadTransportCertificateImg();
                        tv_yingyun.setText("挂车道路运输许可证照片已上传");
                        tv_yingyun.setTextColor(getResources().getColor(R.color.colorGreen));
                    }
                    // 车辆车高
                    if (!TextUtils.isEmpty(shenheBean.getData().getHeight())) {
                        txtCarHeight.setText(shenheBean.getData().getHeight());
                         hightcode=shenheBean.getData().getHeight();
                    }
                    // 车辆车长
                    if (!TextUtils.isEmpty(shenheBean.getData().getLength())) {
                        txtCarLength.setText(shenheBean.getData().getLength());
                        lengthcode = shenheBean.getData().getLength();
                    }
                    // 车辆车宽
                    if (!TextUtils.isEmpty(shenheBean.getData().getWidth())) {
                        txtCarWidth.setText(shenheBean.getData().getWidth());
                        widthcode = shenheBean.getData().getWidth();
                    }
                }

                break;
        }
    }

    /**
     * Only submit and vehicle loading react to failures; a failed dictionary or type request
     * leaves its picker null, so its row stays inert.
     */
    @Override
    public void onError(StatusValues statusValues, int CODE) {
        switch (CODE) {
            case 7://提报车辆
                ToastShowShort(statusValues.getMsg());
                // The submit button is unlocked again so the user can correct the data and retry.
                btnSubmit.setClickable(true);
                break;
            case 8:
                loading(false);
                break;

        }
    }

    private void initEnergyType() {
        // Each request clears the shared mParams first, so keys left from the previous request are
        // not sent with this one.
        mParams.clear();
        mParams.put("types", "vehicleEnergyType");
        mPresenter.getRequest("ListDict", BaseUrl.ListDict, mParams, 0);
    }

    private void initCarColor() {
        mParams.clear();
        mParams.put("types", "vehicleLicenseColor");
        mPresenter.getRequest("ListDict", BaseUrl.ListDict, mParams, 1);
    }


    //初始化载重
    private void initDade() {
        mParams.clear();
        mParams.put("types", "vehicleTonnage");
        mPresenter.getRequest("ListDict", BaseUrl.ListDict, mParams, 2);
    }

    //初始化类型
    private void initData() {
        // The car type list uses a different endpoint and an extra status filter, and its response
        // is parsed as NewCarType records rather than dict entries.
        mParams.clear();
        mParams.put("types", "vehicleClassification");
        mParams.put("status", "0");
        mPresenter.getRequest("ListDict", BaseUrl.CarType, mParams, 3);
    }

    /**
     * 初始化车高方法
     */
    private void inithight() {
        mParams.clear();
        mParams.put("types", "vehicleHigh");
        mPresenter.getRequest("ListDict", BaseUrl.ListDict, mParams, 4);
    }

    private void initHightOptionsPicker() {
        //创建option选择器
        pvOptionshight = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String hight = listhight.get(options1);
                hightcode = listhightcode.get(options1);
                txtCarHeight.setText(hight);
            }
        }).setTitleText("选择车高").build();
        pvOptionshight.setPicker(listhight);

    }


    private void initwidth() {
        mParams.clear();
        mParams.put("types", "vehicleWidth");
        mPresenter.getRequest("ListDict", BaseUrl.ListDict, mParams, 5);
    }

    private void initWidthOptionsPicker() {
        //创建option选择器
        pvOptionswidth = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String withd = listwith.get(options1);
                widthcode = listwithcode.get(options1);
                txtCarWidth.setText(withd);
            }
        }).setTitleText("选择车宽").build();
        pvOptionswidth.setPicker(listwith);

    }

    private void initlength() {
        mParams.clear();
        mParams.put("types", "vehicleLength");
        mPresenter.getRequest("ListDict", BaseUrl.ListDict, mParams, 6);
    }

    private void initLengthOptionsPicker() {
        //创建option选择器
        pvOptionslengthl = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String length = listlength.get(options1);
                lengthcode = listlengthcode.get(options1);
                txtCarLength.setText(length);
            }
        }).setTitleText("选择车长").build();

        pvOptionslengthl.setPicker(listlength);
    }

    /**
     * 初始化载重
     */
    private void initZaiOptionsPicker() {
        //创建option选择器

        pvOptionszai = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen position indexes both tonnage lists; the code becomes zaizhong_code,
                // which is sent as loadWeight and required on submit.
                String zai = datass.get(options1);
                zaizhong_code = datasscode.get(options1);
                tv_zaizhong.setText(zai);
            }
        }).setTitleText("车辆载重").build();

        pvOptionszai.setPicker(datass);
    }

    /**
     * 初始化自重
     */
    private void initZiOptionsPicker() {
        //创建option选择器

        pvOptionszi = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Same tonnage list as the load weight picker, but the choice goes to weight_code,
                // which is sent as selfRespect and is not among the required fields.
                String zi = datass.get(options1);
                weight_code = datasscode.get(options1);
                tv_wight.setText(zi);
            }
        }).setTitleText("车辆自重").build();

        pvOptionszi.setPicker(datass);

    }

    /**
     * 初始化车类型
     */
    private void initBankOptionsPicker(final List<NewCarType.DataBean.RecordsBean> records) {
        //创建option选择器
        pvOptionsbank = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A type choice fills the type name, total weight and all three dimensions at
                // once. Setting tvAllZhong also runs its TextWatcher, so the extra section updates
                // from the type's tonnage; the boxes stay editable, and the submit click sends
                // their text rather than these stored values.
                NewCarType.DataBean.RecordsBean recordsBean = records.get(options1);
                if (null != recordsBean) {
                    tv_style.setText(recordsBean.getName());
                    tvAllZhong.setText(recordsBean.getTonnage());//车辆总重
                    txtCarLength.setText(recordsBean.getLength());//车辆长度
                    txtCarWidth.setText(recordsBean.getWidth());//车辆宽度
                    txtCarHeight.setText(recordsBean.getHeight());//车辆高度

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
        // The records list itself backs the picker, so the selected position maps straight back to
        // the same record in the listener.
        pvOptionsbank.setPicker(records);
    }

    /**
     * 初始化车辆颜色
     */
    private void initCarColorOptionsPicker() {

        pvOptionsCarColor = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Name and code come from the same position, so the shown plate color and the sent
                // code always match.
                String carcolorname = ListCarcolor.get(options1);
                carcolor_code = ListCarcolorCode.get(options1);
                tv_chepai_color.setText(carcolorname);
            }
        })

                .setTitleText("车牌颜色")
                .build();
        pvOptionsCarColor.setPicker(ListCarcolor);

    }

    /**
     * 初始化车辆能源类型
     */
    private void initEnergyTypeOptionsPicker() {
        pvOptionsEnergyType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Name and code are taken from the same position, keeping the shown energy type
                // and the sent code in step.
                String vehicleenergytype = ListVehicleEnergyType.get(options1);
                energytype_code = ListVehicleEnergyTypeCpde.get(options1);
                tvEnergyYpe.setText(vehicleenergytype);
            }
        })
                .setTitleText("车辆能源类型")
                .build();
        pvOptionsEnergyType.setPicker(ListVehicleEnergyType);
    }

    /**
     * 初始化车辆总重
     */
    private void initAllZhongOptionsPicker() {
        pvOptionsallzhong = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String cbank = datass.get(options1);
                allzhong_code = datasscode.get(options1);
                floatallzhong = Float.parseFloat(datasscode.get(options1));
                tvAllZhong.setText(cbank);
                if (floatallzhong <= 4.5) {
                    imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                    is45 = 1;
                    layBig.setVisibility(View.VISIBLE);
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
        pvOptionsallzhong.setPicker(datass);
    }

    /**
     * ButterKnife binds clicks on the listed view ids to this method, which then dispatches on
     * view.getId().
     */
    @OnClick({2131230915, 2131230916, 2131230917, 2131231316, 2131231305, 2131231357, 2131231333, 2131230943,
            2131231101, 2131232368, 2131230913, 2131231303, 2131231292, 2131231311, 2131231267, 2131231219, 2131231232,
            2131231204, 2131231206, 2131231203, 2131231301})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit://保存=新增/编辑
                // Text boxes are read fresh on each tap; pickers, dates and uploads have already
                // stored their values in fields.
                String chepai_code = chepai.getText().toString();
                String yunshu_code = yunshu.getText().toString();
                String guache_code = et_chepai.getText().toString();
                vin = txtCarVin.getText().toString();
                useCharacter = txtShiyongxingzhi.getText().toString();
                owner = txtSuoyouren.getText().toString();
                vissuingOrganizations = txtFazhengjiguan.getText().toString();
                xingshiode = xingshiCode.getText().toString();
                // These four fields are reread from the text boxes here. Whatever a picker stored
                // in hightcode, widthcode, lengthcode or allzhong_code is replaced by the visible
                // text, so the submitted length, width, height and total weight are always what
                // the boxes show.
                hightcode = txtCarHeight.getText().toString().trim();
                widthcode = txtCarWidth.getText().toString().trim();
                lengthcode = txtCarLength.getText().toString().trim();
                allzhong_code = tvAllZhong.getText().toString().trim();
                // The weight is recomputed from the box so the 4.5 rule below uses the weight
                // actually sent; if parsing fails the last value is kept, and an empty weight is
                // already rejected by the required check.
                try {
                    floatallzhong = Double.parseDouble(allzhong_code) / 1000;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Required fields depend on job: a plain vehicle needs the road transport number
                // and photo, while a trailer vehicle instead needs the trailer plate, the two
                // trailer photos, the trailer vehicle photo and the trailer road transport number.
                // Neither case requires self weight, plate color, the license number or the due
                // dates.
                if (job.equals("0")) {
                    //普通车
                    if (TextUtils.isEmpty(chepai_code) || TextUtils.isEmpty(yunshu_code) || TextUtils.isEmpty(zheng_img) || TextUtils.isEmpty(bank_code) || TextUtils.isEmpty(zaizhong_code)
                            || TextUtils.isEmpty(fan_img) || TextUtils.isEmpty(jiashi_img) || TextUtils.isEmpty(allzhong_code) || TextUtils.isEmpty(energytype_code)
                            || TextUtils.isEmpty(lengthcode) || TextUtils.isEmpty(widthcode) || TextUtils.isEmpty(hightcode)) {
                        ToastShowShort("请补充必填项");
                        return;
                    }
                } else if (job.equals("1")) {

                    //挂车
                    if (TextUtils.isEmpty(chepai_code) || TextUtils.isEmpty(guache_code)
                            || TextUtils.isEmpty(bank_code) || TextUtils.isEmpty(zaizhong_code) || TextUtils.isEmpty(fan_img)
                            || TextUtils.isEmpty(jiashi_img) || TextUtils.isEmpty(congye_img) || TextUtils.isEmpty(siji_img) || TextUtils.isEmpty(newgua_img)
                            || TextUtils.isEmpty(allzhong_code) || TextUtils.isEmpty(energytype_code) || TextUtils.isEmpty(lengthcode)
                            || TextUtils.isEmpty(widthcode) || TextUtils.isEmpty(hightcode) || TextUtils.isEmpty(etGuacgeDaoluCode.getText().toString())) {
                        ToastShowShort("请补充必填项");
                        return;
                    }
                }
                // Example: a box value of 4500 gives 4.5, so owner, VIN, use, issuing authority
                // and both dates become required; 4600 gives 4.6 and skips this check.
                if (floatallzhong <= 4.5) {
                    if (TextUtils.isEmpty(owner) ||
                            TextUtils.isEmpty(vin) ||
                            TextUtils.isEmpty(useCharacter) ||
                            TextUtils.isEmpty(registerDatetime) ||
                            TextUtils.isEmpty(issueDatetime) ||
                            TextUtils.isEmpty(vissuingOrganizations)
                    ) {
                        ToastShowShort("总重量小于4.5吨,请填写必填项");
                        return;
                    }
                }
                // Plate formats are checked only after every required field passes; the trailer
                // plate is checked only while the trailer box is on.
                if (!Utils.is_Car_number_NO(chepai_code)) {
                    ToastShowShort("车牌格式输入不正确");
                    return;
                } else if (job.equals("1")) {
                    if (!Utils.is_Car_number_NO(guache_code)) {
                        ToastShowShort("挂车车牌格式输入不正确");
                        return;
                    }
                }
                // The button is locked before sending and unlocked in the code 7 branch of
                // onSuccess or onError, so repeated taps do not post again while the request is
                // pending.
                btnSubmit.setClickable(false);
                submit(chepai_code, yunshu_code, guache_code);
                break;
            // These list pickers are null until their responses arrive, so their rows do nothing
            // before then.
            case R.id.bus_style:
                //类型
                Utils.hideKeyBord(this);
                if (pvOptionsbank != null) {
                    pvOptionsbank.show();
                }
                break;
            case R.id.bus_weight:
                //自重
                Utils.hideKeyBord(this);
                if (pvOptionszi != null) {
                    pvOptionszi.show();
                }
                break;
            case R.id.bus_zaizhong:
                //载重
                Utils.hideKeyBord(this);
                if (pvOptionszai != null) {
                    pvOptionszai.show();
                }
                break;

            // Each date row records its target before showing the shared picker; onTimeSelect then
            // writes the date to the matching label and field.
            case R.id.ll_jiashi://选择行驶证有效期
                Utils.hideKeyBord(this);
                timePickerTarget = "1";
                mPvTime.show();
                break;

            case R.id.ll_daolu://选择道路运输许可证有效期
                Utils.hideKeyBord(this);
                timePickerTarget = "2";
                mPvTime.show();
                break;

            // Each upload launch sends a code string and the current photo value; the same code
            // comes back in the result and selects which photo field to update.
            case R.id.ll_xingshi://上传行驶证
                intent = new Intent(this, UserCralAddAutherActivity.class);
                intent.putExtra("CODE", "0");
                intent.putExtra("img", jiashi_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;

            case R.id.ll_photo://道路运输许可证
                intent = new Intent(this, UserCralAddAutherActivity.class);
                intent.putExtra("CODE", "1");
                intent.putExtra("img", zheng_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;

            case R.id.chetou_photo://车头照片
                intent = new Intent(this, UserCralAddAutherActivity.class);
                intent.putExtra("CODE", "2");
                intent.putExtra("img", fan_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;

            case R.id.guache_photo://挂车行驶证照片
                intent = new Intent(this, UserCralAddAutherActivity.class);
                intent.putExtra("CODE", "3");
                intent.putExtra("img", siji_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;

            case R.id.yingyun_photo://挂车道路运输许可证照片
                intent = new Intent(this, UserCralAddAutherActivity.class);
                intent.putExtra("CODE", "4");
                intent.putExtra("img", congye_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;

            case R.id.ll_energy_ype://选择能源类型
                Utils.hideKeyBord(this);
                if (pvOptionsEnergyType != null) {
                    pvOptionsEnergyType.show();
                }
                break;

            case R.id.ll_chepai_color://选择车牌颜色
                Utils.hideKeyBord(this);
                if (pvOptionsCarColor != null) {
                    pvOptionsCarColor.show();
                }
                break;

            case R.id.ll_all_zhong://选择总重
                Utils.hideKeyBord(this);
                if (pvOptionsallzhong != null) {
                    pvOptionsallzhong.show();
                }
                break;

            // Manual expand and collapse only toggles layBig and the arrow; the required markers
            // stay as showChaoZhongView last set them, and the 4.5 rule on submit still applies.
            case R.id.ll_chakan45:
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
            case R.id.lay_zhuce_time://注册日期
                Utils.hideKeyBord(this);
                timePickerTarget = "5";
                mPvTime.show();
                break;
            case R.id.lay_fazheng_time://发证日期
                Utils.hideKeyBord(this);
                timePickerTarget = "6";
                mPvTime.show();
                break;
            case R.id.lay_new_gua://上传新挂车辆照片
                intent = new Intent(this, UserCralAddAutherActivity.class);
                intent.putExtra("img", newgua_img);
                intent.putExtra("CODE", "5");
                startActivityForResult(intent, ZHENG_CODE);
                break;
        }
    }


    //提交认证资料
    private void submit(String car, String tra, String cod) {

        // Starts from an empty map and adds code only in edit mode; apart from that key, add and
        // edit requests carry the same keys.
        mParams.clear();
        if (!TextUtils.isEmpty(buscode)) {
            mParams.put("code", buscode);
        }
        // Typed values have every space removed, while picker codes, dates and photo values are
        // sent as stored. vissuingOrganizations, vin, useCharacter and owner must be non-null
        // here, which holds because the submit click reads them from their boxes just before
        // calling this method.
        mParams.put("licenseNumber", car.replaceAll(" ", ""));
        mParams.put("roadTransportCertificateNumber", tra.replaceAll(" ", ""));
        mParams.put("trailerNum", cod.replaceAll(" ", ""));
        mParams.put("classificationCode", bank_code);
        mParams.put("totalWeight", allzhong_code);
        mParams.put("selfRespect", weight_code);
        mParams.put("loadWeight", zaizhong_code);
        mParams.put("vehicleLicenseDueDate", xing_time);
        mParams.put("roadTransportCertificateDate", dao_time);
        // job doubles as isHasTrailer; the trailer fields are sent whatever job is, holding
        // whatever the form last had.
        mParams.put("isHasTrailer", job);
        mParams.put("vehicleLicenseImg", jiashi_img);
        mParams.put("roadTransportCertificateImg", zheng_img);
        mParams.put("vehicleImg", fan_img);
        mParams.put("trailerVehicleLicenseImg", siji_img);
        mParams.put("trailerRoadTransport", etGuacgeDaoluCode.getText().toString().replaceAll(" ", ""));//挂车道路运输证
        mParams.put("trailerRoadTransportCertificateImg", congye_img);//挂车道路运输证图片
        mParams.put("vehicleLicense", xingshiode);// 行驶证
        mParams.put("vehicleLicenseColor", carcolor_code);//车牌颜色
        mParams.put("vehicleEnergyType", energytype_code);//能源类型
        mParams.put("issuingOrganizations", vissuingOrganizations.replaceAll(" ", ""));//发证机关
        mParams.put("registerDate", registerDatetime);//注册日期
        mParams.put("issueDate", issueDatetime);//发证日期
        mParams.put("vin", vin.replaceAll(" ", ""));// 车辆识别代码
        mParams.put("useCharacter", useCharacter.replaceAll(" ", ""));// 使用性质
        mParams.put("owner", owner.replaceAll(" ", ""));//所有人
        mParams.put("length", lengthcode);//车长
        mParams.put("width", widthcode);// 车宽
        mParams.put("height", hightcode);//车高
        mParams.put("trailerVehicleImg", newgua_img);//新挂车辆照片
        // Sent with code 7, so the reply lands in the code 7 branches of onSuccess or onError.
        mPresenter.postRequest("CarladdOrUpdate", BaseUrl.CarladdOrUpdate, mParams, 7);
    }

    //编辑后获取以前信息
    private void getCar() {
        // The vehicle code goes into the URL path, so the cleared map adds no parameters to this
        // request.
        loading(true);
        mParams.clear();
        mPresenter.getRequest("Carlvehicle", BaseUrl.Carlvehicle + "/" + buscode, mParams, 8);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes or cancelled uploads are ignored, leaving the previous
        // photo value in place.
        if (requestCode == ZHENG_CODE && resultCode == RESULT_OK) {

            // code echoes the CODE extra sent at launch and bean is the new photo value; "0" to
            // "5" map to the same fields the launches read from.
            String a = data.getStringExtra("code");
            String bean = data.getStringExtra("bean");
            if (a.equals("0")) {
                jiashi_img = bean;
                tv_xingshi.setText("车辆行驶证照片已上传");
                tv_xingshi.setTextColor(getResources().getColor(R.color.colorGreen));
            } else if (a.equals("1")) {
                zheng_img = bean;
                tv_daolu.setText("道路运输许可证照片已上传");
                tv_daolu.setTextColor(getResources().getColor(R.color.colorGreen));
            } else if (a.equals("2")) {
                fan_img = bean;
                tv_chetou.setText("车辆照片已上传");
                tv_chetou.setTextColor(getResources().getColor(R.color.colorGreen));
            } else if (a.equals("3")) {
                siji_img = bean;
                tv_guache.setText("挂车行驶证照片已上传");
                tv_guache.setTextColor(getResources().getColor(R.color.colorGreen));
            } else if (a.equals("4")) {
                congye_img = bean;
                tv_yingyun.setText("挂车道路运输许可证照片已上传");
                tv_yingyun.setTextColor(getResources().getColor(R.color.colorGreen));
            } else if (a.equals("5")) {
                newgua_img = bean;
                tvNewGua.setText("挂车照片已上传");
                tvNewGua.setTextColor(getResources().getColor(R.color.colorGreen));
            }
        }
    }

    /**
     * Builds the shared date picker once; setType enables only the year, month and day columns, so
     * chosen dates carry no time.
     */
    private void picker() {

        //时间选择器
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Targets "1" and "2" are the two due dates, "5" and "6" the registration and
                // issue dates; any other value is ignored.
                if (timePickerTarget.equals("1")) {
                    jiashi_time.setText(getTime(date));
                    xing_time = getTime(date);
                } else if (timePickerTarget.equals("2")) {
                    daolu_time.setText(getTime(date));
                    dao_time = getTime(date);
                } else if (timePickerTarget.equals("5")) {
                    tvZhuceTime.setText(getTime(date));
                    registerDatetime = getTime(date);
                } else if (timePickerTarget.equals("6")) {
                    tvFazhengTime.setText(getTime(date));
                    issueDatetime = getTime(date);
                }
            }


        }).setType(new boolean[]{true, true, true, false, false, false})
                .build();

    }


    /**
     * Formats as year-month-day with zero-padded month and day, the same form submit sends and the
     * loaded dates are shown in; a new formatter is made per call, so no SimpleDateFormat instance
     * is shared.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
