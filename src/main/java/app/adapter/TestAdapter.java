/*
 * Draws a test's question palette, one TextView per TestNavModel, numbered from 1 and coloured by
 * its state. A tap goes to IndexedClickListener with this adapter, the 0-based position and mode
 * 7. Through this adapter, that listener can reach testActivity and items.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestNavModel;

import java.util.List;

import app.listeners.IndexedClickListener;
import live.teachextra.android.R;

/** A test's question numbers, coloured by their state; a tap opens the question (IndexedClickListener mode 7). */
public class TestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TestActivity testActivity;
    public final List<TestNavModel> items;

    public TestAdapter(TestActivity testActivity, List<TestNavModel> items) {
        this.testActivity = testActivity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(position + 1));
        showState((TextView) holder.itemView, items.get(position).getState());
        holder.itemView.setOnClickListener(new IndexedClickListener(this, position, 7));
    }

    /** Colours a question's number by its state: 2 answered, 3 marked for review, else not answered. */
    public static void showState(TextView cell, int state) {
        // For example, state 2 gives green, state 3 gives yellow, and 0, 1 or any other value
        // gives grey.
        cell.setBackgroundResource(state == 2 ? R.color.green_800 : state == 3 ? R.color.yellow_800 : R.color.background_list_grey);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
