/*
 * Holds one mutable view reference named text, null until a caller assigns it.
 */
package app.ui.binding;

import android.view.View;

public final class ProgressHolder {
    public View text;
}
