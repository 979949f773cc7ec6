/*
 * Drives a form for adding a new driver, or editing one when the launching intent carries a "CODE"
 * extra. onCreate fires two requests through the shared presenter: one for the vehicle-class
 * dictionary that feeds the class picker, and, in edit mode, one for the driver detail that fills
 * the form. It also starts building the province/city/district picker lists on a worker thread,
 * fetching and caching the area JSON first if no cache exists. Photo URLs come back from
 * UserDriverAddUpdatePhotoActivity. Every request id passed to the presenter is matched by a case
 * in onSuccess/onError, and a successful submit closes the screen.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.AllAddressBean;
import com.lanvalor.hc.driver.bean.CityModel;
import com.lanvalor.hc.driver.bean.DistrictModel;
import com.lanvalor.hc.driver.bean.DriverEditBean;
import com.lanvalor.hc.driver.bean.ListDictBean;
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
 * Receives the BaseView callbacks for every request started here, and the "what" id chooses the
 * branch. mParams, mContext, loading and ToastShowShort are not declared here, so they are
 * inherited from BaseActivity; mParams is cleared before each request because all requests reuse
 * it.
 */
public class UserDriverAddActivity extends BaseActivity implements BaseView {
    @BindView(R.id.siji_name)
    EditText siji_name;
    @BindView(R.id.siji_idcard)
    EditText siji_idcard;
    @BindView(R.id.siji_tel)
    EditText siji_tel;
    @BindView(R.id.et_gongzuodanwei)
    EditText etGongzuodanwei;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.sure_pwd)
    EditText sure_pwd;
    @BindView(R.id.jiashi_num)
    EditText jiashi_num;
    @BindView(R.id.jiashi_style)
    EditText jiashi_style;
    @BindView(R.id.jiashi_time)
    TextView jiashi_time;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_jiashi)
    TextView tv_jiashi;
    @BindView(R.id.tv_zheng)
    TextView tv_zheng;
    @BindView(R.id.tv_fan)
    TextView tv_fan;
    @BindView(R.id.tv_siji)
    TextView tv_siji;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.txt_zhunjia)
    TextView txtZhunjia;
    @BindView(R.id.lay_zhunjia)
    LinearLayout layZhunjia;
    @BindView(R.id.logo_zhunjia)
    TextView logoZhunjia;
    @BindView(R.id.txt_jiashizheng_fazhengjiguan)
    EditText txtJiashizhengFazhengjiguan;
    @BindView(R.id.lay_jiashizheng_fazhengjiguan)
    LinearLayout layJiashizhengFazhengjiguan;
    @BindView(R.id.logo_jiashizheng_fazhengjiguan)
    TextView logoJiashizhengFazhengjiguan;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tv_jia_start_time)
    TextView tvJiaStartTime;
    @BindView(R.id.lay_xingshizheng_img)
    LinearLayout layXingshizhengImg;
    @BindView(R.id.txt_xingshizheng_img)
    TextView txtXingshizhengImg;
    @BindView(R.id.logo_jia_start_time)
    TextView logoJiaStartTime;
    @BindView(R.id.ll_jia_start_time)
    LinearLayout llJiaStartTime;
    @BindView(R.id.ll_congye)
    LinearLayout llCongye;
    @BindView(R.id.ll_fan)
    LinearLayout llFan;
    @BindView(R.id.ll_jiashi)
    LinearLayout llJiashi;
    @BindView(R.id.ll_siji)
    LinearLayout llSiji;
    @BindView(R.id.ll_xuanze)
    LinearLayout llXuanze;
    @BindView(R.id.ll_yingcang)
    LinearLayout llYingcang;
    @BindView(R.id.ll_zheng)
    LinearLayout llZheng;
    @BindView(R.id.ll_zhengzhao)
    LinearLayout llZhengzhao;


    /**
     * Driver code from the "CODE" extra. When it is non-empty the screen is in edit mode: it is
     * appended to the Driver URL and sent as "code" on submit.
     */
    String dricercode;
    /**
     * Licence due date in yyyy-MM-dd form, set by the time picker when aa is "1" or taken from the
     * loaded driver. This field, not the label text, is what submit sends as driverLicenseDueDate.
     */
    String jia_time = "";
    String jiashi_start_time = "";
    Intent intent;
    /**
     * Uploaded image URLs, filled by onActivityResult or by the loaded driver. All four must be
     * non-empty before submit proceeds.
     */
    String jiashi_img, zheng_img, fan_img, siji_img;
    String dricer_xingshi_img;
    private BaseRequestModelImpl mPresenter;
    private TimePickerView mPvTime;
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    /**
     * Tells the shared time picker which field to fill: "1" is the due date and "2" is the start
     * date. ll_zige sets "0", which onTimeSelect matches by neither branch.
     */
    String aa;
    /**
     * One request code shared by all four photo launches; the returned "code" extra tells the
     * results apart.
     */
    public static final int ZHENG_CODE = 100;
    private Thread mThread;
    /**
     * Parallel lists: index i holds a vehicle class name and its code, appended together in
     * onSuccess case 0.
     */
    List<String> ListVehicleTypeAllow = new ArrayList<>();
    List<String> ListVehicleTypeAllowCode = new ArrayList<>();
    OptionsPickerView pvOptionsTypeAllow;
    String typeAllowCode;
    String partyCode;
    /**
     * Chosen area names and codes, from the picker or the loaded driver; submit refuses to proceed
     * while county_code is empty.
     */
    String pro_name, city_name, county_name;
    String pro_code, city_code, county_code;
    /**
     * Three-level picker data kept index-aligned: options2Items.get(i) holds the cities of
     * province i, and options3Items.get(i).get(j) holds the districts of city j in that province.
     */
    private ArrayList<String> optionsa1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * 显示选择对话框
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Joins the three chosen names, e.g. indices (0,1,2) give province 0's name plus
                // its city 1 plus that city's district 2. An empty placeholder level adds nothing
                // to the text.
                String sss = optionsa1Items.get(options1) + options2Items.get(options1).get(option2) + options3Items.get(options1).get(option2).get(options3);
                //返回的分别是三个级别的选中位置
                address.setText(sss);
                // Reads codes from lisdata with the same indices. This only lines up because
                // initProvinceDatas inserted placeholder cities and districts into lisdata
                // wherever it added "" to the option lists. The county code is taken from the
                // district's zipcode.
                pro_code = lisdata.get(options1).getCode();
                city_code = lisdata.get(options1).getCityList().get(option2).getCode();
                county_code = lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode();
                pro_name = optionsa1Items.get(options1);
                city_name = options2Items.get(options1).get(option2);
                county_name = options3Items.get(options1).get(option2).get(options3);
            }
        }).setTitleText("")
                .setContentTextSize(20)
                .build();
        // The picker cascades: its second and third columns show the lists at the selected outer
        // indices.
        pvOptions.setPicker(optionsa1Items, options2Items, options3Items);
        pvOptions.show();

    }

    private static final int ADDRESS = 99;

    /**
     * Uses request id ADDRESS; onSuccess caches the response and calls initProvinceDatas again.
     */
    private void getAddress() {
        mParams.clear();
        mPresenter.getRequest("AreaProvince", BaseUrl.AreaProvince, mParams, ADDRESS);
    }


    /**
     * Set true only when the handler receives MSG_LOAD_SUCCESS; tapping ll_xuanze before that
     * triggers another load instead of opening the picker.
     */
    boolean addressok = false;

    /**
     * Runs on the worker thread started by the handler, or inside onSuccess for ADDRESS. With no
     * cached JSON it only fires the fetch and returns. Otherwise it clears and rebuilds all three
     * lists from the cached records. Any exception is printed, so addressok stays false and the
     * next tap retries.
     */
    private void initProvinceDatas() {
        try {
            if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
                getAddress();
                return;
            }
            optionsa1Items.clear();
            options2Items.clear();
            options3Items.clear();
            lisdata = JsonUtils.GsonToBean(Constant.getAllAddressBean(), AllAddressBean.class).getData().getRecords();
            for (int i = 0; i < lisdata.size(); i++) {
                optionsa1Items.add(lisdata.get(i).getName());
                ArrayList<String> cityList = new ArrayList<>();
                ArrayList<ArrayList<String>> district = new ArrayList<>();
                // A province with no cities gets one placeholder city holding one placeholder
                // district, in both lisdata and the option lists. Every picker level then has an
                // index 0, and the lookups in showPickerView succeed.
                if (lisdata.get(i).getCityList() == null || lisdata.get(i).getCityList().size() == 0) {
                    List<DistrictModel> districtModels = new ArrayList<>();
                    DistrictModel districtModel = new DistrictModel();
                    districtModel.setName("");
                    districtModel.setZipcode("");
                    districtModels.add(districtModel);

                    CityModel cityModel = new CityModel();
                    cityModel.setName("");
                    cityModel.setCode("");
                    cityModel.setDistrictList(districtModels);
                    List<CityModel> cityModels = new ArrayList<>();
                    cityModels.add(cityModel);
                    lisdata.get(i).setCityList(cityModels);

                    cityList.add("");
                    ArrayList<String> district_ArrayList = new ArrayList<>();
                    district_ArrayList.add("");
                    district.add(district_ArrayList);
                } else {
                    for (int c = 0; c < lisdata.get(i).getCityList().size(); c++) {
                        cityList.add(lisdata.get(i).getCityList().get(c).getName());
                        ArrayList<String> district_ArrayList = new ArrayList<>();
                        // Same padding one level down: a city with no districts gets one empty
                        // district so options3Items stays aligned with lisdata.
                        if (lisdata.get(i).getCityList().get(c).getDistrictList() == null || lisdata.get(i).getCityList().get(c).getDistrictList().size() == 0) {
                            List<DistrictModel> districtModels = new ArrayList<>();

                            DistrictModel districtModel = new DistrictModel();
                            districtModel.setName("");
                            districtModel.setZipcode("");
                            districtModels.add(districtModel);

                            lisdata.get(i).getCityList().get(c).setDistrictList(districtModels);
                            district_ArrayList.add("");
                        } else {
                            for (int d = 0; d < lisdata.get(i).getCityList().get(c).getDistrictList().size(); d++) {
                                DistrictModel districtModel = lisdata.get(i).getCityList().get(c).getDistrictList().get(d);
                                district_ArrayList.add(districtModel.getName());
                            }
                        }
                        district.add(district_ArrayList);
                    }
                }
                options2Items.add(cityList);
                options3Items.add(district);
            }
            // Handed to the handler, which sets addressok on its own looper thread.
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads an asset text file line by line and joins the lines with no separators. On IOException
     * it returns whatever was read so far, possibly an empty string.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    private List<ProvinceModel> lisdata;

    /**
     * Parses a JSON array and maps each element to ProvinceModel with Gson. On failure it posts
     * MSG_LOAD_FAILED, which the handler has no case for, and returns the elements parsed before
     * the error.
     */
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
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the activity. Message values other than the two handled are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Repeated load requests while parsing is still running do not start a second
                    // thread.
                    if (mThread == null || !mThread.isAlive()) {
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initProvinceDatas();
                            }
                        });
                        mThread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    addressok = true;
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before any setText, and the presenter exists before
        // getDriver and initTypeAllow use it. picker() builds mPvTime before any click can call
        // show on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_driver_add);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        dricercode = getIntent().getStringExtra("CODE");
        partyCode = getIntent().getStringExtra("partyCode");
        if (!TextUtils.isEmpty(dricercode)) {
            setTitle("编辑司机");
            getDriver();
        } else {
            setTitle("新增司机");
        }
        picker();
        // Both password fields get the same default so they pass the match check. getDriver's
        // response replaces them when the record has a password.
        et_pwd.setText("abcd1234");
        sure_pwd.setText("abcd1234");
        initTypeAllow();
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @Override
    public void onSuccess(String bean, int what) {
        switch (what) {
            case 0://车辆类型
                ListDictBean base = JsonUtils.GsonToBean(bean, ListDictBean.class);
                // Only the first data entry's dictList is read. Items are appended without
                // clearing, so a repeated response would duplicate the picker entries.
                List<ListDictBean.DataBean.DictListBean> dictList = base.getData().get(0).getDictList();
                for (ListDictBean.DataBean.DictListBean item : dictList) {
                    String name = item.getName();
                    String code = item.getCode();
                    ListVehicleTypeAllow.add(name);
                    ListVehicleTypeAllowCode.add(code);
                }
                // Until this runs pvOptionsTypeAllow is null, and tapping lay_zhunjia does
                // nothing.
                initTypeAllowOptionsPicker();
                break;
            case 1:
                loading(false);
                DriverEditBean driverEditBean = JsonUtils.GsonToBean(bean, DriverEditBean.class);
                if (driverEditBean.getData() != null) {
                    siji_name.setText(driverEditBean.getData().getName());//姓名
                    siji_idcard.setText(driverEditBean.getData().getIdentificationNumber());//身份证
                    siji_tel.setText(driverEditBean.getData().getPhone());//电话
                    if (TextUtils.isEmpty(driverEditBean.getData().getPassword())) {
                        et_pwd.setText("abcd1234");//密码
                        sure_pwd.setText("abcd1234");
                    } else {
                        et_pwd.setText(driverEditBean.getData().getPassword());//密码
                        sure_pwd.setText(driverEditBean.getData().getPassword());
                    }
                    etGongzuodanwei.setText(driverEditBean.getData().getWorkCompany());//所属公司
                    etAddress.setText(driverEditBean.getData().getHomeAddress());//家庭住址
                    // Restores the deepest level present: county present means all three levels,
                    // else city gives province and city, else province only. A record with
                    // province and city but no county leaves county_code unset, so submit stops
                    // with the "select down to county" toast until the user picks again.
                    if (!TextUtils.isEmpty(driverEditBean.getData().getCountyCode())) {
                        pro_code = driverEditBean.getData().getProvinceCode();
                        pro_name = driverEditBean.getData().getProvinceName();
                        city_code = driverEditBean.getData().getCityCode();
                        city_name = driverEditBean.getData().getCityName();
                        county_code = driverEditBean.getData().getCountyCode();
                        county_name = driverEditBean.getData().getCountyName();
                        address.setText(pro_name + city_name + county_name);
                    } else {
                        if (!TextUtils.isEmpty(driverEditBean.getData().getCityCode())) {
                            pro_code = driverEditBean.getData().getProvinceCode();
                            pro_name = driverEditBean.getData().getProvinceName();
                            city_code = driverEditBean.getData().getCityCode();
                            city_name = driverEditBean.getData().getCityName();
                            address.setText(pro_name + city_name);
                        } else {
                            if (!TextUtils.isEmpty(driverEditBean.getData().getProvinceCode())) {
                                pro_code = driverEditBean.getData().getProvinceCode();
                                pro_name = driverEditBean.getData().getProvinceName();
                                address.setText(pro_name);
                            }
                        }
                    }
                    jiashi_num.setText(driverEditBean.getData().getDriverLicense());//驾驶证号
                    txtJiashizhengFazhengjiguan.setText(driverEditBean.getData().getIssuingOrganizations());
                    // The stored vehicleClass goes into both the label and typeAllowCode; a later
                    // picker choice shows the dictionary name instead.
                    if (!TextUtils.isEmpty(driverEditBean.getData().getVehicleClass())) {
                        txtZhunjia.setText(driverEditBean.getData().getVehicleClass());
                        typeAllowCode = driverEditBean.getData().getVehicleClass();
                    }
                    if (!TextUtils.isEmpty(driverEditBean.getData().getDriverLicenseDueDate())) {
                        jia_time = driverEditBean.getData().getDriverLicenseDueDate();//有效期
                        jiashi_time.setText(jia_time);//驾驶证
                    }
                    if (!TextUtils.isEmpty(driverEditBean.getData().getDriverLicenseFromDate())) {
                        jiashi_start_time = driverEditBean.getData().getDriverLicenseFromDate();//开始时间
                        tvJiaStartTime.setText(jiashi_start_time);//驾驶证
                    }
                    // Each image URL present marks its label green as uploaded, the same way
                    // onActivityResult does for new uploads.
                    if (!TextUtils.isEmpty(driverEditBean.getData().getDriverLicenseImg())) {
                        jiashi_img = driverEditBean.getData().getDriverLicenseImg();//驾驶证照片
                        tv_jiashi.setText("司机驾驶证图片已上传");//驾驶证
                        tv_jiashi.setTextColor(getResources().getColor(R.color.colorGreen));
                    }
                    if (!TextUtils.isEmpty(driverEditBean.getData().getIdentificationImg())) {
                        zheng_img = driverEditBean.getData().getIdentificationImg();//身份证照片
                        tv_zheng.setText("司机身份证正面照已上传");//身份证 正
                        tv_zheng.setTextColor(getResources().getColor(R.color.colorGreen));
                    }
                    if (!TextUtils.isEmpty(driverEditBean.getData().getIdentificationBackImg())) {
                        fan_img = driverEditBean.getData().getIdentificationBackImg();//身份证照片
                        tv_fan.setText("司机身份证反面照已上传");//身份证 反
                        tv_fan.setTextColor(getResources().getColor(R.color.colorGreen));
                    }
                    if (!TextUtils.isEmpty(driverEditBean.getData().getDriverImg())) {
                        siji_img = driverEditBean.getData().getDriverImg();//司机图片
                        tv_siji.setText("司机照片已上传");//司机图片
                        tv_siji.setTextColor(getResources().getColor(R.color.colorGreen));
                    }
                }
                break;
            // Submit succeeded: shows the server message, re-enables the button disabled in
            // onClick, and closes the screen.
            case 2:
                loading(false);
                ToastShowShort(JsonUtils.GsonToBean(bean, StatusValues.class).getMsg());
                btnSubmit.setClickable(true);
                finish();
                break;
            // Caches the raw area JSON through Constant so later visits skip the fetch, then
            // builds the lists on this callback's thread.
            case ADDRESS:
                Constant.setAllAddressBean(bean);
                initProvinceDatas();
                break;
        }
    }

    @Override
    public void onError(StatusValues bean, int what) {
        // Only the driver load (1) and submit (2) are handled. Submit failure re-enables the
        // button so the user can retry. Failures of the dictionary or ADDRESS requests are ignored
        // here, and addressok stays false.
        switch (what) {
            case 1:
                loading(false);
                break;
            case 2:
                loading(false);
                ToastShowShort(bean.getMsg());
                btnSubmit.setClickable(true);
                break;
        }
    }

    /**
     * 初始化 车辆类型 条目数据
     */
    private void initTypeAllow() {
        mParams.clear();
        mParams.put("types", "vehicleTypeAllow");
        // Request id 0 is handled in onSuccess case 0, which builds the class picker.
        mPresenter.getRequest("ListDict", BaseUrl.ListDict, mParams, 0);
    }

    /**
     * 初始化 车辆类型 PickerView
     */
    private void initTypeAllowOptionsPicker() {// 条件选择器初始化
        // Single-column picker: the selected index reads both parallel lists, the name for display
        // and the code for submit.
        pvOptionsTypeAllow = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String stateStr = ListVehicleTypeAllow.get(options1);
                typeAllowCode = ListVehicleTypeAllowCode.get(options1);
                txtZhunjia.setText(stateStr);
            }
        }).setTitleText("准驾车型").build();
        pvOptionsTypeAllow.setPicker(ListVehicleTypeAllow);
    }

    @Override
    public void onStart(int what) {

    }

    /**
     * ll_zige is bound here and sets aa to "0" before showing the shared time picker. The photo
     * rows open the upload screen with a CODE from "0" to "3" and the current URL for that slot.
     */
    @OnClick({R.id.ll_jiashi, R.id.ll_zhengzhao, R.id.ll_fan, R.id.ll_zheng, R.id.ll_siji, R.id.ll_xuanze, R.id.btn_submit, R.id.lay_zhunjia, R.id.ll_zige, R.id.ll_jia_start_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_zhunjia:
                Utils.hideKeyBord(UserDriverAddActivity.this);
                if (pvOptionsTypeAllow != null) {
                    pvOptionsTypeAllow.show();
                }
                break;
            case R.id.ll_jiashi:
                Utils.hideKeyBord(UserDriverAddActivity.this);
                aa = "1";
                mPvTime.show();
                break;
            case R.id.ll_jia_start_time:
                Utils.hideKeyBord(UserDriverAddActivity.this);
                aa = "2";
                mPvTime.show();
                break;
            // ll_zhengzhao uses slot "0", which onActivityResult maps back to jiashi_img.
            case R.id.ll_zhengzhao:
                intent = new Intent(this, UserDriverAddUpdatePhotoActivity.class);
                intent.putExtra("CODE", "0");
                intent.putExtra("img", jiashi_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_fan:
                intent = new Intent(this, UserDriverAddUpdatePhotoActivity.class);
                intent.putExtra("CODE", "2");
                intent.putExtra("img", fan_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_zheng:
                intent = new Intent(this, UserDriverAddUpdatePhotoActivity.class);
                intent.putExtra("CODE", "1");
                intent.putExtra("img", zheng_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_siji:
                intent = new Intent(this, UserDriverAddUpdatePhotoActivity.class);
                intent.putExtra("CODE", "3");
                intent.putExtra("img", siji_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_xuanze:
                Utils.hideKeyBord(UserDriverAddActivity.this);
                // While lists are not ready the tap re-sends MSG_LOAD_DATA; the handler starts
                // nothing if a parse is still running.
                if (addressok) {
                    showPickerView();
                } else {
                    ToastShowShort("地址解析中请稍后重试");
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            case R.id.ll_zige:
                Utils.hideKeyBord(UserDriverAddActivity.this);
                aa = "0";
                mPvTime.show();
                break;
            case R.id.btn_submit:
                String name = siji_name.getText().toString();
                String idcard = siji_idcard.getText().toString();
                String tel = siji_tel.getText().toString();
                String jiashi_zigeshenfen = jiashi_style.getText().toString();
                String jiashi_xingshizhen = jiashi_num.getText().toString();
                String pwd = et_pwd.getText().toString();
                String surepwd = sure_pwd.getText().toString();
                String jiashi_yxq = jiashi_time.getText().toString();
                // Kept in fields because submit reads them from there instead of taking
                // parameters.
                issuingOrganizations = txtJiashizhengFazhengjiguan.getText().toString();
                gongzuodanwei = etGongzuodanwei.getText().toString();
                // Checks run in this order: required text and the licence image, county chosen, ID
                // format via Utils.isIdCard, all four images, then password match. Each failure
                // shows one toast and stops.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idcard) && !TextUtils.isEmpty(tel) &&
                        !TextUtils.isEmpty(jiashi_img) && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(surepwd) && !TextUtils.isEmpty(gongzuodanwei)
                        && !TextUtils.isEmpty(etAddress.getText().toString())) {
                    if (TextUtils.isEmpty(county_code)) {
                        ToastShowShort("地区选择需要精确到县区，请选择详细地址");
                        return;
                    }
                    if (!Utils.isIdCard(idcard)) {
                        ToastShowShort("身份证输入格式不正确");
                        return;
                    }
                    if (!TextUtils.isEmpty(jiashi_img) && !TextUtils.isEmpty(zheng_img) && !TextUtils.isEmpty(fan_img)
                            && !TextUtils.isEmpty(siji_img)) {
                        if (pwd.equals(surepwd)) {
                            // Disabled to stop double submits until onSuccess or onError case 2
                            // runs.
                            btnSubmit.setClickable(false);
                            submit(name, idcard, tel, jiashi_xingshizhen, pwd, jiashi_yxq);
                        } else {
                            ToastShowShort("两次密码不一样");
                        }
                    } else {
                        ToastShowShort("请上传相关照片");
                    }
                } else {
                    ToastShowShort("请填写完整");
                }
                break;
        }
    }

    /**
     * 获取司机信息
     */
    private void getDriver() {
        // Fetches the record by appending the code to the Driver URL, with partyCode added when
        // present. Both outcomes of request 1 hide the loading indicator.
        loading(true);
        mParams.clear();
        if (!TextUtils.isEmpty(partyCode)) {
            mParams.put("partyCode", partyCode);
        }
        mPresenter.getRequest("Driver", BaseUrl.Driver + "/" + dricercode, mParams, 1);
    }

    String gongzuodanwei;
    String issuingOrganizations;

    /**
     * 新建 编辑 提交
     */
    private void submit(String name, String idcard, String tel, String jiashi_xingshizhen, String pwd, String jiashi_yxq) {
        loading(true);
        mParams.clear();
        // "code" is sent only in edit mode; a new driver is posted without it.
        if (!TextUtils.isEmpty(dricercode))
            mParams.put("code", dricercode);
        if (!TextUtils.isEmpty(partyCode)) {
            mParams.put("partyCode", partyCode);
        }
        mParams.put("name", name.replaceAll(" ", ""));
        mParams.put("identificationNumber", idcard.replaceAll(" ", ""));
        mParams.put("phone", tel.replaceAll(" ", ""));
        mParams.put("driverLicense", jiashi_xingshizhen.replaceAll(" ", ""));
        mParams.put("driverLicenseDueDate", jia_time);
        mParams.put("password", pwd.replaceAll(" ", ""));
        mParams.put("driverLicenseImg", jiashi_img);
        mParams.put("identificationImg", zheng_img);
        mParams.put("identificationBackImg", fan_img);
        mParams.put("driverImg", siji_img);
        mParams.put("driverLicenseFromDate", jiashi_start_time);
        mParams.put("vehicleClass", typeAllowCode);
        // issuingOrganizations was assigned in onClick just before this call, so it is not null
        // here.
        mParams.put("issuingOrganizations", issuingOrganizations.replaceAll(" ", ""));
        mParams.put("driverType", "2");
        mParams.put("provinceCode", pro_code);
        mParams.put("cityCode", city_code);
        mParams.put("countyCode", county_code);
        mParams.put("homeAddress", etAddress.getText().toString().replaceAll(" ", ""));
        mParams.put("workCompany", gongzuodanwei.replaceAll(" ", ""));
        mPresenter.postRequest("DriverAddOrUpdate", BaseUrl.DriverAddOrUpdate, mParams, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only photo results with RESULT_OK. The "code" extra picks the slot with the same
        // "0" to "3" mapping used when launching, and "bean" carries the image URL.
        if (requestCode == UserDriverAddActivity.ZHENG_CODE && resultCode == RESULT_OK) {
            String over = data.getStringExtra("code");
            String imageurl = data.getStringExtra("bean");
            if (over.equals("0")) {
                jiashi_img = imageurl;
                tv_jiashi.setText("司机驾驶证图片已上传");//驾驶证
                tv_jiashi.setTextColor(getResources().getColor(R.color.colorGreen));
            } else if (over.equals("1")) {
                zheng_img = imageurl;
                tv_zheng.setText("司机身份证正面照已上传");//身份证 正
                tv_zheng.setTextColor(getResources().getColor(R.color.colorGreen));
            } else if (over.equals("2")) {
                fan_img = imageurl;
                tv_fan.setText("司机身份证反面照已上传");//身份证 反
                tv_fan.setTextColor(getResources().getColor(R.color.colorGreen));
            } else if (over.equals("3")) {
                siji_img = imageurl;
                tv_siji.setText("司机照片已上传");//司机图片
                tv_siji.setTextColor(getResources().getColor(R.color.colorGreen));
            }
        }
    }

    /**
     * 日期选择
     */
    private void picker() {
        // Date-only picker: year, month and day columns are on, and hour, minute and second are
        // off.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (aa.equals("1")) {
                    jiashi_time.setText(getTime(date));
                    jia_time = getTime(date);
                } else if (aa.equals("2")) {
                    tvJiaStartTime.setText(getTime(date));
                    jiashi_start_time = getTime(date);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .build();
    }

    /**
     * Formats as yyyy-MM-dd with month and day zero-padded to two digits, so the third month gives
     * "03". A new formatter is created on each call.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
