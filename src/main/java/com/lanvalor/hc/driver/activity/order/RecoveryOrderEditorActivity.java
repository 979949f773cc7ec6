/*
 * Loads the bottle-return list for one order detail and lets the driver submit it as JSON. initUI
 * creates the presenter and list adapter, and initData then reads the intent extras and starts the
 * form request with request code 0. A successful form response fills the list and chains the
 * detail request (code 1), which replaces the list only when saved bottles exist. The confirm
 * button checks the sender and receiving driver names, then postData posts the adapter's current
 * list and closes the screen when the server returns status "0". The loading indicator is shown
 * and hidden only through loadinghandler messages 0 and 1.
 */
package com.lanvalor.hc.driver.activity.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.adapter.RecoveryGoodsAdapter2;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.RecoveryGoodsBean;
import com.lanvalor.hc.driver.bean.RecoveryOrderDetailBean;
import com.lanvalor.hc.driver.bean.RecoveryOrderSubmitBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回瓶信息编辑
 */
public class RecoveryOrderEditorActivity extends BaseActivity implements BaseView {
    /**
     * Serves both as the log tag and as the OkGo request tag in postData.
     */
    private final static String TAG = RecoveryOrderEditorActivity.class.getSimpleName();
    /**
     * Created in initUI; its responses come back to onSuccess and onError, keyed by the request
     * code passed to it.
     */
    private BaseRequestModelImpl mPresenter;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;
    private RecoveryGoodsAdapter2 mRecoveryGoodsAdapter;
    /**
     * Read from the "code" intent extra; it is appended to the detail URL and copied into the
     * submitted bean.
     */
    private String mOrderDetailCode;
    /**
     * Null when the extra is absent, which the confirm check treats as empty and refuses to
     * submit.
     */
    private String loadingPeople;//发货人姓名
    private String receiveDriverName;//收货司机姓名
    private String receiveDriverPhone;//收货司机电话

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recovery_order_editor);
        ButterKnife.bind(this);

        // initUI must run first because initData uses mPresenter, and the adapter must exist
        // before any response arrives.
        initUI();
        initData();
    }

    private void initUI() {
        setTitle("回瓶信息列表");
        mPresenter = new BaseRequestModelImpl(mContext, this);
        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRvGoods.addItemDecoration(dividerItemDecoration);
        mRecoveryGoodsAdapter = new RecoveryGoodsAdapter2();
        mRvGoods.setAdapter(mRecoveryGoodsAdapter);
    }

    private void initData() {
        mOrderDetailCode = getIntent().getStringExtra("code");
        loadingPeople = getIntent().getStringExtra("loadingPeople");
        receiveDriverName = getIntent().getStringExtra("receiveDriverName");
        receiveDriverPhone = getIntent().getStringExtra("receiveDriverPhone");
        Log.e(TAG, "code:" + mOrderDetailCode);
        Log.e(TAG, "loadingPeople:" + loadingPeople);
        // Message 0 shows the loading indicator; it stays visible until a message 1 is sent from a
        // response branch or from onError.
        loadinghandler.sendEmptyMessage(0);
        // Cleared so the form request carries no parameters left from earlier use of the shared
        // map.
        mParams.clear();
        mPresenter.getRequest("recovery_form", BaseUrl.RECOVERY_FORM, mParams, 0);

    }

    @OnClick({R.id.bt_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                Log.d(TAG, "" + mRecoveryGoodsAdapter.getData());
                // Sender is checked before driver; the first empty value shows a toast and returns
                // without building or posting anything.
                if (TextUtils.isEmpty(loadingPeople)) {
                    ToastUtils.showShort("发货人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(receiveDriverName)) {
                    ToastUtils.showShort("收货司机不能为空");
                    return;
                }
                RecoveryOrderSubmitBean recoveryOrderSubmitBean = new RecoveryOrderSubmitBean();
                // Submits whatever the adapter holds at this moment: the form list, or the saved
                // detail list if that replaced it.
                recoveryOrderSubmitBean.setBottleList(mRecoveryGoodsAdapter.getData());
                recoveryOrderSubmitBean.setSenderName(loadingPeople);
                recoveryOrderSubmitBean.setReceivingDriverName(receiveDriverName);
                recoveryOrderSubmitBean.setOrderDetailCode(mOrderDetailCode);
                postData(recoveryOrderSubmitBean);
                break;
        }
    }


    /**
     * 网络请求结果回调
     *
     * @param result      请求结果数据
     * @param RequestCode 0：回瓶表单，1：回瓶详情
     */
    @Override
    public void onSuccess(String result, int RequestCode) {
        switch (RequestCode) {
            case 0:
                // A status of 0 counts as success; any other value ends the chain here.
                RecoveryGoodsBean recoveryGoodsBean = JsonUtils.GsonToBean(result, RecoveryGoodsBean.class);
                if (recoveryGoodsBean.getStatus()==0){
                    mRecoveryGoodsAdapter.setNewData(recoveryGoodsBean.getData());
                    // Chained so the detail request always follows a successful form response; the
                    // loading indicator stays on across both requests.
                    mPresenter.getRequest("recovery_detail", BaseUrl.RECOVERY_ORDER_DETAIL+mOrderDetailCode, mParams, 1);
                }else {
                    ToastUtils.showShort("数据请求失败，请返回重试");
                    // On a failed status the indicator is hidden and the detail request is never
                    // sent, so only the toast remains.
                    loadinghandler.sendEmptyMessage(1);
                }
                break;
            case 1:
                Log.e(TAG, "recovery detail:" + result);
                RecoveryOrderDetailBean recoveryOrderDetailBean = JsonUtils.GsonToBean(result, RecoveryOrderDetailBean.class);
                if (recoveryOrderDetailBean.getStatus()==0){
                    Log.d(TAG,""+recoveryOrderDetailBean.getData());
                    // The form list is replaced only when data is present and its bottle list has
                    // at least one entry. For example, a detail with an empty bottle list leaves
                    // the form rows showing.
                    if (recoveryOrderDetailBean.getData()!=null&&recoveryOrderDetailBean.getData().getBottleList()!=null&&recoveryOrderDetailBean.getData().getBottleList().size()>0){
                        mRecoveryGoodsAdapter.setNewData(recoveryOrderDetailBean.getData().getBottleList());
                    }
                }
                // Runs whether the detail status was 0 or not, ending the loading started in
                // initData.
                loadinghandler.sendEmptyMessage(1);
                break;

        }
    }


    @Override
    public void onError(StatusValues statusValues, int RequestCode) {
        // Either request failing hides the indicator and shows the server message; nothing is
        // retried.
        loadinghandler.sendEmptyMessage(1);
        ToastShowShort(statusValues.getMsg());
    }

    @Override
    public void onStart(int RequestCode) {

    }

    private void postData(RecoveryOrderSubmitBean recoveryOrderSubmitBean) {

        loadinghandler.sendEmptyMessage(0);
        // Every submission sends backType 1 and checkStatus 0, whatever the list contains.
        recoveryOrderSubmitBean.setBackType(1);
        recoveryOrderSubmitBean.setCheckStatus(0);
        // The phone number is added here rather than in onClick, and it is not validated like the
        // two names.
        recoveryOrderSubmitBean.setReceiveDriverPhone(receiveDriverPhone);

        // The whole bean is serialized with Gson and sent as a JSON request body, not as form
        // parameters.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(recoveryOrderSubmitBean));
        OkGo.<String>post(BaseUrl.SUBMIT_RECOVERY_DATA)
                .tag(TAG)
                .headers("Authorization", "Bearer " + Constant.getToken())
                .headers("deviceId", Constant.getDeviceid())
                .upRequestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Hidden before parsing, so the indicator ends whichever branch follows.
                        loadinghandler.sendEmptyMessage(1);
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                // If the response has no "status" key, nothing happens: no toast,
                                // and the screen stays open.
                                if (jsonObject.has("status")) {
                                    String status = jsonObject.getString("status");
                                    // Compared as a string, because getString turns a numeric 0
                                    // into "0".
                                    if (status != null && status.equals("0")) {
                                        finishMe();
                                    } else {
                                        // Shows the server's "msg" when it is non-empty, otherwise
                                        // a generic failure text.
                                        if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                                            String msg = jsonObject.optString("msg");
                                            ToastShowShort(msg);
                                        } else {
                                            ToastShowShort("失败");
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtils.showLong("解析失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        loadinghandler.sendEmptyMessage(1);
                        // A timeout or an exception without a message ends silently after hiding
                        // the indicator.
                        if (response.getException().getMessage() == null || response.getException().getMessage().equals("timeout")) {
                            return;
                        }
                        ToastShowShort(response.getException().getMessage());
                    }
                });
    }

    /**
     * Bound to the main looper, so loading() always runs on the UI thread even when messages are
     * sent from callbacks; any "what" other than 0 or 1 is ignored.
     */
    Handler loadinghandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 0:
                        loading(true);
                        break;
                    case 1:
                        loading(false);
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };
}
