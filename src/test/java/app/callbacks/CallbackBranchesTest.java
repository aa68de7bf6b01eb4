/*
 * Checks the refresh and result paths of the app's list screens by opening them from home as a
 * user would, changing rows in the server's tables, and pulling to refresh. pull invokes the
 * listener a screen registered on its SwipeRefreshLayout directly through the private mListener
 * field, without a gesture. useBackend can point ApiClient at a second BackendServer serving a
 * given data file, for empty-list cases, and later back at the rule's server. currentAffairsPages,
 * coursesTab and pullAndSee do the navigation and waiting shared by the tests. Lists fill
 * asynchronously, so every check on row counts polls with Backend.await.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseCategoryActivity;
import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.FreeCourseRecordActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NavigationLiveClassActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.Backend;
import app.api.ApiClient;
import app.coursedetail.FreeCoursesFragment;
import app.coursedetail.BytesFragment;
import app.coursedetail.TitleListFragment;
import app.coursedetail.CourseWithSliderFragment;
import app.coursedetail.CurrentAffairsFragment;
import app.coursedetail.DailyFragment;
import app.coursedetail.LiveClassesFragment;
import app.coursedetail.MonthlyFragment;
import app.coursedetail.PdfFragment;
import app.coursedetail.QuizFragment;
import app.coursedetail.VideoFragment;
import backend.BackendServer;
import live.teachextra.android.R;
import utils.AppUtils;

/** The branches of CallbackDispatcher, DispatchListener, CallbackDispatcher2 and CallbackAdapter: refreshes and results. */
@RunWith(RobolectricTestRunner.class)
public class CallbackBranchesTest {

    /**
     * The main server; tests read and edit its tables through backend.server.
     */
    @Rule
    public Backend backend = new Backend();
    private BackendServer empty;

    @After
    public void stopEmptyBackend() {
        // Stops the second server so its port and thread do not outlive the test.
        if (empty != null) empty.stop();
    }

    /** Points the app at a stand-in whose data file has no content (null: back at the full one). */
    private void useBackend(String data) throws Exception {
        // Starts from the rule's URL, which is used as is when data is null.
        String url = backend.baseUrl;
        if (data != null) {
            // The data goes to a temporary JSON file that the second server is built from.
            Path file = Files.createTempFile("backend", ".json");
            Files.writeString(file, data);
            empty = new BackendServer(file);
            // Port 0 lets the system pick a free port; start returns it, and the URL is built from
            // it.
            url = "http://127.0.0.1:" + empty.start(0) + "/";
        }
        // The property is set before ApiClient.reset, the order this helper relies on for later
        // requests to use the new URL.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, url);
        ApiClient.reset();
    }

    /** Pull-to-refresh: runs the listener the screen registered on its SwipeRefreshLayout. */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        // The listener is kept in a private field, read by reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // Required because mListener is private.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The pages of Current Affairs (drawer row), with the Bytes tab on. */
    private static List<TitleListFragment> currentAffairsPages() {
        // Turns on the Bytes tab, which brings the pages to six; commit stores it before home and
        // the screen are built.
        AppUtils.getPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit().putBoolean("CA_BYTES_ENABLED", true).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_current_affairs).performClick();
        CurrentAffairsActivity screen = Robolectric.buildActivity(CurrentAffairsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        List<TitleListFragment> pages = new ArrayList<>();
        // The screen's top fragments include the tab container; only children of a
        // CurrentAffairsFragment are pages, each a TitleListFragment.
        for (Fragment tabs : screen.getSupportFragmentManager().getFragments()) {
            if (tabs instanceof CurrentAffairsFragment) {
                for (Fragment page : tabs.getChildFragmentManager().getFragments()) pages.add((TitleListFragment) page);
            }
        }
        return pages;
    }

    private static String firstRow(TitleListFragment page) {
        // Null until the list has a row, so the awaits below can poll on it.
        if (page.list.getChildCount() == 0) return null;
        TextView title = page.list.getChildAt(0).findViewById(R.id.row_title);
        // Rows from different adapters keep their title in row_title or in video_layout_title; the
        // first one found is used.
        return (title != null ? title : (TextView) page.list.getChildAt(0).findViewById(R.id.video_layout_title)).getText().toString();
    }

    @Test
    public void currentAffairsTabsListTheirItems() {
        // Expected first-row title per tab class, one entry for each of the six pages.
        Map<Class<?>, String> expected = Map.of(VideoFragment.class, "This week in news", DailyFragment.class, "Daily news: 15 December",
                MonthlyFragment.class, "November 2026 monthly digest", QuizFragment.class, "Algebra quick quiz",
                PdfFragment.class, "Current affairs: November PDF", BytesFragment.class, "New bridge opens over the Ganga");
        List<TitleListFragment> pages = currentAffairsPages();
        assertEquals(6, pages.size());
        // Polls until every page shows its expected first title.
        Backend.await(() -> pages.stream().allMatch(page -> expected.get(page.getClass()).equals(firstRow(page))));
        Set<Class<?>> refreshable = new HashSet<>();
        // Pull-to-refresh is enabled on exactly four tabs; Video and Quiz keep it off.
        for (TitleListFragment page : pages) if (page.refresh.isEnabled()) refreshable.add(page.getClass());
        assertEquals(Set.of(DailyFragment.class, MonthlyFragment.class, PdfFragment.class, BytesFragment.class), refreshable);
    }

    /** Daily and Monthly list their articles in ArticleListAdapter's rows, whose Share (ClickHandler 0) shares the article and whose tap opens it; a PDF opens. */
    @Test
    public void currentAffairsArticlesAreSharedAndPdfsOpen() {
        List<TitleListFragment> pages = currentAffairsPages();
        // Daily and Monthly share the same row layout, so one loop checks both.
        for (Class<?> tab : List.of(DailyFragment.class, MonthlyFragment.class)) {
            TitleListFragment page = pages.stream().filter(tab::isInstance).findFirst().get();
            Backend.await(() -> firstRow(page) != null);
            page.list.getChildAt(0).findViewById(R.id.article_share).performClick();
            // Share starts a chooser; the real share intent is the chooser's EXTRA_INTENT.
            Intent shared = shadowOf(page.requireActivity()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            // Only the text before the first blank line is compared: the title in quotes, a
            // newline and the article's PDF path.
            assertEquals(tab == DailyFragment.class ? "Today's article from Teach Extra: \"Daily news: 15 December\" \npdf/ca-15-dec.pdf"
                    : "This month's articles: \"November 2026 monthly digest\" \npdf/ca-nov-2026.pdf", shared.getStringExtra(Intent.EXTRA_TEXT).split("\n\n")[0]);
            // The row (listeners.ClickHandler 27) opens its article's PDF.
            page.list.getChildAt(0).performClick();
            Intent article = shadowOf(page.requireActivity()).getNextStartedActivity();
            assertEquals(PdfViewerActivity.class.getName(), article.getComponent().getClassName());
            // The URL carries a prefix before the path, so only its end is compared.
            assertTrue(article.getStringExtra("url").endsWith(tab == DailyFragment.class ? "pdf/ca-15-dec.pdf" : "pdf/ca-nov-2026.pdf"));
        }
        // The PDF tab's row (ActionClickListener 4) opens its PDF.
        TitleListFragment pdfs = pages.stream().filter(PdfFragment.class::isInstance).findFirst().get();
        Backend.await(() -> firstRow(pdfs) != null);
        pdfs.list.getChildAt(0).performClick();
        Intent pdf = shadowOf(pdfs.requireActivity()).getNextStartedActivity();
        assertTrue(pdf.getStringExtra("url").endsWith("pdf/ca-november.pdf"));
        // The viewer built from the row's intent shows the item's title.
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, pdf).setup().get();
        assertEquals("Current affairs: November PDF", ((TextView) viewer.findViewById(android.R.id.title)).getText().toString());
    }

    /** An empty tab shows No Data; once the backend has items, pulling the tab lists them. */
    private void emptyTabThenPullToRefreshLists(Class<?> tab, String title) throws Exception {
        // A data file with only an empty users table leaves every list empty.
        useBackend("{\"users\": []}");
        TitleListFragment page = currentAffairsPages().stream().filter(tab::isInstance).findFirst().get();
        // Waits for the empty list to be replaced by the No Data view.
        Backend.await(() -> page.noData.getVisibility() == View.VISIBLE);
        assertEquals("No Data", ((TextView) page.noData.findViewById(R.id.no_data_text)).getText().toString());

        // Switches requests back to the full data; the page stays the same fragment, so only a new
        // request can fill it.
        useBackend(null);
        // The pull re-requests the tab's list, and the first row then matches the full data.
        pull(page.refresh);
        Backend.await(() -> title.equals(firstRow(page)));
        // Once rows are listed, the No Data view is hidden again.
        assertEquals(View.GONE, page.noData.getVisibility());
    }

    @Test
    public void dailyTabPullToRefresh() throws Exception {
        emptyTabThenPullToRefreshLists(DailyFragment.class, "Daily news: 15 December");
    }

    @Test
    public void monthlyTabPullToRefresh() throws Exception {
        emptyTabThenPullToRefreshLists(MonthlyFragment.class, "November 2026 monthly digest");
    }

    @Test
    public void pdfTabPullToRefresh() throws Exception {
        emptyTabThenPullToRefreshLists(PdfFragment.class, "Current affairs: November PDF");
    }

    /** The Bytes tab is a ListRefreshFragment: its pull is DispatchListener 26. */
    @Test
    public void bytesTabPullToRefresh() throws Exception {
        emptyTabThenPullToRefreshLists(BytesFragment.class, "New bridge opens over the Ganga");
    }

    /** The Courses tile's tab of this title, shown, once its list has rows: its page's pull-to-refresh layout. */
    private static SwipeRefreshLayout coursesTab(String title) {
        // Row id 0 stands for the Courses tile on home.
        return coursesTab(0, title);
    }

    /** As coursesTab(title), on the course screen the drawer row with this id opens (0: the Courses tile's). */
    private static SwipeRefreshLayout coursesTab(int row, String title) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        (row == 0 ? ((RecyclerView) home.findViewById(R.id.recyclegrid)).findViewHolderForAdapterPosition(1).itemView : home.findViewById(row)).performClick();
        CourseActivity screen = Robolectric.buildActivity(CourseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // A one-slot array, because the lambda cannot assign a local variable.
        Fragment[] page = new Fragment[1];
        Backend.await(() -> {
            // Each poll runs 50 ms of main-looper time so fragment transactions and pager layout
            // can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Fragment courses = screen.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container);
            // The container may still be empty or hold another fragment while the screen loads.
            if (!(courses instanceof CourseWithSliderFragment)) return false;
            TabLayout tabs = ((CourseWithSliderFragment) courses).binding.courseTabs;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                // Tab text is a CharSequence, so contentEquals compares it to the wanted title.
                if (title.contentEquals(tabs.getTabAt(i).getText())) {
                    // The tab's page without the smooth scroll, which Robolectric's frames can leave half-way.
                    ((CourseWithSliderFragment) courses).binding.courseTabsViewPager.setCurrentItem(i, false);
                    // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which
                    // by default is its position.
                    page[0] = courses.getChildFragmentManager().findFragmentByTag("f" + i);
                }
            }
            // Ready only once the page exists, has a view, and its item_list has at least one row.
            return page[0] != null && page[0].getView() != null && ((LinearLayout) page[0].getView().findViewById(R.id.item_list)).getChildCount() > 0;
        });
        // The page's root view is its SwipeRefreshLayout.
        return (SwipeRefreshLayout) page[0].getView();
    }

    @Test
    public void allCoursesPullToRefreshListsACourseTheServerAdded() throws Exception {
        SwipeRefreshLayout page = coursesTab("All Courses");
        LinearLayout list = page.findViewById(R.id.item_list);
        // Row count before the server gains a course.
        int shown = list.getChildCount();
        // A copy of course 0 with a new id 199 counts as one more course on the next load.
        JsonObject course = backend.server.table("courses").get(0).getAsJsonObject().deepCopy();
        course.addProperty("id", "199");
        backend.server.table("courses").add(course);

        // The spinner is turned on by hand because pull skips the gesture; the final assertFalse
        // shows the refresh callback turned it off.
        page.setRefreshing(true);
        pull(page);
        // One more row than before, namely the course just added.
        Backend.await(() -> list.getChildCount() == shown + 1);
        assertFalse(page.isRefreshing());
    }

    @Test
    public void categoryTabPullToRefreshListsItsCoursesAgain() throws Exception {
        SwipeRefreshLayout page = coursesTab("Class 12");
        LinearLayout list = page.findViewById(R.id.item_list);
        page.setRefreshing(true);
        pull(page);
        // Checked right after the pull with no await: this tab relists its courses before pull
        // returns.
        assertFalse(page.isRefreshing());
        // The Class 12 tab holds two courses.
        assertEquals(2, list.getChildCount());
        assertEquals("Class 12 Physics", ((TextView) list.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
    }

    @Test
    public void quickLinksOpenAndPullToRefreshLoadsThemAgain() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_quick_links).performClick();
        QuickLinksActivity screen = Robolectric.buildActivity(QuickLinksActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.daily_rcv);
        // Two links, and the first row's view holder bound, before clicking it.
        Backend.await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        // A tap anywhere on the row opens the link.
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // ListItemClickListener 4
        assertEquals("https://example.org/exam-calendar", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
        // A tap on the title opens the same link.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.row_title).performClick(); // ActionClickListener 5
        assertEquals("https://example.org/exam-calendar", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
        JsonObject link = new JsonObject();
        // A third link with id 3 is added to the server.
        link.addProperty("id", "3");
        link.addProperty("title", "Result dates");
        backend.server.table("quick_links").add(link);

        pull(screen.findViewById(R.id.refresh));
        // Three links after the pull, with the new one last.
        Backend.await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("Result dates", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.row_title)).getText().toString());
    }

    /** No classes: the No Data page's pull loads them; LiveClassesAdapter's rows: Watch and the row (ViewActionListener 17) open the class's player (ActionClickListener2 24). */
    @Test
    public void youtubeClassTileListsTheLiveClassesAndPullToRefreshLoadsThemAgain() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) home.findViewById(R.id.recyclegrid)).findViewHolderForAdapterPosition(3).itemView.performClick();
        // The table's only row is removed before the screen opens, so it first loads nothing and
        // shows No Data.
        JsonElement polity = backend.server.table("navigation_live_classes").remove(0);
        NavigationLiveClassActivity screen = Robolectric.buildActivity(NavigationLiveClassActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        LiveClassesFragment page = (LiveClassesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container);
        Backend.await(() -> page.noData.getVisibility() == View.VISIBLE);
        // The row is put back on the server; only a pull brings it onto the screen.
        backend.server.table("navigation_live_classes").add(polity);
        // The No Data view has its own pull layout, separate from the list's refresh layout pulled
        // later.
        pull(page.emptyPull); // the No Data page's pull (CallbackDispatcher 24)
        Backend.await(() -> page.list.getChildCount() == 1);
        View row = page.list.getChildAt(0);
        assertEquals("Polity marathon", ((TextView) row.findViewById(R.id.video_layout_title)).getText().toString());
        assertEquals("2026-12-20 18:00", ((TextView) row.findViewById(R.id.video_layout_exam_name)).getText().toString());
        // The class is not live, so its live tag is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.livetag).getVisibility());
        row.findViewById(R.id.video_layout_button_watch).performClick();
        Intent watch = shadowOf(screen).getNextStartedActivity();
        // The same video id is passed by Watch and, below, by a tap on the row.
        assertEquals("pOlItY00001", watch.getStringExtra("videoId"));
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, watch).setup().get();
        assertEquals("Polity marathon", ((TextView) player.findViewById(android.R.id.title)).getText().toString());
        row.performClick();
        assertEquals("pOlItY00001", shadowOf(screen).getNextStartedActivity().getStringExtra("videoId"));

        // A copy with live_status "1", so this row's live tag must show.
        JsonObject live = backend.server.table("navigation_live_classes").get(0).getAsJsonObject().deepCopy();
        live.addProperty("title", "Economy live");
        live.addProperty("live_status", "1");
        backend.server.table("navigation_live_classes").add(live);
        // This pull uses the list's own refresh layout, now that the list is showing.
        pull(page.refresh);
        Backend.await(() -> page.list.getChildCount() == 2);
        assertEquals("Economy live", ((TextView) page.list.getChildAt(1).findViewById(R.id.video_layout_title)).getText().toString());
        // The added row is live, so its tag is visible.
        assertEquals(View.VISIBLE, page.list.getChildAt(1).findViewById(R.id.livetag).getVisibility());
    }

    /** The drawer's Subscription courses: All Courses fetches the subscription's courses again (CallbackDispatcher 9), a category tab lists its ones again (11). */
    @Test
    public void subscriptionCoursesTabsPullToRefresh() throws Exception {
        JsonObject added = new JsonObject();
        // Adds course 102 to the subscription before the screen opens, giving three rows.
        added.addProperty("course_id", "102");
        backend.server.table("subscription_courses").add(added);
        SwipeRefreshLayout all = coursesTab(R.id.nav_subscription_courses, "All Courses");
        assertEquals(3, ((LinearLayout) all.findViewById(R.id.item_list)).getChildCount());
        // Dropping the first subscription course leaves two rows after the pull.
        backend.server.table("subscription_courses").remove(0);
        pullAndSee(all, 2);
        SwipeRefreshLayout page = coursesTab(R.id.nav_subscription_courses, "Class 12");
        // The Class 12 tab holds one of the remaining subscription courses.
        pullAndSee(page, 1);
        assertEquals("Class 12 Physics", ((TextView) ((LinearLayout) page.findViewById(R.id.item_list)).getChildAt(0).findViewById(R.id.item_name)).getText().toString());
    }

    /** Pulls the page and waits for its list to show this many rows, the spinner stopped. */
    private static void pullAndSee(SwipeRefreshLayout page, int rows) throws Exception {
        page.setRefreshing(true);
        pull(page);
        Backend.await(() -> ((LinearLayout) page.findViewById(R.id.item_list)).getChildCount() == rows);
        assertFalse(page.isRefreshing());
    }

    /** A server category "My Courses" is the Courses screen's My Courses tab (ErrorFragment): pulled, it lists a course bought meanwhile (CallbackDispatcher 25). */
    @Test
    public void myCoursesTabPullToRefreshListsACourseBoughtMeanwhile() throws Exception {
        // Signed in as user id 1, whose purchases fill My Courses.
        Backend.signIn("1", "Asha Verma");
        JsonObject mine = new JsonObject();
        mine.addProperty("id", "9");
        // A category named My Courses is shown as that tab.
        mine.addProperty("exam_category", "My Courses");
        backend.server.table("course_categories").add(mine);
        SwipeRefreshLayout page = coursesTab("My Courses");
        // One purchase at first.
        assertEquals(1, ((LinearLayout) page.findViewById(R.id.item_list)).getChildCount());
        JsonObject bought = backend.server.table("purchases").get(0).getAsJsonObject().deepCopy();
        // A copy of the first purchase for item 105 brings the list to two rows.
        bought.addProperty("item_id", "105");
        backend.server.table("purchases").add(bought);
        pullAndSee(page, 2);
    }

    /** The drawer's Free courses (home tile 32) lists the free courses; pulled, one the server added (CallbackDispatcher 13). */
    @Test
    public void freeCoursesPullToRefreshListsAFreeCourseTheServerAdded() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_free_courses).performClick();
        CourseActivity screen = Robolectric.buildActivity(CourseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Fragment[] page = new Fragment[1];
        // Polls with 50 ms of main-looper time until the container holds a FreeCoursesFragment
        // listing one course.
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            page[0] = screen.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container);
            return page[0] instanceof FreeCoursesFragment && ((LinearLayout) page[0].getView().findViewById(R.id.item_list)).getChildCount() == 1;
        });
        // Copying course 2, the listed free one, keeps the copy free, so the count goes from 1 to
        // 2.
        JsonObject course = backend.server.table("courses").get(2).getAsJsonObject().deepCopy();
        course.addProperty("id", "199");
        backend.server.table("courses").add(course);
        pullAndSee((SwipeRefreshLayout) page[0].getView(), 2);
    }

    /**
     * Free Classes: an exam's subject (FreeCourseAdapter, ActionClickListener2 17) opens its topics, a topic its classes;
     * pulled, each lists a row added (DispatchListener 4, CallbackDispatcher2 5); below each, the exam's live classes
     * play their class (ChapterAdapter, ItemClickHandler 13; LiveClassAdapter, ActionClickListener 15).
     */
    @Test
    public void freeSubjectTopicsPullToRefreshListATopicTheServerAdded() throws Exception {
        FreeClassActivity exams = Backend.fromHome(R.id.nav_free_classes);
        RecyclerView list = exams.findViewById(R.id.item_list);
        // Two exams are listed; the second one is opened.
        Backend.await(() -> list.getChildCount() == 2);
        FreeCourseActivity exam = Backend.open(exams, list.getChildAt(1));
        RecyclerView subjects = exam.findViewById(R.id.item_list);
        Backend.await(() -> subjects.getChildCount() == 1);
        // Subject rows are plain TextViews.
        assertEquals("Reasoning", ((TextView) subjects.getChildAt(0)).getText().toString());
        subjects.getChildAt(0).performClick();
        FreeCourseTopicActivity topics = Robolectric.buildActivity(FreeCourseTopicActivity.class, shadowOf(exam).getNextStartedActivity()).setup().get();
        SwipeRefreshLayout page = topics.findViewById(R.id.refresh);
        LinearLayout rows = page.findViewById(R.id.item_list);
        // One topic at first.
        Backend.await(() -> rows.getChildCount() == 1);
        JsonObject topic = backend.server.table("free_topics").get(0).getAsJsonObject().deepCopy();
        // A copy of the first topic renamed Puzzles becomes the second row.
        topic.addProperty("topic_name", "Puzzles");
        backend.server.table("free_topics").add(topic);
        pullAndSee(page, 2);
        assertEquals("Puzzles", ((TextView) rows.getChildAt(1).findViewById(R.id.row_title)).getText().toString());
        RecyclerView chapters = topics.findViewById(R.id.exam_live_classes);
        // The live-class list below the topics has an adapter only once its data arrives.
        Backend.await(() -> chapters.getAdapter() != null);
        Backend.row(chapters, 0).performClick();
        assertEquals("pOlItY00001", shadowOf(topics).getNextStartedActivity().getStringExtra("videoId"));

        // The first topic opens its classes.
        rows.getChildAt(0).performClick();
        FreeCourseRecordActivity classes = Robolectric.buildActivity(FreeCourseRecordActivity.class, shadowOf(topics).getNextStartedActivity()).setup().get();
        SwipeRefreshLayout classPage = classes.findViewById(R.id.refresh);
        Backend.await(() -> ((LinearLayout) classPage.findViewById(R.id.item_list)).getChildCount() == 1);
        // A copy of the first record adds a second class.
        backend.server.table("free_records").add(backend.server.table("free_records").get(0).deepCopy());
        pullAndSee(classPage, 2);
        RecyclerView live = classes.findViewById(R.id.exam_live_classes);
        // The classes screen lists the exam's live classes below it, too.
        Backend.await(() -> live.getAdapter() != null);
        Backend.row(live, 0).performClick();
        assertEquals("pOlItY00001", shadowOf(classes).getNextStartedActivity().getStringExtra("videoId"));
    }

    /** Course categories: a category's page lists its courses of the chosen sub-category; pulled, a course added (CallbackDispatcher 12). */
    @Test
    public void courseCategoryPagePullToRefreshListsACourseTheServerAdded() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_course_categories).performClick();
        CourseCategoryActivity categories = Robolectric.buildActivity(CourseCategoryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = categories.findViewById(R.id.item_list);
        // Three categories; the second is opened.
        Backend.await(() -> list.getChildCount() == 3);
        list.getChildAt(1).performClick();
        Backend.await(() -> categories.findViewById(R.id.test_series_tabs) != null);
        // The tab strip's grandparent is the page's SwipeRefreshLayout.
        SwipeRefreshLayout page = (SwipeRefreshLayout) categories.findViewById(R.id.test_series_tabs).getParent().getParent();
        LinearLayout rows = page.findViewById(R.id.item_list);
        // One course of the chosen sub-category at first.
        Backend.await(() -> rows.getChildCount() == 1);
        assertEquals("Class 12 Physics", ((TextView) rows.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
        // A copy of course 1 with id 199 belongs to the same category, so the pull shows two rows.
        JsonObject course = backend.server.table("courses").get(1).getAsJsonObject().deepCopy();
        course.addProperty("id", "199");
        backend.server.table("courses").add(course);
        pullAndSee(page, 2);
    }
}
