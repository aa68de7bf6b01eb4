package app.ui.binding;

import android.view.View;

/** A live doubt's row: its card opens the doubt's photo (ActionClickListener case 14). */
public class DoubtViewHolder {
    public View cardView;
}
