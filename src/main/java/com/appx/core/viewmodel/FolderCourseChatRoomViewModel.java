package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import logging.Logger;

/** A course's chat room. */
public class FolderCourseChatRoomViewModel extends ViewModel {

    /** A chat task failed: logged. */
    public static void handleFailure(Exception e) {
        Logger.debug("Chat room: " + e.getMessage());
    }
}
