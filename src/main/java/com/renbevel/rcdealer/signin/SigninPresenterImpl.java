/*
 * Runs a login attempt for a SigninView. It stops when there is no network, then checks that both
 * fields are non-empty. It then sends username, password and device ID asynchronously through
 * Retrofit's ApiInterface.getSignin. Each outcome reaches the view as signInSuccess, signInError
 * or showValidationError, and loading is hidden once a reply or failure arrives.
 */
package com.renbevel.rcdealer.signin;

import com.renbevel.rcdealer.model.signin.GetSignin;
import com.renbevel.rcdealer.network.ApiClient;
import com.renbevel.rcdealer.network.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SigninPresenterImpl implements SigninPresenter{

    private SigninView signinView;

    public SigninPresenterImpl(SigninView signinView){
        this.signinView = signinView;
    }

    @Override
    public void signIn(String uname, String pwd,String uuid) {

        // When offline this method sends no request and shows no message of its own.
        if(!signinView.isNetworkConnected()){
            return;
        }

        if(validation(uname, pwd)){
            signinView.hideKeyboard();
            signinView.showLoading();

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            Call<GetSignin> getSignInCall = apiInterface.getSignin(uname,pwd,uuid);
            getSignInCall.enqueue(new Callback<GetSignin>() {
                @Override
                public void onResponse(Call<GetSignin> call, Response<GetSignin> response) {

                    signinView.hideLoading();
                    // Any non-2xx HTTP status ends here with a fixed message and leaves the typed
                    // text in place.
                    if(!response.isSuccessful()){
                        signinView.signInError("Server error,Please contact Administrator");
                        return;
                    }

                    GetSignin getSignin = response.body();
                    if(getSignin != null){
                        // A successful HTTP reply still carries its own response code, and only a
                        // body code of 200 counts as a login. Any other code, for example 401,
                        // shows the server's message and clears both inputs.
                        if(getSignin.getResponseCode() == 200){
                            signinView.signInSuccess(getSignin);
                        }else{
                            signinView.signInError(getSignin.getResponseMessage());
                            signinView.clearEdittext();
                        }
                    }else{
                        signinView.signInError("Server error,Please contact Administrator");
                    }
                }

                @Override
                public void onFailure(Call<GetSignin> call, Throwable t) {
                    signinView.signInError(t.getMessage());
                    signinView.clearEdittext();
                    signinView.hideLoading();
                }
            });
        }else{
            signinView.showValidationError("Username and password require");
            signinView.clearEdittext();
        }
    }

    private boolean validation(String uname,String pwd){
        // Whitespace counts as content, so a username of " " passes this check.
        return !uname.isEmpty() && !pwd.isEmpty();
    }
}
