package app.adapter;

import android.app.Dialog;

/** Holds a confirmation dialog so that its cancel button (ClickHandler 10) can close it. */
public class ConfirmDialog {
    public Dialog dialog;
}
