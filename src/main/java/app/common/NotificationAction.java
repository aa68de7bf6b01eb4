package app.common;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/**
 * The constructor fixes every input and flag to defaults; only icon, title and intent come from
 * the caller.
 */
public final class NotificationAction {
    public boolean showsUserInterface;
    public IconCompat icon;

    @Deprecated
    public int iconResId;
    public CharSequence title;
    public PendingIntent actionIntent;
    public final Bundle extras;
    public final ActionInput[] remoteInputs;
    public final ActionInput[] dataOnlyRemoteInputs;
    public boolean allowGeneratedReplies;
    public final int semanticAction;
    public final boolean contextual;
    public boolean authenticationRequired;

    public NotificationAction(int i, CharSequence charSequence, PendingIntent pendingIntent) {
        // A resource id of 0 means no icon.
        IconCompat iconCompat = i == 0 ? null : IconCompat.b("", i);
        Bundle bundle = new Bundle();
        this.showsUserInterface = true;
        this.icon = iconCompat;
        if (iconCompat != null) {
            // On API 23 and later, a type of -1 is first resolved from iconCompat.b.
            int type = iconCompat.a;
            // Resource icons also keep their resource id
            if ((type == -1 && Build.VERSION.SDK_INT >= 23 ? IconCompat.a_2.c(iconCompat.b) : type) == 2) {
                this.iconResId = iconCompat.c();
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
     * Rebuilds a missing icon from iconResId; an id of 0 leaves it null.
     */
    public final IconCompat getIcon() {
        if (this.icon == null) {
            int iconResId = this.iconResId;
            if (iconResId != 0) {
                this.icon = IconCompat.b("", iconResId);
            }
        }
        return this.icon;
    }
}
