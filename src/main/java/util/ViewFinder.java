package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View-binding lookups: the first descendant of a root with an id, or null. */
public class ViewFinder {

    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChildView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
