/*
 * Mirrors the activity's BaseView behaviour for fragments, resolving the context through
 * getContext() or getActivity() at call time, so each call depends on the fragment being attached.
 * Here hideKeyboard delegates to KeyboardUtils, and onError swallows any exception raised while
 * building or showing the toast.
 */
package com.renbevel.rcdealer.base;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.renbevel.rcdealer.session.SessionManagers;
import com.renbevel.rcdealer.utils.CommonUtils;
import com.renbevel.rcdealer.utils.KeyboardUtils;
import com.renbevel.rcdealer.utils.NetworkUtils;

public class BaseFragment extends Fragment implements BaseView
{
    @Override
    public void showLoading() {
        CommonUtils.showLoadingDialog(getContext()).show();
    }

    @Override
    public void hideLoading() {
        CommonUtils.dismissProgressDialog();
    }

    @Override
    public void onError(String msg) {
        // Any exception from creating or showing the toast is discarded, so an error callback
        // fails silently instead of propagating.
        try {
        Toast.makeText(getContext(),msg, Toast.LENGTH_LONG).show();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getContext(),msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean isNetworkConnected() {
        boolean isConnected = NetworkUtils.isNetworkConnected(getContext());
        if(!isConnected)
            Toast.makeText(getContext(),"No Internet Connected,Please check",Toast.LENGTH_LONG).show();
        return isConnected;
    }

    @Override
    public void openActivityOnTokenExpire() {

    }

    @Override
    public void logout() {
        Toast.makeText(getContext(),"Logout",Toast.LENGTH_LONG).show();
        SessionManagers.getInstance().logout(getContext());
    }

    @Override
    public void hideKeyboard() {
        // Hides the soft keyboard for the host activity.
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @SuppressLint("HardwareIds")
    public String getUniqueID(){

        // Reads ANDROID_ID through the host activity's content resolver, so getActivity() must be
        // non-null when this runs.
        return Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
