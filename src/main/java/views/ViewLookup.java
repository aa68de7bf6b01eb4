package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a binding's views: the first descendant of rootView (depth first) with this id, or null. */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The same lookup under the name other bindings call it by. */
    public static View findChildById(View rootView, int id) {
        return findChildView(rootView, id);
    }
}
