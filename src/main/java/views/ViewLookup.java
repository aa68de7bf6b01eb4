package views;

import android.view.View;
import android.view.ViewGroup;

/** Finds views below a root. */
public class ViewLookup {

    /** The first view with this id in root's children (depth first), or null. */
    public static View findChildById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
