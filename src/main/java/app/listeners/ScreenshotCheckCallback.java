/*
 * Runs when the splash screen's Remote Config task succeeds and compares the remote
 * screenshot_enable_code with the SS_PIN value stored in preferences. If they differ, it turns off
 * ACTIVATE_SCREENSHOT, sets both AppState restart flags, shows a toast, then relaunches
 * SplashActivity and closes the current instance. If they match, it starts the shared screenshot
 * detector.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.appx.core.Appx;
import com.appx.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import state.AppState;
import utils.AppUtils;

// Restarts the app when the remote screenshot code no longer matches the stored one.
public final class ScreenshotCheckCallback implements OnSuccessListener {
    public final SplashActivity activity;
    public final FirebaseRemoteConfig remoteConfig;

    public ScreenshotCheckCallback(SplashActivity activity, FirebaseRemoteConfig remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onSuccess(Object obj) {
        SplashActivity splashActivity = this.activity;
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        long screenshotCodeRemote = remoteConfig.getLong("screenshot_enable_code");
        // SS_PIN reads as 0 when it has never been stored, so any non-zero remote code takes the
        // restart branch.
        if (screenshotCodeRemote != splashActivity.sharedPreferences.getLong("SS_PIN", 0L)) {
            Toast.makeText(splashActivity.getApplicationContext(), "Screenshot Disabled. Restarting app", Toast.LENGTH_SHORT).show();
            // apply saves the flag in the background, while the AppState flags are set in memory
            // before the new activity starts.
            AppUtils.getSharedPreferences(splashActivity.getApplicationContext()).edit().putBoolean("ACTIVATE_SCREENSHOT", false).apply();

            AppState.restartPending = true;
            AppState.reloadRequired = true;
            Intent intent = new Intent(splashActivity, SplashActivity.class);
            // CLEAR_TOP removes any activities above an existing SplashActivity in the task, and
            // NEW_TASK is combined with it for the launch.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            splashActivity.startActivity(intent);
            splashActivity.closeActivity();
        } else {
            Appx.screenshotDetector.start();
        }
    }
}
