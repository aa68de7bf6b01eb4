package adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordYoutubeClassModel;

// GAP: the recorded YouTube classes list (ClickDispatcher 14-16, ActionClickListener2 16) is not built yet.
public class YoutubeClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public Dialog dialog;

    /** A row's tap. */
    public static class ClickListener {
        public YoutubeClassAdapter outer;
    }

    /** A row's options (its PDF). */
    public static class OptionsListener {
        public YoutubeClassAdapter outer;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public YoutubeClassAdapter adapter;
        public YoutubeClassAdapter outer;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Plays the recorded class in the YouTube player. */
    public static void openClass(YoutubeClassAdapter adapter, AllRecordYoutubeClassModel model) {
        Intent intent = new Intent(adapter.activity, YoutubePlayer2Activity.class);
        intent.putExtra("videoId", model.getFile_link());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("chat_status", model.getChatStatus());
        adapter.activity.startActivity(intent);
    }

    public static void openYoutubeClass(YoutubeClassAdapter adapter, AllRecordYoutubeClassModel model) {
        openClass(adapter, model);
    }

    public static void onRecordedClassClick(YoutubeClassAdapter adapter, AllRecordYoutubeClassModel model) {
        openClass(adapter, model);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
