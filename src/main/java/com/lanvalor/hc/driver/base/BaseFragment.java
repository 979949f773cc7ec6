package com.lanvalor.hc.driver.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.ToolAlert;
import com.lzy.okgo.model.HttpParams;

/**
 * Base of the tab fragments. The request parameters are shared by all of them; each fragment sets
 * mContext and mView in onCreateView.
 */
public class BaseFragment extends Fragment {
    public static HttpParams mParams;
    public Context mContext;
    public View mView;
    public int page = 1;
    public int pagesize = 10;

    public void ToastShowShort(String msg) {
        ToastUtils.showShort(msg);
    }

    public void openActivity(Class<?> pClass) {
        startActivity(new Intent(getActivity(), pClass));
    }

    public void loading(boolean onOff) {
        if (onOff) {
            ToolAlert.loading(getActivity());
        } else {
            ToolAlert.closeLoading();
        }
    }

    /**
     * Logged in means a token is stored; otherwise asks the user to log in.
     */
    public boolean isLogin() {
        if (isLoginNotost()) {
            return true;
        }
        ToastShowShort("请先登录");
        return false;
    }

    public boolean isLoginNotost() {
        return !TextUtils.isEmpty(Constant.getToken());
    }
}
