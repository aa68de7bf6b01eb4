/*
 * Binds each LiveChatModel in items to an inflated item_live_chat card through
 * LiveChatItemBinding, setting the name and comment text. It loads the message's picture into the
 * card's user image only when an ActivityCallback has been assigned to images. Callers replace or
 * fill items themselves and must notify the adapter, since nothing here calls notify.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveChatModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.LiveChatItemBinding;
import imageloading.ActivityCallback;
import live.teachextra.android.R;

/** The messages of a chat, one card each: name and message (and picture, with images). */
public final class LiveChatAdapter extends RecyclerView.Adapter<LiveChatAdapter.ChatHolder> {
    public List<LiveChatModel> items = new ArrayList<>();
    /** Loads a message's picture into its row's image (the admin chat's), when set. */
    public ActivityCallback images;

    static final class ChatHolder extends RecyclerView.ViewHolder {
        final LiveChatItemBinding binding;

        ChatHolder(LiveChatItemBinding binding) {
            super(binding.getCardRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ChatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatHolder(LiveChatItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_chat, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatHolder holder, int position) {
        LiveChatModel chat = items.get(position);
        holder.binding.nameText.setText(chat.getName());
        holder.binding.commentText.setText(chat.getComment());
        // With images null the user image is not touched, so a recycled card keeps whatever
        // picture it showed for its earlier message.
        if (images != null) images.loadImage((ImageView) holder.binding.userImage, chat.getImage());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
