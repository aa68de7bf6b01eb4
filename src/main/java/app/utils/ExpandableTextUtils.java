/*
 * Forwards course description HTML to HtmlHelper.setTrimmedText with every argument unchanged.
 */
package app.utils;

import android.widget.TextView;

import app.common.HtmlHelper;

/** Course descriptions cut to a length. */
public final class ExpandableTextUtils {

    /**
     * Private, so the class holds only the static forwarder.
     */
    private ExpandableTextUtils() {
    }

    public static void setExpandableText(TextView view, String html, int maxLength, boolean expandable, Object tag) {
        HtmlHelper.setTrimmedText(view, html, maxLength, expandable, tag);
    }
}
