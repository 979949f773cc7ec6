/*
 * Collects a new bank card's details from text fields and three pickers, checks them, and posts
 * them as one request. On creation it fills the account-type picker, requests the bank list (reply
 * id 1), and queues MSG_LOAD_DATA so a worker thread builds the province, city and district lists
 * from the cached address JSON, or requests that JSON (reply id 99) when the cache is empty.
 * onSuccess dispatches on the id passed with each request: 1 fills the bank picker, 99 caches the
 * address JSON and rebuilds the lists, and 0 ends a submission. Picker callbacks store the chosen
 * values in fields that submit reads later. The address picker opens only after MSG_LOAD_SUCCESS
 * has set addressok.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.MySpecificationTextWatcher;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.Utils.yinhang;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.AllAddressBean;
import com.lanvalor.hc.driver.bean.CityModel;
import com.lanvalor.hc.driver.bean.DistrictModel;
import com.lanvalor.hc.driver.bean.ListDictBean;
import com.lanvalor.hc.driver.bean.PropertysBean;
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
 * Acts as the BaseView the presenter reports to; onStart, onSuccess and onError each receive the
 * id given to the request.
 */
public class UserAddCardActivity extends BaseActivity implements BaseView {

    @BindView(R.id.id_name)
    TextView id_name;
    @BindView(R.id.style_text)
    TextView style_text;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.idcard_num)
    EditText idcard_num;
    @BindView(R.id.idcard_name)
    EditText idcard_name;
    @BindView(R.id.idcard_tel)
    EditText idcard_tel;
    @BindView(R.id.idcard_wang)
    EditText idcard_wang;
    @BindView(R.id.submit)
    Button Submit;
    List<String> data=new ArrayList<>();
    /**
     * Bank name from the bank picker; stays empty until a bank is chosen, and submit validation
     * rejects it while empty.
     */
    private String share_text = "";
    /**
     * Account-type label from the type picker; submit refuses to proceed while it is empty.
     */
    private String share_style = "";
    private BaseRequestModelImpl mPresenter;
    OptionsPickerView pvOptionsLx;
    PopupWindow popup;
    /**
     * The address picker's three parallel levels: optionsa1Items[p] is a province name,
     * options2Items[p] holds its city names, and options3Items[p][c] holds that city's district
     * names. Their indices must match lisdata.
     */
    private ArrayList<String> optionsa1Items=new ArrayList<String>();
    private ArrayList<ArrayList<String>> options2Items=new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items=new ArrayList<ArrayList<ArrayList<String>>>();
    private List<String> options1ItemsLx=new ArrayList<>();
    /**
     * tx is the joined province, city and district text, tx1 the province and tx2 the city; all
     * three and the two codes below are set only by the address picker callback.
     */
    String tx;
    String tx1;
    String tx2;
    String provinceCode;
    String cityCode;
    String leixing;
    /**
     * Parallel to BankCode: the bank picker's index selects from both, so entries are always
     * appended in pairs.
     */
    List<String> BankName=new ArrayList<>();
    List<String> BankCode=new ArrayList<>();
    OptionsPickerView pvOptionBank;
    String bank_code;
    private final static int MSG_LOAD_DATA = 0x0001;
    private final static int MSG_LOAD_SUCCESS = 0x0002;
    private final static int MSG_LOAD_FAILED = 0x0003;
    /**
     * Worker that runs initProvinceDatas; checked before starting so that only one loader runs at
     * a time.
     */
    private Thread mThread;
    /**
     * Set only through MSG_LOAD_SUCCESS; gates the address picker.
     */
    boolean addressok=false;
    /**
     * Parsed provinces. The picker callback reads codes from here by the same indices as the
     * string lists, so they must stay aligned.
     */
    private List<ProvinceModel> lisdata;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail);
        ButterKnife.bind(this);
        setTitle("新增银行卡");
        mPresenter=new BaseRequestModelImpl(mContext,this);
        // The holder-name and branch fields get the same watcher settings; what they enforce is
        // decided inside MySpecificationTextWatcher.
        idcard_name.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",32), idcard_name));
        idcard_wang.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",32), idcard_wang));

        // The type picker is built before any click can reach it. The address load is only queued
        // on mHandler, so its thread starts after this method returns.
        initLxOptionsPicker();
        initData();
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @OnClick({R.id.ll_kaihu,R.id.ll_style, R.id.ll_privo, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_kaihu:
                Utils.hideKeyBord(this);
                // pvOptionBank stays null until the bank list reply arrives, so a tap before then
                // does nothing.
                if (pvOptionBank != null) {
                    pvOptionBank.show();
                }
                break;
            case R.id.ll_style:
                Utils.hideKeyBord(this);
                if (pvOptionsLx != null) {
                    pvOptionsLx.show();
                }
                break;
            case R.id.ll_privo:
                Utils.hideKeyBord(this);
                if(addressok){
                    showPickerView();
                }else {
                    ToastShowShort("地址解析中请稍后重试");
                    // This starts a load only if no loader thread is running. While one is
                    // running, this message has no effect.
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            case R.id.submit:
                String card_num = idcard_num.getText().toString();
                String card_name = idcard_name.getText().toString();
                String card_tel = idcard_tel.getText().toString();
                String card_info_wang = idcard_wang.getText().toString();
                // Any return value other than the string "true", null included, counts as a failed
                // check.
                String mm= yinhang.luhmCheck(card_num);
                if(!"true".equals(mm)){
                    ToastShowShort("银行卡不符合规则");
                    return;
                }
                if(!Utils.isMobile(card_tel)){
                    ToastShowShort("请输入正确的手机号");
                    return;
                }
                // An empty tx means no address has been picked yet.
                if (TextUtils.isEmpty(share_text) || TextUtils.isEmpty(card_name)|| TextUtils.isEmpty(card_info_wang)||
                        TextUtils.isEmpty(tx)) {
                    ToastShowShort("请完善信息");
                    return;
                }
                if (TextUtils.isEmpty(share_style)) {
                    ToastShowShort("请选择账户类型");
                    return;
                } else if (share_style.equals("个人账户")){
                    leixing="1";
                }else {
                    leixing="2";
                }
                // Blocks repeated submits until onSuccess or onError for request 0 makes the
                // button clickable again.
                Submit.setClickable(false);
                submit(card_num,card_name,card_tel,card_info_wang,leixing);
                break;

        }
    }
    private void initData() {
        // Clears the shared parameter map so keys from an earlier request are not sent again.
        mParams.clear();
        mParams.put("types", "bank");
        mPresenter.getRequest("ListDict", BaseUrl.ListDict, mParams, 1);
    }

    /**
     * Fixes isDefault to "1" and cardType to "DC". The names and codes come from the picker
     * callbacks, and request id 0 routes the reply to case 0 of onSuccess.
     */
    private void submit(String card_num, String card_name, String card_tel, String card_info_wang, String leixing) {
        mParams.clear();
        mParams.put("name", card_name);
        mParams.put("mobile", card_tel);
        mParams.put("account", card_num);
        mParams.put("bankName", share_text);
        mParams.put("province", tx1);
        mParams.put("city", tx2);
        mParams.put("branche", card_info_wang);
        mParams.put("type", leixing);
        mParams.put("isDefault", "1");
        mParams.put("accountCity", tx);
        mParams.put("bankNo", bank_code);
        mParams.put("cardType","DC");
        mParams.put("provinceCode",  provinceCode);
        mParams.put("cityCode",cityCode);
        mPresenter.postRequest("BankCardList",BaseUrl.BankCardList, mParams,0);
    }

    /***
     * 城市选择器
     */
    private void showPickerView() {
        // A new picker is built on each call from the current lists.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tx1 = optionsa1Items.get(options1);
                // initProvinceDatas pads every empty level with a placeholder, so these get()
                // calls find an entry at the picked indices.
                provinceCode=lisdata.get(options1).getCode();
                cityCode=lisdata.get(options1).getCityList().get(options2).getCode();
                tx2=options2Items.get(options1).get(options2);
                // Example: province "A", city "B" and a placeholder district "" give tx = "AB".
                tx = optionsa1Items.get(options1)
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                city.setText(tx);
            }
        }).setTitleText("开户城市").build();

        //三级联动效果
        pvOptions.setPicker(optionsa1Items, options2Items, options3Items);
        pvOptions.show();
    }
    private void getAddress(){
        mParams.clear();
        mPresenter.getRequest("AreaProvince", BaseUrl.AreaProvince, mParams, 99);
    }
    private void initProvinceDatas(){
        try {
            // With nothing cached, this only requests the data; the reply (id 99) caches it and
            // calls this method again.
            if(TextUtils.isEmpty(Constant.getAllAddressBean())){
                getAddress();
                return;
            }
            // Cleared first so that a second run rebuilds the lists instead of appending
            // duplicates.
            optionsa1Items.clear();
            options2Items.clear();
            options3Items.clear();
        lisdata= JsonUtils.GsonToBean(Constant.getAllAddressBean(),AllAddressBean.class).getData().getRecords();
            for (int i=0;i<lisdata.size();i++){
                optionsa1Items.add(lisdata.get(i).getName());
                ArrayList<String> city2List = new ArrayList<String>();//该省的所有城市列表
                ArrayList<ArrayList<String>> options2Items_02 = new ArrayList<ArrayList<String>>();//该省各城市的地区列表
                // A province with no cities gets one placeholder city with an empty name and code,
                // holding one empty district. It is added both to lisdata and to the string lists,
                // so every picker level has at least one entry.
                if(lisdata.get(i).getCityList() ==null||lisdata.get(i).getCityList().size()==0){
                    CityModel cityModel = new CityModel();
                    cityModel.setName("");
                    cityModel.setCode("");
                    DistrictModel districtModel = new DistrictModel();
                    districtModel.setName("");
                    districtModel.setZipcode("");
                    List<CityModel> zerozero = new ArrayList<>();
                    List<DistrictModel> dissss = new ArrayList<>();
                    dissss.add(districtModel);
                    cityModel.setDistrictList(dissss);
                    zerozero.add(cityModel);
                    lisdata.get(i).setCityList(zerozero);
                    city2List.add("");
                    ArrayList<String> city3List = new ArrayList<String>();
                    city3List.add("");
                    options2Items_02.add(city3List);
                }else {
                    for (int ii = 0; ii < lisdata.get(i).getCityList().size(); ii++) {
                        city2List.add(lisdata.get(i).getCityList().get(ii).getName());
                        ArrayList<String> city3List = new ArrayList<String>();
                        // A city with no districts gets the same one-entry placeholder, so
                        // options3 index 0 always exists.
                        if (lisdata.get(i).getCityList().get(ii).getDistrictList() == null ||
                                lisdata.get(i).getCityList().get(ii).getDistrictList().size() == 0) {
                            DistrictModel districtModel = new DistrictModel();
                            districtModel.setName("");
                            districtModel.setZipcode("");
                            List<DistrictModel> dissss = new ArrayList<>();
                            dissss.add(districtModel);
                            lisdata.get(i).getCityList().get(ii).setDistrictList(dissss);
                            city3List.add("");
                        } else {
                            for (int iii = 0; iii < lisdata.get(i).getCityList().get(ii).getDistrictList().size(); iii++) {
                                city3List.add(lisdata.get(i).getCityList().get(ii).getDistrictList().get(iii).getName());
                            }
                        }

                        options2Items_02.add(city3List);
                    }
                }
                options2Items.add(city2List);
                options3Items.add(options2Items_02);
            }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    } catch (RuntimeException e) {
        e.printStackTrace();
    } catch (Exception e) {
        e.printStackTrace();
    }
    }
    /**
     * Parses a JSON array of province objects one at a time with Gson. On a parse error it posts
     * MSG_LOAD_FAILED and returns the entries parsed before the error.
     */
    public ArrayList<ProvinceModel> parseData(String result) {//Gson 解析
        ArrayList<ProvinceModel> detail = new ArrayList<ProvinceModel>();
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
     * Reads an asset text file line by line and joins the lines with no separator. On an I/O error
     * it returns whatever was read; the reader is closed in finally either way.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }
    /**
     * The two fixed labels are added before setPicker, and the callback maps the selected index
     * back to a label.
     */
    public void initLxOptionsPicker() {//条件选择器初始化
        options1ItemsLx.add("个人账户");
        options1ItemsLx.add("企业账户");
        pvOptionsLx = new OptionsPickerBuilder(UserAddCardActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1Lx, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1ItemsLx.get(options1Lx);
                share_style = tx;
                style_text.setText(tx);
            }
        }).setTitleText("账户类型").build();

        pvOptionsLx.setPicker(options1ItemsLx);
    }
    /**
     * Called once the bank list reply has filled BankName, so the picker is built with every
     * entry.
     */
    private void initBankOptionsPicker() {
        pvOptionBank = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = BankName.get(options1);
                share_text = tx;
                // The same index picks the code, which relies on BankName and BankCode being
                // filled in pairs.
                bank_code = BankCode.get(options1);
                id_name.setText(tx);
            }
        }).setTitleText("选择银行").build();

        pvOptionBank.setPicker(BankName);
    }
/**
 * Handles the three load messages on the thread that created it: MSG_LOAD_DATA starts the loader,
 * MSG_LOAD_SUCCESS enables the address picker, and MSG_LOAD_FAILED changes nothing.
 */
private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case MSG_LOAD_DATA:
                // A new loader thread starts only when none is running.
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
                // The worker sets this flag through a message instead of writing it directly.
                addressok=true;
                break;
            case MSG_LOAD_FAILED:
                break;
        }
    }
};
    @Override
    public void onStart(int method) {
        // Shows the loading indicator for every request; onSuccess and onError hide it.
        loading(true);
    }

    @Override
    public void onSuccess(String object, int method) {
        loading(false);
        switch (method){
            case 0:
                // Reply to the submit: the server message is shown and the screen closes.
                StatusValues Status= JsonUtils.GsonToBean(object,StatusValues.class);
                ToastShowShort(Status.getMsg());
                Submit.setClickable(true);
                finish();
                break;
            case 1:
                ListDictBean ListDict=JsonUtils.GsonToBean(object,ListDictBean.class);
                // Only the first data entry's dictionary list is read.
                List<ListDictBean.DataBean.DictListBean> dict=ListDict.getData().get(0).getDictList();
                for (ListDictBean.DataBean.DictListBean cc:dict){
                    String ss=cc.getName();
                    String cc1=cc.getCode();
                    BankName.add(ss);
                    BankCode.add(cc1);
                }
                initBankOptionsPicker();
                loading(false);
                break;
            case 99:
                // The cache is filled before initProvinceDatas runs, so that call builds the lists
                // instead of requesting the data again.
                Constant.setAllAddressBean(object);
                initProvinceDatas();
                break;
        }
    }

    @Override
    public void onError(StatusValues Status, int method) {
        loading(false);
        // Only the submit request disabled the button, so only its failure re-enables it.
        if(method==0){
            Submit.setClickable(true);
        }
    }
}
