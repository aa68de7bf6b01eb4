package app.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A faculty card; a tap opens the faculty's screen (ClickDispatcher 9). */
public class FacultyViewHolder extends RecyclerView.ViewHolder {
    public final View card;

    public FacultyViewHolder(View itemView) {
        super(itemView);
        card = itemView;
    }
}
