package app.common;

import android.text.Html;
import android.widget.TextView;

/** Shows HTML text, cut to a length. */
public final class HtmlHelper {

    private HtmlHelper() {
    }

    // GAP: expandable ("read more") text; the tag argument's role is not settled
    public static void setTrimmedText(TextView view, String html, int maxLength, boolean expandable, Object tag) {
        String text = html == null ? "" : Html.fromHtml(html).toString();
        view.setText(text.length() > maxLength ? text.substring(0, maxLength) + "..." : text);
    }
}
