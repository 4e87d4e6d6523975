/*
 * Concrete splash screen that starts loading the splash ad once login succeeds, leaves the ready
 * and login-state callbacks empty, and always reports portrait orientation.
 */
package app.sdk.ad.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.annotation.NullableAnnotation;


public class SplashActivity extends sdk.app.core.ads.splash.SplashActivity {
    @Override
    public void onLoginSuccess() {
        loadSplash(true);
    }

    @Override
    public void onSplashReady() {

    }

    @Override
    public void onLoginStateChanged(boolean isLogged) {

    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getRequestedOrientation() {
        // The orientation is fixed to portrait no matter what the superclass or the manifest would
        // request.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
