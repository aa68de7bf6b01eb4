/*
 * Lists a folder course's chat rooms, each row a plain TextView holding the room name. The rooms
 * and listener come in through the constructor, and the list is held as given. Every bind attaches
 * a new ActionClickListener2 carrying this adapter and that row's room.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FolderCourseChatRoomModel;

import java.util.List;

import app.listeners.ActionClickListener2;

/** A folder course's chat rooms by name, a row each; a tap opens the room (ActionClickListener2 14). */
public class FolderChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Listener listener;
    private final List<FolderCourseChatRoomModel> rooms;

    public interface Listener {
        void onChatRoomClick(FolderCourseChatRoomModel room);
    }

    public FolderChatAdapter(List<FolderCourseChatRoomModel> rooms, Listener listener) {
        this.rooms = rooms;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No layout is inflated; the TextView itself is the whole row.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(rooms.get(position).getName());
        // Rebuilt on each bind, so a recycled row opens the room it now shows.
        holder.itemView.setOnClickListener(new ActionClickListener2(this, rooms.get(position), 14));
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }
}
