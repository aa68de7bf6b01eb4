/*
 * Fetches and posts recorded-video comments through the comment service, and both calls share one
 * callback built by answer. A fetch passes its listener so that the returned list reaches the
 * screen. A post passes null, so its answer is only checked. Errors never reach a listener and are
 * only written to the debug log.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.CommentListResponse;
import com.appx.core.model.RecordedCommentModel;

import app.api.ApiClient;
import listener.RecordedCommentListener;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The comments of recorded videos, kept on the backend. */
public class CommentViewModel extends ViewModel {

    public void fetchRecordedComments(String recordingId, RecordedCommentListener listener) {
        // The second argument is always -1.
        ApiClient.getInstance().getCommentService().getRecordedComments(recordingId, -1).enqueue(answer(listener));
    }

    /**
     * Fire and forget: the caller is not told whether the comment was stored.
     */
    public void sendRecordedComment(RecordedCommentModel model, String recordingId) {
        ApiClient.getInstance().getCommentService()
                .sendRecordedComment(recordingId, model.getUserId(), model.getName(), model.getComment())
                .enqueue(answer(null));
    }

    /**
     * listener may be null, and then a successful answer is ignored.
     */
    private static Callback<CommentListResponse<RecordedCommentModel>> answer(RecordedCommentListener listener) {
        return new Callback<CommentListResponse<RecordedCommentModel>>() {
            @Override
            public void onResponse(Call<CommentListResponse<RecordedCommentModel>> call, Response<CommentListResponse<RecordedCommentModel>> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    Logger.debug("recorded comments: HTTP " + response.code());
                } else if (listener != null) {
                    // getData is not checked, so a body without data gives the listener null.
                    listener.onComments(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<CommentListResponse<RecordedCommentModel>> call, Throwable t) {
                Logger.debug("recorded comments: " + t);
            }
        };
    }
}
