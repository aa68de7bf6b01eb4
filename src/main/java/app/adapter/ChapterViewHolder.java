package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A chapter row (a concept's class); a tap on its title (ClickHandler 3) is the row's. */
public class ChapterViewHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public ChapterViewHolder(View itemView) {
        super(itemView);
        binding = new Binding(itemView);
    }

    public static class Binding {
        public final View button;

        Binding(View button) {
            this.button = button;
        }
    }
}
