package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// GAP: a chapter row; ClickHandler 3 forwards a tap to binding.button.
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
