/*
 * Handles Play Core app update results for MainActivity, with type choosing the reaction, and both
 * paths log the AppUpdateInfo first. Type 0 calls onUpdateDownloaded only when the install status
 * is DOWNLOADED. Every other type may start a flexible update flow through the activity's
 * updateManager and routes that flow's success to a DispatchListener with code 5.
 */
package app.listeners;

import app.callback.DispatchListener;
import logging.Logger;

import com.appx.core.activity.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

// Handles in-app update results for the main screen.
public final class UpdateCheckCallback implements OnSuccessListener {
    public final int type;
    public final MainActivity activity;

    public UpdateCheckCallback(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (type) {
            case 0:
                MainActivity activity = this.activity;
                AppUpdateInfo update = (AppUpdateInfo) obj;
                Logger.log(update.toString());
                // Any install status other than DOWNLOADED is ignored after logging, with no
                // further message.
                if (update.installStatus() == InstallStatus.DOWNLOADED) {
                    activity.onUpdateDownloaded();
                    return;
                }
                return;
            default:
                MainActivity activity2 = this.activity;
                AppUpdateInfo update2 = (AppUpdateInfo) obj;
                Logger.log(update2.toString());
                // The flow starts only when an update is available, it is at most 4 days
                // stale and a flexible update is allowed. Otherwise "No Update Available" is
                // logged.
                if (update2.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    int staleDays = update2.clientVersionStalenessDays();
                    // With FLEXIBLE allowed, for example, 4 days of staleness starts the flow
                    // while 5 days falls through to the log below.
                    if (staleDays <= 4 && update2.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                        // The same FLEXIBLE options are used for the allowed check and for
                        // starting the flow, so the check matches the update actually requested.
                        activity2.updateManager.startUpdateFlow(update2, activity2, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)).addOnSuccessListener(new DispatchListener(activity2, 5));
                        return;
                    }
                }
                Logger.log("No Update Available");
                return;
        }
    }
}
