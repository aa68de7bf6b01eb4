/*
 * Walks from the home screen into several list screens, using Backend's fromHome, open and row
 * helpers to tap a row and reach the screen it starts. Each test checks the started Intent's class
 * and extras. Lists fill in after a fetch, so each test waits on an adapter count or a loaded
 * model before reading rows. The chat test also checks that a loaded picture replaces one row's
 * placeholder while a row without a picture keeps it.
 */
package app.rest;

import static app.Backend.fromHome;
import static app.Backend.open;
import static app.Backend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.EligibilityCalculatorActivity;
import com.appx.core.activity.EligibilityCalculatorResultActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.YoutubePlayerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Backend;
import live.teachextra.android.R;
import utils.AppUtils;

/** Rows that ListItemClickListener 3, 5, 6 and 7 register, and the chat with the admin, as a user reaches them from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class RowsAndScreensTest {

    /**
     * A JUnit rule, so each test gets a new Backend.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Reads the row_title text of the row at this position; row() is Backend's lookup by position.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.row_title)).getText().toString();
    }

    /** A state tapped in the calculator's list (6) is the one chosen; the result's rows (3) open a course or a test series. */
    @Test
    public void eligibilityStateFromTheListAndResultRowsOpenTheirItems() {
        // fromHome is given a drawer item id and returns the screen the tap opened.
        EligibilityCalculatorActivity calculator = fromHome(R.id.nav_eligibility);
        row(calculator.findViewById(R.id.state_list), 1).performClick();
        // The list tap picks a state and choose_state confirms it, after which the model holds
        // Delhi.
        calculator.findViewById(R.id.choose_state).performClick();
        assertEquals("Delhi", calculator.eligibilityModel.getState());
        // The first-attempt option is checked directly, without a click, before Calculate.
        calculator.<RadioButton>findViewById(R.id.attempt_first).setChecked(true);
        EligibilityCalculatorResultActivity result = open(calculator, calculator.findViewById(R.id.calculate_button));
        RecyclerView rows = result.findViewById(R.id.results);
        // The wait is on the adapter count, since the rows are bound only after the result fetch.
        Backend.await(() -> result.adapter.getItemCount() == 2);
        assertEquals("Class 10 Science", title(rows, 0));
        row(rows, 0).performClick();
        Intent course = shadowOf(result).getNextStartedActivity();
        // Class name, id and previous are joined into one string so a single assert checks all
        // three; a course row sends previous as Eligibility.
        assertEquals(SliderCourseActivity.class.getName() + " 101 Eligibility", course.getComponent().getClassName() + " " + course.getStringExtra("id") + " " + course.getStringExtra("previous"));
        assertEquals("Class 12 Physics Chapter Tests", title(rows, 1));
        row(rows, 1).performClick();
        Intent series = shadowOf(result).getNextStartedActivity();
        // A test-series row opens SliderTestSeriesActivity with its own id, 302.
        assertEquals(SliderTestSeriesActivity.class.getName() + " 302", series.getComponent().getClassName() + " " + series.getStringExtra("id"));
    }

    /** 5: an unbought course's page (Courses tile, Class 10 Science) lists its demo PDFs; one opens in the PDF viewer. */
    @Test
    public void coursePageDemoPdfOpensInTheViewer() {
        CourseActivity courses = fromHome(1);
        SliderCourseActivity page = open(courses, Backend.shownRow(courses, "Class 10 Science"));
        // courseModel is set when the course fetch returns; the demo list is read only after that.
        Backend.await(() -> page.courseModel != null);
        RecyclerView demos = page.findViewById(R.id.demo_pdfs);
        assertEquals("Cells sample chapter", title(demos, 0));
        PdfViewerActivity pdf = open(page, row(demos, 0));
        assertEquals("Cells sample chapter", ((TextView) pdf.findViewById(android.R.id.title)).getText().toString());
        // The viewer keeps the PDF's path as the row gave it, relative, not a full URL.
        assertEquals("pdf/science-demo.pdf", pdf.pdfUrl);
    }

    /** 7: the home screen lists the channel's videos, newest first (its key kept under YOUTUBE_API_LIST); a video plays. */
    @Test
    public void homeListsTheChannelVideosAndOnePlays() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView videos = home.findViewById(R.id.featuredvideorecyle);
        // Waiting for both videos ensures the fetch has run before the saved preference is read.
        Backend.await(() -> videos.getAdapter().getItemCount() == 2);
        // contains, not equals, so the preference may hold other text around the key.
        assertTrue(AppUtils.getPreferences(home).getString("YOUTUBE_API_LIST", "").contains("yt-key-1"));
        // Newest first: the December video is at position 0 and the older one at 1.
        assertEquals("Exam strategy for December", title(videos, 0));
        assertEquals("Ratio and proportion in 10 minutes", title(videos, 1));
        YoutubePlayerActivity player = open(home, row(videos, 0));
        // videoId and title travel as extras of the started Intent and are joined for one assert.
        assertEquals("sTrAtEgY002 Exam strategy for December", player.getIntent().getStringExtra("videoId") + " " + player.getIntent().getStringExtra("title"));
    }

    /** The drawer's Chat with Admin: the user's messages with the admin, a picture loaded into its message (CallbackDispatcher.loadImage). */
    @Test
    public void adminChatShowsTheMessagesAndTheirPicture() {
        Backend.signIn("1", "Asha Verma");
        AdminUserChatActivity chat = fromHome(R.id.nav_admin_chat);
        RecyclerView messages = chat.findViewById(R.id.chat_list);
        // Two messages: row 0 has no picture, row 1 has one.
        Backend.await(() -> chat.chatAdapter.getItemCount() == 2);
        assertEquals("Here it is.", ((TextView) row(messages, 1).findViewById(R.id.comment)).getText().toString());
        ImageView picture = row(messages, 1).findViewById(R.id.user_image);
        // The picture loads later; the wait ends once row 1's drawable exists and was not created
        // from the ic_arrow_down placeholder.
        Backend.await(() -> picture.getDrawable() != null && shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.ic_arrow_down);
        // Row 0 has no picture, so its image view keeps the placeholder.
        assertEquals(R.drawable.ic_arrow_down, shadowOf(((ImageView) row(messages, 0).findViewById(R.id.user_image)).getDrawable()).getCreatedFromResId());
    }
}
