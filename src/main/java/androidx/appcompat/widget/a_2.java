package androidx.appcompat.widget;

import android.widget.EditText;

/** String, text and list helpers. */
public class a_2 {

    public static StringBuilder j(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    /** The text typed in the box. */
    public static String f(EditText editText) {
        return editText.getText().toString();
    }

    /** A linear layout manager for the list (orientation 0 horizontal, 1 vertical). */
    public static void n(int orientation, boolean reverse, androidx.recyclerview.widget.RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext(), orientation, reverse));
    }

    /** Shows the prefix followed by the number. */
    public static void o(String prefix, int value, android.widget.TextView textView) {
        textView.setText(prefix + value);
    }
}
