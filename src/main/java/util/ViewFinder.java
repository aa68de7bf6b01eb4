package util;

import android.view.View;

/** Looks up the views of a binding. */
public final class ViewFinder {

    /** The first view with this id in root's tree (root included), or null. */
    public static View findChildViewById(View root, int id) {
        return root == null ? null : root.findViewById(id);
    }

    private ViewFinder() {
    }
}
