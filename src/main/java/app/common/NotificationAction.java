/*
 * Holds the data for one notification action button, built from an icon resource id, a title and a
 * pending intent. The constructor fixes every other option to a default.
 */
package app.common;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public boolean showsUserInterface;
    public IconCompat icon;

    @Deprecated
    public int iconResId;
    public CharSequence title;
    public PendingIntent actionIntent;
    public final Bundle extras;
    public final RemoteInput[] remoteInputs;
    public final RemoteInput[] dataOnlyRemoteInputs;
    public boolean allowGeneratedReplies;
    public final int semanticAction;
    public final boolean contextual;
    public boolean authenticationRequired;

    /**
     * A resource id of 0 leaves the icon null; any other id becomes a resource icon created with
     * null Resources and an empty package name.
     */
    public NotificationAction(int i, CharSequence charSequence, PendingIntent pendingIntent) {
        IconCompat iconCompat = i == 0 ? null : IconCompat.createWithResource(null, "", i);
        Bundle bundle = new Bundle();
        this.showsUserInterface = true;
        this.icon = iconCompat;
        if (iconCompat != null) {
            int type = iconCompat.mType;
            // Resource icons also keep their resource id
            if ((type == IconCompat.TYPE_UNKNOWN && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? iconCompat.getType() : type) == IconCompat.TYPE_RESOURCE) {
                this.iconResId = iconCompat.getResId();
            }
        }
        this.title = NotificationBuilder.limitLength(charSequence);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.remoteInputs = null;
        this.dataOnlyRemoteInputs = null;
        this.allowGeneratedReplies = true;
        this.semanticAction = 0;
        this.showsUserInterface = true;
        this.contextual = false;
        this.authenticationRequired = false;
    }

    /**
     * Rebuilds the icon lazily from iconResId when the icon is null and the id is non-zero; when
     * both are unset, it returns null.
     */
    public final IconCompat getIcon() {
        if (this.icon == null) {
            int iconResId = this.iconResId;
            if (iconResId != 0) {
                this.icon = IconCompat.createWithResource(null, "", iconResId);
            }
        }
        return this.icon;
    }
}
