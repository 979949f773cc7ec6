/*
 * Collects free-text feedback and posts it under the key content. The button handler rejects an
 * empty entry with a toast; otherwise it sends the request and finishes the activity straight
 * away. onSuccess parses the reply as StatusValues, shows its msg in a toast and finishes.
 */
package com.lanvalor.hc.driver.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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

public class UserFeedBackActivity extends BaseActivity implements BaseView {
    @BindView(R.id.et_content)
    EditText et_content;

    private BaseRequestModelImpl mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fankui);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        ButterKnife.bind(UserFeedBackActivity.this);
        setTitle("意见反馈");
    }

    @OnClick(R.id.btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // TextUtils.isEmpty counts only a zero-length string as empty, so input made only
                // of spaces passes this check and is sent.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    ToastShowShort("请填写内容");
                    return;
                }
                initData(et_content.getText().toString());
                // finish() runs right after the request is sent, without waiting for onSuccess or
                // onError.
                finish();
                break;
        }
    }

    private void initData(String content) {
        // Clears the inherited shared parameter map so that only content is posted.
        mParams.clear();
        mParams.put("content", content);
        mPresenter.postRequest("Feedback", BaseUrl.Feedback, mParams, 0);
    }

    @Override
    public void onStart(int requestType) {
        loading(true);
    }

    @Override
    public void onSuccess(String result, int requestType) {
        loading(false);
        StatusValues bean = JsonUtils.GsonToBean(result, StatusValues.class);
        ToastShowShort(bean.getMsg());
        finish();
    }

    @Override
    public void onError(StatusValues status, int requestType) {
        loading(false);
    }
}
