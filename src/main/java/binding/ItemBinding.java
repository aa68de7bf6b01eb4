/*
 * Holds one mutable view reference named button, null until assigned.
 */
package binding;

import android.view.View;

public final class ItemBinding {
    public View button;
}
