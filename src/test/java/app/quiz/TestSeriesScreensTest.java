package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.fragment.LiveTestSeriesFragment;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.Backend;
import app.coursedetail.FreeTestSeriesFragment;
import app.coursedetail.QuizTestSeriesFragment;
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

    /** The Test Series tile's free and live lists: a row opens its test; DispatchListener 18 and CallbackAdapter 22 refresh. */
    @Test
    public void theFreeAndLiveTestSeriesOpenAndRefresh() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) home.findViewById(R.id.recyclegrid)).findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSeriesActivity screen = Robolectric.buildActivity(TestSeriesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        FreeTestSeriesFragment free = (FreeTestSeriesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.free_test_series_container);
        LiveTestSeriesFragment live = (LiveTestSeriesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.live_test_series_container);
        Backend.await(() -> free.adapter.getItemCount() == 1 && live.adapter.getItemCount() == 1);
        Backend.row(free.refresh.findViewById(R.id.refresh_list), 0).performClick();
        assertEquals("301", shadowOf(screen).getNextStartedActivity().getStringExtra("id"));
        assertEquals("NEET Full Length Tests", live.adapter.items.get(0).getTitle());

        JsonObject series = backend.server.table("test_series").get(1).getAsJsonObject();
        series.addProperty("price", "0");
        series.addProperty("is_live", "1");
        pull(free.refresh);
        pull(live.refresh);
        Backend.await(() -> free.adapter.getItemCount() == 2 && live.adapter.getItemCount() == 2);
    }

    /** Free Weekly Tests (drawer row): QuizTestSeriesFragment lists the quiz series; DispatchListener 24 refreshes. */
    @Test
    public void theQuizSeriesRefresh() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_quiz_series).performClick();
        QuizTestSeriesActivity screen = Robolectric.buildActivity(QuizTestSeriesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        QuizTestSeriesFragment fragment = (QuizTestSeriesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Backend.await(() -> screen.adapter.getItemCount() == 2);
        backend.server.table("quiz_test_series").add(backend.server.table("quiz_test_series").get(1).deepCopy());
        pull(fragment.refresh);
        Backend.await(() -> screen.adapter.getItemCount() == 3);
    }
}
