/*
 * Shows the driver app's about screen and runs its update check. On create it requests about data
 * with request code 0 and fills the labels and logo from the reply. Tapping the check row disables
 * that row and sends request code 2, whose reply or failure picks one of two update paths: the
 * Pgyer SDK version check, or a version and download link supplied by the server. Both paths share
 * the progressDialog and mAlertDialog fields, download with OkGo and install through AppUtils.
 * Five taps on the logo within a second open a popup that replaces the stored base URL, and other
 * rows dial the support number or open web pages.
 */
package com.lanvalor.hc.driver.activity.user;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.GlideUtils;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.View.MyDialog;
import com.lanvalor.hc.driver.activity.WebViewActivity;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.AboutBean;
import com.lanvalor.hc.driver.bean.AppInfoBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.blankj.utilcode.util.AppUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.pgyer.pgyersdk.callback.CheckoutCallBack;
import com.pgyer.pgyersdk.model.CheckSoftModel;

import java.io.File;

/**
 * 关于
 */
public class UserAboutActivity extends BaseActivity implements BaseView {
    /**
     * Sends the GET requests; each reply comes back through onSuccess or onError carrying the
     * request code passed with it, 0 for about data and 2 for update info.
     */
    private BaseRequestModelImpl mPresenter;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_url)
    TextView tv_url;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.lay_check)
    LinearLayout layCheck;
    @BindView(R.id.txt_groupName)
    TextView txtGroupName;
    @BindView(R.id.txt_copyrightName)
    TextView txtCopyrightName;
    MyDialog loginOutDialog;
    Intent intent;
    private PopupWindow popupWindow;
    EditText et_cancle;
    /**
     * Site address from the about reply, shown in tv_url and opened by the web row; it stays null
     * until that reply arrives with data.
     */
    String url;
    private AppInfoBean appInfoBean;
    /**
     * Shared by both update paths, and each path rebuilds them on every check; the button
     * listeners read mAlertDialog only after create() has assigned it.
     */
    AlertDialog mAlertDialog;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanyu);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind so the views exist before any reply can write to them.
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("关于我们");
        tv_name.setText(R.string.app_name);
        initData();
    }

    @Override
    public void onStart(int requestCode) {
    }

    private void initData() {
        // mParams is inherited and reused for every request, so it is cleared first to keep
        // entries from an earlier request out of this one.
        mParams.clear();
        // The branch code is added to the path, so the about data follows whatever branch Constant
        // currently holds.
        mPresenter.getRequest("PartyGroupAboutUs",BaseUrl.PartyGroupAboutUs + "/" +Constant.getBranchCode(), mParams, 0);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Request code 0 is the about data from initData and 2 is the update info from
        // GetAppInfoNew; any other code is ignored.
        switch (requestCode) {
            case 0:
                AboutBean bean = JsonUtils.GsonToBean(result, AboutBean.class);
                // With no data in the reply the labels keep their layout text, apart from tv_name,
                // which onCreate set to the app name.
                if (bean.getData() != null) {
                    tv_name.setText(bean.getData().getDriverAppName());
                    tv_tel.setText(bean.getData().getMobilePhone());
                    // The phone number is also kept in Constant so other screens can read it
                    // without a new request.
                    Constant.setMobilePhone(bean.getData().getMobilePhone());
                    url = bean.getData().getWwwUrl();
                    tv_url.setText(url);
                    txtGroupName.setText(bean.getData().getOwnerName());
                    txtCopyrightName.setText(bean.getData().getCopyrightName());
                    // The launcher icon is passed as the fallback image for the logo load.
                    GlideUtils.loadImageView(this, bean.getData().getDriverLogoPath(), R.mipmap.ic_launcher, img);
                }
                break;
            case 2:
                Log.e("HC", result);
                appInfoBean = JsonUtils.GsonToBean(result, AppInfoBean.class);
                if (appInfoBean.getData() != null) {
                    // openUpdate 0 takes the Pgyer SDK path; any other value takes updateForYYB,
                    // which compares the server's version and downloads the server's link.
                    if (appInfoBean.getData().getOpenUpdate() == 0) {
                        updateForPGYer(appInfoBean);
                    } else {
                        updateForYYB(appInfoBean);
                    }
                } else {
                    // A reply without data is treated as openUpdate 0 and forceUpdate 0, so the
                    // check still goes through the Pgyer SDK path and never forces the user out.
                    appInfoBean = new AppInfoBean();
                    AppInfoBean.DataBean dataBean = new AppInfoBean.DataBean();
                    dataBean.setOpenUpdate(0);
                    dataBean.setForceUpdate(0);
                    appInfoBean.setData(dataBean);
                    updateForPGYer(appInfoBean);
                }

                break;

        }
    }

    @Override
    public void onError(StatusValues result, int requestCode) {
        // A failed update request falls back to the same default bean as an empty reply, so the
        // Pgyer SDK check still runs and re-enables the check row from its own callbacks.
        if (requestCode == 2) {
            AppInfoBean infoBean = new AppInfoBean();
            AppInfoBean.DataBean dataBean = new AppInfoBean.DataBean();
            dataBean.setOpenUpdate(0);
            dataBean.setForceUpdate(0);
            infoBean.setData(dataBean);
            updateForPGYer(infoBean);
        } else {
            // For other request codes the check row is re-enabled directly, since no update path
            // will run.
            layCheck.setClickable(true);
        }
    }


    /**
     * Request code 2 routes the reply to the update branch of onSuccess or onError.
     */
    private void GetAppInfoNew() {
        mParams.clear();
        mPresenter.getRequest("AppInfoNew", BaseUrl.AppInfoNew, mParams, 2);
    }

    @OnClick({R.id.img, R.id.lay_tel, R.id.lay_check, R.id.ll_web, R.id.txt_user_agreement, R.id.tv_privacy_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img:
                // Opens the base-URL popup after five taps within a second; see continuousClick.
                continuousClick(5, 1000);
                break;
            case R.id.lay_tel:
                // The number is read from the label, so before the about reply arrives it is
                // whatever text the layout holds.
                takePhotoRequestPermission(tv_tel.getText().toString());
                break;
            case R.id.lay_check:
                // Disabled until an update path or onError re-enables it, which stops a second tap
                // from starting a parallel check.
                layCheck.setClickable(false);
                GetAppInfoNew();
                break;
            case R.id.ll_web: {
                Intent intent = new Intent(this, WebViewActivity.class);
                // Passes the site address from the about reply, which is null if that reply has
                // not arrived.
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            }
            case R.id.txt_user_agreement: {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", BaseUrl.UserUseDriverAgreement);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
            }
            case R.id.tv_privacy_agreement: {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", BaseUrl.BaseBUrl + "/agreement/ctms/privacyAgreement.html");
                intent.putExtra("flag", 5);
                startActivity(intent);
                break;
            }
        }
    }

    private void takePhotoRequestPermission(String phone) {
        // When CALL_PHONE is missing this only asks for it with request code 1 and does not dial;
        // the user taps again once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            Utils.call(this, phone);
        }
    }

    /**
     * Uptimes of the last five logo taps, oldest at index 0; the initial zeros count as taps far
     * outside the window.
     */
    long[] mHits = new long[5];


    /**
     * Window in milliseconds that continuousClick checks the oldest tap against.
     */
    static final long DURATION = 1000;//规定的时间内
    static final int COUNTS = 5;//点击次数

    /**
     * 连续点击
     *
     * @param count    规定的次数，超出会触发
     * @param duration 规定的时间
     */
    private void continuousClick(int count, long duration) {
        // Shifts every entry left by one, dropping the oldest, and then stores the current tap
        // last. Taps at 0, 200, 400, 600 and 800 ms leave mHits[0] at 0, which is at or after 800
        // - 1000, so the popup opens; if the fifth tap came at 1100, 0 is before 100 and nothing
        // happens.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            // A fresh array clears the history, so the next popup again needs five new taps.
            mHits = new long[5];
            showPopupspWindow(img);

        }
    }


    private void showPopupspWindow(View view) {
        // Inflated with no parent because the popup window supplies its own container.
        final View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_mod_url, null);
        LinearLayout cancel = contentView.findViewById(R.id.cancle);
        LinearLayout sure = contentView.findViewById(R.id.sure);
        et_cancle = contentView.findViewById(R.id.et_cancle);
        // Prefilled with the current base URL so a small edit does not mean retyping it.
        et_cancle.setText(Constant.getBaseURL());

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input only shows a toast and leaves the popup open, so an empty base URL
                // is never stored.
                if (TextUtils.isEmpty(et_cancle.getText().toString())) {
                    Toast.makeText(UserAboutActivity.this, "请输入IP地址", Toast.LENGTH_SHORT).show();
                } else {
                    popupWindow.dismiss();
                    String url = et_cancle.getText().toString();
                    if (url.equals("https://test.platform.example") || url.equals("http://203.0.113.10:81")) {
                        Constant.setBranchCode(Constant.partyGroupCode);
                    }else {
                        Constant.setBranchCode(Constant.partyGroupCode);
                    }
                    // Storing the URL does not rebuild any open connection, so the toast asks for
                    // a restart for it to take effect.
                    Constant.setBaseURL(url);
                    tv_url.setText(url);
                    Toast.makeText(UserAboutActivity.this, "请重启应用", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Focusable, so the popup takes key input for the EditText and the back key.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to 40% opacity while the popup is open; the dismiss listener sets it
        // back to 1.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        // A non-null background lets the focusable popup close when the user touches outside it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth() / 2;
        int popoWidth = popupWindow.getWidth() / 2;
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);      //设置layout在PopupWindow中显示的位置
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from cancel, sure, an outside touch or the back
                // key, so the opacity is always restored.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }

    private void updateForYYB(AppInfoBean appInfoBean) {
        // Shown only when the download starts, and not cancellable by the back key, so it stays up
        // until the download succeeds or fails.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 设置水平进度条
        progressDialog.setMessage("正在下载新版本");
        progressDialog.setCancelable(false);// 设置是否可以通过点击Back键取消
        String version = Utils.getVersion(this);
        //比较版本号，点击确定，取消，按钮；提示下载
        if (Utils.compareVersion(appInfoBean.getData().getVersion(), version) == 1) {
            // The dialog appears only when Utils.compareVersion returns 1 for the server version
            // against the installed one; any other result falls to the up-to-date toast below. The
            // dialog is not cancellable, so only its two buttons close it.
            mAlertDialog = new AlertDialog.Builder(this).setTitle("更新提示").setMessage(
                    appInfoBean.getData().getContent()).setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            layCheck.setClickable(true);
                            // With forceUpdate 1, declining closes this screen as well as the
                            // dialog.
                            if (appInfoBean.getData().getForceUpdate() == 1) {
                                mAlertDialog.dismiss();
                                finish();
                            } else {
                                mAlertDialog.dismiss();
                            }
                        }
                    }).setPositiveButton("更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    layCheck.setClickable(true);
                    // Downloads the APK from the link in the server reply; OkGo calls back on
                    // these methods in order onStart, downloadProgress, then onSuccess or onError.
                    OkGo.get(appInfoBean.getData().getLink()).execute(new FileCallback() {
                        @Override
                        public void onSuccess(Response<File> response) {
                            ToastShowShort("下载成功");
                            progressDialog.dismiss();
                            installApkO(response.body().getPath(), appInfoBean);
                            // With forceUpdate 1 the screen closes once the installer has been
                            // started.
                            if (appInfoBean.getData().getForceUpdate() == 1) {
                                finish();
                            }
                        }

                        @Override
                        public void onStart(Request<File, ? extends Request> request) {
                            super.onStart(request);
                            progressDialog.show();
                            // The maximum is set here because this path, unlike updateForPGYer,
                            // does not set it when building the dialog.
                            progressDialog.setMax(100);
                        }

                        @Override
                        public void downloadProgress(Progress progress) {
                            super.downloadProgress(progress);
                            // Converts bytes to a percentage, for example 512 of 2048 bytes gives
                            // 25.
                            progressDialog.setProgress((int) (progress.currentSize * 100.0F / progress.totalSize));
                        }

                        @Override
                        public void onError(Response<File> response) {
                            super.onError(response);
                            progressDialog.dismiss();
                            ToastShowShort("下载失败");
                        }
                    });
                }
            }).setCancelable(false).create();
            mAlertDialog.show();
        } else {
            // The check ends here, so the row becomes clickable again.
            layCheck.setClickable(true);
            ToastShowShort("当前版本" + version + "已为最新版本！");
        }
    }

    private void installApkO(String path, AppInfoBean appInfoBean) {
        // Hands the downloaded file to AppUtils.installApp; appInfoBean is not read.
        AppUtils.installApp(path);
    }

    private void updateForPGYer(AppInfoBean appInfoBean) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 设置水平进度条
        progressDialog.setMessage("正在下载新版本");
        // Maximum 100 matches the percentage computed from progress.fraction below.
        progressDialog.setMax(100);// 设置进度条最大值
        progressDialog.setCancelable(false);// 设置是否可以通过点击Back键取消

        // 弹出更新提示
        PgyerSDKManager.checkVersionUpdate(this, new CheckoutCallBack() {
            // The SDK reports a failed check with its own message, which is shown as is.
            @Override
            public void onFail(String errorMsg) {
                ToastShowShort(errorMsg);
                layCheck.setClickable(true);
            }

            @Override
            public void onNonentityVersionExist(String Msg) {
                String version = Utils.getVersion(UserAboutActivity.this);
                ToastShowShort("当前版本" + version + "已为最新版本！");
                layCheck.setClickable(true);
            }

            // The prompt text and download link come from the SDK model, but forceUpdate still
            // comes from appInfoBean, which in the fallback cases is 0.
            @Override
            public void onNewVersionExist(CheckSoftModel checkSoftModel) {
                mAlertDialog = new AlertDialog.Builder(UserAboutActivity.this).setTitle("更新提示").setMessage(
                        checkSoftModel.getBuildUpdateDescription()).setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                layCheck.setClickable(true);
                                if (appInfoBean.getData().getForceUpdate() == 1) {
                                    mAlertDialog.dismiss();
                                    finish();
                                } else {
                                    mAlertDialog.dismiss();
                                }
                            }
                        }).setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        layCheck.setClickable(true);
                        // Downloads from the URL the SDK returned instead of the server link used
                        // by updateForYYB.
                        OkGo.get(checkSoftModel.getDownloadURL()).execute(new FileCallback() {
                            @Override
                            public void onSuccess(Response<File> response) {
                                ToastShowShort("下载成功");
                                progressDialog.dismiss();
                                installApkO(response.body().getPath(), appInfoBean);
                                if (appInfoBean.getData().getForceUpdate() == 1) {
                                    finish();
                                }

                            }

                            @Override
                            public void onStart(Request<File, ? extends Request> request) {
                                super.onStart(request);
                                // Shown only when the download starts, after the user has pressed
                                // the update button.
                                progressDialog.show();
                            }

                            @Override
                            public void downloadProgress(Progress progress) {
                                super.downloadProgress(progress);
                                // fraction runs from 0 to 1, so 0.25 becomes 25 on the 0 to 100
                                // bar.
                                progressDialog.setProgress((int) (progress.fraction * 100));
                            }

                            @Override
                            public void onError(Response<File> response) {
                                super.onError(response);
                                progressDialog.dismiss();
                                ToastShowShort("下载失败");
                            }
                        });
                    }
                }).setCancelable(false).create();
                mAlertDialog.show();
            }
        });
    }

}
