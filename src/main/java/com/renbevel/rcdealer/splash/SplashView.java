/*
 * Navigation targets that SplashPresenterImpl chooses between after the splash delay.
 */
package com.renbevel.rcdealer.splash;

public interface SplashView {
    void openLoginActivity();
    void openMainActivity();
}
