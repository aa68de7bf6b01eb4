/*
 * Lists audio classes as item_content_row rows, each showing its title. setItems swaps in the
 * whole list and redraws, and each bind attaches a fresh ItemClickHandler carrying this adapter,
 * that row's AudioModel and case 6.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ItemClickHandler;
import com.appx.core.model.AudioModel;
import com.appx.core.viewmodel.CourseClassesViewModel;

import java.util.ArrayList;
import java.util.List;

import live.teachextra.android.R;

/** The audio classes (get/audio_class); a row's tap (ItemClickHandler case 6) plays it in StreamingActivity. */
public class AudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public CourseClassesViewModel recordViewModel;
    private List<AudioModel> items = new ArrayList<>();

    public AudioAdapter(Activity activity, CourseClassesViewModel recordViewModel) {
        this.activity = activity;
        this.recordViewModel = recordViewModel;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it show only after another
     * notify; notifyDataSetChanged rebinds every visible row.
     */
    public void setItems(List<AudioModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioModel audio = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(audio.getTitle());
        // A new handler is made on each bind, so a recycled row plays the class it now shows, not
        // the one it held before.
        holder.itemView.setOnClickListener(new ItemClickHandler(this, audio, 6));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
