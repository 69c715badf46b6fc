/*
 * Callbacks SigninPresenterImpl uses to report validation, login success or error, and to clear
 * inputs.
 */
package com.renbevel.rcdealer.signin;

import com.renbevel.rcdealer.base.BaseView;
import com.renbevel.rcdealer.model.signin.GetSignin;

public interface SigninView extends BaseView {
    void showValidationError(String message);
    void signInSuccess(GetSignin getSignin);
    void signInError(String message);
    void clearEdittext();
}
