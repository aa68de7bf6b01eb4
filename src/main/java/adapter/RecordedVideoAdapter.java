/*
 * Lists recorded videos from items in item_content_row rows held by ChapterViewHolder, setting
 * each row's title. A tap on the row goes through QuizListAdapter.showPlayDialog, which is handed
 * a factory that builds the dialog's Play listener from this adapter, the row's record and the
 * close value the dialog supplies. The constructor takes the context used for that dialog and the
 * selection listener.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;

import com.appx.core.model.AllRecordModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ChapterViewHolder;
import app.adapter.ClickHandler;
import app.listeners.DialogActionClickListener;
import callbacks.VideoRecordListener;
import live.teachextra.android.R;

/** A concept's recorded videos: a row (or its title, ClickHandler 3) shows the play dialog, whose Play (DialogActionClickListener 12) selects the video and opens the player. */
public class RecordedVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public VideoRecordListener videoListener;
    public QuizListAdapter.SelectionListener selectionListener;
    public final List<AllRecordModel> items = new ArrayList<>();

    public RecordedVideoAdapter(Context context, QuizListAdapter.SelectionListener selectionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ChapterViewHolder's Binding uses the whole row as its button.
        return new ChapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllRecordModel record = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(record.getTitle());
        holder.itemView.findViewById(R.id.row_title).setOnClickListener(new ClickHandler(holder, 3));
        // A new dialog is requested on every tap, and the factory captures this row's record, so
        // Play always acts on the record that was tapped.
        holder.itemView.setOnClickListener(v -> QuizListAdapter.showPlayDialog(context, close -> new DialogActionClickListener(this, record, close, 12)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
