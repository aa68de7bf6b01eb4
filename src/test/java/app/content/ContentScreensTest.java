/*
 * Robolectric tests that open content screens from home tiles or drawer rows, build each screen
 * from the intent home started, and wait for the list, page or visibility that the server's
 * replies produce. Some tests point ApiClient at a second BackendServer whose data has no content,
 * check the screen's empty state, then switch back to the rule's server and trigger
 * pull-to-refresh to check the screen reloads from the new base. configure writes app preferences
 * before a screen is built so its feature flags and tab positions are read at creation. pull runs
 * the listener a screen registered on its SwipeRefreshLayout, and an @After method stops the
 * second server.
 */
package app.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.appx.core.activity.BlogActivity;
import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.DownloadsActivity;
import com.appx.core.activity.FeedActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.JobAlertActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewBlogActivity;
import com.appx.core.activity.NewPDFViewerActivity;
import com.appx.core.activity.NoteActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.ShortsActivity;
import com.appx.core.activity.SpecialClassActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import app.Backend;
import app.adapter.JobNotificationAdapter;
import app.adapter.ShortsAdapter;
import app.api.ApiClient;
import backend.BackendServer;
import live.teachextra.android.R;
import utils.AppUtils;

/** The content screens (study material, jobs, blogs, current affairs, shorts) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * A JUnit rule wrapping each test; it supplies the server's tables and baseUrl.
     */
    @Rule
    public Backend backend = new Backend();
    /**
     * The second server; null unless useEmptyBackend ran in this test.
     */
    private BackendServer empty;

    /**
     * Runs after each test so a second server started by it doesn't outlive that test.
     */
    @After
    public void stopEmptyBackend() {
        // Most tests never start the second server, hence the null check.
        if (empty != null) empty.stop();
    }

    /** Points the app at a second stand-in whose data file has no content, until useFullBackend(). */
    private void useEmptyBackend() throws Exception {
        // Its data file is a temporary file holding only an empty users list, so every content
        // request gets nothing back.
        Path data = Files.createTempFile("empty-backend", ".json");
        Files.writeString(data, "{\"users\": []}");
        empty = new BackendServer(data);
        // start is given 0 and its returned number is used as the port in the base URL the app
        // reads.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + empty.start(0) + "/");
        // reset follows the property change here and in useFullBackend, so the next request goes
        // to the server just named.
        ApiClient.reset();
    }

    private void useFullBackend() {
        // Only the base URL switches back; the second server keeps running until the @After method
        // stops it.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.baseUrl);
        ApiClient.reset();
    }

    /** The intent the home tile at this grid position sends. */
    private Intent homeTile(int position) {
        // Each call builds a new home screen, so taps from earlier calls leave no trace.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.recyclegrid);
        // The tile must be laid out; findViewHolderForAdapterPosition gives null for a position
        // not on screen.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** What the home screen's drawer row opens. */
    private static Intent fromDrawer(int row) {
        // Same pattern as homeTile, but for a drawer row id.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(row).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static <T extends AppCompatActivity> T open(Class<T> screen, Intent intent) {
        // setup takes the screen through create, start and resume, so its first requests are sent
        // before this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Pull-to-refresh: runs the listener the screen registered on its SwipeRefreshLayout. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // mListener is SwipeRefreshLayout's private field holding the listener set with
        // setOnRefreshListener; onRefresh is then called directly with no swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static String text(View screen, int id) {
        // The view with that id must be a TextView, or the cast fails.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String rowTitle(RecyclerView list, int position) {
        // The row at position must be laid out, or its view holder is null.
        return text(list.findViewHolderForAdapterPosition(position).itemView, R.id.row_title);
    }

    private static int count(RecyclerView list) {
        // Gives -1 until an adapter is set, so waits for a count don't throw early, and -1 never
        // matches an expected count.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void eStoreTileListsStudyMaterialFromTheBackend() {
        // Grid position 2 opens the study material screen.
        StudyMaterialActivity screen = open(StudyMaterialActivity.class, homeTile(2));
        RecyclerView list = screen.findViewById(R.id.eBook_rcv);
        // Three items are expected from the full server.
        Backend.await(() -> count(list) == 3);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Class 10 Science notes", rowTitle(list, 0));
        // With items present the no_item_layout is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.no_item_layout).getVisibility());
    }

    /** A free row's PDF (ActionClickListener 28); the viewer's Download (ScreenClickHandler 18). */
    @Test
    public void studyMaterialPdfButtonOpensThePdfWhoseDownloadShowsInDownloads() {
        StudyMaterialActivity screen = open(StudyMaterialActivity.class, homeTile(2));
        RecyclerView list = screen.findViewById(R.id.eBook_rcv);
        Backend.await(() -> count(list) == 3);
        // The third row shows no PDF button.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.pdf_button).getVisibility());
        // The first row's PDF button starts the viewer with the note's PDF under the server's
        // baseUrl.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pdf_button).performClick();
        Intent pdf = shadowOf(screen).getNextStartedActivity();
        assertEquals(backend.baseUrl + "pdf/science-10.pdf", pdf.getStringExtra("url"));
        PdfViewerActivity viewer = open(PdfViewerActivity.class, pdf);
        // The viewer's Download opens DownloadsActivity on its tab at index 1, listing the note.
        viewer.findViewById(R.id.download_button).performClick();
        DownloadsActivity downloads = open(DownloadsActivity.class, shadowOf(viewer).getNextStartedActivity());
        assertEquals(1, ((TabLayout) downloads.findViewById(R.id.downloads_tabs)).getSelectedTabPosition());
        assertEquals("Class 10 Science notes", text(downloads.getWindow().getDecorView(), R.id.downloads_list));
    }

    /** Free PDFs: a note's View demo opens the demo PDF (ActionClickListener 26); a folder's note its PDF (ActionClickListener 16). */
    @Test
    public void freePdfNoteViewDemoOpensTheDemoPdf() {
        // Grid position 6 opens the free PDF notes screen, whose notes are children of a
        // LinearLayout.
        PDFNotesDynamicActivity notes = open(PDFNotesDynamicActivity.class, homeTile(6));
        android.widget.LinearLayout list = notes.findViewById(R.id.item_list);
        // Four children are expected once the notes load; child 2 is the note whose tap opens its
        // demo.
        Backend.await(() -> list.getChildCount() == 4);
        list.getChildAt(2).performClick();
        Intent demo = shadowOf(notes).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), demo.getComponent().getClassName());
        assertEquals("Physics formula notes", demo.getStringExtra("title"));
        assertEquals(backend.baseUrl + "pdf/physics-demo.pdf", demo.getStringExtra("url"));
        RecyclerView folders = notes.findViewById(R.id.notes_dynamic_list);
        // Folders are waited on separately, including the first row being laid out before it is
        // clicked.
        Backend.await(() -> count(folders) == 2 && folders.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Laws of motion", rowTitle(folders, 0));
        // A folder's note opens in NewPDFViewerActivity rather than PdfViewerActivity.
        folders.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent pdf = shadowOf(notes).getNextStartedActivity();
        assertEquals(NewPDFViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(backend.baseUrl + "pdf/laws-of-motion.pdf", pdf.getStringExtra("url"));
    }

    /** Books: View demo (ClickDispatcher 28), a tap to pay (ClickDispatcher default). */
    @Test
    public void booksViewDemoOrPaymentSheet() {
        // The Books drawer row also opens StudyMaterialActivity, whose books show in books_list.
        StudyMaterialActivity books = open(StudyMaterialActivity.class, fromDrawer(R.id.nav_books));
        RecyclerView list = books.findViewById(R.id.books_list);
        Backend.await(() -> count(list) == 2);
        // The first book's PDF button starts its demo with its title and demo URL.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pdf_button).performClick();
        Intent demo = shadowOf(books).getNextStartedActivity();
        assertEquals("Printed board exam guide", demo.getStringExtra("title"));
        assertEquals(backend.baseUrl + "pdf/board-guide-demo.pdf", demo.getStringExtra("url"));
        // Tapping the second book opens the payment dialog on the same screen instead of starting
        // one.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(books.paymentDialog.isShowing());
    }

    /** Feed: a post opens (ActionClickListener 9), its title too (app.adapter ClickHandler 7); pull-to-refresh (CallbackAdapter 20). */
    @Test
    public void feedPostOpensAndPullToRefreshReloads() throws Exception {
        // The Feed drawer row opens FeedActivity.
        FeedActivity feed = open(FeedActivity.class, fromDrawer(R.id.nav_feed));
        RecyclerView list = feed.findViewById(R.id.refresh_list);
        Backend.await(() -> list.getChildCount() == 1);
        assertEquals("Results of the mock test are out", text(list.getChildAt(0), R.id.feedTitle));
        // A tap on the post and a tap on its title both start a screen with the post's image URL.
        list.getChildAt(0).performClick();
        assertEquals(backend.baseUrl + "img/feed-1.png", shadowOf(feed).getNextStartedActivity().getStringExtra("url"));
        list.getChildAt(0).findViewById(R.id.feedTitle).performClick();
        assertEquals(backend.baseUrl + "img/feed-1.png", shadowOf(feed).getNextStartedActivity().getStringExtra("url"));
        // A post without its added-on time shows no time.
        com.google.gson.JsonObject undated = backend.server.table("feed_posts").get(0).getAsJsonObject().deepCopy();
        // deepCopy keeps the removal from touching the first post, so only the added copy lacks
        // added_on.
        undated.remove("added_on");
        backend.server.table("feed_posts").add(undated);
        // The refresh reloads the table, now two posts; the second shows an empty added-on text.
        pull(feed.findViewById(R.id.refresh_layout));
        Backend.await(() -> count(list) == 2);
        assertEquals("", text(Backend.row(list, 1), R.id.feedAddedOn));
    }

    /** Notes: a category (ActionClickListener 25), pull-to-refresh (DispatchListener 23), a note (ActionClickListener2 20): full screen (ScreenClickHandler 12), Download (ViewClickHandler 12). */
    @Test
    public void notesCategoryListsItsPdfNotesWhichOpenAndDownload() throws Exception {
        // The Notes drawer row opens NoteActivity with its categories.
        NoteActivity notes = open(NoteActivity.class, fromDrawer(R.id.nav_notes));
        RecyclerView categories = notes.findViewById(R.id.note_categories);
        Backend.await(() -> count(categories) == 2);
        assertEquals("Physics", rowTitle(categories, 0));
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        // refresh_list exists only after a category is chosen, so it is checked for null before
        // its count.
        Backend.await(() -> notes.findViewById(R.id.refresh_list) != null && count(notes.findViewById(R.id.refresh_list)) == 1);
        RecyclerView list = notes.findViewById(R.id.refresh_list);
        pull(notes.findViewById(R.id.refresh_layout));
        // Straight after the pull the list is empty; the wait below sees it fill again from the
        // reply.
        assertEquals(0, count(list));
        Backend.await(() -> count(list) == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Laws of motion", rowTitle(list, 0));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewPDFViewerActivity viewer = open(NewPDFViewerActivity.class, shadowOf(notes).getNextStartedActivity());
        // The fab switches the viewer to sensor landscape.
        viewer.findViewById(R.id.fab).performClick();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, viewer.getRequestedOrientation());
        // Download opens DownloadsActivity, listing the note just opened.
        viewer.findViewById(R.id.download_btn).performClick();
        DownloadsActivity downloads = open(DownloadsActivity.class, shadowOf(viewer).getNextStartedActivity());
        assertEquals("Laws of motion", text(downloads.getWindow().getDecorView(), R.id.downloads_list));
    }

    /** Blog: pull-to-refresh (CallbackDispatcher 22), Free Classes (ViewActionListener default), a quiz series' Tests (ItemClickHandler 23). */
    @Test
    public void blogListReloadsAndOpensFreeClasses() throws Exception {
        // The Blog drawer row opens BlogActivity, whose posts are children of blog_list.
        BlogActivity blog = open(BlogActivity.class, fromDrawer(R.id.nav_blog));
        android.view.ViewGroup list = blog.findViewById(R.id.blog_list);
        Backend.await(() -> list.getChildCount() == 2);
        // The first blog is added a second time, so after the pull three posts show.
        backend.server.table("blogs").add(backend.server.table("blogs").get(0));
        pull(blog.findViewById(R.id.blog_list_refresh));
        Backend.await(() -> list.getChildCount() == 3);
        // Free Classes starts FreeClassActivity.
        blog.findViewById(R.id.free_classes_button).performClick();
        assertEquals(FreeClassActivity.class.getName(), shadowOf(blog).getNextStartedActivity().getComponent().getClassName());
        // Its quiz test series: a series' Tests (ItemClickHandler 23) lists that series' tests.
        RecyclerView series = blog.findViewById(R.id.blog_test_series);
        Backend.await(() -> series.getAdapter().getItemCount() == 2);
        // The second series' Tests button replaces the screen's content with its list of tests.
        Backend.row(series, 1).findViewById(R.id.tests_button).performClick();
        // Idling the main looper runs the fragment transaction, so the fragment is in place when
        // it is looked up.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("402", ((app.coursedetail.TestTitleList) blog.getSupportFragmentManager().findFragmentById(android.R.id.content)).testSeriesModel.getId());
    }

    /** Study material by category: a category (app.adapter.ActionClickListener 8) loads under the loading layout (ViewActionListener 4). */
    @Test
    public void studyCategoryListsItsStudyMaterial() {
        // The Book categories drawer row opens StudyMaterialActivity with categories in
        // books_list.
        StudyMaterialActivity screen = open(StudyMaterialActivity.class, fromDrawer(R.id.nav_book_categories));
        RecyclerView list = screen.findViewById(R.id.books_list);
        Backend.await(() -> count(list) == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Printed books", rowTitle(list, 1));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Right after the tap, before the reply, the loading layout is shown.
        assertEquals(View.VISIBLE, screen.binding.loadingLayout.getVisibility()); // ViewActionListener 4
        // The category's items arrive in a StudyMaterialAdapter that replaces the category
        // adapter, and the loading layout is hidden again.
        Backend.await(() -> list.getAdapter() instanceof app.adapter.StudyMaterialAdapter && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.GONE, screen.binding.loadingLayout.getVisibility());
        assertEquals("Printed board exam guide", rowTitle(list, 0));
    }

    /**
     * Special Class: a card (ExamSpecialBinding) opens its watch screen (ClickHandler 28); there Download asks for
     * storage (ClickHandler 4: request, rationale toast, nothing once granted) and an episode plays (ViewActionListener 22).
     */
    @Test
    public void examSpecialOpensItsWatchScreen() {
        // The Special Class drawer row opens the exam specials.
        SpecialClassActivity specials = open(SpecialClassActivity.class, fromDrawer(R.id.nav_special_class));
        RecyclerView list = specials.findViewById(R.id.exam_specials);
        Backend.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        // The card's binding is stored in its tag under R.id.dataBinding.
        app.ui.binding.ExamSpecialBinding binding = (app.ui.binding.ExamSpecialBinding) card.getTag(R.id.dataBinding);
        assertEquals("SSC special: reasoning marathon", binding.titleText.getText().toString());
        assertEquals("2026-12-20 18:00", binding.dateAndTimeText.getText().toString());
        // Clicking the card's mcv_1 view opens the watch screen titled with the special's title.
        com.appx.core.activity.EPSpecialWatchActivity watch = Backend.open(specials, card.findViewById(R.id.mcv_1));
        assertEquals("SSC special: reasoning marathon", watch.getTitle().toString());
        View download = watch.findViewById(R.id.special_download);
        download.performClick();
        // The first Download, with no permission, requests storage with request code 101.
        assertEquals(101, shadowOf(watch).getLastRequestedPermission().requestCode);
        shadowOf(watch.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE", true);
        // Once the rationale is due, Download shows the rationale toast.
        download.performClick();
        assertEquals("Storage permission is needed to download", Backend.toast());
        // With both storage permissions granted and toasts cleared, Download shows no toast at
        // all.
        shadowOf(watch.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        org.robolectric.shadows.ShadowToast.reset();
        download.performClick();
        assertNull(Backend.toast());
        RecyclerView episodes = watch.findViewById(R.id.episodes);
        Backend.await(() -> episodes.findViewHolderForAdapterPosition(0) != null);
        // Tapping the first episode starts a player with the episode's videoId extra.
        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("dQw4w9WgXcQ", shadowOf(watch).getNextStartedActivity().getStringExtra("videoId"));
    }

    @Test
    public void studyMaterialOfflineShowsNoInternetAndPullToRefreshLoadsOnceOnline() throws Exception {
        // The active network is saved and then cleared before the screen is built, so its first
        // load sees no connection.
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        StudyMaterialActivity screen = open(StudyMaterialActivity.class, homeTile(2));
        // Offline, the screen shows ebookNoInternet with No Internet Connection.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ebookNoInternet).getVisibility());
        assertEquals("No Internet Connection", text(screen.getWindow().getDecorView(), R.id.ebookNoInternet));

        // The saved network is restored before the pull, so the refresh finds a connection and
        // loads the three items.
        shadowOf(network).setActiveNetworkInfo(online);
        pull(screen.findViewById(R.id.ebookRefresh));
        RecyclerView list = screen.findViewById(R.id.eBook_rcv);
        Backend.await(() -> count(list) == 3);
        assertEquals(View.GONE, screen.findViewById(R.id.ebookNoInternet).getVisibility());
    }

    @Test
    public void emptyStudyMaterialShowsNoItemLayoutUntilARefreshBringsItems() throws Exception {
        // The screen first loads from the empty server, so the no-items layout shows.
        useEmptyBackend();
        StudyMaterialActivity screen = open(StudyMaterialActivity.class, homeTile(2));
        View noItems = screen.findViewById(R.id.no_item_layout);
        Backend.await(() -> noItems.getVisibility() == View.VISIBLE);

        // Switching back and pulling must replace the no-items layout with the full list.
        useFullBackend();
        pull(screen.findViewById(R.id.ebookRefresh));
        RecyclerView list = screen.findViewById(R.id.eBook_rcv);
        Backend.await(() -> count(list) == 3);
        assertEquals(View.GONE, noItems.getVisibility());
    }

    @Test
    public void withThePdfSectionOnStudyMaterialListsOnlyItemsWithAPdf() {
        // With PDF_ENABLED stored as true before the screen is built, two of the three items show.
        configure("PDF_ENABLED", "true");
        StudyMaterialActivity screen = open(StudyMaterialActivity.class, homeTile(2));
        RecyclerView list = screen.findViewById(R.id.eBook_rcv);
        Backend.await(() -> count(list) == 2);
        assertEquals("General knowledge digest", rowTitle(list, 1));
    }

    @Test
    public void studyMaterialRequestThatFailsShowsNoDataAvailable() {
        // The server is stopped before the screen is built, so its request fails and ebookNoData
        // reads No data available while the list stays hidden.
        backend.server.stop();
        StudyMaterialActivity screen = open(StudyMaterialActivity.class, homeTile(2));
        View decor = screen.getWindow().getDecorView();
        Backend.await(() -> text(decor, R.id.ebookNoData).equals("No data available"));
        assertEquals(View.GONE, screen.findViewById(R.id.eBook_rcv).getVisibility());
    }

    @Test
    public void jobTileShowsTheFirstPageAndScrollingToTheEndAppendsTheNext() {
        // Grid position 5 opens job alerts; the first page holds ten jobs.
        JobAlertActivity screen = open(JobAlertActivity.class, homeTile(5));
        RecyclerView list = screen.findViewById(R.id.jobs_recycler);
        Backend.await(() -> count(list) == 10);
        assertEquals("Job opening 1: Railway clerks", rowTitle(list, 0));

        // Scrolling far past the end reaches the last row and asks for the next page.
        list.scrollBy(0, 100000);
        JobNotificationAdapter jobs = (JobNotificationAdapter) list.getAdapter();
        // A null item in slot 10 is the loader row, raising the count from 10 to 11 before the
        // next page is back.
        assertEquals(11, jobs.getItemCount());
        assertNull("the loader row", jobs.items.get(10));
        // The wait needs a count of 13 and a non-null item in slot 12, so it does not pass while
        // that slot is still the loader.
        Backend.await(() -> count(list) == 13 && jobs.items.get(12) != null);
        assertEquals("Job opening 13: Village officers", jobs.items.get(12).getTitle());
    }

    @Test
    public void noJobsShowTheLabelIsEmpty() throws Exception {
        // Against the empty server the job list shows its empty label and is hidden.
        useEmptyBackend();
        JobAlertActivity screen = open(JobAlertActivity.class, homeTile(5));
        View noData = screen.findViewById(R.id.no_data_layout);
        Backend.await(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals("Job Notification is empty", text(noData, R.id.no_data_text));
        assertEquals(View.GONE, screen.findViewById(R.id.jobs_recycler).getVisibility());
    }

    @Test
    public void blogsShowNoBlogsThenTheListAfterPullToRefresh() throws Exception {
        // Against the empty server the Blogs screen shows No Blogs under its Blogs header.
        useEmptyBackend();
        NewBlogActivity screen = open(NewBlogActivity.class, fromDrawer(R.id.nav_blogs));
        View noData = screen.findViewById(R.id.no_data);
        Backend.await(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals("No Blogs", text(noData, R.id.no_data_text));
        assertEquals("Blogs", text(screen.getWindow().getDecorView(), R.id.header));

        useFullBackend();
        // noData's parent is the SwipeRefreshLayout of the No Blogs page; pulling it after
        // switching back loads the list.
        pull((SwipeRefreshLayout) noData.getParent()); // the No Blogs page's pull (CallbackDispatcher 26)
        RecyclerView list = screen.findViewById(R.id.daily_rcv);
        Backend.await(() -> count(list) == 2 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Five habits of toppers", rowTitle(list, 0));
        assertEquals(View.GONE, noData.getVisibility());
        // Removing the first blog and pulling the list's own refresh layout brings the count from
        // 2 to 1.
        backend.server.table("blogs").remove(0);
        pull(screen.findViewById(R.id.refresh));
        Backend.await(() -> count(list) == 1);
    }

    /**
     * Takes key and value pairs; a key ending in POSITION stores an int and any other a boolean,
     * so an odd number of arguments fails at settings[i + 1].
     */
    private static void configure(String... settings) {
        android.content.SharedPreferences.Editor editor = AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit();
        for (int i = 0; i < settings.length; i += 2) {
            if (settings[i].endsWith("POSITION")) editor.putInt(settings[i], Integer.parseInt(settings[i + 1]));
            else editor.putBoolean(settings[i], Boolean.parseBoolean(settings[i + 1]));
        }
        // commit writes at once, so a screen built right after reads the new values.
        editor.commit();
    }

    /**
     * Joins the tab titles with commas, with no comma before the first.
     */
    private static String tabs(CurrentAffairsActivity screen) {
        TabLayout strip = screen.findViewById(R.id.tabs);
        StringBuilder titles = new StringBuilder();
        // i == 0 picks no separator for the first title.
        for (int i = 0; i < strip.getTabCount(); i++) titles.append(i == 0 ? "" : ",").append(strip.getTabAt(i).getText());
        return titles.toString();
    }

    @Test
    public void currentAffairsShowsOneTabPerEnabledKindInTheConfiguredOrder() {
        // Bytes on, Monthly off and Quiz at position 0 give Quiz first, no Monthly tab and Bytes
        // last.
        configure("CA_BYTES_ENABLED", "true", "CA_MONTHLY_ENABLED", "false", "CA_QUIZ_POSITION", "0");
        CurrentAffairsActivity screen = open(CurrentAffairsActivity.class, fromDrawer(R.id.nav_current_affairs));
        assertEquals("Quiz,Video,Daily,PDF,Bytes", tabs(screen));
        // With several tabs the strip is shown under the Current Affairs title.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tabs).getVisibility());
        assertEquals("Current Affairs", text(screen.getWindow().getDecorView(), R.id.title));
    }

    @Test
    public void oneCurrentAffairsKindHidesTheStripAndNoneShowsNoCurrentAffairs() {
        // With four kinds off, Daily is the only tab, and a single tab hides the strip.
        configure("CA_VIDEO_ENABLED", "false", "CA_MONTHLY_ENABLED", "false", "CA_QUIZ_ENABLED", "false", "CA_PDF_ENABLED", "false");
        CurrentAffairsActivity one = open(CurrentAffairsActivity.class, fromDrawer(R.id.nav_current_affairs));
        assertEquals("Daily", tabs(one));
        assertEquals(View.GONE, one.findViewById(R.id.tabs).getVisibility());

        // The earlier settings stay stored, so turning Daily off as well leaves no kind, and No
        // Current Affairs shows in place of the main layout.
        configure("CA_DAILY_ENABLED", "false");
        CurrentAffairsActivity none = open(CurrentAffairsActivity.class, fromDrawer(R.id.nav_current_affairs));
        assertEquals(View.VISIBLE, none.findViewById(R.id.no_data).getVisibility());
        assertEquals("No Current Affairs", text(none.findViewById(R.id.no_data), R.id.no_data_text));
        assertEquals(View.GONE, none.findViewById(R.id.main_layout).getVisibility());
    }

    @Test
    public void shortsLoadMoreAtTheSecondToLastPageWithoutRepeats() {
        // The Shorts drawer row opens ShortsActivity, and the first load gives ten items.
        ShortsActivity screen = open(ShortsActivity.class, fromDrawer(R.id.nav_shorts));
        ViewPager2 pager = screen.findViewById(R.id.pager);
        Backend.await(() -> pager.getAdapter().getItemCount() == 10);

        // Moving to position 8, second to last of ten, loads more, bringing the count to 12.
        pager.setCurrentItem(8, false);
        Backend.await(() -> pager.getAdapter().getItemCount() == 12);
        // A set of ids holds one entry per distinct short, so a size of 12 shows the next page
        // repeated none of the first ten.
        Set<String> ids = new HashSet<>();
        for (com.appx.core.model.ShortsDataModel item : ((ShortsAdapter) pager.getAdapter()).items) ids.add(item.getId());
        assertEquals(12, ids.size());
    }

    @Test
    public void noShortsShowNoShorts() throws Exception {
        // Against the empty server the Shorts screen shows No Shorts and hides its pager.
        useEmptyBackend();
        ShortsActivity screen = open(ShortsActivity.class, fromDrawer(R.id.nav_shorts));
        View noData = screen.findViewById(R.id.no_data);
        Backend.await(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals("No Shorts", text(noData, R.id.no_data_text));
        assertEquals(View.GONE, screen.findViewById(R.id.pager).getVisibility());
    }

    /** Current affairs PDFs (drawer row): pull-to-refresh reloads the list (CallbackAdapter 13); a row's button (ScreenClickHandler's else branch)
     * opens its PDF as a web page and may be tapped again after 2.5 s; pull-to-refresh reloads the page (DispatchListener's default). */
    @Test
    public void currentAffairsPdfRowOpensItsPage() throws Exception {
        // The CA list drawer row opens CaListActivity, whose list is a fragment found by its tag.
        com.appx.core.activity.CaListActivity screen = open(com.appx.core.activity.CaListActivity.class, fromDrawer(R.id.nav_ca_list));
        app.coursedetail.CaListFragment list = (app.coursedetail.CaListFragment) screen.getSupportFragmentManager().findFragmentByTag("CaListFragment");
        Backend.await(() -> count(list.list) == 1);
        // Refreshing is set before the pull, so the wait proves the reload turns it off again.
        list.refresh.setRefreshing(true);
        pull(list.refresh);
        Backend.await(() -> !list.refresh.isRefreshing() && count(list.list) == 1);
        TextView row = (TextView) Backend.row(list.list, 0);
        assertEquals("Daily news: 15 December", row.getText().toString());
        // A tap disables the row; after 2500 ms on the main looper it is enabled again.
        row.performClick();
        assertEquals(false, row.isEnabled());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500));
        assertEquals(true, row.isEnabled());
        // The row opened a WebViewFragment, found by its tag.
        app.coursedetail.WebViewFragment page = (app.coursedetail.WebViewFragment) screen.getSupportFragmentManager().findFragmentByTag("WebViewFragment");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) page.binding.swipeRefreshLayout;
        // Pulling turns the spinner off at once and loads the fragment's url again in its WebView.
        swipe.setRefreshing(true);
        pull(swipe);
        assertEquals(false, swipe.isRefreshing());
        assertEquals(page.url, shadowOf((android.webkit.WebView) page.binding.webView).getLastLoadedUrl());
        assertEquals(true, page.url.endsWith("pdf/ca-15-dec.pdf"));
    }
}
