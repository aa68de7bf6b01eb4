/*
 * Holds three mutable view references, each null until assigned.
 */
package binding;

import android.view.View;

public final class CustomDoubtsBinding {
    public View emptyLayout;
    public View listLayout;
    public View placeholderImage;
}
