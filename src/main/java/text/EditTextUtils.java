package text;

/** Small text joins. */
public class EditTextUtils {

    public static String joinWithNumber(String text, int number) {
        return text + number;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
