/*
 * Drives live-class rows of a course page, the My TimeTable screen and an exam's free classes
 * through Robolectric activities against the Backend rule, checking toasts, dialogs and the
 * intents each tap starts. Each test signs in or navigates from MainActivity, building every next
 * activity from the intent the previous one started, waits for asynchronous lists with
 * Backend.await, then taps rows or sheet buttons and reads the next started activity from the
 * shadow. FeatureConfig.purchaseCheck is static state shared across tests: two tests switch it on,
 * and checkOff switches it off after every test.
 */
package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.TimeTableVideoActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayerActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import adapter.FreeClassAdapter;
import app.callbacks.CallbackBranchesTest;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.Backend;
import app.player.CoursePage;
import config.FeatureConfig;
import live.teachextra.android.R;

/** A course page's live classes (LiveVideoAdapter): not live now, the PDF button, the class's sheet, the purchase check; My TimeTable's and an exam's free live classes. */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoListTest {

    /**
     * The rule runs around every test; its baseUrl is the prefix of the PDF urls that the time
     * table and free-class sheets start, while course page rows pass the relative path unchanged.
     */
    @Rule
    public final Backend backend = new Backend();

    @After
    public void checkOff() {
        // The flag is static, so without this reset a test that turned the purchase check on would
        // leave it on for whichever test runs next in the same JVM.
        FeatureConfig.purchaseCheck = false;
    }

    /** ClickHandler 6, ActionClickListener2 23, ClickDispatcher 5 (check off), ViewActionListener 23. */
    @Test
    public void freeCourseRows() {
        Backend.signIn("1", "Asha Verma");
        MyCourseActivity page = CoursePage.open();
        View row = CoursePage.row(page, "Algebra live");
        // A row whose class has not started yet shows its start time in upcomingtext instead of a
        // live label.
        assertEquals("Live at 2026-12-20 17:00", ((TextView) row.findViewById(R.id.upcomingtext)).getText().toString());
        // INVISIBLE rather than GONE: the Geometry row's PDF button keeps its space in the layout
        // but cannot be seen.
        assertEquals(View.INVISIBLE, CoursePage.row(page, "Geometry live").findViewById(R.id.viewpdfbutton).getVisibility());

        // Playing a class that is not live yet only shows a toast; no player activity is started.
        row.findViewById(R.id.youtubevideobutton).performClick();
        assertEquals(page.getString(R.string.video_not_live_now), ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.viewpdfbutton).performClick();
        // The row's PDF button puts the relative path into the "url" extra, without the backend's
        // base url.
        assertEquals("pdf/science-10.pdf", shadowOf(page).getNextStartedActivity().getStringExtra("url"));

        // With the purchase check off, tapping the row opens the class's sheet as the latest
        // dialog.
        row.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.live_video_close).performClick();
        assertFalse(sheet.isShowing());

        FeatureConfig.purchaseCheck = true; // the course is free, not bought: locked
        // Row taps while the check is on: the free, unbought course gets a toast instead of a
        // sheet.
        row.performClick();
        assertEquals("You have to purchase the course to view this PDF", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the one closed above, which shows the locked tap opened no
        // new sheet.
        assertEquals(sheet, ShadowDialog.getLatestDialog());
    }

    /** ClickDispatcher 5, ActionClickListener2 9, ActionClickListener 7, its more notes (listeners.ActionClickListener's default) and DialogActionClickListener 8 on a bought course. */
    @Test
    public void boughtCourseSheet() {
        // Set before any screen opens, so the bought course's page is built and tapped with the
        // check already on.
        FeatureConfig.purchaseCheck = true;
        Backend.signIn("1", "Asha Verma");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_paid_courses).performClick();
        CategorizedCourseActivity courses = Robolectric.buildActivity(CategorizedCourseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Backend.shownRow(courses, "Bought Chemistry").findViewById(R.id.item_buy).performClick();
        // Home, paid courses and course page are each built from the intent the previous screen
        // started, so the course id travels in the extras.
        MyCourseActivity page = Robolectric.buildActivity(MyCourseActivity.class, shadowOf(courses).getNextStartedActivity()).setup().get();

        CoursePage.row(page, "Chemistry live").performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.live_video_pdf).performClick();
        Intent pdf = shadowOf(page).getNextStartedActivity();
        assertEquals("pdf/gk-digest.pdf", pdf.getStringExtra("url"));
        // The sheet's first PDF button also passes save_flag "1" alongside the url.
        assertEquals("1", pdf.getStringExtra("save_flag"));
        // The second PDF button opens a different file from the first.
        sheet.findViewById(R.id.live_video_pdf2).performClick();
        assertEquals("pdf/science-10.pdf", shadowOf(page).getNextStartedActivity().getStringExtra("url"));
        // Play starts LivePlayer2Activity with the stream key in "url" and dismisses the sheet in
        // the same tap.
        sheet.findViewById(R.id.live_video_play).performClick();
        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals(LivePlayer2Activity.class.getName(), player.getComponent().getClassName());
        assertEquals("cHeMiStRy14", player.getStringExtra("url"));
        assertFalse(sheet.isShowing());
    }

    /** My TimeTable (drawer row): ClickDispatcher 13 (YouTube, Vimeo event; the title through adapter.ClickHandler 2), adapter.ActionClickListener 15, listeners.ActionClickListener 13, CallbackDispatcher2's default. */
    @Test
    public void timeTableRows() throws Exception {
        Backend.signIn("1", "Asha Verma");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_time_table).performClick();
        TimeTableVideoActivity table = Robolectric.buildActivity(TimeTableVideoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = table.findViewById(R.id.item_list);
        // The list fills after a backend call, so the test waits until all three rows are bound
        // before touching them.
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        View row = Backend.row(list, 0);
        // A tap on the first row starts YoutubePlayerActivity with the id in "videoId".
        row.performClick();
        Intent played = shadowOf(table).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), played.getComponent().getClassName());
        assertEquals("wEeKlYrEv14", played.getStringExtra("videoId"));
        // The title view has its own handler, which starts the same player with the same id.
        row.findViewById(R.id.row_title).performClick();
        assertEquals("wEeKlYrEv14", shadowOf(table).getNextStartedActivity().getStringExtra("videoId"));
        // The watch button sends the same id, but under the "url" extra instead of "videoId".
        row.findViewById(R.id.watch_button).performClick();
        assertEquals("wEeKlYrEv14", shadowOf(table).getNextStartedActivity().getStringExtra("url"));
        row.findViewById(R.id.notes_button).performClick();
        // Here the notes path is joined to the backend's base url, unlike the course page's PDF
        // button.
        assertEquals(backend.baseUrl + "pdf/gk-digest.pdf", shadowOf(table).getNextStartedActivity().getStringExtra("url"));
        // The second row starts WebViewActivity with the "rotate" extra true instead of a player.
        Backend.row(list, 1).performClick();
        Intent web = shadowOf(table).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getBooleanExtra("rotate", false));

        ((FreeClassAdapter) list.getAdapter()).setItems(new ArrayList<>());
        // After the adapter is emptied, a pull on the SwipeRefreshLayout must fetch again; the
        // await passes only once the refresh puts all three rows back.
        CallbackBranchesTest.pull(Backend.find(table.getWindow().getDecorView(), SwipeRefreshLayout.class));
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
    }

    /**
     * Free Classes: an exam's live class sheet (DismissDialogHolder): PDF (adapter.ActionClickListener 13), Play
     * (DialogActionClickListener 13), close (adapter.ClickHandler 13); its other live classes (NavigationLiveClassAdapter).
     */
    @Test
    public void freeLiveClassSheet() {
        FreeClassActivity exams = Backend.fromHome(R.id.nav_free_classes);
        RecyclerView list = exams.findViewById(R.id.item_list);
        // The exam list fills asynchronously; the test waits for both rows and then opens the
        // second one.
        Backend.await(() -> list.getChildCount() == 2);
        FreeCourseActivity exam = Backend.open(exams, list.getChildAt(1));
        RecyclerView videos = exam.findViewById(R.id.free_videos);
        // The videos adapter is only set once the exam's data arrives, so a null adapter means
        // still loading.
        Backend.await(() -> videos.getAdapter() != null);
        Backend.row(videos, 0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.live_video_pdf).performClick();
        // The sheet's PDF button prefixes the backend's base url to the relative path.
        assertEquals(backend.baseUrl + "pdf/science-10.pdf", shadowOf(exam).getNextStartedActivity().getStringExtra("url"));
        sheet.findViewById(R.id.live_video_play).performClick();
        Intent player = shadowOf(exam).getNextStartedActivity();
        assertEquals(LivePlayer2Activity.class.getName(), player.getComponent().getClassName());
        // Play starts LivePlayer2Activity with the stream key as "url" and the class's id as
        // "liveCourseID".
        assertEquals("rEaSoNiNg41", player.getStringExtra("url"));
        assertEquals("live-41", player.getStringExtra("liveCourseID")); // the class's chat
        assertFalse(sheet.isShowing());

        // The exam's live classes (get/live_class): a row plays its class (ActionClickListener2 19).
        RecyclerView live = exam.findViewById(R.id.exam_live_classes);
        // This second list loads separately from free_videos and gets its own wait.
        Backend.await(() -> live.getAdapter() != null);
        Backend.row(live, 0).performClick();
        // A row of this list starts a player with its class's id in "videoId".
        assertEquals("pOlItY00001", shadowOf(exam).getNextStartedActivity().getStringExtra("videoId"));
    }
}
