package androidx.navigation;

import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A screen's views: x the root, y and z two more whose kind depends on the screen (kind 4: list and
 * empty view; kind 6: empty view and pager; kind 7: testimonials and their card slider).
 */
public class i_2 {
    public final int kind;
    public final Object x;
    public final Object y;
    public final Object z;

    public i_2(ViewGroup root, Object y, Object z, int kind) {
        this.kind = kind;
        this.x = root;
        this.y = y;
        this.z = z;
    }

    public LinearLayout d() {
        return (LinearLayout) x;
    }

    /** The testimonials include (kind 7): x its root, z its card slider. */
    public static i_2 b(android.view.View view) {
        return new i_2((ViewGroup) view, null, view.findViewById(live.teachextra.android.R.id.testimonials_slider), 7);
    }
}
