package com.renbevel.rcdealer.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Holds the one loading dialog that BaseActivity and BaseFragment show and hide.
 */
public class CommonUtils {

    private static ProgressDialog progressDialog;

    /**
     * Returns a new loading dialog for the caller to show. A dialog still open from an earlier
     * call is closed first, so dismissProgressDialog always reaches the one on screen.
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
