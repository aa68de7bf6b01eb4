/*
 * Shows a Yes/No AlertDialog from the constructor and runs yes on Yes.
 */
package app.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/** A Yes/No confirmation shown at once; its No button (ClickHandler 10) closes it. */
public class ConfirmDialog {
    public Dialog dialog;

    public ConfirmDialog(Context context, String message, DialogInterface.OnClickListener yes) {
        AlertDialog alert = new AlertDialog.Builder(context).setMessage(message)
                .setNegativeButton("No", null).setPositiveButton("Yes", yes).show();
        // getButton works only after show(), and this listener replaces AlertDialog's built-in
        // dismiss for No.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ClickHandler(this, 10));
        dialog = alert;
    }
}
