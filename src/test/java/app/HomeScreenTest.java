/*
 * Robolectric tests of the home screen, run against the backend that the Backend rule starts
 * before each test. Each test builds a fresh MainActivity through start, either directly or
 * through clickTile. The tests check the greeting, the eight-tile grid and its saved copy, the
 * backend-fed slider, the screen with the backend stopped, the tile targets and the drawer.
 * Backend replies are waited for by running the main looper.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.coursedetail.HomeScreenFragment;
import live.teachextra.android.R;
import utils.AppUtils;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Expected titles by grid position; the first test compares position i with TILES[i], and the
     * last one, Quiz, must also be the eighth saved tile.
     */
    private static final String[] TILES = {"Test Series", "Courses", "E-Store", "Youtube Class",
            "Live Classes", "Job Notification", "Free PDFs", "Quiz"};

    /**
     * Each test gets its own server on a free port, so a test may stop it, as the backend-down
     * test does.
     */
    @Rule
    public final Backend backend = new Backend();

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The home fragment sits in main_container; the cast throws if another fragment is shown
     * there.
     */
    private HomeScreenFragment home(MainActivity activity) {
        return (HomeScreenFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private String tileTitle(RecyclerView grid, int position) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tile_title)).getText().toString();
    }

    @Test
    public void startShowsGreetingAndEightTilesInOrder() {
        MainActivity activity = start();
        assertEquals(activity.getString(R.string.hello_blank), ((TextView) activity.findViewById(R.id.usernamemain)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.recyclegrid);
        assertEquals(8, grid.getAdapter().getItemCount());
        for (int i = 0; i < TILES.length; i++) assertEquals(TILES[i], tileTitle(grid, i));
        // The tiles are also saved as a JSON array under HOME_TILES; with the key missing, the
        // default "" gives no array and the test fails.
        JsonArray saved = JsonParser.parseString(AppUtils.getPreferences(activity).getString("HOME_TILES", "")).getAsJsonArray();
        assertEquals(8, saved.size());
        assertEquals("Quiz", saved.get(7).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void homeShowsTheSlidesTheBackendServes() {
        MainActivity activity = start();
        SliderView slider = activity.findViewById(R.id.slider);
        // The slides come from the backend after setup, so the adapter is awaited before its count
        // is read.
        Backend.await(() -> slider.getSliderAdapter() != null);
        assertEquals(5, slider.getSliderAdapter().getCount());
        assertTrue(slider.isAutoCycle());
        assertEquals("New batch: Class 10 Science", ((TextView) slider.findViewById(R.id.slider_title)).getText().toString());
    }

    @Test
    public void backendDownOrFailingLeavesGreetingAndTiles() {
        backend.server.stop();
        MainActivity activity = start();
        // With the server stopped, a second of looper time lets the failed call come back before
        // the screen is checked; the slider must then still have no adapter.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(activity.getString(R.string.hello_blank), ((TextView) activity.findViewById(R.id.usernamemain)).getText().toString());
        assertEquals(8, ((RecyclerView) activity.findViewById(R.id.recyclegrid)).getAdapter().getItemCount());
        assertEquals(null, ((SliderView) activity.findViewById(R.id.slider)).getSliderAdapter());
    }

    @Test
    public void signedInNameIsGreetedCapitalised() {
        // The stored name "aBC" must show with its first letter upper case and the rest lower
        // case.
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("name", "aBC").apply();
        MainActivity activity = start();
        assertEquals("Hello Abc!", ((TextView) activity.findViewById(R.id.usernamemain)).getText().toString());
    }

    private Intent clickTile(int position) {
        MainActivity activity = start();
        RecyclerView grid = activity.findViewById(R.id.recyclegrid);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Robolectric only records started intents; this reads back the one the tap asked for.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tileClicksOpenTheirScreens() {
        assertEquals(TestSeriesActivity.class.getName(), clickTile(0).getComponent().getClassName());
        assertEquals(CourseActivity.class.getName(), clickTile(1).getComponent().getClassName());
        Intent eStore = clickTile(2);
        assertEquals(StudyMaterialActivity.class.getName(), eStore.getComponent().getClassName());
        // The E-Store intent is replayed to build the screen, which must then have isEBook set and
        // show the title Study Material.
        StudyMaterialActivity screen = Robolectric.buildActivity(StudyMaterialActivity.class, eStore).setup().get();
        assertTrue(screen.isEBook);
        assertEquals("Study Material", ((TextView) screen.findViewById(android.R.id.title)).getText().toString());
    }

    @Test
    public void openDrawerOpensTheDrawer() {
        MainActivity activity = start();
        home(activity).openDrawer();
        // The drawer slides in as frames are drawn.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888));
        // Thirty frames of 50 ms give the drawer 1.5 s of looper time and drawing to finish
        // sliding before the open check.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }
}
