package listener;

import com.appx.core.model.LiveChatModel;

import java.util.List;

/** Receives the messages of a live chat, oldest first, each time they change. */
public interface LiveChatListener {
    void onLiveChats(List<LiveChatModel> chats);
}
