/*
 * Changes the user's password. On button press, onClick reads the old, new and repeat fields. It
 * shows a toast and stops at the first empty field or when the two new entries differ. Otherwise
 * it disables the button and posts oldPwd and newPwd through BaseRequestModelImpl. The button is
 * re-enabled in onSuccess or onError. Success toasts the server's msg, returns RESULT_OK to the
 * caller and closes the screen.
 */
package com.lanvalor.hc.driver.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.View.NewPasswdEditText;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;

public class UserModPassActivity extends BaseActivity implements BaseView {
    @BindView(R.id.old_pass)
    NewPasswdEditText old_pass;
    @BindView(R.id.new_pass)
    NewPasswdEditText new_pass;
    @BindView(R.id.again_pass)
    NewPasswdEditText again_pass;
    @BindView(R.id.btn_mod)
    Button btnMod;
    private BaseRequestModelImpl mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modword);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("修改密码");

    }

    @OnClick(R.id.btn_mod)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_mod:
                String oldpass = old_pass.getText().toString();
                String newpass = new_pass.getText().toString();
                String same_pass = again_pass.getText().toString();
                // Checks run in field order, so only the first problem is reported: with the old
                // field empty and the two new entries different, the user sees only "please enter
                // old password".
                if (TextUtils.isEmpty(oldpass)) {
                    ToastShowShort("请输入旧密码");
                    return;
                }
                if (TextUtils.isEmpty(newpass)) {
                    ToastShowShort("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(same_pass)) {
                    ToastShowShort("请确认新密码");
                    return;
                }
                // An exact, case-sensitive match: "Abc1" and "abc1" are rejected as different.
                if (!newpass.equals(same_pass)) {
                    ToastShowShort("两次密码输入不一样");
                    return;
                }
                // The button is disabled here, not in onStart, so it is already blocked before the
                // request starts.
                btnMod.setClickable(false);
                mParams.clear();
                mParams.put("oldPwd", oldpass);
                mParams.put("newPwd", newpass);
                // The request tag "PartyUpdateMe" is only a label; the password change goes to
                // BaseUrl.UpdatePass.
                mPresenter.postRequest("PartyUpdateMe", BaseUrl.UpdatePass, mParams, 0);
                break;
        }

    }

    @Override
    public void onStart(int requestCode) {
        loading(true);
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        loading(false);
        btnMod.setClickable(true);
        // The toast shows the msg field parsed from the response body.
        ToastShowShort(JsonUtils.GsonToBean(response, StatusValues.class).getMsg());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(StatusValues result, int requestCode) {
        loading(false);
        btnMod.setClickable(true);
    }
}
