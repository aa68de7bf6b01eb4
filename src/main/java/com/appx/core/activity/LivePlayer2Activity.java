/*
 * Plays a YouTube live class with its chat and a horizontal list of the course's live classes.
 * onCreate builds the Binding, starts the class fetch, the user-details load and the chat, and
 * wires click handlers, many of them handler objects keyed by a small kind number. The YouTube
 * player exists only after initialize calls back, so play and onItemClicked check it for null.
 * Chat flows from LiveChatViewModel.openChat through liveChatListener into showChats, which
 * filters by chatType. Switching class and leaving full screen both reopen the chat for the
 * current videoId.
 */
package com.appx.core.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveChatModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.viewmodel.CourseClassesViewModel;
import com.appx.core.viewmodel.LiveChatViewModel;
import com.appx.core.viewmodel.UserViewModel;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.adapter.LiveChatAdapter;
import app.adapter.LiveClassListAdapter;
import app.listeners.LivePlayer2ClickListener;
import app.listeners.LivePlayerClickHandler;
import app.listeners.LivePlayerControlClickListener;
import listener.LiveChatListener;
import app.listeners.ReportDialog;
import live.teachextra.android.R;
import util.SessionManager;
import v1.ContentBinding;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A YouTube live class with its live chat. Extras (as a live class row sends them): url (the YouTube
 * video), liveCourseID (the class's video id, which keys its chat), title, chat_status ("2" shows only
 * the user's own messages, anything else the whole chat), courseID (the course, whose live classes
 * are listed: a tap on one plays it).
 */
public class LivePlayer2Activity extends CustomAppCompatActivity {
    public static final class OptionViews {
        public View selectedView;
        public View unselectedView;
    }

    /**
     * Filled by the report dialog's callback with the chosen option view and the other one.
     */
    public final OptionViews optionViews = new OptionViews();
    public AppCompatActivity activity = this;

    /** The views of this screen. */
    public static final class Binding {
        public final LinearLayout rootLayout;
        public final View playerControls;
        public final TextView titleText;
        public final TextView descriptionText;
        public final ImageView playButton;
        public final ImageView pauseButton;
        public final ImageView forwardButton;
        public final ImageView replayButton;
        public final ImageView fullscreenButton;
        public final View playerContainer;
        public final View bottomLayout;
        public final View fullscreenExitButton;
        public final Controls controls;
        public final ChatLayout chatLayout;

        /**
         * Looks every view up once under root; an id missing from the layout leaves its field
         * null.
         */
        Binding(View root) {
            // The cast requires root_layout to be a LinearLayout.
            rootLayout = (LinearLayout) root;
            playerControls = root.findViewById(R.id.player_controls);
            titleText = root.findViewById(R.id.title_text);
            descriptionText = root.findViewById(R.id.description_text);
            playButton = root.findViewById(R.id.play_button);
            pauseButton = root.findViewById(R.id.pause_button);
            forwardButton = root.findViewById(R.id.forward_button);
            replayButton = root.findViewById(R.id.replay_button);
            fullscreenButton = root.findViewById(R.id.fullscreen_button);
            playerContainer = root.findViewById(R.id.player_container);
            bottomLayout = root.findViewById(R.id.bottom_layout);
            fullscreenExitButton = root.findViewById(R.id.fullscreen_exit_button);
            // The nested groups are built from the same root, so all lookups share one view tree.
            controls = new Controls(root);
            chatLayout = new ChatLayout(root);
        }
    }

    public static final class Controls {
        /** The header of the class's description: its arrow shows or hides the description. */
        public final ContentBinding contentLayout;
        public final View contentHeader;

        Controls(View root) {
            // The description TextView sits in the binding's recyclerView slot and the arrow in
            // its arrow slot; toggleDescription reads both back from there.
            contentLayout = new ContentBinding(root.findViewById(R.id.description_text), root.findViewById(R.id.arrow_image), null);
            contentHeader = root.findViewById(R.id.content_header);
        }
    }

    public static final class ChatLayout {
        public final ContentBinding expandableSection;
        public final View expandHeader;
        public final View commentInput;
        public final View sendButton;
        public final View chatContainer;
        public final TextView toggleText;

        ChatLayout(View root) {
            // Here the chat list takes the list slot and the expand icon the third slot; onCreate
            // reads the list back to attach the chat adapter.
            expandableSection = new ContentBinding(root.findViewById(R.id.chat_list), null, root.findViewById(R.id.expand_icon));
            expandHeader = root.findViewById(R.id.expand_header);
            // The casts require comment_input to be an EditText and chat_container a
            // RelativeLayout, although both fields are stored as View.
            commentInput = (EditText) root.findViewById(R.id.comment_input);
            sendButton = root.findViewById(R.id.send_button);
            chatContainer = (RelativeLayout) root.findViewById(R.id.chat_container);
            toggleText = root.findViewById(R.id.toggle_text);
        }
    }

    public Binding binding;
    /**
     * Null until YouTubePlayerView.initialize calls back; play and onItemClicked skip the player
     * while it is null.
     */
    public YouTubePlayer youTubePlayer;
    public boolean isFullScreen;
    public LiveChatViewModel liveChatViewModel;
    public UserViewModel userViewModel;
    public SessionManager loginManager;
    public boolean canSendComment = true;
    /**
     * Comes from the chat_status extra, then from each selected class; only the value "2" filters
     * the chat.
     */
    public String chatType;
    /**
     * A reused buffer for the filtered chat: it is cleared and refilled on each "2" delivery and
     * handed to the adapter as its items.
     */
    public List<LiveChatModel> liveChats = new ArrayList<>();
    public LiveChatAdapter chatAdapter;
    public LiveChatListener liveChatListener;
    private String videoId;
    /**
     * Filled together with classTitles in one loop, so position i refers to the same class in both
     * lists.
     */
    private final List<LiveVideoModel> liveClasses = new ArrayList<>();
    private final List<String> classTitles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_player2);
        binding = new Binding(findViewById(R.id.root_layout));
        loginManager = new SessionManager(this);
        liveChatViewModel = new ViewModelProvider(this).get(LiveChatViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        videoId = getIntent().getStringExtra("liveCourseID");
        chatType = getIntent().getStringExtra("chat_status");
        binding.titleText.setText(getIntent().getStringExtra("title"));
        RecyclerView classList = findViewById(R.id.class_list);
        classList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is given classTitles while it is still empty; the fetch callback fills it
        // and then notifies.
        classList.setAdapter(new LiveClassListAdapter(this, classTitles, 2));
        // Each delivery appends to both lists and notifies once.
        new ViewModelProvider(this).get(CourseClassesViewModel.class).fetchLiveClasses(getIntent().getStringExtra("courseID"), classes -> {
            liveClasses.addAll(classes);
            for (LiveVideoModel live : classes) {
                classTitles.add(live.getTitle());
            }
            classList.getAdapter().notifyDataSetChanged();
        });

        chatAdapter = new LiveChatAdapter();
        // The chat RecyclerView comes from the expandable section's binding, not from a fresh
        // lookup.
        RecyclerView chatList = (RecyclerView) binding.chatLayout.expandableSection.recyclerView;
        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatList.setAdapter(chatAdapter);
        // Set before openChat at the end of onCreate, so the first delivery already has a
        // listener.
        liveChatListener = this::showChats;

        ((YouTubePlayerView) findViewById(R.id.youtube_player_view)).initialize("", (provider, player, wasRestored) -> {
            youTubePlayer = player;
            // The url extra is loaded as soon as the player is ready, not when the play button is
            // tapped.
            player.loadVideo(getIntent().getStringExtra("url"));
        });

        // The kinds 0 to 2 choose what each shared handler class does for the view it is attached
        // to.
        binding.replayButton.setOnClickListener(new LivePlayer2ClickListener(this, 0));
        binding.fullscreenExitButton.setOnClickListener(new LivePlayer2ClickListener(this, 1));
        binding.controls.contentHeader.setOnClickListener(new LivePlayer2ClickListener(this, 2));
        binding.controls.contentLayout.arrowImage.setOnClickListener(v -> toggleDescription());
        binding.forwardButton.setOnClickListener(new LivePlayerClickHandler(this, 0));
        binding.fullscreenButton.setOnClickListener(new LivePlayerClickHandler(this, 1));
        binding.chatLayout.expandHeader.setOnClickListener(new LivePlayerClickHandler(this, 2));
        binding.chatLayout.sendButton.setOnClickListener(new LivePlayerControlClickListener(this, 0));
        binding.pauseButton.setOnClickListener(new LivePlayerControlClickListener(this, 1));
        binding.chatLayout.toggleText.setOnClickListener(new LivePlayerControlClickListener(this, 2));
        binding.playButton.setOnClickListener(v -> play());
        findViewById(R.id.report).setOnClickListener(v -> ReportDialog.show(this, 6, (chosen, other) -> {
            optionViews.selectedView = chosen;
            optionViews.unselectedView = other;
        }));

        // The user-details load and the chat are started last, after every view and listener is
        // set.
        userViewModel.fetchUserDetails();
        liveChatViewModel.openChat(videoId, liveChatListener);
    }

    /** Chat type "2" keeps the user's own messages; any other type shows all of them. */
    private void showChats(List<LiveChatModel> chats) {
        // Example: with chat type "2" and user id u7, a delivery from u7, u3 and u7 leaves two
        // messages; with "1" or null all three show as delivered.
        if (Objects.equals(chatType, "2")) {
            liveChats.clear();
            for (LiveChatModel chat : chats) {
                if (Objects.equals(chat.getUserId(), loginManager.getUserId())) {
                    liveChats.add(chat);
                }
            }
            chatAdapter.items = liveChats;
        } else {
            // The delivered list itself becomes the items here, with no copy into liveChats.
            chatAdapter.items = chats;
        }
        chatAdapter.notifyDataSetChanged();
    }

    private void play() {
        // Before the player is ready a tap does nothing, and the play and pause buttons keep their
        // state.
        if (youTubePlayer != null) {
            youTubePlayer.play();
            binding.playButton.setVisibility(View.GONE);
            binding.pauseButton.setVisibility(View.VISIBLE);
        }
    }

    private void toggleDescription() {
        View description = binding.controls.contentLayout.recyclerView;
        // Hidden becomes shown with the arrow at 180 degrees; shown becomes hidden with the arrow
        // at 360, which looks the same as 0.
        boolean shown = description.getVisibility() == View.VISIBLE;
        description.setVisibility(shown ? View.GONE : View.VISIBLE);
        binding.controls.contentLayout.arrowImage.setRotation(shown ? 360f : 180f);
    }

    /** Selects the class at this position of the course's list (as a tap on it does). */
    public void selectItem(int position) {
        onItemClicked(position);
    }

    /** Plays the class at this position of the course's list, with its chat. */
    public void onItemClicked(int position) {
        // position must be within liveClasses; the class's own chat status replaces chatType, so
        // the filter follows the selected class.
        LiveVideoModel live = liveClasses.get(position);
        videoId = live.getVideoId();
        chatType = live.getChatStatus();
        binding.titleText.setText(live.getTitle());
        // If the player is not ready yet, the title and chat still switch but the video is not
        // loaded.
        if (youTubePlayer != null) {
            youTubePlayer.loadVideo(live.getFileLink());
        }
        liveChatViewModel.openChat(videoId, liveChatListener);
    }

    /** Leaves full screen (isFullScreen is false by now): undoes what entering it did. */
    public void applyScreenMode() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        // Clears the system UI flags so the bars show again, and locks the screen to portrait.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The normal look is a white background with black text and the _dark icon set.
        binding.rootLayout.setBackground(getResources().getDrawable(R.color.white));
        binding.playerControls.setBackground(getResources().getDrawable(R.color.white));
        binding.titleText.setTextColor(getResources().getColor(R.color.black));
        binding.descriptionText.setTextColor(getResources().getColor(R.color.black));
        binding.playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_dark));
        binding.pauseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_dark));
        binding.forwardButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_forward_5_dark));
        binding.replayButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_replay_5_dark));
        // The player returns to the player_height dimen and full width; requestLayout makes the
        // new size take effect.
        binding.playerContainer.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.player_height);
        binding.playerContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerContainer.requestLayout();
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.fullscreenExitButton.setVisibility(View.GONE);
        // The chat is reopened for the current videoId after the layout change.
        liveChatViewModel.openChat(videoId, liveChatListener);
    }
}
