package app.ui.binding;

import android.view.View;

// GAP: a doubt row's views (its card opens the doubt's photo, ActionClickListener case 14)
public class DoubtViewHolder {
    public View cardView;
}
