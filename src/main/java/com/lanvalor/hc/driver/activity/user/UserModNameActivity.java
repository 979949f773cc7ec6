/*
 * Lets the user edit their name. onCreate fills the text box from the "name" intent extra.
 * Pressing apply checks the box is not empty and posts the new name through BaseRequestModelImpl.
 * That request then calls back onStart, onSuccess or onError. The apply button is disabled while
 * the request runs. On success the screen returns result code 5444 to its caller and closes.
 */
package com.lanvalor.hc.driver.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;

public class UserModNameActivity extends BaseActivity implements BaseView {
    String name;
    @BindView(R.id.txt_name)
    EditText txtName;
    @BindView(R.id.tv_apply)
    TextView tvApply;

    private BaseRequestModelImpl mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modtel);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("修改姓名");

        name = getIntent().getStringExtra("name");

        // If the caller sent no "name" extra, name is null.
        txtName.setText(name);
    }

    @OnClick(R.id.tv_apply)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                // Only an empty box is rejected; a name of only spaces passes and is sent as
                // typed.
                if (TextUtils.isEmpty(txtName.getText())) {
                    ToastShowShort("请填写姓名");
                    return;
                }
                // mParams is shared with other requests from this activity, so it is cleared first
                // to drop keys left by an earlier request.
                mParams.clear();
                mParams.put("name", txtName.getText().toString());
                mPresenter.postRequest("PartyUpdateMe", BaseUrl.PartyUpdateMe, mParams, 0);
                break;
        }

    }

    @Override
    public void onStart(int requestCode) {
        loading(true);
        // Blocks a second submit while this request is running; onSuccess and onError both make
        // the button clickable again.
        tvApply.setClickable(false);
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        loading(false);
        tvApply.setClickable(true);
        ToastShowShort(JsonUtils.GsonToBean(response, StatusValues.class).getMsg());
        // 5444 is the result code the caller gets back when the name was saved.
        setResult(5444);
        finish();

    }

    @Override
    public void onError(StatusValues result, int requestCode) {
        tvApply.setClickable(true);
        loading(false);
    }
}
