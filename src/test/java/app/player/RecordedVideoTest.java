/*
 * Drives the recorded-class screens under Robolectric against the Backend rule: the streaming
 * screen's comment list and its posting rules, its quality choices and course link, the audio list
 * that leads to it, the custom player's speed spinner, and the download screen with its quiz,
 * comments, two downloads and two extra players. Screens opened through open are kept in opened
 * and destroyed after each test, so their players stop when the test ends. Most tests sign in with
 * Backend.signIn before opening a screen. Loads finish after setup returns, so tests wait with
 * Backend.await before asserting.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.AudioActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.QuizActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.Exo2Activity;
import com.appx.core.model.RecordedCommentModel;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.Backend;
import app.api.ApiClient;
import app.callbacks.CallbackBranchesTest;
import live.teachextra.android.R;

/** Recorded classes: the ExoPlayer screen with comments, the speed picker and the download screen. */
@RunWith(RobolectricTestRunner.class)
public class RecordedVideoTest {

    /**
     * The rule is applied around each test; its baseUrl prefixes every media URL the assertions
     * expect.
     */
    @Rule
    public final Backend backend = new Backend();

    /** The screens a test opened, destroyed after it so that their players stop. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * JUnit runs this after every test, including one that failed. Destroying through the
     * controller takes each activity through pause, stop and destroy.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            screen.destroy();
        }
    }

    /**
     * setup takes the activity through create, start and resume before it is returned. Recording
     * the controller is what lets closeScreens destroy it later; screens built directly with
     * Robolectric.buildActivity are not recorded here.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The recorded class's stream, opened from its row on the free course's page. */
    private StreamingActivity openStreaming() {
        StreamingActivity activity = open(StreamingActivity.class, CoursePage.tap("Algebra recap", 0));
        // Waits until at least one comment has loaded, so posting and counting start from a filled
        // list.
        Backend.await(() -> activity.commentAdapter.getItemCount() > 0);
        return activity;
    }

    private static void post(StreamingActivity activity, String text) {
        // Typing into the input and clicking the post button takes the same path as a user, so the
        // activity's own checks on the text run.
        activity.<EditText>findViewById(R.id.comment_input).setText(text);
        activity.findViewById(R.id.post_comment).performClick();
    }

    /** Opens the spinner and taps the entry with this label, as a user picks it. */
    private static void pick(MaterialSpinner spinner, String label) {
        // The spinner is expanded first, so its list and adapter are in place before they are
        // read.
        spinner.expand();
        ListView list = spinner.getListView();
        ListAdapter entries = list.getAdapter();
        // Entries are matched by their toString against the visible label. The first match is
        // clicked with both position and id set to its index.
        for (int i = 0; i < entries.getCount(); i++) {
            if (label.equals(entries.getItem(i).toString())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        // No entry matched, so the calling test fails with the missing label in the message.
        throw new AssertionError(label + " is not offered");
    }

    private List<RecordedCommentModel> stored() throws Exception {
        // Calls the comment service synchronously through execute and reads the response body. The
        // assertions therefore see what the backend stored for rec-1, not what the screen shows.
        return ApiClient.getInstance().getCommentService().getRecordedComments("rec-1", -1).execute().body().getData();
    }

    @Test
    public void postedCommentGoesOnTopAndIsStored() throws Exception {
        Backend.signIn("1", "Asha Verma");
        StreamingActivity activity = openStreaming();
        post(activity, "Which chapter is next?");

        // An accepted post clears the input.
        assertEquals("", activity.<EditText>findViewById(R.id.comment_input).getText().toString());
        RecyclerView list = activity.findViewById(R.id.comment_list);
        // Two rows are the one comment loaded at start plus the new post. The next assertion shows
        // the new post is at index 0, on top.
        Backend.await(() -> list.getChildCount() == 2);
        assertEquals("Which chapter is next?", ((TextView) list.getChildAt(0).findViewById(R.id.comment)).getText().toString());
        // The request is wrapped so that a failed call fails the test as an AssertionError from
        // inside the wait.
        Backend.await(() -> {
            try {
                return stored().size() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Index 0 of the stored list is the new comment, so the backend also returns the newest
        // first.
        assertEquals("Which chapter is next?", stored().get(0).getComment());
        assertEquals("Asha Verma", stored().get(0).getName());
    }

    @Test
    public void emptyRateLimitedAndBlockedCommentsAreRefused() throws Exception {
        Backend.signIn("1", "Asha Verma");
        StreamingActivity activity = openStreaming();
        // Empty text is refused with a toast.
        post(activity, "");
        assertEquals("Enter a comment first", ShadowToast.getTextOfLatestToast());
        // The first post is accepted. The second follows at once and gets the 30-second wait
        // message.
        post(activity, "one");
        post(activity, "two");
        assertEquals("Please wait 30 seconds before you comment again", ShadowToast.getTextOfLatestToast());
        // A count of 2 is the loaded comment plus "one", which shows that "two" was not added.
        assertEquals(2, activity.commentAdapter.getItemCount());

        // A second user whose account is blocked.
        Backend.signIn("3", "Blocked Student");
        StreamingActivity blocked = openStreaming();
        // The blocked state loads asynchronously, so the test waits for it before posting.
        Backend.await(() -> blocked.userManager.isUserBlocked());
        // The count is taken after loading, so the check below shows the refused post added
        // nothing.
        int shown = blocked.commentAdapter.getItemCount();
        post(blocked, "let me in");
        assertEquals("Comments are disabled for your account", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, blocked.commentAdapter.getItemCount());
    }

    @Test
    public void lowQualityPlaysTheLowUrlHlsPickerItsQualityAndOpenCourseOpensTheCourse() {
        Backend.signIn("1", "Asha Verma");
        StreamingActivity activity = openStreaming();
        // The stream starts on the high-quality URL.
        assertEquals(backend.baseUrl + "media/class-1-high.mp4", activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // Picking Low Quality in the spinner replaces the current media item with the low URL.
        pick(activity.findViewById(R.id.quality_spinner), "Low Quality");
        assertEquals(backend.baseUrl + "media/class-1-low.mp4", activity.player.getCurrentMediaItem().localConfiguration.uri.toString());

        // The second way to choose quality is a dialog with a list of qualities. The adapter is
        // set asynchronously, hence the wait.
        activity.findViewById(R.id.select_quality).performClick();
        RecyclerView qualities = ShadowDialog.getLatestDialog().findViewById(R.id.qualityButtonRecycler);
        Backend.await(() -> qualities.getAdapter() != null);
        Backend.row(qualities, 0).performClick(); // 720p, through ItemClickHandler 19
        // Choosing the first row switches back to the high URL and closes the dialog.
        assertEquals(backend.baseUrl + "media/class-1-high.mp4", activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Open course starts SliderCourseActivity with id 103. getBooleanExtra falls back to
        // false, so true means isSpecial was really set.
        activity.findViewById(R.id.open_course).performClick();
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("103", course.getStringExtra("id"));
        assertEquals(true, course.getBooleanExtra("isSpecial", false));
    }

    /** The Audio drawer row's list: pull-to-refresh loads it again (CallbackDispatcher2 2); a row plays in StreamingActivity (ItemClickHandler 6). */
    @Test
    public void audioRowPlaysItsFile() throws Exception {
        // Home is built directly, not through open, so closeScreens does not destroy it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_audio).performClick();
        AudioActivity audio = open(AudioActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView list = audio.findViewById(R.id.item_list);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        // Emptying the view model's list before the pull means the next wait can only pass if the
        // refresh loaded the row again.
        audio.audioViewModel.audioList.setValue(new ArrayList<>());
        CallbackBranchesTest.pull(Backend.find(audio.getWindow().getDecorView(), SwipeRefreshLayout.class));
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        Backend.row(list, 0).performClick();
        // The intent started by the row tap is opened as a real screen, so its title and URL are
        // what StreamingActivity derives from that intent.
        StreamingActivity player = open(StreamingActivity.class, shadowOf(audio).getNextStartedActivity());
        assertEquals("Polity in brief (audio)", player.<TextView>findViewById(R.id.title_text).getText().toString());
        // The audio row plays the low-quality URL.
        assertEquals(backend.baseUrl + "media/class-1-low.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void speedPickerSetsThePlayersSpeed() {
        // The download screen's Play button opens this screen with these extras (ViewClickTest goes that way).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomExoPlayerActivity.class)
                .putExtra("url", backend.baseUrl + "media/class-1-high.mp4");
        // Opened directly with only the url extra.
        CustomExoPlayerActivity activity = open(CustomExoPlayerActivity.class, intent);
        pick(activity.findViewById(R.id.speed_spinner), "1.5x");
        // A delta of 0 is enough because 1.5 is exact in float.
        assertEquals(1.5f, activity.player.getPlaybackParameters().speed, 0f);
    }

    @Test
    public void downloadScreenShowsSizesAndOpensQuizAndComments() {
        Backend.signIn("1", "Asha Verma");
        // Tapping the download button on the class row leads to the download screen instead of the
        // stream.
        VideoDownloadActivity activity = open(VideoDownloadActivity.class, CoursePage.tap("Algebra recap", R.id.download_button));
        TextView high = activity.findViewById(R.id.high_quality_download);
        TextView low = activity.findViewById(R.id.low_quality_download);
        // Both labels gain a parenthesised size once the sizes are fetched, so the test waits for
        // "(" in each.
        Backend.await(() -> high.getText().toString().contains("(") && low.getText().toString().contains("("));
        assertEquals("Download Video (300K)", high.getText().toString());
        assertEquals("Download Video (120K)", low.getText().toString());

        activity.findViewById(R.id.quiz_button).performClick();
        // The quiz intent is started asynchronously. peekNextStartedActivity leaves it queued, so
        // getNextStartedActivity below still returns it.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("Algebra quick quiz", quiz.getStringExtra("title"));

        activity.findViewById(R.id.comments_button).performClick();
        Intent comments = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllCommentsActivity.class.getName(), comments.getComponent().getClassName());
        // The comments screen is keyed by the recorded class id rec-1.
        assertEquals("rec-1", comments.getStringExtra("key"));
        // Built directly from the started intent, so it is not destroyed by closeScreens.
        AllCommentsActivity screen = Robolectric.buildActivity(AllCommentsActivity.class, comments).setup().get();
        // The comments screen loads one comment and takes its title from the class.
        Backend.await(() -> screen.commentAdapter.getItemCount() == 1);
        assertEquals("Algebra recap", screen.getTitle().toString());

        // Low quality (ScreenClickHandler 27) downloads into the app's folder; high quality (ClickHandler 24) asks where first.
        low.performClick();
        // The low-quality file is written without asking for a place. The wait ends on the toast
        // that names the saved file.
        Backend.await(() -> "Downloaded Algebra recap-2.mp4".equals(Backend.toast()));
        // 122880 bytes is 120 × 1024, which matches the 120K label.
        assertEquals(122880, new File(activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "Algebra recap-2.mp4").length());
        high.performClick();
        // High quality asks for a destination with ACTION_CREATE_DOCUMENT, started for a result.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        Uri chosen = Uri.parse("content://documents/picked.mp4");
        java.io.ByteArrayOutputStream saved = new java.io.ByteArrayOutputStream();
        // Registering an output stream for the chosen URI makes the bytes the activity writes
        // there land in saved.
        shadowOf(activity.getContentResolver()).registerOutputStream(chosen, saved);
        // Delivers the picker's result as if the user chose that document.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(chosen));
        // The earlier download left its toast, so the wait is for the toast to change.
        Backend.await(() -> !"Downloaded Algebra recap-2.mp4".equals(Backend.toast()));
        assertEquals("Downloaded picked.mp4", Backend.toast());
        // 307200 is 300 × 1024, which matches the 300K label.
        assertEquals(307200, saved.size());
    }

    /** The download screen's web view player: Download (ViewActionListener 10) asks for storage, says why, or downloads. */
    @Test
    public void webViewPlayerDownloadsAfterThePermission() {
        Backend.signIn("1", "Asha Verma");
        VideoDownloadActivity screen = open(VideoDownloadActivity.class, CoursePage.tap("Algebra recap", R.id.download_button));
        screen.findViewById(R.id.web_player_button).performClick();
        WebViewPlayerActivity player = open(WebViewPlayerActivity.class, shadowOf(screen).getNextStartedActivity());
        View download = player.findViewById(R.id.download_button);
        // With no permission and no rationale flag, the first tap requests storage with the
        // activity's STORAGE_REQUEST_CODE.
        download.performClick();
        assertEquals(WebViewPlayerActivity.STORAGE_REQUEST_CODE, shadowOf(player).getLastRequestedPermission().requestCode);
        // With the rationale flag set, the next tap shows the storage_permission text instead of
        // asking again.
        shadowOf(player.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        download.performClick();
        assertEquals(player.getString(R.string.storage_permission), Backend.toast());
        // Once the permission is granted, the third tap downloads. It writes the same 307200 bytes
        // as the high-quality download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        download.performClick();
        Backend.await(() -> "Downloaded Algebra recap-2.mp4".equals(Backend.toast()));
        assertEquals(307200, new File(player.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "Algebra recap-2.mp4").length());
    }

    /** The download screen's full-screen player: its button (ScreenClickHandler 7) goes full screen and back. */
    @Test
    public void exo2PlayerTogglesFullScreen() {
        Backend.signIn("1", "Asha Verma");
        VideoDownloadActivity screen = open(VideoDownloadActivity.class, CoursePage.tap("Algebra recap", R.id.download_button));
        screen.findViewById(R.id.exo2_button).performClick();
        Exo2Activity player = open(Exo2Activity.class, shadowOf(screen).getNextStartedActivity());
        View video = player.findViewById(R.id.player_view);
        // Full screen asks for sensor landscape and stretches the player view to MATCH_PARENT.
        // Joining both values into one string lets a single assertion report both on failure.
        player.fullScreenBtn.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE + " " + ViewGroup.LayoutParams.MATCH_PARENT,
                player.getRequestedOrientation() + " " + video.getLayoutParams().height);
        // A second tap returns to an unspecified orientation and the height from the potrairtsize2
        // dimension.
        player.fullScreenBtn.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED + " " + player.getResources().getDimensionPixelSize(R.dimen.potrairtsize2),
                player.getRequestedOrientation() + " " + video.getLayoutParams().height);
        assertEquals("Algebra recap", player.getTitle().toString());
    }
}
