package androidx.navigation;

import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A screen's views: the root, and first and second, two more whose kind depends on the screen
 * (kind 3: tabs and pager; kind 4: list and empty view; kind 6: empty view and pager; kind 7:
 * testimonials and their card slider).
 */
public class ScreenBinding {
    public final int kind;
    public final Object root;
    public final Object first;
    public final Object second;

    public ScreenBinding(ViewGroup root, Object first, Object second, int kind) {
        this.kind = kind;
        this.root = root;
        this.first = first;
        this.second = second;
    }

    public LinearLayout getRoot() {
        return (LinearLayout) root;
    }

    /** The testimonials include (kind 7): root its layout, second its card slider. */
    public static ScreenBinding bindTestimonials(android.view.View view) {
        return new ScreenBinding((ViewGroup) view, null, view.findViewById(live.teachextra.android.R.id.testimonials_slider), 7);
    }
}
