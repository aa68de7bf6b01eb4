package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.NavigationLiveClassDataModel;

import java.util.List;

import app.listeners.ActionClickListener2;

/** Live classes by title, a row each; a tap plays the class (ActionClickListener2 19). */
public class NavigationLiveClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<NavigationLiveClassDataModel> items;

    public NavigationLiveClassAdapter(Context context, List<NavigationLiveClassDataModel> items) {
        this.context = context;
        this.items = items;
    }

    /** The class in its YouTube player. */
    public void onLiveClassClick(NavigationLiveClassDataModel liveClass) {
        context.startActivity(new Intent(context, YoutubePlayerActivity.class)
                .putExtra("videoId", liveClass.getVideoId()).putExtra("title", liveClass.getTitle()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getTitle());
        holder.itemView.setOnClickListener(new ActionClickListener2(this, items.get(position), 19));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
