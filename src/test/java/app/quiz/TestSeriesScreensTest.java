package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.MyCourseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.Backend;
import app.coursedetail.TestSeriesFragment;
import app.player.CoursePage;
import live.teachextra.android.R;

/** The test series screens reached from a course page and the test series lists. */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesScreensTest {

    @Rule
    public final Backend backend = new Backend();

    /** Pull-to-refresh: runs the listener the screen registered on its SwipeRefreshLayout. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** CourseTestSeriesAdapter: b_2 10 opens a series, ClickDispatcher 6 shares it; CallbackAdapter 16 refreshes. */
    @Test
    public void aCoursesTestSeriesOpenShareAndRefresh() throws Exception {
        Backend.signIn("1", "Asha Verma");
        MyCourseActivity page = CoursePage.open();
        TestSeriesFragment fragment = (TestSeriesFragment) page.getSupportFragmentManager().findFragmentById(R.id.test_series_container);
        Backend.await(() -> fragment.adapter.getItemCount() == 1);
        RecyclerView list = (RecyclerView) fragment.refresh.getChildAt(fragment.refresh.getChildCount() - 1);
        View row = Backend.row(list, 0);
        row.performClick();
        Intent test = shadowOf(page).getNextStartedActivity();
        assertEquals("301/SSC CGL Free Mock Tests", test.getStringExtra("id") + "/" + test.getStringExtra("title"));
        row.findViewById(R.id.row_detail).performClick();
        Intent shared = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("SSC CGL Free Mock Tests", shared.getStringExtra(Intent.EXTRA_TEXT));

        backend.server.table("test_series").get(2).getAsJsonObject().addProperty("course_id", "103");
        pull(fragment.refresh);
        Backend.await(() -> fragment.adapter.getItemCount() == 2);
    }
}
