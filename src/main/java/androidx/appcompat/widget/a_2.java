package androidx.appcompat.widget;

import android.widget.EditText;

/** String and text helpers the first commit calls under this name. */
public class a_2 {

    public static StringBuilder j(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    /** The text typed in the box. */
    public static String f(EditText editText) {
        return editText.getText().toString();
    }
}
