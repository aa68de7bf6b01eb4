package app.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import live.teachextra.android.R;

/** The quick links list, LinksAdapter's rows: a row opens its link through the listener (ListItemClickListener 4), its title through the screen (ActionClickListener 5). */
public class QuickLinksAdapter extends LinksAdapter {
    public Activity activity;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.row_title).setOnClickListener(new ActionClickListener(this, items.get(position), 5));
    }
}
