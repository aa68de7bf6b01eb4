/*
 * Button handler for a dialog on the check screen: it closes the dialog, may send the user to this
 * app's store page, and then always finishes the activity.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.appx.core.activity.CheckActivity;

import helpers.PreferenceHelper;

public final class MarketRedirectListener implements DialogInterface.OnClickListener {
    public final CheckActivity activity;
    /**
     * Fixed at construction. Only the value 1 triggers the store redirect, and the button index
     * passed to onClick is ignored.
     */
    public final int which;

    public MarketRedirectListener(CheckActivity checkActivity, int i) {
        this.activity = checkActivity;
        this.which = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        CheckActivity checkActivity = this.activity;
        int which = this.which;
        checkActivity.getClass();
        dialog.dismiss();
        if (which == 1) {
            Uri uri = Uri.parse(PreferenceHelper.newBuilder("market://details?id=").append(checkActivity.getPackageName()).toString());
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                checkActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No store app can take the market link, so open the store page on the web instead.
                checkActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(PreferenceHelper.newBuilder("https://play.google.com/store/apps/details?id=").append(checkActivity.getPackageName()).toString())));
            }
        }
        // Runs for every value of which, so for example which 0 just dismisses the dialog and
        // closes the screen.
        checkActivity.finish();
    }
}
