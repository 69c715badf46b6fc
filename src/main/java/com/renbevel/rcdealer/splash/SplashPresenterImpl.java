/*
 * After the delay it sends the view to the main screen when a login is stored, otherwise to
 * sign-in.
 */
package com.renbevel.rcdealer.splash;

import android.os.Handler;

import com.renbevel.rcdealer.session.SessionManagers;

public class SplashPresenterImpl implements SplashPresenter{

    private SplashView splashView;

    public SplashPresenterImpl(SplashView splashView){
        this.splashView = splashView;
    }

    @Override
    public void delayActivity(long milis) {
        // new Handler() binds to the calling thread's Looper, so call this from the UI thread; the
        // decision then runs there as well.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                decideNextActivity();
            }
        }, milis);
    }

    private void decideNextActivity() {
        if(SessionManagers.getInstance().isLoggedIn()){
            splashView.openMainActivity();
        }else{
            splashView.openLoginActivity();
        }
    }
}
