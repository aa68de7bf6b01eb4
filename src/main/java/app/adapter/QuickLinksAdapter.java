package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuickLinkDataModel;

import java.util.ArrayList;
import java.util.List;

import live.teachextra.android.R;

/** The quick links list: a row per QuickLinkDataModel, with its title; a tap opens it (ActionClickListener 5). */
public class QuickLinksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public final List<QuickLinkDataModel> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(items.get(position).getTitle());
        holder.itemView.setOnClickListener(new ActionClickListener(this, items.get(position), 5));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
