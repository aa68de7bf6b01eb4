package text;

import android.widget.EditText;

/** Small text joins, and what the user typed. */
public class EditTextUtils {
    public static int getTextLength(EditText editText) {
        return editText.getText().toString().length();
    }

    public static int getLength(EditText editText) {
        return editText.getText().length();
    }

    public static String joinWithNumber(String text, int number) {
        return text + number;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** True when the field holds nothing but blanks. */
    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }

    /** The number of characters typed, blanks at either end not counted. */
    public static int textLength(EditText editText) {
        return editText.getText().toString().trim().length();
    }
}
