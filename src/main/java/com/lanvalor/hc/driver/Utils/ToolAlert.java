/*
 * Shows, relabels and closes one app-wide loading dialog held in a static field, so any caller can
 * close a dialog that another caller opened. The dialog is built from the context passed to the
 * first loading call after a close. closeLoading drops the dialog, so the next call builds a fresh
 * one.
 */
package com.lanvalor.hc.driver.Utils;

import android.content.Context;

import com.lanvalor.hc.driver.View.MyProgressDialog;

public class ToolAlert {
    /**
     * Null means no dialog has been built since start or since the last closeLoading.
     */
    private static MyProgressDialog mProgressDialog;


    public static void loading(Context context) {
        loading(context, false);
    }

    public static void loading(Context context,String text) {
        loading(context,text, false);
    }

    public static void loading(Context context, boolean isCanceledOnTouchOutside) {

        if (mProgressDialog == null) {
            mProgressDialog = MyProgressDialog.createDialog(context);
            // The flag reaches setCancelable only when the dialog is created; later calls cannot
            // change it while this dialog exists.
            mProgressDialog.setCancelable(isCanceledOnTouchOutside);
        }
        // A dialog that is already showing is dismissed and then shown again, so only one copy is
        // ever on screen.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
            mProgressDialog.dismiss();
        }
        mProgressDialog.show();
    }

    public static void loading(Context context,String text, boolean isCanceledOnTouchOutside) {

        if (mProgressDialog == null) {
            mProgressDialog = MyProgressDialog.createDialog(context);
            mProgressDialog.setCancelable(isCanceledOnTouchOutside);
        }
        if (mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
            mProgressDialog.dismiss();
        }
        mProgressDialog.setMessage(text);
        mProgressDialog.show();
    }

    public static boolean isLoading() {
        if (!(mProgressDialog == null)) {
            return mProgressDialog.isShowing();
        }
        return false;
    }

    public static void closeLoading() {
        if (!(mProgressDialog == null)) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Does nothing unless the dialog exists and is currently showing.
     */
    public static void updateProgressText(String text) {
        if (mProgressDialog == null) {
            return;
        }
        if (mProgressDialog.isShowing()) {
            mProgressDialog.setMessage(text);
        }
    }
}
