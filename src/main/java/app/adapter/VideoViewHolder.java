package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// GAP: a video row; ClickHandler 2 forwards a tap to binding.root.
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
