/*
 * Holds one mutable view reference named button, null until assigned.
 */
package binding;

import android.view.View;

public final class ActionBinding {
    public View button;
}
