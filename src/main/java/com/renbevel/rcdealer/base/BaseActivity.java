/*
 * Supplies the shared BaseView behaviour for activities: loading dialogs go through CommonUtils,
 * errors and messages appear as long toasts, and the network check both reports connectivity and
 * warns the user. Screens such as CreditNoteActivity inherit these, so a presenter holding the
 * activity as its view can drive the loading, message and session UI without knowing the concrete
 * screen.
 */
package com.renbevel.rcdealer.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.renbevel.rcdealer.session.SessionManagers;
import com.renbevel.rcdealer.utils.CommonUtils;
import com.renbevel.rcdealer.utils.NetworkUtils;

public class BaseActivity extends AppCompatActivity implements BaseView{

    /**
     * This is the two-argument variant that also receives a PersistableBundle; it only forwards to
     * the superclass.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void showLoading()
    {
        // The dialog returned by CommonUtils is shown here. hideLoading passes no reference back,
        // so dismissal acts on whatever dialog CommonUtils holds.
        CommonUtils.showLoadingDialog(this).show();
    }

    @Override
    public void hideLoading()
    {
        CommonUtils.dismissProgressDialog();
    }

    @Override
    public void onError(String msg)
    {
        Toast.makeText(this,msg,Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String msg)
    {
        Toast.makeText(this,msg,Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean isNetworkConnected()
    {
        // A false result also shows a toast, so callers only need to branch on the return value.
        boolean isConnected = NetworkUtils.isNetworkConnected(this);
        if(!isConnected)
            Toast.makeText(this,"No Internet Connected,Please check",Toast.LENGTH_LONG).show();
        return isConnected;
    }

    @Override
    public void openActivityOnTokenExpire()
    {

    }

    @Override
    public void logout()
    {
        Toast.makeText(this,"Logout",Toast.LENGTH_LONG).show();
        // The toast appears first; clearing the session is delegated to the SessionManagers
        // singleton, with this activity as context.
        SessionManagers.getInstance().logout(this);
    }

    @Override
    public void hideKeyboard()
    {

    }

    public void toastMessage(String msg){
        Toast.makeText(this,msg,Toast.LENGTH_LONG).show();
    }

    @SuppressLint("HardwareIds")
    public String getUniqueID(){

        // Returns the device's ANDROID_ID from secure settings; the lint suppression covers the
        // hardware-identifier warning.
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
