package ui;

import android.view.View;

/** View binding of the toolbar include. */
public final class ToolbarBinding {
    public final View root;

    public ToolbarBinding(View root) {
        this.root = root;
    }
}
