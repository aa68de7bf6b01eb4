package androidx.appcompat.widget;

import android.widget.EditText;

/** Text helpers of the app's screens. */
public final class a_2 {

    /** The text typed in the box. */
    public static String f(EditText editText) {
        return editText.getText().toString();
    }

    private a_2() {
    }
}
