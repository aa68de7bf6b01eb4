package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/** Holder of the views of a course or class row; variant tells which layout built it. */
public final class FolderAllCoursesBinding {
    public final LinearLayout root;
    public final View icon;
    public final View card;
    public final View title;
    public final View upcomingText;
    public final int variant;

    public FolderAllCoursesBinding(LinearLayout root, View icon, LinearLayout card, View title, View upcomingText, int variant) {
        this.root = root;
        this.icon = icon;
        this.card = card;
        this.title = title;
        this.upcomingText = upcomingText;
        this.variant = variant;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
