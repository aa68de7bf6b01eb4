package app.common;

import android.text.Html;
import android.widget.TextView;

/** Shows HTML text, cut to a length. */
public final class HtmlHelper {

    private HtmlHelper() {
    }

    /** The text cut to maxLength; when expandable, a tap on the cut text shows all of it. tag is not used. */
    public static void setTrimmedText(TextView view, String html, int maxLength, boolean expandable, Object tag) {
        String text = html == null ? "" : Html.fromHtml(html).toString();
        view.setText(text.length() > maxLength ? text.substring(0, maxLength) + "..." : text);
        if (expandable && text.length() > maxLength) view.setOnClickListener(v -> view.setText(text));
    }
}
