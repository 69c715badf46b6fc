/*
 * Sign-in screen that binds its views with ButterKnife and forwards the typed username, password
 * and device ID to SigninPresenterImpl. It implements SigninView so the presenter can report back.
 * On success it stores the returned account fields through SessionManagers and replaces itself
 * with MainActivity, and errors and validation messages appear as toasts. A second button shows
 * the device ID in a dialog.
 */
package com.renbevel.rcdealer.signin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.base.BaseActivity;
import com.renbevel.rcdealer.main.MainActivity;
import com.renbevel.rcdealer.model.signin.GetSignin;
import com.renbevel.rcdealer.session.SessionManagers;
import com.renbevel.rcdealer.utils.KeyboardUtils;

public class SigninActivity extends BaseActivity implements SigninView, View.OnClickListener {

    @BindView(R.id.btn_login)
    Button buttonLogin;
    @BindView(R.id.btn_login2)
    Button buttonGetid;
    @BindView(R.id.edit_username)
    EditText editUsername;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.txt_forgot_password)
    TextView txtForgotPassword;

    private SigninPresenter signinPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);

        // Must run after setContentView, because binding looks the annotated views up in the
        // inflated layout; the listeners set below use these fields.
        ButterKnife.bind(this);

        signinPresenter = new SigninPresenterImpl(this);

        buttonGetid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String macid = getUniqueID();
                Log.d("macid", "Your Secure ID is \n\n" + macid);

                AlertDialog.Builder builder = new AlertDialog.Builder(SigninActivity.this, R.style.MyAlertDialogStyle);
                builder.setMessage("Your Secure ID is \n\n" + getUniqueID());
                // Empty handler: an AlertDialog button dismisses the dialog on its own when
                // tapped.
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {


                    }
                });
                AlertDialog alert1 = builder.create();
                alert1.show();

            }
        });

        setListener();
    }

    private void setListener() {
        buttonLogin.setOnClickListener(this);
        txtForgotPassword.setOnClickListener(this);
    }

    @Override
    public void showValidationError(String message) {
        toastMessage(message);
    }

    @Override
    public void signInSuccess(GetSignin getSignin) {

        // Only the first entry of the response data is read, so the list must hold at least one
        // item. The numeric id and code values are turned into strings with String.valueOf before
        // being saved.
        SessionManagers.getInstance().setAuthKey(String.valueOf(getSignin.getResponseData().get(0).getAdminid()),
                getSignin.getResponseData().get(0).getAuthKey(),
                String.valueOf(getSignin.getResponseData().get(0).getCcode()),
                String.valueOf(getSignin.getResponseData().get(0).getAcode()),
                getSignin.getResponseData().get(0).getUsername(),
                getSignin.getResponseData().get(0).getName());

        startActivity(MainActivity.getStartIntent(SigninActivity.this));
        // finish removes the sign-in screen so that Back from MainActivity does not return to it.
        finish();
    }

    @Override
    public void signInError(String message) {
        toastMessage(message);
    }

    @Override
    public void clearEdittext() {
        // Called by the presenter after a rejected attempt; both fields are emptied and focus goes
        // back to the username field.
        editUsername.setText("");
        editPassword.setText("");
        editUsername.requestFocus();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_login) {
            // The text is passed exactly as typed, surrounding spaces included; the presenter
            // itself checks connectivity and emptiness.
            signinPresenter.signIn(editUsername.getText().toString(),
                    editPassword.getText().toString(), getUniqueID());
        } else if (v.getId() == R.id.txt_forgot_password) {
            toastMessage("Forgot password cliked");
        }
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SigninActivity.class);
    }

    @Override
    public void hideKeyboard() {
        // Runs the base version first, then hides the soft keyboard for this activity through
        // KeyboardUtils.
        super.hideKeyboard();
        KeyboardUtils.hideSoftInput(SigninActivity.this);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        toastMessage(message);
    }
}
