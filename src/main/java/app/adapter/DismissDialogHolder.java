package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/** Holds a dialog (and its context) so that a button (ClickHandler 13) can close it. */
public class DismissDialogHolder {
    public Dialog dialog;
    public Context context;
    public Activity activity;

    // GAP: holder of a free video row in the dialog (ActionClickListener case 13 opens its PDF)
    public static class FreeVideoHolder {
        public DismissDialogHolder this$0;
    }
}
