package androidx.appcompat.widget;

/** A string-building helper the first commit calls under this name. */
public class a_2 {

    public static StringBuilder j(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
