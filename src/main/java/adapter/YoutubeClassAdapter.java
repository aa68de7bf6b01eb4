/*
 * Lists recorded YouTube classes from items in item_youtube_class rows, setting each title and
 * wiring the row, title, Watch, Notes and Options views on every bind. openClass starts
 * YoutubePlayer2Activity with the class's file link, title and chat status, and openYoutubeClass
 * and onRecordedClassClick both just delegate to it. The listeners receive the holder, small
 * ClickListener and OptionsListener objects whose only state is outer, or the adapter itself,
 * along with an integer code. Options builds a new dialog on each tap and keeps it in dialog.
 */
package adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordYoutubeClassModel;

import java.util.List;

import app.listeners.ActionClickListener2;
import com.amplifyframework.devmenu.ItemClickHandler;
import app.listeners.ClickDispatcher;
import live.teachextra.android.R;

/**
 * The recorded YouTube classes: a row plays its class (ActionClickListener2 16), as its Watch does
 * (ClickDispatcher 15); Notes opens its PDF (ClickDispatcher 16); Options shows a dialog whose Play
 * plays the class and closes it (ClickDispatcher 14), as its Play in YouTube player does in the other
 * player (ItemClickHandler 17); the row's title plays it too (ItemClickHandler 18).
 */
public class YoutubeClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Holds the options dialog shown last; each Options tap replaces it, and that dialog's close
     * button reads this field when tapped.
     */
    public Dialog dialog;
    /**
     * Kept as passed in, not copied, so the caller's later changes appear here after a notify.
     */
    public final List<AllRecordYoutubeClassModel> items;

    public YoutubeClassAdapter(Activity activity, List<AllRecordYoutubeClassModel> items) {
        this.activity = activity;
        this.items = items;
    }

    /** A row's tap. */
    public static class ClickListener {
        /**
         * Set to this adapter in onBindViewHolder, with a new instance made on each bind.
         */
        public YoutubeClassAdapter outer;
    }

    /** A row's options (its PDF). */
    public static class OptionsListener {
        public YoutubeClassAdapter outer;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * onCreateViewHolder sets both adapter and outer to the creating adapter.
         */
        public YoutubeClassAdapter adapter;
        public YoutubeClassAdapter outer;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Plays the recorded class in the YouTube player. */
    public static void openClass(YoutubeClassAdapter adapter, AllRecordYoutubeClassModel model) {
        Intent intent = new Intent(adapter.activity, YoutubePlayer2Activity.class);
        // The file link travels as the videoId extra, and is_notification is always false on this
        // path.
        intent.putExtra("videoId", model.getFile_link());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("chat_status", model.getChatStatus());
        adapter.activity.startActivity(intent);
    }

    /**
     * Delegates to openClass with no extra work.
     */
    public static void openYoutubeClass(YoutubeClassAdapter adapter, AllRecordYoutubeClassModel model) {
        openClass(adapter, model);
    }

    /**
     * Also delegates to openClass unchanged.
     */
    public static void onRecordedClassClick(YoutubeClassAdapter adapter, AllRecordYoutubeClassModel model) {
        openClass(adapter, model);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youtube_class, parent, false));
        holder.adapter = this;
        holder.outer = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllRecordYoutubeClassModel model = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(model.getTitle());
        holder.itemView.setOnClickListener(new ActionClickListener2(holder, model, 16));
        holder.itemView.findViewById(R.id.row_title).setOnClickListener(new ItemClickHandler(holder, model, 18));
        ClickListener click = new ClickListener();
        click.outer = this;
        holder.itemView.findViewById(R.id.watch_button).setOnClickListener(new ClickDispatcher(click, model, 15));
        OptionsListener options = new OptionsListener();
        options.outer = this;
        holder.itemView.findViewById(R.id.notes_button).setOnClickListener(new ClickDispatcher(options, model, 16));
        holder.itemView.findViewById(R.id.options_button).setOnClickListener(v -> {
            // A new Dialog on every tap replaces the field, and the close lambda reads dialog at
            // tap time, so it dismisses the dialog shown last.
            dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_class_options);
            dialog.findViewById(R.id.close_options).setOnClickListener(c -> dialog.dismiss());
            TextView play = dialog.findViewById(R.id.option_one);
            play.setText(R.string.play);
            // This Play listener gets the adapter rather than the holder, together with the row's
            // model.
            play.setOnClickListener(new ClickDispatcher(this, model, 14));
            TextView player = dialog.findViewById(R.id.option_two);
            player.setText(R.string.play_in_youtube_player);
            // Set visible here, so option_two appears whatever visibility the layout gives it.
            player.setVisibility(View.VISIBLE);
            player.setOnClickListener(new ItemClickHandler(this, model, 17));
            dialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
