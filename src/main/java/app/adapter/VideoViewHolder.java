package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A video row (My TimeTable's); a tap on its title (ClickHandler 2) is the row's. */
public class VideoViewHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public VideoViewHolder(View itemView) {
        super(itemView);
        binding = new Binding(itemView);
    }

    public static class Binding {
        public final View root;

        Binding(View root) {
            this.root = root;
        }
    }
}
