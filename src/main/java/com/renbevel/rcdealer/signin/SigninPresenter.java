/*
 * Login contract taking username, password and device ID.
 */
package com.renbevel.rcdealer.signin;

public interface SigninPresenter {
    void signIn(String uname, String pwd,String uuid);
}
