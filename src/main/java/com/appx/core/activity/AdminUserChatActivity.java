/*
 * Builds a one-list screen in code and fills it once with the signed-in user's admin chat messages
 * from Firestore. The adapter gets its image callback before it is attached. Its items are
 * replaced wholesale when the query succeeds.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveChatModel;
import com.google.firebase.firestore.FirebaseFirestore;

import app.adapter.LiveChatAdapter;
import app.callback.CallbackDispatcher;
import app.listeners.FailureListener;
import live.teachextra.android.R;
import util.SessionManager;

/** Chat with Admin (drawer row): the signed-in user's messages with the admin (Firestore admin_chats/USER ID), their pictures loaded by CallbackDispatcher.loadImage. */
public class AdminUserChatActivity extends CustomAppCompatActivity {
    public final LiveChatAdapter chatAdapter = new LiveChatAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView chat = new RecyclerView(this);
        chat.setId(R.id.chat_list);
        chat.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter.images = new CallbackDispatcher(this, 0);
        chat.setAdapter(chatAdapter);
        setContentView(chat);
        // A single get() reads the messages once, so messages added later appear only when the
        // screen is opened again.
        FirebaseFirestore.getInstance().collection("admin_chats/" + new SessionManager(this).getUserId()).get()
                .addOnSuccessListener(messages -> {
                    // The whole list is swapped, so notifyDataSetChanged is needed to redraw every
                    // row.
                    chatAdapter.items = messages.toObjects(LiveChatModel.class);
                    chatAdapter.notifyDataSetChanged();
                })
                .addOnFailureListener(FailureListener.CHAT_FAILURE);
    }
}
