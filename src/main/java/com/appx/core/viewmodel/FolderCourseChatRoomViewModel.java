package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.FolderCourseChatRoomModel;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;
import java.util.function.Consumer;

import app.listeners.FailureListener;
import logging.Logger;

/** A course's chat room. */
public class FolderCourseChatRoomViewModel extends ViewModel {

    /** The chat rooms of a folder course (Firestore folder_courses/ID/chat_rooms) to listener; a failed read is logged. */
    public void fetchChatRooms(String courseId, Consumer<List<FolderCourseChatRoomModel>> listener) {
        FirebaseFirestore.getInstance().collection("folder_courses/" + courseId + "/chat_rooms").get()
                .addOnSuccessListener(rooms -> listener.accept(rooms.toObjects(FolderCourseChatRoomModel.class)))
                .addOnFailureListener(FailureListener.CHAT_FAILURE);
    }

    /** A chat task failed: logged. */
    public static void handleFailure(Exception e) {
        Logger.debug("Chat room: " + e.getMessage());
    }
}
