/*
 * A shared dialog button listener that dismisses the dialog, whichever button was pressed.
 */
package coursedetail;

import android.content.DialogInterface;

public final class DialogClickListeners {
    /** Closes the dialog. */
    public static final DialogInterface.OnClickListener OK_LISTENER = (dialog, which) -> dialog.dismiss();
}
