package v1;

import android.view.View;

/** A nested content include of a screen: an expandable section, its list and the arrow or icon that shows its state. */
public final class ContentBinding {
    public final View recyclerView;
    public final View arrowImage;
    public final View expandIcon;

    public ContentBinding(View recyclerView, View arrowImage, View expandIcon) {
        this.recyclerView = recyclerView;
        this.arrowImage = arrowImage;
        this.expandIcon = expandIcon;
    }
}
