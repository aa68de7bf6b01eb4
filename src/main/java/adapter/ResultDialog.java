package adapter;

import android.app.Dialog;

// GAP: the result dialog of a quiz.
public class ResultDialog {
    public Dialog dialog;
}
