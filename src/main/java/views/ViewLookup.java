package views;

import android.view.View;
import android.view.ViewGroup;

/** Finds a binding's views. */
public final class ViewLookup {

    private ViewLookup() {
    }

    /** The first descendant of rootView (depth first) with this id, or null. */
    public static View findChildView(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The same lookup under the name other bindings call it by. */
    public static View findChildById(View rootView, int id) {
        return findChildView(rootView, id);
    }
}
