/*
 * Checks a free course's tabbed page under Robolectric: it signs in, opens the page, switches to
 * the tabs, then for each tab adds rows to the Backend rule's server tables and pulls to refresh
 * until the list shows the new count. Refreshes are fired by calling the SwipeRefreshLayout's
 * private listener through reflection, because setting the spinner alone does not notify the tab.
 * The test ends by clicking the content tab's header and checking the intent it starts.
 */
package app.coursedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.Backend;
import app.player.CoursePage;
import live.teachextra.android.R;

/** The free course's tabs: the open-tab button, each tab's list and its pull-to-refresh, the content tab's header. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseTabsTest {

    /**
     * The rule owns the server tables that the inserts below write to, so every test starts from
     * the same seeded rows.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Returns the first attached fragment that is an instance of the given class, so a tab that is
     * not attached yet fails here with the class in the message rather than as a later null.
     */
    private static <T extends TitleListFragment> T tab(MyCourseActivity page, Class<T> type) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type);
    }

    /** Pulls the tab and waits for its count rows. */
    private static void pulled(TitleListFragment tab, int count) throws Exception {
        // The listener field is private in SwipeRefreshLayout, and setRefreshing(true) only shows
        // the spinner without calling it, so the test invokes the listener directly to act like a
        // user's pull.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first so that the final assertFalse proves the tab itself
        // cleared it after reloading.
        tab.refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(tab.refresh)).onRefresh();
        // The count must match exactly, so a tab that appends without clearing, or fails to show
        // the new row, keeps this wait from finishing.
        Backend.await(() -> tab.list.getAdapter() != null && tab.list.getAdapter().getItemCount() == count);
        assertFalse(tab.refresh.isRefreshing());
    }

    @Test
    public void tabsListTheCourseAndPullAgain() throws Exception {
        Backend.signIn("1", "Asha");
        MyCourseActivity page = CoursePage.open();
        // The open-tab button must move the pager to page 1.
        page.findViewById(R.id.open_tab).performClick();
        assertEquals(1, page.<ViewPager>findViewById(R.id.my_course_tabs).getCurrentItem());

        CourseFragment content = tab(page, CourseFragment.class);
        Backend.await(() -> content.list.getAdapter() != null);
        assertEquals("Algebra set", ((TextView) Backend.row(content.list, 0).findViewById(R.id.row_title)).getText().toString());
        // The new row uses course id 103, the same id the header intent carries below, and the
        // content tab must then show exactly two rows after its pull.
        backend.server.table("course_free_content").add(JsonParser.parseString("{id: 'sm-3', course_id: '103', title: 'Geometry set'}"));
        pulled(content, 2);
        backend.server.table("live_classes").add(JsonParser.parseString("{id: '14', course_id: '103', title: 'Trigonometry live'}"));
        // Both live tabs are pulled after the single live_classes insert, and each must reach four
        // rows.
        pulled(tab(page, LiveFragment.class), 4);
        pulled(tab(page, DanceLiveFragment.class), 4);
        backend.server.table("recorded_classes").add(JsonParser.parseString("{id: 'rec-9', course_id: '103', title: 'Geometry recap'}"));
        pulled(tab(page, VideoListFragment.class), 2);

        // The header belongs to the content tab's view, and clicking it must start the slider page
        // for course 103 with fromCourse set.
        content.requireView().findViewById(R.id.header).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("103", intent.getStringExtra("id"));
        assertTrue(intent.getBooleanExtra("fromCourse", false));
    }
}
