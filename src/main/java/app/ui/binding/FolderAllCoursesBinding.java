/*
 * Holds either a course or class row's views or the folder course list's views, with one
 * constructor for each. Each constructor fills its own group of fields and leaves the other group
 * null, so callers must read the group that matches the variant they passed.
 */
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

    /**
     * card arrives as a LinearLayout but is kept as a plain View, and variant is stored exactly as
     * given.
     */
    public FolderAllCoursesBinding(LinearLayout root, View icon, LinearLayout card, View title, View upcomingText, int variant) {
        this.root = root;
        this.icon = icon;
        this.card = card;
        this.title = title;
        this.upcomingText = upcomingText;
        this.variant = variant;
    }

    /** The folder course list (fragment_folder_all_courses): variant 4. */
    public androidx.recyclerview.widget.RecyclerView courseRecycler;
    public databinding.NoDataBinding noData;
    public databinding.NoNetworkBinding noNetwork;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

    public FolderAllCoursesBinding(LinearLayout root, androidx.recyclerview.widget.RecyclerView courseRecycler, databinding.NoDataBinding noData,
                                   databinding.NoNetworkBinding noNetwork, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh, int variant) {
        // Delegates with null icon, card, title and upcomingText, so a list holder has only root,
        // variant and the four list fields.
        this(root, (View) null, (LinearLayout) null, (View) null, (View) null, variant);
        this.courseRecycler = courseRecycler;
        this.noData = noData;
        this.noNetwork = noNetwork;
        this.refresh = refresh;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
