/*
 * Callbacks of a feed screen: a single post changed, a page of posts loaded, refresh begun, errors
 * and retry requests.
 */
package listener;

import com.appx.core.model.FeedDataModel;

import java.util.List;

public interface FeedListener {
    void onFeedUpdated(FeedDataModel item);

    void onFeedLoaded(List<FeedDataModel> data);

    void onRefreshStarted();

    void onErrorMessage(String message);

    void onRetryRequested();
}
