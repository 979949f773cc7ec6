/*
 * Declares what an implementing screen offers callers: short toasts, activity navigation with
 * optional Bundle extras, finishing itself, network and login checks, and a loading toggle.
 */
package com.lanvalor.hc.driver.base;

import android.os.Bundle;

public interface IBaseView  {

    void ToastShowShort(String msg);

    void openActivity(Class<?> pClass);

    void openActivity(Class<?> pClass, Bundle pBundle);

    void forward(Class<?> pClass);
    void forward(Class<?> pClass, Bundle bundle);

    void finishMe();


    boolean isNetworkConnected();

    void loading(boolean onOff);

    boolean isLogin();
}
