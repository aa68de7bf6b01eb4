/*
 * Shows a live class's chat, which LiveChatViewModel.openChat delivers through chatListener into
 * showChats; that method filters by chatMode and replaces the adapter's items. A course class list
 * built from the titles extra lets a position switch videoId and the title text, then reopen the
 * chat. The expand arrow and the report button hand their work to separate handler objects. In
 * this class, chatMode is read only by showChats.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveChatModel;
import com.appx.core.viewmodel.LiveChatViewModel;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.adapter.LiveChatAdapter;
import app.adapter.LiveClassListAdapter;
import app.listeners.MultiActionListener;
import listener.LiveChatListener;
import app.listeners.ReportDialog;
import live.teachextra.android.R;
import util.SessionManager;
import v1.ContentBinding;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A live class's chat with a mode picker: the whole chat ("1") or the user's own messages ("2").
 * Extras: videoId, title; videoIds and titles (string lists) name the classes of the course, a tap
 * on one selects it.
 */
public class LivePlayer1Activity extends CustomAppCompatActivity {
    public static final class OptionViews {
        public View selectedView;
        public View unselectedView;
    }

    /**
     * Filled by the report dialog's callback with the chosen option view and the other one.
     */
    public final OptionViews optionViews = new OptionViews();
    public AppCompatActivity activity = this;
    public static final class ViewBinding {
        public final Content content = new Content();
    }

    public static final class Content {
        public ContentBinding binding;
    }

    /** The class list's expandable section (its list and arrow), which ScreenClickHandler branch 9 opens and closes. */
    public final ViewBinding viewBinding = new ViewBinding();

    /**
     * "1" keeps every message and "2" keeps only the signed-in user's own; any other value also
     * keeps all, since only "2" filters.
     */
    public String chatMode = "1";
    public LiveChatAdapter chatAdapter;
    public final List<String> chatOptions = Arrays.asList("All Chat", "Self Chat");
    private LiveChatViewModel liveChatViewModel;
    private String videoId;
    private List<String> videoIds;
    private List<String> classTitles;
    /**
     * A single listener instance, so every openChat call delivers to showChats.
     */
    private final LiveChatListener chatListener = this::showChats;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_player1);
        setTitle(getIntent().getStringExtra("title"));
        videoId = getIntent().getStringExtra("videoId");
        this.<TextView>findViewById(R.id.title_text).setText(getIntent().getStringExtra("title"));
        videoIds = getIntent().getStringArrayListExtra("videoIds");
        classTitles = getIntent().getStringArrayListExtra("titles");
        RecyclerView classList = findViewById(R.id.class_list);
        classList.setLayoutManager(new LinearLayoutManager(this));
        // A missing titles extra gives an empty list, so the adapter always gets a non-null list.
        classList.setAdapter(new LiveClassListAdapter(this, classTitles == null ? new ArrayList<>() : classTitles, 1));
        // Built after the class list exists, because the binding captures that list and the expand
        // icon.
        viewBinding.content.binding = new ContentBinding(classList, null, findViewById(R.id.expand_icon));
        findViewById(R.id.expand_icon).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(this, 9));
        liveChatViewModel = new ViewModelProvider(this).get(LiveChatViewModel.class);
        chatAdapter = new LiveChatAdapter();
        RecyclerView chatList = findViewById(R.id.chat_list);
        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatList.setAdapter(chatAdapter);
        MaterialSpinner chatModeSpinner = findViewById(R.id.chat_mode_spinner);
        chatModeSpinner.setItems(chatOptions);
        chatModeSpinner.setOnItemSelectedListener(new MultiActionListener(chatOptions, this, 1));
        findViewById(R.id.report).setOnClickListener(v -> ReportDialog.show(this, 5, (chosen, other) -> {
            optionViews.selectedView = chosen;
            optionViews.unselectedView = other;
        }));
        refreshChat();
    }

    /** Selects the class at this position of the course's list and shows its chat. */
    public void selectItem(int position) {
        // videoIds and classTitles must share positions: position i picks the i-th id and the i-th
        // title, and a missing videoIds extra makes this throw.
        videoId = videoIds.get(position);
        this.<TextView>findViewById(R.id.title_text).setText(classTitles.get(position));
        refreshChat();
    }

    public void onItemClicked(int position) {
        selectItem(position);
    }

    /** Reloads the chat as chatMode says. */
    public void refreshChat() {
        // openChat uses the current videoId, so selectItem must set it before calling here.
        liveChatViewModel.openChat(videoId, chatListener);
    }

    private void showChats(List<LiveChatModel> chats) {
        // Filtering runs on every delivery. Example: with chatMode "2" and user id u7, chats from
        // u7, u3 and u7 leave two messages; with "1" all three remain.
        String userId = new SessionManager(this).getUserId();
        List<LiveChatModel> shown = new ArrayList<>();
        for (LiveChatModel chat : chats) {
            if (!chatMode.equals("2") || Objects.equals(chat.getUserId(), userId)) {
                shown.add(chat);
            }
        }
        // A fresh list replaces the adapter's items each time, so earlier filtered results are not
        // kept.
        chatAdapter.items = shown;
        chatAdapter.notifyDataSetChanged();
    }
}
