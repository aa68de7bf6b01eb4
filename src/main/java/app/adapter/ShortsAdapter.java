/*
 * Inflates item_short for each entry in items and sets only the short_title text from the model's
 * title. The holder looks up the title view once, when it is created. items is final and filled by
 * callers, who must notify the adapter after changing it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ShortsDataModel;

import java.util.ArrayList;
import java.util.List;

import live.teachextra.android.R;

/** One full page per short, showing its title. */
public class ShortsAdapter extends RecyclerView.Adapter<ShortsAdapter.ShortHolder> {

    public final List<ShortsDataModel> items = new ArrayList<>();

    @NonNull
    @Override
    public ShortHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShortHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_short, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShortHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeping the TextView in the holder avoids a findViewById call on every bind.
     */
    static class ShortHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ShortHolder(View view) {
            super(view);
            title = view.findViewById(R.id.short_title);
        }
    }
}
