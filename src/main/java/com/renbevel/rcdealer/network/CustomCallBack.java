/*
 * Wraps a Retrofit callback in a modal progress dialog. Constructing it shows the dialog and makes
 * the activity window ignore touches, and onResponse or onFailure dismisses the dialog and
 * restores touch input. showDialog and hideDialog toggle the same pair of states by hand, each
 * guarded by isShowing so that repeated calls do nothing. The context must be an
 * AppCompatActivity, because every one of these steps casts it to reach the window.
 */
package com.renbevel.rcdealer.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base call back for api call
 *
 * @param <T>
 */
public class CustomCallBack<T> implements Callback<T> {
    private ProgressDialog mProgressDialog;
    private String title = "Loading...";
    Context context;

    /**
     * An empty title falls back to "Loading..." and any other text is used as given. Because the
     * dialog is shown here, creating the callback starts the loading state before the call is
     * enqueued.
     */
    public CustomCallBack(Context context, String title) {
        this.context = context;
        if (title.equals(""))
            this.title = "Loading...";
        else
            this.title = title;
        mProgressDialog = new ProgressDialog(context);
        ((AppCompatActivity) context).
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setMessage(this.title);
        // Taps outside the dialog do not dismiss it, so the touch block lasts until the dialog is
        // dismissed in code.
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();

    }

    public void showDialog() {
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
            ((AppCompatActivity) context).
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    public void hideDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            ((AppCompatActivity) context).
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Subclasses that override this must call super; otherwise the dialog stays up and the window
     * keeps ignoring touches.
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // mProgressDialog is never null here, since the constructor always creates it.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            ((AppCompatActivity) context).
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }

    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            ((AppCompatActivity) context).
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }
}
