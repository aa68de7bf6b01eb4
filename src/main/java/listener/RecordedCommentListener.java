package listener;

import com.appx.core.model.RecordedCommentModel;

import java.util.List;

/** Receives the comments of a recorded video, newest first. */
public interface RecordedCommentListener {
    void onComments(List<RecordedCommentModel> comments);
}
