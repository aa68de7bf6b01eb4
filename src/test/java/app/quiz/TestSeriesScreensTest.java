/*
 * Robolectric tests that drive the test series screens, reached from a course page, the home tile
 * and the drawer. Each test opens a list, clicks a row or button, and checks the started Intent, a
 * toast, a dialog or the next fragment. It then edits a row in the tables of the shared `backend`
 * rule and calls `pull` to refresh. Item counts are checked through `Backend.await`, and fragment
 * transactions are flushed by idling the main looper before the new fragment is looked up.
 * `titlesShowResultsAndRefresh` holds the result and refresh checks that three tests share, and
 * `testSeries` builds the tile's screen for the tests that start from it.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.fragment.LiveTestSeriesFragment;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSectionActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.Backend;
import app.adapter.TestSeriesAdapter;
import app.coursedetail.FreeTestSeriesFragment;
import app.coursedetail.QuizTestFragment;
import app.coursedetail.QuizTestSeriesFragment;
import app.coursedetail.TabHostFragment;
import app.coursedetail.TestResultFragment;
import app.coursedetail.TestSeriesFragment;
import app.coursedetail.TestTitleList;
import app.player.CoursePage;
import live.teachextra.android.R;

/** The test series screens reached from a course page and the test series lists. */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesScreensTest {

    /**
     * Each test edits the JsonObjects that `backend.server.table(...)` returns in place or appends
     * to those arrays, and later fetches reflect those edits. That is why a refresh only needs a
     * prior table change to produce a new count.
     */
    @Rule
    public final Backend backend = new Backend();

    /** Pull-to-refresh: runs the listener the screen registered on its SwipeRefreshLayout. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // Reads the listener straight from the `mListener` field instead of simulating a drag, so
        // the screen's own refresh handler runs at once. A rename of that field in the library
        // makes this throw NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // `getDeclaredField` returns a field that is not public, so access must be opened before
        // `get` can read it.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** CourseTestSeriesAdapter: ItemClickHandler 10 opens a series, ClickDispatcher 6 shares it; CallbackAdapter 16 loads, CallbackDispatcher2 11 refreshes. */
    @Test
    public void aCoursesTestSeriesOpenShareAndRefresh() throws Exception {
        Backend.signIn("1", "Asha Verma");
        MyCourseActivity page = CoursePage.open();
        TestSeriesFragment fragment = (TestSeriesFragment) page.getSupportFragmentManager().findFragmentById(R.id.test_series_container);
        // The course page's series list starts with a single series for this course.
        Backend.await(() -> fragment.adapter.getItemCount() == 1);
        // The RecyclerView is taken as the refresh layout's last child, because SwipeRefreshLayout
        // also holds its own spinner view among its children.
        RecyclerView list = (RecyclerView) fragment.refresh.getChildAt(fragment.refresh.getChildCount() - 1);
        View row = Backend.row(list, 0);
        row.performClick();
        // `getNextStartedActivity` removes the intent it returns, so the next call sees only the
        // share intent started by the detail button.
        Intent test = shadowOf(page).getNextStartedActivity();
        // Joins both extras into one string so a single assertion checks the id and the title
        // together.
        assertEquals("301/SSC CGL Free Mock Tests", test.getStringExtra("id") + "/" + test.getStringExtra("title"));
        row.findViewById(R.id.row_detail).performClick();
        // The share goes out wrapped in a chooser, so the text is read from the inner intent
        // stored under EXTRA_INTENT.
        Intent shared = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("SSC CGL Free Mock Tests", shared.getStringExtra(Intent.EXTRA_TEXT));

        // Setting `course_id` on the third series row moves that series into this course, so after
        // the refresh the list grows from 1 to 2.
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
        // The free list and the live list are separate fragments on one screen, each with its own
        // adapter and refresh layout.
        FreeTestSeriesFragment free = (FreeTestSeriesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.free_test_series_container);
        LiveTestSeriesFragment live = (LiveTestSeriesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.live_test_series_container);
        // Both lists load independently, so the wait covers both counts.
        Backend.await(() -> free.adapter.getItemCount() == 1 && live.adapter.getItemCount() == 1);
        Backend.row(free.refresh.findViewById(R.id.refresh_list), 0).performClick();
        // The free row opens the test for series id 301.
        assertEquals("301", shadowOf(screen).getNextStartedActivity().getStringExtra("id"));
        assertEquals("NEET Full Length Tests", live.adapter.items.get(0).getTitle());

        // Series row 1 is made free (price "0") and live (is_live "1"), so it joins both lists at
        // once. Each list then goes from 1 to 2, but only after its own pull, since each fragment
        // fetches separately.
        JsonObject series = backend.server.table("test_series").get(1).getAsJsonObject();
        series.addProperty("price", "0");
        series.addProperty("is_live", "1");
        pull(free.refresh);
        pull(live.refresh);
        Backend.await(() -> free.adapter.getItemCount() == 2 && live.adapter.getItemCount() == 2);
    }

    /**
     * Free Weekly Tests (drawer row): QuizTestSeriesFragment lists the quiz series; DispatchListener 24 refreshes. A free
     * series' tests (QuizTestFragment, CallbackAdapter 27); Results: CallbackDispatcher 28 (a quiz series); a test's
     * sections (TestSectionActivity, CallbackAdapter 10), its result (TestResultFragment, CallbackAdapter's default); Start (ScreenClickHandler 23) once they are loaded. A series' Tests (ClickDispatcher 18),
     * CallbackAdapter 26.
     */
    @Test
    public void theQuizSeriesRefresh() throws Exception {
        Backend.signIn("1", "Asha Verma");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_quiz_series).performClick();
        QuizTestSeriesActivity screen = Robolectric.buildActivity(QuizTestSeriesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        QuizTestSeriesFragment fragment = (QuizTestSeriesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Two quiz series are listed at first.
        Backend.await(() -> screen.adapter.getItemCount() == 2);
        // A row's holder that showed a series' counts, bound to one without counts, shows none.
        RecyclerView quizzes = fragment.refresh.findViewById(R.id.refresh_list);
        // Row 1 is a series whose count text is shown, as the following assertion checks.
        TestSeriesAdapter.TestSeriesViewHolder counted = (TestSeriesAdapter.TestSeriesViewHolder) quizzes.getChildViewHolder(Backend.row(quizzes, 1));
        assertFalse(counted.binding.countText.getText().toString().isEmpty());
        // Rebinding that same holder to position 0, a series without counts, must clear the text
        // rather than leave row 1's counts showing.
        screen.adapter.bindViewHolder(counted, 0);
        assertEquals("", counted.binding.countText.getText().toString());
        // A deep copy of quiz series 1 is appended, so the list grows from 2 to 3 on refresh.
        backend.server.table("quiz_test_series").add(backend.server.table("quiz_test_series").get(1).deepCopy());
        pull(fragment.refresh);
        Backend.await(() -> screen.adapter.getItemCount() == 3);

        Backend.row(fragment.refresh.findViewById(R.id.refresh_list), 1).performClick();
        // Idling the main looper commits the fragment replacement before the container is queried.
        shadowOf(Looper.getMainLooper()).idle();
        QuizTestFragment tests = (QuizTestFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Backend.await(() -> tests.tests.getItemCount() == 1);
        JsonArray titles = backend.server.table("test_titles");
        // Test title row 2 is copied with a new id (422) and `free_flag` "0", which gives the
        // series a second, locked test: the count goes from 1 to 2.
        JsonObject locked = titles.get(2).getAsJsonObject().deepCopy();
        locked.addProperty("id", "422");
        locked.addProperty("free_flag", "0");
        titles.add(locked);
        pull(tests.refresh);
        Backend.await(() -> tests.tests.getItemCount() == 2);
        tests.getView().findViewById(R.id.test_results).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Results replaces the tests fragment in the same container.
        TestTitleList results = (TestTitleList) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Backend.await(() -> results.adapter.getItemCount() == 2);
        // A further copy of title row 2 raises the results list from 2 to 3.
        titles.add(titles.get(2).deepCopy());
        pull(results.refresh);
        Backend.await(() -> results.adapter.getItemCount() == 3);

        // Row 1 opens the sections of a test the user cannot take, so a toast asks for a purchase
        // and Start starts nothing.
        TestSectionActivity sections = Backend.open(screen, Backend.row(tests.refresh.findViewById(R.id.refresh_list), 1));
        Backend.await(() -> "Buy this test series first".equals(Backend.toast()));
        sections.findViewById(R.id.start_test).performClick();
        assertNull(shadowOf(sections).getNextStartedActivity());
        sections = Backend.open(screen, Backend.row(tests.refresh.findViewById(R.id.refresh_list), 0));
        LinearLayout rows = sections.findViewById(R.id.item_list);
        Backend.await(() -> rows.getChildCount() == 1);
        assertEquals("Series and Analogies", ((TextView) rows.getChildAt(0)).getText().toString());
        // Section row 2 is duplicated, so the open test's section rows go from 1 to 2 after the
        // pull.
        backend.server.table("test_sections").add(backend.server.table("test_sections").get(2).deepCopy());
        pull(sections.findViewById(R.id.refresh_layout));
        Backend.await(() -> rows.getChildCount() == 2);
        // An attempt is copied with `test_id` "421" so that View result finds a score for the
        // opened test. The same object is added to the table, so the later `score` edit changes
        // the stored row too.
        JsonObject attempt = backend.server.table("test_attempts").get(0).getAsJsonObject().deepCopy();
        attempt.addProperty("test_id", "421");
        backend.server.table("test_attempts").add(attempt);
        sections.findViewById(R.id.view_result).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The result fragment is placed in the activity's content view, not in the quiz screen's
        // container.
        TestResultFragment result = (TestResultFragment) sections.getSupportFragmentManager().findFragmentById(android.R.id.content);
        TextView score = result.refresh.findViewById(R.id.result_text);
        Backend.await(() -> "Your score: 72".equals(score.getText().toString()));
        // Changing the shared attempt object from 72 to 80 is enough for the refreshed result to
        // show the new score.
        attempt.addProperty("score", "80");
        pull(result.refresh);
        Backend.await(() -> "Your score: 80".equals(score.getText().toString()));
        // Start is clicked only once the sections and result have loaded.
        sections.findViewById(R.id.start_test).performClick();
        Intent start = shadowOf(sections).getNextStartedActivity();
        // Checks in one string that Start passes the test id 421 and the quiz-series flag, and
        // that the sections screen finishes itself.
        assertEquals("421 true true", start.getStringExtra("id") + " " + start.getBooleanExtra("isQuizTestSeries", false) + " " + sections.isFinishing());

        // Two pops undo the Results and Tests transactions, which brings back the series list with
        // its 3 rows.
        screen.getSupportFragmentManager().popBackStackImmediate();
        screen.getSupportFragmentManager().popBackStackImmediate();
        Backend.await(() -> screen.adapter.getItemCount() == 3);
        // The row's Tests button, unlike a tap on the row itself, shows the series' tests in a
        // QuizTestSeriesFragment.
        Backend.row(fragment.refresh.findViewById(R.id.refresh_list), 1).findViewById(R.id.tests_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuizTestSeriesFragment series = (QuizTestSeriesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Backend.await(() -> series.tests.getItemCount() == 3);
        // `locked` is added a second time (the same object), which takes the count from 3 to 4.
        titles.add(locked);
        pull(series.refresh);
        Backend.await(() -> series.tests.getItemCount() == 4);
    }

    /** Drawer row My Test Series (TabHostFragment): All (TestSeriesFragment, DispatchListener 11); Purchased (CallbackAdapter 24), whose Browse (ClickHandler 25) returns to All. */
    @Test
    public void myTestSeriesTabs() throws Exception {
        Backend.signIn("1", "Asha Verma");
        // A purchase of item 302 of type "2" is recorded for user 1 before the screen opens, so
        // the Purchased tab has one row from the start.
        JsonObject bought = new JsonObject();
        bought.addProperty("user_id", "1");
        bought.addProperty("item_type", "2");
        bought.addProperty("item_id", "302");
        backend.server.table("purchases").add(bought);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_my_test_series).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TabHostFragment tabs = (TabHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The All tab starts with 3 series; appending a copy of series row 0 makes 4 after the
        // pull.
        Backend.await(() -> tabs.all.adapter.getItemCount() == 3);
        backend.server.table("test_series").add(backend.server.table("test_series").get(0).deepCopy());
        pull(tabs.all.refresh);
        Backend.await(() -> tabs.all.adapter.getItemCount() == 4);

        // Switching the pager to index 1 shows the Purchased tab.
        tabs.binding.viewPager.setCurrentItem(1);
        LinearLayout rows = tabs.purchased.refresh.findViewById(R.id.item_list);
        Backend.await(() -> rows.getChildCount() == 1);
        assertEquals("Class 12 Physics Chapter Tests", ((TextView) rows.getChildAt(0)).getText().toString());
        // The purchase is deep-copied first so that changing `item_id` to 303 leaves the first
        // purchase unchanged. The tab then lists 2 series.
        bought = bought.deepCopy();
        bought.addProperty("item_id", "303");
        backend.server.table("purchases").add(bought);
        pull(tabs.purchased.refresh);
        Backend.await(() -> rows.getChildCount() == 2);
        // Browse moves the pager back to index 0, the All tab.
        tabs.purchased.getView().findViewById(R.id.browse_test_series).performClick();
        assertEquals(0, tabs.binding.viewPager.getCurrentItem());
    }

    /** A test title list's rows, once loaded: a title's View result asks for its attempt, pull-to-refresh fetches them again. */
    static void titlesShowResultsAndRefresh(Backend backend, TestTitleList titles) throws Exception {
        // Callers pass a title list whose two titles are still loading, so the helper waits for
        // both itself.
        Backend.await(() -> titles.adapter.getItemCount() == 2);
        RecyclerView list = (RecyclerView) titles.refresh.getChildAt(titles.refresh.getChildCount() - 1);
        // Title 1 has no attempt. Confirming the dialog shows the error toast and dismisses the
        // dialog; the assertion appends `false` to check both in one comparison.
        Backend.row(list, 1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(titles.getString(R.string.show_result_error) + false, ShadowToast.getTextOfLatestToast() + dialog.isShowing());
        // Title 0 has an attempt, so confirming opens a result dialog.
        Backend.row(list, 0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The confirmation is an AlertDialog, so waiting until the latest dialog is some other
        // kind means the result dialog has appeared.
        Backend.await(() -> !(ShadowDialog.getLatestDialog() instanceof AlertDialog));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Your score: 72", ((TextView) result.findViewById(R.id.result_text)).getText().toString());
        result.findViewById(R.id.result_close).performClick();
        assertFalse(result.isShowing());
        // A new title 403 in series 301 makes the list grow from 2 to 3 on refresh.
        JsonObject added = new JsonObject();
        added.addProperty("id", "403");
        added.addProperty("test_series_id", "301");
        added.addProperty("title", "Mock Test 3");
        backend.server.table("test_titles").add(added);
        pull(titles.refresh);
        Backend.await(() -> titles.adapter.getItemCount() == 3);
    }

    /** The Test Series tile's screen, its three series loaded. */
    static TestSeriesActivity testSeries() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) home.findViewById(R.id.recyclegrid)).findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSeriesActivity screen = Robolectric.buildActivity(TestSeriesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // This counts the laid-out child views rather than adapter items, so all three rows are on
        // screen before callers index them by child position.
        Backend.await(() -> ((RecyclerView) screen.findViewById(R.id.test_series_recycler)).getChildCount() == 3);
        return screen;
    }

    /** Test Series tile: a free series' Tests (TestTitleFragment: DialogActionClickListener 14, CallbackAdapter 25); a title's PDF (app.adapter ActionClickListener 12). */
    @Test
    public void aFreeSeriesTestTitles() throws Exception {
        Backend.signIn("1", "Asha Verma");
        TestSeriesActivity screen = testSeries();
        ((RecyclerView) screen.findViewById(R.id.test_series_recycler)).getChildAt(0).findViewById(R.id.row_detail).performClick();
        // The detail button's fragment transaction is flushed before `android.R.id.content` is
        // queried.
        shadowOf(Looper.getMainLooper()).idle();
        TestTitleList titles = (TestTitleList) screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        titlesShowResultsAndRefresh(backend, titles);
        RecyclerView list = (RecyclerView) titles.refresh.getChildAt(titles.refresh.getChildCount() - 1);
        // Title 1's PDF is refused with a purchase toast, while title 0's PDF starts a viewer with
        // a URL built on the backend's base URL.
        Backend.row(list, 1).findViewById(R.id.pdf_button).performClick();
        assertEquals("You have to purchase the course to view this PDF", ShadowToast.getTextOfLatestToast());
        Backend.row(list, 0).findViewById(R.id.pdf_button).performClick();
        assertEquals(backend.baseUrl + "pdf/mock-test-1.pdf", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
    }

    /** A free series' Tests: a subject picked on the Subjects sheet, All subjects again (app.adapter ActionClickListener 16); its subjective tests, a locked one refused (ActionClickListener 11). */
    @Test
    public void aFreeSeriesSubjectsAndSubjectiveTests() throws Exception {
        Backend.signIn("1", "Asha Verma");
        TestSeriesActivity screen = testSeries();
        ((RecyclerView) screen.findViewById(R.id.test_series_recycler)).getChildAt(0).findViewById(R.id.row_detail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestTitleList titles = (TestTitleList) screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The objective titles and the subjective tests are loaded separately, each with two
        // items.
        Backend.await(() -> titles.adapter.getItemCount() == 2 && titles.subjectiveTests.getItemCount() == 2);
        // The subjective tests list is the third child of the fragment's root LinearLayout.
        RecyclerView subjective = (RecyclerView) ((LinearLayout) titles.getView()).getChildAt(2);
        Backend.row(subjective, 1).performClick();
        // Subjective test 1 is locked and shows a toast; test 0 starts test id 451.
        assertEquals("You have to purchase the course to attempt this test", Backend.toast());
        Backend.row(subjective, 0).performClick();
        assertEquals("451", shadowOf(screen).getNextStartedActivity().getStringExtra("id"));

        titles.getView().findViewById(R.id.subjects_button).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The sheet's choices are found as the first LinearLayout under its content view.
        LinearLayout choices = (LinearLayout) Backend.find(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), LinearLayout.class);
        // Child 2 is the Reasoning subject.
        assertEquals("Reasoning", ((TextView) choices.getChildAt(2)).getText().toString());
        choices.getChildAt(2).performClick();
        // Picking it narrows the titles to the one Reasoning test.
        Backend.await(() -> titles.adapter.getItemCount() == 1);
        assertEquals("Mock Test 2", titles.adapter.items.get(0).getTitle());
        titles.getView().findViewById(R.id.subjects_button).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog().isShowing());
        // The sheet reference is kept so that, after its first choice (all subjects) is picked,
        // the test can check that the choice closed it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((LinearLayout) Backend.find(sheet.findViewById(android.R.id.content), LinearLayout.class)).getChildAt(0).performClick();
        assertFalse(sheet.isShowing());
        // Choosing all subjects brings back both titles.
        Backend.await(() -> titles.adapter.getItemCount() == 2);
    }

    /** A free series' test: Results (TestSeriesResultFragment: DialogActionClickListener 15, CallbackDispatcher 28). */
    @Test
    public void aSeriesTestResults() throws Exception {
        Backend.signIn("1", "Asha Verma");
        TestSeriesActivity screen = testSeries();
        ((RecyclerView) screen.findViewById(R.id.test_series_recycler)).getChildAt(0).performClick();
        TestActivity test = Robolectric.buildActivity(TestActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        test.findViewById(R.id.test_results).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Results opens the same kind of title list in the test activity's content view, so the
        // shared checks apply unchanged.
        titlesShowResultsAndRefresh(backend, (TestTitleList) test.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    /** A course's series' Tests (CourseTestTitleFragment: MultiActionClickListener's default, CallbackDispatcher 27). */
    @Test
    public void aCoursesSeriesTestTitles() throws Exception {
        Backend.signIn("1", "Asha Verma");
        MyCourseActivity page = CoursePage.open();
        TestSeriesFragment fragment = (TestSeriesFragment) page.getSupportFragmentManager().findFragmentById(R.id.test_series_container);
        Backend.await(() -> fragment.adapter.getItemCount() == 1);
        // On the course page the PDF button opens the series' titles, which are placed in the
        // page's content view.
        Backend.row((RecyclerView) fragment.refresh.getChildAt(fragment.refresh.getChildCount() - 1), 0).findViewById(R.id.pdf_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        titlesShowResultsAndRefresh(backend, (TestTitleList) page.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }
}
