/*
 * The splash screen gives its delay to SplashPresenterImpl, which calls back openLoginActivity or
 * openMainActivity. Each of these starts its screen and finishes this one, so pressing back never
 * returns to the splash.
 */
package com.renbevel.rcdealer.splash;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.main.MainActivity;
import com.renbevel.rcdealer.signin.SigninActivity;

/**
 * Launcher screen. After a short delay the presenter opens sign-in, or the main screen when a
 * session is stored.
 */
public class SplashActivity extends AppCompatActivity implements SplashView {

    public static final long SPLASH_DELAY = 2000;

    @BindView(R.id.l1)
    LinearLayout l1;
    @BindView(R.id.l2)
    LinearLayout l2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // layout that is already set.
        ButterKnife.bind(this);

        new SplashPresenterImpl(this).delayActivity(SPLASH_DELAY);
    }

    @Override
    public void openLoginActivity() {
        startActivity(SigninActivity.getStartIntent(this));
        // Finishing removes the splash from the back stack.
        finish();
    }

    @Override
    public void openMainActivity() {
        startActivity(MainActivity.getStartIntent(this));
        finish();
    }
}
