/*
 * Shows VideoFragment's doubts in item_doubt_list_row rows: the doubt text, the asker's name, and
 * a video button shown only when the doubt has audio. The fragment is both the Listener and the
 * target of the name tap. Whether the title gets its own listener depends on that button's
 * visibility.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ItemClickHandler;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtListDataModel;

import java.util.List;

import app.listeners.ActionClickListener2;
import app.listeners.ClickDispatcher;
import app.listeners.ViewActionListener;
import binding.ActionBinding;
import live.teachextra.android.R;

/** The doubts of VideoFragment: a row opens the doubt (ClickDispatcher 7), its name its answers (ItemClickHandler 11), Play its video (ActionClickListener2 11). */
public class DoubtListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Listener listener;
    private final VideoFragment fragment;
    private final List<DoubtListDataModel> doubts;

    public interface Listener {
        void onDoubtSelected(DoubtListDataModel doubt);

        void onRecordSelected(AllRecordModel record);
    }

    public DoubtListAdapter(VideoFragment fragment, List<DoubtListDataModel> doubts) {
        this.fragment = fragment;
        // This assignment needs VideoFragment to implement Listener; the same object then serves
        // both fields.
        this.listener = fragment;
        this.doubts = doubts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doubt_list_row, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DoubtListDataModel doubt = doubts.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.row_title)).setText(doubt.getDoubt());
        TextView name = row.findViewById(R.id.row_detail);
        name.setText(doubt.getUserName());
        row.setOnClickListener(new ClickDispatcher(this, doubt, 7));
        // The name takes its own taps, and it passes the fragment, not this adapter, to case 11.
        name.setOnClickListener(new ItemClickHandler(fragment, doubt, 11));
        View play = row.findViewById(R.id.doubt_video);
        // Null or empty audio hides the button: audio "" gives GONE, and any non-empty value gives
        // VISIBLE.
        play.setVisibility(doubt.getAudio() == null || doubt.getAudio().isEmpty() ? View.GONE : View.VISIBLE);
        play.setOnClickListener(new ActionClickListener2(doubt, this, 11));
        // With a video, a tap on the doubt is a tap on Video (ViewActionListener 14); else the row's tap.
        ActionBinding action = new ActionBinding();
        action.button = play;
        View title = row.findViewById(R.id.row_title);
        // Reads the visibility set above, so these two lines must stay after it.
        title.setOnClickListener(play.getVisibility() == View.VISIBLE ? new ViewActionListener(action, 14) : null);
        // setOnClickListener(null) leaves the view clickable, so a recycled row that once had a
        // video would keep swallowing title taps. Clearing clickable lets those taps reach the
        // row's case 7.
        title.setClickable(play.getVisibility() == View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return doubts.size();
    }
}
