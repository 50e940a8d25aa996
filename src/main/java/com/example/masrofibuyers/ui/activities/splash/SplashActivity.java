/*
 * Shows a full-screen splash while two LiveData values come from the view model. First the
 * published app version is compared with the installed version code: a newer one with a URL starts
 * an APK download, and otherwise auth runs. Auth opens the main screen carrying the has-token flag
 * and finishes the splash so back navigation cannot return to it. The immersive system UI flags
 * are re-applied on every window focus change.
 */
package com.example.masrofibuyers.ui.activities.splash;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dcastalia.localappupdate.DownloadApk;
import com.example.masrofibuyers.databinding.ActivitySplashBinding;
import com.example.masrofibuyers.ui.activities.main.MainActivity;

public class SplashActivity extends AppCompatActivity {
    /**
     * Intent extra key shared with MainActivity for passing the has-token result.
     */
    public static final String EXTRA_KEY_FOR_HAS_TOKEN = "has-token";
    private ActivitySplashBinding binding;
    private SplashViewModel splashViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);

        // The action bar is null when the theme has none, so it is hidden only if present.
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        hideSystemUI();

        splashViewModel.getAppVersion().observe(this, appVersion -> {
            // For example, published code 7 against installed 6 starts a download titled "Update
            // 7". Published code 6 goes to auth instead. While a download starts, auth is not
            // called, so the splash stays on screen.
            if (appVersion != null && appVersion.getUrl() != null && appVersion.getCode() > installedVersionCode()) {
                DownloadApk downloadApk = new DownloadApk(this);
                downloadApk.startDownloadingApk(appVersion.getUrl(), "Update " + appVersion.getCode());
            } else
                auth();
        });
    }

    /**
     * The version code of the installed app, which a published version must exceed to be
     * downloaded.
     */
    private int installedVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package info cannot be found, the installed code is taken as 1.
            return 1;
        }
    }

    public void auth() {
        // Every emission, true or false, launches the main screen.
        splashViewModel.auth().observe(this, hasToken -> {
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.putExtra(EXTRA_KEY_FOR_HAS_TOKEN, hasToken);
            startActivity(mainIntent);
            finish();
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The system can show the bars again when focus changes, so the immersive flags are set
        // once more.
        hideSystemUI();
    }

    private void hideSystemUI() {
        // Sticky immersive mode hides the status and navigation bars, and lays content out beneath
        // them so the layout does not shift.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
