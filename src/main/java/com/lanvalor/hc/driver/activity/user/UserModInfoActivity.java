/*
 * Shows and edits the driver's profile. onCreate shows the stored phone, wires the cancellation
 * row and requests the profile. onClick starts the image picker, the name screen, the password
 * screen or the logout dialog. Changing the avatar is a chain: onActivityResult saves the picked
 * image and uploads it as request 1, the value of data in its reply is sent as headImg in request
 * 2, and that reply reloads the profile. Logout runs when request 3 succeeds or fails, and also
 * when the cancellation screen returns 6666.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.GlideUtils;
import com.lanvalor.hc.driver.Utils.ImageUtils;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.View.ImageNewGridActivity;
import com.lanvalor.hc.driver.View.MyDialog;
import com.lanvalor.hc.driver.View.RoundImageView;
import com.lanvalor.hc.driver.activity.LoginActivity;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.bean.UserInfoBean;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

/**
 * 个人信息. Opened from PersonalFragment with no extras. Shows the avatar, name and phone from
 * UserCenter. The avatar is picked, uploaded (UpdateImage) and saved (PartyUpdateMe headImg); the
 * name row opens UserModNameActivity (result 5444), the password row UserModPassActivity, the
 * cancellation row TheCancellationActivity (result 6666 once the account is gone), and the button
 * logs out. Request codes: 0 UserCenter, 1 UpdateImage, 2 PartyUpdateMe, 3 Logout.
 */
public class UserModInfoActivity extends BaseActivity implements BaseView {
    /**
     * Request codes for the three screens started for a result. onActivityResult tells their
     * replies apart by these values.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_NAME = 101;
    public static final int REQUEST_CODE_CANCELLATION = 102;

    @BindView(R.id.img_head)
    RoundImageView imgHead;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.tel)
    TextView tel;

    private BaseRequestModelImpl mPresenter;
    private MyDialog myDialog;
    /**
     * The last name loaded from the profile. It is passed to the name screen as its name extra and
     * stays null until the first profile reply arrives.
     */
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_mod_info);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("个人信息");
        // The stored phone is shown at once and replaced by the profile's phone when request 0
        // succeeds.
        tel.setText(Constant.getPhone());
        findViewById(R.id.lay_zhuxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(UserModInfoActivity.this, TheCancellationActivity.class), REQUEST_CODE_CANCELLATION);
            }
        });
        getUserInfo();
    }

    private void getUserInfo() {
        // All requests here share mParams. The profile request sends no parameters.
        mParams.clear();
        mPresenter.getRequest("UserCenter", BaseUrl.UserCenter, mParams, 0);
    }

    @OnClick({R.id.img_head, R.id.btn, R.id.LL_info, R.id.modword})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_head:
                // Limits the shared picker to one image, because only the first selected item is
                // used.
                ImagePicker.getInstance().setSelectLimit(1);
                startActivityForResult(new Intent(this, ImageNewGridActivity.class), REQUEST_CODE_SELECT);
                break;
            case R.id.LL_info:
                Intent intent = new Intent(this, UserModNameActivity.class);
                intent.putExtra("name", name);
                startActivityForResult(intent, REQUEST_CODE_NAME);
                break;
            case R.id.modword:
                openActivity(UserModPassActivity.class);
                break;
            case R.id.btn:
                myDialog = new MyDialog(this, R.style.CustomDialog, "退出登录", "确定要退出登录吗？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the logout request is sent.
                        myDialog.dismiss();
                        mParams.clear();
                        mPresenter.postRequest("Logout", BaseUrl.Logout, mParams, 3);
                    }
                });
                myDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only for the picker's items result that carries an intent, and only when at
        // least one item is present.
        if (requestCode == REQUEST_CODE_SELECT && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                // The picked file is first passed through ImageUtils.saveBitmap, and the path it
                // returns is what gets uploaded.
                String newPath = ImageUtils.saveBitmap(this, images.get(0).path);
                mParams.clear();
                mParams.put("file", new File(newPath));
                mPresenter.postRequest("UpdateImage", BaseUrl.UpdateImage, mParams, 1);
            }
        } else if (requestCode == REQUEST_CODE_NAME && resultCode == 5444) {
            // UserModNameActivity saved a new name.
            getUserInfo();
        } else if (requestCode == REQUEST_CODE_CANCELLATION && resultCode == 6666) {
            // The account is cancelled, so its session ends here too.
            logout();
        }
    }

    @Override
    public void onStart(int requestCode) {
        // The profile load runs without the loading indicator, while every other request shows it.
        // onSuccess hides it for all codes.
        if (requestCode != 0) {
            loading(true);
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        loading(false);
        switch (requestCode) {
            case 0:
                UserInfoBean userInfoBean = JsonUtils.GsonToBean(result, UserInfoBean.class);
                // A missing bean, missing data or an unbound username view ends the handler
                // without touching any view.
                if (userInfoBean == null || userInfoBean.getData() == null || username == null) {
                    return;
                }
                name = userInfoBean.getData().getName();
                username.setText(name);
                tel.setText(userInfoBean.getData().getPhone());
                // R.mipmap.denglu_login is passed to GlideUtils along with the headImg address.
                GlideUtils.loadImageView(this, userInfoBean.getData().getHeadImg(), R.mipmap.denglu_login, imgHead);
                break;
            case 1:
                try {
                    // UpdateImage answers the stored file's address in "data".
                    String headImg = new JSONObject(result).getString("data");
                    mParams.clear();
                    mParams.put("headImg", headImg);
                    // Request 2 saves the uploaded address as headImg. Its reply then reloads the
                    // profile so the new avatar appears.
                    mPresenter.postRequest("PartyUpdateMe", BaseUrl.PartyUpdateMe, mParams, 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply without a data string ends the chain here, and the profile is not
                    // updated.
                    ToastShowShort("上传失败");
                }
                break;
            case 2:
                ToastShowShort(JsonUtils.GsonToBean(result, StatusValues.class).getMsg());
                getUserInfo();
                break;
            case 3:
                // A successful server logout ends the local session the same way the failure path
                // below does.
                logout();
                break;
        }
    }

    @Override
    public void onError(StatusValues values, int requestCode) {
        loading(false);
        // A failed server logout (an expired session, no network) still ends the session here.
        if (requestCode == 3) {
            logout();
        }
    }

    /**
     * Clears the session the same way the request layer does on an expired token, then opens
     * LoginActivity.
     */
    private void logout() {
        BaseRequestModelImpl.clearSession();
        openActivity(LoginActivity.class);
        // finish removes this screen, so it is not left under the login screen.
        finish();
    }
}
