/*
 * Failure listener for Google Play services tasks, with two shared instances told apart by kind.
 * Kind 0 only writes a debug log about dynamic link data, and any other kind passes the exception
 * to FolderCourseChatRoomViewModel.handleFailure.
 */
package app.listeners;

import com.appx.core.viewmodel.FolderCourseChatRoomViewModel;
import com.google.android.gms.tasks.OnFailureListener;

import logging.Logger;

// Failure handlers for dynamic link lookup and chat room tasks.
public final class FailureListener implements OnFailureListener {
    public static final FailureListener DEEP_LINK_FAILURE = new FailureListener(0);
    public static final FailureListener CHAT_FAILURE = new FailureListener(1);

    /**
     * 0 logs and discards the exception; any other value forwards it to the chat room view model.
     */
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 0:
                Logger.debug("DeepLinkCouldn't read dynamic link data");
                return;
            default:
                FolderCourseChatRoomViewModel.handleFailure(e);
                return;
        }
    }
}
