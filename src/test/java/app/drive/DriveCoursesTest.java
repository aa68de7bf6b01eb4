/*
 * Drives the app in Robolectric from the home drawer into the Google Drive course screen, against
 * the data that the Backend rule's server tables hold. The single test picks the first category
 * and checks the category fragment it opens: its two sub-category tabs, the titles each tab's page
 * lists, and the please-wait dialog closing after one second of main-looper time. It then
 * refreshes after adding a row and recreates the activity to see the category and its tabs come
 * back. The titles helper reads course titles straight from the child fragments' views.
 */
package app.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.Backend;
import app.coursedetail.TeacherCourseFragment;
import live.teachextra.android.R;

/** Google Drive Courses (home drawer): its categories, then a category's sub-category tabs. */
@RunWith(RobolectricTestRunner.class)
public class DriveCoursesTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void aCategoryShowsItsSubCategoryTabsOfCoursesAndPullToRefreshReloadsThem() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_drive_courses).performClick();
        // The controller is kept, not only the activity, because the end of the test recreates the
        // activity through it.
        org.robolectric.android.controller.ActivityController<GoogleDriveCourseActivity> controller =
                Robolectric.buildActivity(GoogleDriveCourseActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        GoogleDriveCourseActivity drive = controller.get();
        // The category list is the fragment's root view itself, so its children are the category
        // rows: two are expected, Class 10 first.
        RecyclerView categories = (RecyclerView) drive.getSupportFragmentManager().findFragmentById(R.id.layout).getView();
        Backend.await(() -> categories.getChildCount() == 2);
        assertEquals("Class 10", ((TextView) categories.getChildAt(0)).getText().toString());
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The category fragment is found by this tag, both here and after recreation.
        Backend.await(() -> drive.getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY") != null);
        TeacherCourseFragment fragment = (TeacherCourseFragment) drive.getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY");
        assertEquals("Class 10", fragment.category);
        TabLayout tabs = fragment.getView().findViewById(R.id.test_series_tabs);
        Backend.await(() -> tabs.getTabCount() == 2);
        assertEquals("Notes", tabs.getTabAt(0).getText().toString());
        assertEquals("Videos", tabs.getTabAt(1).getText().toString());
        // Notes holds two courses and Videos one, each title naming Class 10, so rows of another
        // category would fail the equality.
        Backend.await(() -> titles(fragment, "Notes").equals(Arrays.asList("Class 10 Science notes", "Class 10 Maths notes")));
        assertEquals(Arrays.asList("Class 10 Science videos"), titles(fragment, "Videos"));

        // The latest dialog at this point is taken as the please-wait dialog; the activity must
        // not finish when it closes.
        Dialog pleaseWait = ShadowDialog.getLatestDialog();
        assertTrue(pleaseWait.isShowing());
        // idleFor advances the paused main-looper clock by one second and runs whatever falls due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(pleaseWait.isShowing());
        assertFalse(drive.isFinishing());

        JsonObject added = new JsonObject();
        // A Notes course of Class 10 with id 705, so after the refresh the Notes tab should list
        // three titles.
        for (String[] field : new String[][] {{"id", "705"}, {"title", "Class 10 History notes"}, {"exam_category", "Class 10"}, {"type", "Notes"}}) {
            added.addProperty(field[0], field[1]);
        }
        backend.server.table("drive_courses").add(added);
        // setRefreshing(true) only shows the indicator and does not call the listener, so the
        // listener is read from SwipeRefreshLayout's private mListener field and called by hand,
        // as a pull would.
        fragment.refreshLayout.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.refreshLayout)).onRefresh();
        // A first-load fetch still in flight may answer (and stop the indicator) before the pull's own answer.
        Backend.await(() -> !fragment.refreshLayout.isRefreshing() && titles(fragment, "Notes").size() == 3);

        // Turned (the screen made again): the category and its tabs stay.
        TeacherCourseFragment turned = (TeacherCourseFragment) controller.recreate().get().getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY");
        // The restored fragment keeps its Class 10 category, and its tab strip is rebuilt with two
        // tabs.
        assertEquals("Class 10", turned.category);
        TabLayout turnedTabs = turned.getView().findViewById(R.id.test_series_tabs);
        Backend.await(() -> turnedTabs.getTabCount() == 2);
    }

    /** The course titles on the sub-category tab of this type. */
    private static List<String> titles(TeacherCourseFragment fragment, String type) {
        // Only child pages whose "type" argument equals the given type and whose view exists are
        // read; a page not yet created adds nothing, so the result can be empty.
        List<String> titles = new ArrayList<>();
        for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
            if (type.equals(page.requireArguments().getString("type")) && page.getView() != null) {
                ViewGroup rows = (ViewGroup) page.getView();
                // Each row is a TextView child of the page's root, read in row order.
                for (int i = 0; i < rows.getChildCount(); i++) titles.add(((TextView) rows.getChildAt(i)).getText().toString());
            }
        }
        return titles;
    }
}
