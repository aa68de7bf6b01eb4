/*
 * Tests LivePlayer2Activity, opened from a live class row through CoursePage.tap, as well as
 * LivePlayer1Activity reached through CoursePage.liveChat and ZoomRecordActivity reached from a
 * home tile. Comments are typed and sent through the activity's own input and button, then read
 * back straight from the comment service through ApiClient, so the tests check both what is stored
 * and what is shown. The open helper runs the activity lifecycle step by step so it can wait for
 * the first chat load before any comment is sent. Counts such as two stored comments or three
 * classes come from the data that the Backend rule serves.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.ZoomRecordActivity;
import com.appx.core.model.LiveChatModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;

import app.Backend;
import app.api.ApiClient;
import live.teachextra.android.R;

/** The live classes: the YouTube player's chat and controls, the chat-mode picker, the Live Classes tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the player, the classes and the chat all show
public class LivePlayerTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * The live class's player, opened from its row on the free course's page, once its chat has loaded:
     * a comment sent before that would race the first load, whose answer could arrive last and hide it.
     */
    private LivePlayer2Activity open(String liveClass) {
        // Only create() runs here, so the list captured next is the adapter's list from before the
        // remaining lifecycle steps.
        ActivityController<LivePlayer2Activity> controller =
                Robolectric.buildActivity(LivePlayer2Activity.class, CoursePage.tap(liveClass, 0)).create();
        List<LiveChatModel> unloaded = controller.get().chatAdapter.items;
        // These are the same steps setup() would run, with topActivityResumed(true) added after
        // them.
        LivePlayer2Activity activity = controller.start().postCreate(null).resume().visible().topActivityResumed(true).get();
        // The load counts as done when the adapter holds a different list object, since the check
        // compares references. The player must also be non-null because the tests call it
        // directly.
        Backend.await(() -> activity.chatAdapter.items != unloaded && activity.youTubePlayer != null);
        return activity;
    }

    /**
     * send does not wait; callers either check the toast right away or await the rows.
     */
    private static void send(LivePlayer2Activity activity, String text) {
        activity.<EditText>findViewById(R.id.comment_input).setText(text);
        activity.findViewById(R.id.send_button).performClick();
    }

    /**
     * execute() runs the call on the test thread; a response without a body would end the test
     * with an exception here.
     */
    private List<LiveChatModel> stored(String videoId) throws Exception {
        return ApiClient.getInstance().getCommentService().getLiveComments(videoId).execute().body().getData();
    }

    @Test
    public void sentCommentIsStoredAndShownInOwnChat() throws Exception {
        Backend.signIn("1", "Asha Verma");
        LivePlayer2Activity activity = open("Algebra doubts");
        assertEquals(0, activity.chatAdapter.getItemCount()); // chat status 2: only the user's own messages

        send(activity, "Is this on the test?");
        // This waits on laid-out rows in the chat view, not on the adapter count, so it checks
        // what the user sees.
        Backend.await(() -> activity.<RecyclerView>findViewById(R.id.chat_list).getChildCount() == 1);

        List<LiveChatModel> stored = stored("live-3");
        // Two stored comments, with the new one at index 1, means it was added after the one
        // already stored for live-3.
        assertEquals(2, stored.size());
        assertEquals("Is this on the test?", stored.get(1).getComment());
        assertEquals("Asha Verma", stored.get(1).getName());
        ViewGroup row = (ViewGroup) activity.<RecyclerView>findViewById(R.id.chat_list).getChildAt(0);
        assertEquals("Is this on the test?", row.<TextView>findViewById(R.id.comment).getText().toString());
    }

    @Test
    public void emptyRateLimitedAndBlockedCommentsAreRefused() throws Exception {
        Backend.signIn("1", "Asha Verma");
        LivePlayer2Activity activity = open("Algebra live");
        // Whitespace alone is refused as empty.
        send(activity, "   ");
        assertEquals("Enter a comment first", ShadowToast.getTextOfLatestToast());
        // In two sends in a row, only the second gets the 30-second refusal. With the empty send
        // also refused, live-1 holds two comments: the first send's and one already there.
        send(activity, "first");
        send(activity, "second");
        assertEquals("Please wait 30 seconds before you comment again", ShadowToast.getTextOfLatestToast());
        Backend.await(() -> activity.chatAdapter.getItemCount() == 2);
        assertEquals(2, stored("live-1").size());

        Backend.signIn("3", "Blocked Student");
        LivePlayer2Activity blocked = open("Algebra live");
        // The test waits until the blocked flag has loaded, or the send could run before the
        // activity knows about the block.
        Backend.await(() -> blocked.userViewModel.isUserBlocked());
        send(blocked, "let me in");
        assertEquals("Comments are disabled for your account", ShadowToast.getTextOfLatestToast());
        // The refused text is cleared from the input, and the stored count stays at 2.
        assertEquals("", blocked.<EditText>findViewById(R.id.comment_input).getText().toString());
        assertEquals(2, stored("live-1").size());
    }

    @Test
    public void controlsSeekPauseFullScreenAndToggleChat() throws Exception {
        Backend.signIn("1", "Asha Verma");
        LivePlayer2Activity activity = open("Algebra live");
        // Forward adds 5000 ms to 12000, giving 17000, and each replay subtracts 5000, so two
        // replays give 7000.
        activity.youTubePlayer.seekToMillis(12000);
        activity.findViewById(R.id.forward_button).performClick();
        assertEquals(17000, activity.youTubePlayer.getCurrentTimeMillis());
        activity.findViewById(R.id.replay_button).performClick();
        activity.findViewById(R.id.replay_button).performClick();
        assertEquals(7000, activity.youTubePlayer.getCurrentTimeMillis());

        // Pausing swaps which of the play and pause buttons is shown.
        activity.findViewById(R.id.pause_button).performClick();
        assertFalse(activity.youTubePlayer.isPlaying());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.play_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.pause_button).getVisibility());

        // Full screen asks for sensor landscape, makes the player container fill its parent and
        // hides the bottom layout; exiting restores portrait, shows the bottom layout again and
        // hides the exit button.
        activity.findViewById(R.id.fullscreen_button).performClick();
        assertTrue(activity.isFullScreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.findViewById(R.id.player_container).getLayoutParams().height);
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_layout).getVisibility());
        activity.findViewById(R.id.fullscreen_exit_button).performClick();
        assertFalse(activity.isFullScreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fullscreen_exit_button).getVisibility());

        // The header hides only the chat list, while the toggle hides the whole chat container and
        // relabels itself Show.
        activity.findViewById(R.id.expand_header).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.chat_list).getVisibility());
        activity.findViewById(R.id.toggle_text).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.chat_container).getVisibility());
        assertEquals("Show", activity.<TextView>findViewById(R.id.toggle_text).getText().toString());
    }

    @Test
    public void liveClassesTileListsTheZoomRecordings() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = home.findViewById(R.id.recyclegrid);
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so reaching tile 4 relies on the tall screen set in @Config.
        tiles.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent tile = shadowOf(home).getNextStartedActivity();
        assertEquals(ZoomRecordActivity.class.getName(), tile.getComponent().getClassName());

        ZoomRecordActivity screen = Robolectric.buildActivity(ZoomRecordActivity.class, tile).setup().get();
        RecyclerView list = screen.findViewById(R.id.zoom_list);
        Backend.await(() -> list.getChildCount() == 2);
        View row = list.getChildAt(0);
        assertEquals("Algebra revision (live)", row.<TextView>findViewById(R.id.title).getText().toString());
        assertEquals("Live at 2026-12-10 18:00", row.<TextView>findViewById(R.id.upcoming_text).getText().toString());
        // The icon is awaited separately because its drawable can be set after the row's text.
        Backend.await(() -> row.<ImageView>findViewById(R.id.icon).getDrawable() != null);
    }

    private static String chatText(RecyclerView chat, int row) {
        // This fails with an exception if the row index is not laid out, so callers await the row
        // count first.
        return ((TextView) chat.getChildAt(row).findViewById(R.id.comment)).getText().toString();
    }

    @Test
    public void tappedClassPlaysWithItsChat() {
        Backend.signIn("1", "Asha Verma");
        LivePlayer2Activity activity = open("Algebra live");
        RecyclerView classes = activity.findViewById(R.id.class_list);
        // Tapping the second class switches the title to Geometry live and reloads the chat, which
        // then shows that class's two comments.
        Backend.await(() -> classes.getChildCount() == 3);
        classes.getChildAt(1).performClick();
        assertEquals("Geometry live", activity.<TextView>findViewById(R.id.title_text).getText().toString());
        RecyclerView chat = activity.findViewById(R.id.chat_list);
        Backend.await(() -> chat.getChildCount() == 2);
        assertEquals("Audio is clear", chatText(chat, 1));
        classes.getChildAt(0).findViewById(R.id.class_title).performClick(); // IndexedClickListener 2
        assertEquals("Algebra live", activity.<TextView>findViewById(R.id.title_text).getText().toString());
    }

    @Test
    public void chatModeSelfChatShowsOwnMessagesOfTheSelectedClass() {
        Backend.signIn("1", "Asha Verma");
        // The first class's chat shows one row, and selecting the second class shows two.
        LivePlayer1Activity activity = CoursePage.liveChat(); // the course's Live tab, its first class
        RecyclerView chat = activity.findViewById(R.id.chat_list);
        Backend.await(() -> chat.getChildCount() == 1);
        activity.<RecyclerView>findViewById(R.id.class_list).getChildAt(1).performClick();
        Backend.await(() -> chat.getChildCount() == 2);

        MaterialSpinner mode = activity.findViewById(R.id.chat_mode_spinner);
        mode.expand();
        mode.getListView().performItemClick(null, 0, 0); // "Self Chat", the one entry not selected
        // Choosing Self Chat sets chatMode to "2" and narrows the chat to the user's own message.
        assertEquals("2", activity.chatMode);
        Backend.await(() -> chat.getChildCount() == 1);
        assertEquals("Joined from the hostel", chatText(chat, 0));

        // A tap on the first class's title switches the player back to Algebra live.
        activity.<RecyclerView>findViewById(R.id.class_list).getChildAt(0).findViewById(R.id.class_title).performClick();
        assertEquals("Algebra live", activity.<TextView>findViewById(R.id.title_text).getText().toString());
    }
}
