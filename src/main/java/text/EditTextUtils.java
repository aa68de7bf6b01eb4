package text;

import android.widget.EditText;

/** Reads what the user typed. */
public final class EditTextUtils {

    private EditTextUtils() {
    }

    /** True when the field holds nothing but blanks. */
    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }
}
