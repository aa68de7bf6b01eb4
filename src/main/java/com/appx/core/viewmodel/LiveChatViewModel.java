/*
 * Keeps one live chat per view model. openChat stores the video id, registers the listener in both
 * listener sets and loads the comments; sendLiveComment posts to that stored id, so openChat has
 * to run first. Both requests share the callback from deliver, which hands the backend's list to
 * each listener in liveChatListeners; error answers and failures are only logged.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.CommentListResponse;
import com.appx.core.model.LiveChatModel;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.api.ApiClient;
import listener.LiveChatListener;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The live chat of one live class, kept on the backend. */
public class LiveChatViewModel extends ViewModel {

    /**
     * A LinkedHashSet notifies in registration order, and a listener added twice still gets each
     * list once.
     */
    private final Set<LiveChatListener> liveChatListeners = new LinkedHashSet<>();
    private final Set<LiveChatListener> adminOrPinnedListeners = new LinkedHashSet<>();
    private String videoId;

    /** Registers the listener for the chat of this live class and loads it. */
    public void openChat(String videoId, LiveChatListener listener) {
        // A later openChat replaces the id for every later send, whichever listener sends.
        this.videoId = videoId;
        liveChatListeners.add(listener);
        adminOrPinnedListeners.add(listener);
        ApiClient.getInstance().getCommentService().getLiveComments(videoId).enqueue(deliver());
    }

    /** Stores the message; the registered listeners then get the chat with it. */
    public void sendLiveComment(LiveChatModel model, LiveChatListener listener) {
        // The send's answer is the whole chat list, so every registered listener gets it, not only
        // the sender.
        ApiClient.getInstance().getCommentService()
                .sendLiveComment(videoId, model.getUserId(), model.getName(), model.getComment())
                .enqueue(deliver());
    }

    public void removeLiveChatListener(LiveChatListener listener) {
        liveChatListeners.remove(listener);
    }

    public void removeAdminOrPinnedListener(LiveChatListener listener) {
        adminOrPinnedListeners.remove(listener);
    }

    private Callback<CommentListResponse<LiveChatModel>> deliver() {
        return new Callback<CommentListResponse<LiveChatModel>>() {
            @Override
            public void onResponse(Call<CommentListResponse<LiveChatModel>> call, Response<CommentListResponse<LiveChatModel>> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    Logger.debug("live chat: HTTP " + response.code());
                    return;
                }
                List<LiveChatModel> chats = response.body().getData();
                for (LiveChatListener listener : liveChatListeners) {
                    listener.onLiveChats(chats);
                }
            }

            @Override
            public void onFailure(Call<CommentListResponse<LiveChatModel>> call, Throwable t) {
                Logger.debug("live chat: " + t);
            }
        };
    }
}
