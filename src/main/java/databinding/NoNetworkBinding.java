/*
 * Wraps the no-network block's root view; bind looks up no child views, so it cannot fail on a
 * missing id.
 */
package databinding;

import android.view.View;

/** The included no-network block. */
public final class NoNetworkBinding {
    public final View root;

    private NoNetworkBinding(View root) {
        this.root = root;
    }

    public static NoNetworkBinding bind(View view) {
        return new NoNetworkBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
