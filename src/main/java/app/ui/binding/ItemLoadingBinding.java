/*
 * Wraps an already inflated loading row view; bind only stores the given view and looks nothing
 * up.
 */
package app.ui.binding;

import android.view.View;

/** Binding of item_loading (a loading row). */
public final class ItemLoadingBinding {
    public final View root;

    private ItemLoadingBinding(View root) {
        this.root = root;
    }

    public static ItemLoadingBinding bind(View view) {
        return new ItemLoadingBinding(view);
    }
}
