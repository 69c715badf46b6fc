/*
 * Schedules the post-splash navigation after the given delay in milliseconds.
 */
package com.renbevel.rcdealer.splash;

public interface SplashPresenter {
    void delayActivity(long milis);
}
