/*
 * Lists live classes by title in plain text rows. Each bind asks rowClick for the row's listener.
 * Here rowClick builds an ActionClickListener from this adapter, the class and the code 15;
 * subclasses override it to swap in another listener. openLiveClass starts the player screen
 * through the context given at construction.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.NavigationLiveClassDataModel;

import java.util.List;

import app.listeners.ActionClickListener;

/** Live classes by title, a row each; a tap plays the class (ActionClickListener 15). */
public class LiveClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<NavigationLiveClassDataModel> items;

    public LiveClassAdapter(Context context, List<NavigationLiveClassDataModel> items) {
        this.context = context;
        this.items = items;
    }

    /** The class in its YouTube player. */
    public void openLiveClass(NavigationLiveClassDataModel liveClass) {
        // Only the videoId and title extras are sent; the player receives nothing else about the
        // class.
        context.startActivity(new Intent(context, YoutubePlayerActivity.class)
                .putExtra("videoId", liveClass.getVideoId()).putExtra("title", liveClass.getTitle()));
    }

    /** A row's tap: ActionClickListener 15. */
    protected View.OnClickListener rowClick(NavigationLiveClassDataModel liveClass) {
        // The one place this adapter chooses its tap listener; it is called once per bind.
        return new ActionClickListener(this, liveClass, 15);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getTitle());
        // Rebinding on every bind keeps a recycled row tied to the class now at its position.
        holder.itemView.setOnClickListener(rowClick(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
