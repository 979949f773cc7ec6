/*
 * Lets a driver fill in and submit a verification form: contact, ID number, phone, address,
 * business license number, legal person, road permit number, work company, remark, four document
 * images and a province, city and county region. The form goes to the driver update endpoint with
 * a PUT. On create it requests the saved driver info to prefill the form and status. It also
 * starts a background thread that turns cached region JSON into three nested picker lists, first
 * fetching that JSON when the cache is empty. The handler marks the region data ready through
 * addressok, and the picker opens only after that. Image values come back from the photo screen
 * through onActivityResult and, with the region codes, sit in fields that submit reads; a
 * successful submit closes the screen.
 */
package com.lanvalor.hc.driver.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.lanvalor.hc.driver.bean.InfoBean;
import com.lanvalor.hc.driver.bean.ProvinceModel;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Implements BaseView so the presenter reports through onStart, onSuccess and onError, keyed by
 * the integer passed with each request: 0 for driver info, 4 for the update, 99 for the region
 * list.
 */
public class UserTeamAutherActivity extends BaseActivity implements BaseView {
    @BindView(R.id.yunshu)
    EditText yunshu;
    @BindView(R.id.check_kaipiao)
    CheckBox checkKaipiao;
    @BindView(R.id.zhizhao)
    EditText zhizhao;//营业执照（统一社会信用代码）
    @BindView(R.id.faren)
    EditText faren;//法人
    @BindView(R.id.beizhu)
    EditText beizhu;//备注
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_syatus)
    TextView tv_syatus;
    @BindView(R.id.tv_zheng)
    TextView tv_zheng;
    @BindView(R.id.tv_ying)
    TextView tv_ying;
    @BindView(R.id.tv_dao)
    TextView tv_dao;
    @BindView(R.id.but)
    Button but;
    @BindView(R.id.nick)
    EditText nick;
    @BindView(R.id.idcard_num)
    EditText idcard_num;
    @BindView(R.id.tel)
    EditText tel;
    @BindView(R.id.txt_gongzuodanwei)
    EditText txtGongzuodanwei;

    @BindView(R.id.tv_fan)
    TextView tvFan;
    /**
     * Region selection. The picker sets these, or they are restored from the saved profile; a null
     * or empty county_code blocks submission.
     */
    String pro_name, pro_code, city_name, city_code, county_name, county_code;
    Intent intent;
    /**
     * Image values from the photo screen or the loaded profile, and all four must be non-empty to
     * submit; gongzuodanwei is read from its field at submit time.
     */
    String zheng_img, ying_img, daolu_img, fan_img, gongzuodanwei;

    private BaseRequestModelImpl mPresenter;
    @BindView(R.id.et_lianxi)
    EditText et_lianxi;
    /**
     * onCreate and the picker tap post 0x0001 directly, which equals MSG_LOAD_DATA.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * All four photo launches share this request code; the result's code extra, not the request
     * code, tells which image came back.
     */
    public final static int ZHENG_CODE = 100;

    /**
     * After initProvinceDatas pads it, every province has at least one city and every city at
     * least one district, so picker indices resolve into it.
     */
    private List<ProvinceModel> lisdata;

    private Thread mThread;
    /**
     * The three name lists are filled in lisdata order, so indices i, j, k in them match province
     * i, city j, district k of lisdata.
     */
    private ArrayList<String> optionsa1Items = new ArrayList<>();//存储省

    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//存储市

    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//存放县
    /**
     * Set true only on MSG_LOAD_SUCCESS; it gates the region picker.
     */
    boolean addressok = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busteam_authen);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorBlue));
        // The driver info request shows the loading indicator, and the region parse is posted
        // right after so both run in parallel.
        initData();
        mHandler.sendEmptyMessage(0x0001);
    }

    /**
     * Expects addressok, so the three lists are filled and aligned. The callback joins the three
     * names for the shown text and copies codes from lisdata at the same indices. Example: a
     * province padded with no cities gives indices 0, 0, 0, a text equal to the province name
     * alone, and empty city and county codes, which submit then rejects.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsa1Items.get(options1)
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                address.setText(tx);
                pro_code = lisdata.get(options1).getCode();
                city_code = lisdata.get(options1).getCityList().get(options2).getCode();
                // The county code is taken from the district's zipcode, not a code field.
                county_code = lisdata.get(options1).getCityList().get(options2).getDistrictList().get(options3).getZipcode();
                pro_name = optionsa1Items.get(options1);
                city_name = options2Items.get(options1).get(options2);
                county_name = options3Items.get(options1).get(options2).get(options3);
            }
        })
                .setTitleText("")
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(optionsa1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Request code 99; onSuccess caches the response in Constant and parses it again.
     */
    private void getAddress() {
        mParams.clear();
        mPresenter.getRequest("AreaProvince", BaseUrl.AreaProvince, mParams, 99);
    }


    // parse the cached address data into the picker lists
    private void initProvinceDatas() {
        // Runs on the handler's worker thread when started from MSG_LOAD_DATA. Any exception is
        // printed and no success message is sent, so addressok stays false and a later picker tap
        // retries.
        try {
            // With an empty cache it only requests the data and returns; parsing resumes from
            // onSuccess code 99.
            if (TextUtils.isEmpty(Constant.getAllAddressBean())) {
                getAddress();
                return;
            }
            AllAddressBean bean = JsonUtils.GsonToBean(Constant.getAllAddressBean(), AllAddressBean.class);
            lisdata = bean.getData().getRecords();
            // Cleared before refilling so a repeated parse does not append a second copy of every
            // province.
            optionsa1Items.clear();
            options2Items.clear();
            options3Items.clear();
            for (int i = 0; i < lisdata.size(); i++) {// 遍历省份
                optionsa1Items.add(lisdata.get(i).getName());

                ArrayList<String> a2data = new ArrayList<>();//该省的所有市
                ArrayList<ArrayList<String>> a3data = new ArrayList<>();//该省各市的所有县
                if (lisdata.get(i).getCityList() != null && lisdata.get(i).getCityList().size() != 0) {
                    for (int j = 0; j < lisdata.get(i).getCityList().size(); j++) {// 遍历该省份的所有市
                        a2data.add(lisdata.get(i).getCityList().get(j).getName());
                        ArrayList<String> a3datalast = new ArrayList<>();//该市的所有县
                        // A city with no districts gets one blank district, both in lisdata and in
                        // the names list, so the third picker column is never empty and index 0
                        // still resolves.
                        if (lisdata.get(i).getCityList().get(j).getDistrictList() == null || lisdata.get(i).getCityList().get(j).getDistrictList().size() == 0) {
                            List<DistrictModel> l = new ArrayList<>();
                            DistrictModel m = new DistrictModel();
                            m.setName("");
                            m.setZipcode("");
                            l.add(m);
                            lisdata.get(i).getCityList().get(j).setDistrictList(l);
                            a3datalast.add("");
                        } else {
                            for (int k = 0; k < lisdata.get(i).getCityList().get(j).getDistrictList().size(); k++) {// 遍历该市的所有县
                                a3datalast.add(lisdata.get(i).getCityList().get(j).getDistrictList().get(k).getName());
                            }
                        }

                        a3data.add(a3datalast);
                    }
                } else {
                    // A province with no cities gets one blank city holding one blank district,
                    // mirrored by one blank entry in each name list, which keeps the three lists
                    // aligned.
                    List<DistrictModel> l = new ArrayList<>();
                    DistrictModel m = new DistrictModel();
                    m.setName("");
                    m.setZipcode("");
                    l.add(m);

                    CityModel c = new CityModel();
                    c.setName("");
                    c.setCode("");
                    c.setDistrictList(l);

                    List<CityModel> lc = new ArrayList<>();
                    lc.add(c);
                    lisdata.get(i).setCityList(lc);
                    a2data.add("");
                    ArrayList<String> a3datalast = new ArrayList<>();
                    a3datalast.add("");
                    a3data.add(a3datalast);
                }

                // Added once per province, even when padded, so options2Items and options3Items
                // stay the same size as optionsa1Items.
                options2Items.add(a2data);

                options3Items.add(a3data);
            }

            // Posted only after all lists are built; the handler then sets addressok on its own
            // thread.
            mHandler.sendEmptyMessage(0x0002);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads an asset as text, joining lines with no separator between them. On IOException it
     * returns whatever was read before the failure, possibly an empty string.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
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

    /**
     * Parses a JSON array into provinces, one element at a time. Any failure stops the loop, posts
     * MSG_LOAD_FAILED and returns the provinces parsed so far; for example, optJSONObject yields
     * null for a non-object element and toString then throws.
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
     * Created while the activity is constructed, so messages posted from the parse thread are
     * handled on the creating thread's looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // A parsing thread is started only when none is running. Later MSG_LOAD_DATA
                    // messages, such as a picker tap before loading finishes, do not start another;
                    // once it has ended, a tap starts the load again.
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
                    // Only the flag changes; the picker does not open by itself, so the user must
                    // tap again.
                    addressok = true;

                    break;

                case MSG_LOAD_FAILED:
                    // Nothing is reset; a later picker tap posts MSG_LOAD_DATA again.
                    break;
            }
        }
    };

    @OnClick({R.id.back, R.id.but, R.id.ll_xuanze, R.id.ll_zheng, R.id.ll_yingye, R.id.ll_shou, R.id.ll_daolu})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each photo row opens the same upload screen with the current image value and a CODE
            // that onActivityResult uses to route the result: 0 zheng_img, 1 ying_img, 2
            // daolu_img, 3 fan_img.
            case R.id.ll_zheng:
                intent = new Intent(UserTeamAutherActivity.this, UserTeamAuUpdatePhotoActivity.class);
                intent.putExtra("img", zheng_img);
                intent.putExtra("CODE", "0");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_shou:
                intent = new Intent(UserTeamAutherActivity.this, UserTeamAuUpdatePhotoActivity.class);
                intent.putExtra("img", fan_img);
                intent.putExtra("CODE", "3");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_yingye:
                intent = new Intent(UserTeamAutherActivity.this, UserTeamAuUpdatePhotoActivity.class);
                intent.putExtra("img", ying_img);
                intent.putExtra("CODE", "1");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.ll_daolu:
                intent = new Intent(UserTeamAutherActivity.this, UserTeamAuUpdatePhotoActivity.class);
                intent.putExtra("img", daolu_img);
                intent.putExtra("CODE", "2");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.ll_xuanze:
                // Before the data is ready a toast appears and a load is posted, which the handler
                // ignores while a parse is still running.
                Utils.hideKeyBord(UserTeamAutherActivity.this);
                if (addressok) {
                    showPickerView();
                } else {
                    ToastShowShort("地址解析中请稍后重试");
                    mHandler.sendEmptyMessage(0x0001);
                }
                break;
            case R.id.but:

                String n = nick.getText().toString();
                String p = idcard_num.getText().toString();
                String t = tel.getText().toString();
                String lianxi = et_lianxi.getText().toString();
                String ad = et_address.getText().toString();
                String zhi = zhizhao.getText().toString();
                String fa = faren.getText().toString();
                String yun = yunshu.getText().toString();
                String bei = beizhu.getText().toString();
                gongzuodanwei = txtGongzuodanwei.getText().toString();
                // Every text field except the remark must be non-empty. Then the county code, the
                // four images and the ID number format are checked in that order, each failure
                // with its own toast.
                if (!TextUtils.isEmpty(t) && !TextUtils.isEmpty(lianxi) && !TextUtils.isEmpty(ad) && !TextUtils.isEmpty(zhi)
                        && !TextUtils.isEmpty(n) && !TextUtils.isEmpty(fa) && !TextUtils.isEmpty(yun) && !TextUtils.isEmpty(gongzuodanwei)
                        && !TextUtils.isEmpty(p)) {
                    if (TextUtils.isEmpty(county_code)) {
                        ToastShowShort("地区选择需要精确到县区，请选择详细地址");
                    } else {
                        if (TextUtils.isEmpty(ying_img) || TextUtils.isEmpty(daolu_img) || TextUtils.isEmpty(zheng_img) || TextUtils.isEmpty(fan_img)) {
                            ToastShowShort("请上传相关图片");
                        } else if (!com.lanvalor.hc.driver.Utils.Utils.isIdCard(p)) {
                            ToastShowShort("身份证输入格式不正确");
                        } else {
                            // Disabled to block a second submit while the request runs; onSuccess
                            // and onError for code 4 enable it again.
                            but.setClickable(false);
                            // Arguments are taken by position: nick becomes linkMan, idcard_num
                            // identificationNumber, tel phone, et_lianxi name, et_address
                            // homeAddress, then license, legal person, road permit and remark.
                            // This mirrors how onSuccess code 0 fills the same fields.
                            submit(n, p, t, lianxi, ad, zhi, fa, yun, bei);
                        }
                    }

                } else {
                    ToastShowShort("请填写完整");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored, so the previous image value is
        // kept.
        if (requestCode == ZHENG_CODE && resultCode == RESULT_OK) {
            // The code extra is matched against the same strings onClick sent as CODE, and the
            // bean extra becomes the stored image value.
            String s = data.getStringExtra("code");
            String bean = data.getStringExtra("bean");
            if (s.equals("0")) {
                zheng_img = bean;
                tv_zheng.setText("身份证正面照已上传");
                tv_zheng.setTextColor(getResources().getColor(R.color.colorGreen));
            } else if (s.equals("1")) {
                ying_img = bean;
                tv_ying.setText("统一社会信用代码照片已上传");
                tv_ying.setTextColor(getResources().getColor(R.color.colorGreen));
            } else if (s.equals("2")) {
                daolu_img = bean;
                tv_dao.setText("道路经营许可证照片已上传");
                tv_dao.setTextColor(getResources().getColor(R.color.colorGreen));
            } else if (s.equals("3")) {
                fan_img = bean;
                tvFan.setText("身份证反面照已上传");
                tvFan.setTextColor(getResources().getColor(R.color.colorGreen));
            }
        }
    }

    /**
     * Parameters are read by position, as the call in onClick shows. Every ASCII space is removed
     * from text values, so a phone typed as 138 0000 0000 is sent as 13800000000; image values and
     * region codes go as stored. Clearing mParams keeps keys from an earlier request out.
     */
    private void submit(String l, String i, String p, String n, String h, String b, String legen, String r, String rem) {
        loading(true);
        mParams.clear();
        mParams.put("provinceCode", pro_code);
        mParams.put("cityCode", city_code);
        mParams.put("countyCode", county_code);
        mParams.put("linkMan", l.replaceAll(" ", ""));
        mParams.put("identificationNumber", i.replaceAll(" ", ""));
        mParams.put("phone", p.replaceAll(" ", ""));
        mParams.put("name", n.replaceAll(" ", ""));
        mParams.put("homeAddress", h.replaceAll(" ", ""));
        mParams.put("businessLicenseNumber", b.replaceAll(" ", ""));
        mParams.put("legalPerson", legen.replaceAll(" ", ""));
        mParams.put("roadPermitNumber", r.replaceAll(" ", ""));
        mParams.put("remark", rem.replaceAll(" ", ""));
        mParams.put("identificationImg", zheng_img);
        mParams.put("businessLicenseImg", ying_img);
        mParams.put("roadPermitNumberImg", daolu_img);
        mParams.put("workCompany", gongzuodanwei.replaceAll(" ", ""));
        mParams.put("identificationBackImg", fan_img);
        mPresenter.PutRequest("DriverUpdateInfo", BaseUrl.DriverUpdateInfo, mParams, 4);
    }

    /**
     * Request code 0; the loading indicator is turned off in onSuccess or onError for that code.
     */
    private void initData() {
        loading(true);
        mParams.clear();
        mPresenter.getRequest("DriverInfo", BaseUrl.DriverInfo, mParams, 0);
    }


    @Override
    public void onSuccess(String result, int Code) {
        switch (Code) {
            case 0:
                // Loading is turned off before the null check, so an empty data payload just
                // leaves the form blank.
                InfoBean bean = com.lanvalor.hc.driver.Utils.JsonUtils.GsonToBean(result, InfoBean.class);
                loading(false);
                if (bean.getData() == null) {
                    return;
                }
                // authStatus values 0 to 3 map to status texts; any other value leaves the status
                // text unchanged.
                if (bean.getData().getAuthStatus() == 0) {
                    tv_syatus.setText("未审核");
                } else if (bean.getData().getAuthStatus() == 1) {
                    tv_syatus.setText("审核中");
                } else if (bean.getData().getAuthStatus() == 2) {
                    tv_syatus.setText("审核未通过");
                } else if (bean.getData().getAuthStatus() == 3) {
                    tv_syatus.setText("审核通过");
                }
                nick.setText(bean.getData().getLinkMan());
                idcard_num.setText(bean.getData().getIdentificationNumber());
                tel.setText(bean.getData().getPhone());
                et_lianxi.setText(bean.getData().getName());
                et_address.setText(bean.getData().getHomeAddress());
                zhizhao.setText(bean.getData().getBusinessLicenseNumber());
                faren.setText(bean.getData().getLegalPerson());
                yunshu.setText(bean.getData().getRoadPermitNumber());
                beizhu.setText(bean.getData().getRemark());
                txtGongzuodanwei.setText(bean.getData().getWorkCompany());
                // Restores the region down to the deepest level saved. If only province or city
                // codes exist, county_code stays unset and submit requires a new pick.
                if (!TextUtils.isEmpty(bean.getData().getCountyCode())) {
                    pro_code = bean.getData().getProvinceCode();
                    pro_name = bean.getData().getProvinceName();
                    city_code = bean.getData().getCityCode();
                    city_name = bean.getData().getCityName();
                    county_code = bean.getData().getCountyCode();
                    county_name = bean.getData().getCountyName();
                    address.setText(pro_name + city_name + county_name);
                } else if (!TextUtils.isEmpty(bean.getData().getCityCode())) {
                    pro_code = bean.getData().getProvinceCode();
                    pro_name = bean.getData().getProvinceName();
                    city_code = bean.getData().getCityCode();
                    city_name = bean.getData().getCityName();
                    address.setText(pro_name + city_name);
                } else if (!TextUtils.isEmpty(bean.getData().getProvinceCode())) {
                    pro_code = bean.getData().getProvinceCode();
                    pro_name = bean.getData().getProvinceName();

                    address.setText(pro_name);
                }
                // Saved images count as uploaded, so resubmitting needs only the photos the
                // profile lacks.
                if (!TextUtils.isEmpty(bean.getData().getIdentificationImg())) {
                    zheng_img = bean.getData().getIdentificationImg();
                    tv_zheng.setText("身份证正面照已上传");
                    tv_zheng.setTextColor(getResources().getColor(R.color.colorGreen));
                }
                if (!TextUtils.isEmpty(bean.getData().getBusinessLicenseImg())) {
                    ying_img = bean.getData().getBusinessLicenseImg();
                    tv_ying.setText("统一社会信用代码照片已上传");
                    tv_ying.setTextColor(getResources().getColor(R.color.colorGreen));
                }
                if (!TextUtils.isEmpty(bean.getData().getRoadPermitNumberImg())) {
                    daolu_img = bean.getData().getRoadPermitNumberImg();
                    tv_dao.setText("道路经营许可证照片已上传");
                    tv_dao.setTextColor(getResources().getColor(R.color.colorGreen));
                }
                if (!TextUtils.isEmpty(bean.getData().getIdentificationBackImg())) {
                    fan_img = bean.getData().getIdentificationBackImg();
                    tvFan.setText("身份证反面照已上传");
                    tvFan.setTextColor(getResources().getColor(R.color.colorGreen));
                }
                break;
            case 4:
                // Any success response shows the server message and closes the screen; the message
                // content is not inspected.
                StatusValues statusValues = JsonUtils.GsonToBean(result, StatusValues.class);
                ToastShowShort(statusValues.getMsg());
                but.setClickable(true);
                loading(false);
                finish();
                break;
            case 99:
                // Caches the raw response so later parses skip the network, then parses it on the
                // calling thread.
                Constant.setAllAddressBean(result);
                initProvinceDatas();
                break;
        }
    }

    @Override
    public void onError(StatusValues statusValues, int Code) {
        switch (Code) {
            case 0:
                loading(false);
                break;
            case 4:
                loading(false);
                but.setClickable(true);
                break;
            // No retry here. addressok stays false, so the next picker tap posts MSG_LOAD_DATA,
            // finds the cache still empty and requests again.
            case 99:
                break;
        }
    }

    /**
     * Empty override; the status bar colour is set only in onCreate.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {

    }

    /**
     * No action when a request starts; initData and submit turn on loading themselves.
     */
    @Override
    public void onStart(int Code) {

    }
}
