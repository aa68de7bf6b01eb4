package adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.model.FolderCourseChatRoomModel;

// GAP: the chat rooms of a folder course (ActionClickListener2 14) are not built yet.
public class FolderChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Listener listener;

    public interface Listener {
        void onChatRoomClick(FolderCourseChatRoomModel room);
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
