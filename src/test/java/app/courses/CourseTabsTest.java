/*
 * Drives the course screens under Robolectric: each test edits the Backend rule's server tables
 * and the preferences, builds MainActivity and clicks the Courses tile or a drawer row through
 * fromHome, then polls with await until the course container holds the expected fragment and reads
 * its tabs and list rows. Preferences written through enable are read by the screen built
 * afterwards, so they must be written before fromHome is called. FeatureConfig.exampurStyleCourse
 * decides which activity the tile starts; it is a static field, so reset puts it back after every
 * test and later tests are not affected.
 */
package app.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseDoubtsActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.Backend;
import app.coursedetail.CourseDoubtsFragment;
import app.coursedetail.CourseTabsFragment;
import app.coursedetail.CourseWithSliderFragment;
import config.FeatureConfig;
import live.teachextra.android.R;
import utils.AppUtils;

/** The course tab screens, from the home screen's Courses tile and drawer, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabsTest {

    /**
     * A fresh rule per test, so rows a test adds to or removes from backend.server's tables are
     * seen only by the screens that test opens.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Only the static feature flag is restored here; preference values written by enable and
     * signIn are not cleared by this class.
     */
    @After
    public void reset() {
        FeatureConfig.exampurStyleCourse = false;
    }

    private static void enable(String setting) {
        // commit() writes synchronously, unlike apply(), so the flag is stored before the next
        // screen reads it.
        AppUtils.getPreferences(Appx.context).edit().putBoolean(setting, true).commit();
    }

    /** Opens the home screen's Courses tile, or the drawer row with this id, and the screen it starts. */
    private static FragmentActivity fromHome(int row) {
        // setup() takes the activity through create, start, resume and visible, so the grid is
        // laid out and its view holders can be looked up.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // A row of 0 means the grid cell at adapter position 1; any other value is a view id on
        // the home screen, such as R.id.nav_course_doubts.
        RecyclerView grid = home.findViewById(R.id.recyclegrid);
        (row == 0 ? grid.findViewHolderForAdapterPosition(1).itemView : home.findViewById(row)).performClick();
        // Robolectric records the intent the click asked for but does not launch it, so the helper
        // builds that activity itself.
        Intent next = shadowOf(home).getNextStartedActivity();
        try {
            // The class is read from the intent's component, so one helper serves CourseActivity,
            // ExampurStyleCourseActivity and the drawer screens; the cast requires a
            // FragmentActivity.
            return (FragmentActivity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test rather than forcing every caller to declare the
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /** Waits, letting the screen's frames run, until condition holds. */
    private static void await(BooleanSupplier condition) {
        Backend.await(() -> {
            // Each poll advances the paused main looper by 50 ms, running posted frames and
            // callbacks, before rechecking; Backend.await decides how long polling continues.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    private static <T extends Fragment> T screen(FragmentActivity activity, Class<T> kind) {
        // The fragment is committed asynchronously, so the container is polled until it holds an
        // instance of kind, not read once.
        await(() -> kind.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container)));
        return kind.cast(activity.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container));
    }

    private static List<String> titles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        // String.valueOf turns a tab with no text into "null" rather than throwing.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        return titles;
    }

    /** The first line of each row of a tab's list, once it has rows. */
    private static List<String> rows(BooleanSupplier shown, java.util.function.Supplier<View> page) {
        // shown is checked first so rows of a page that is still being left are not read; a null
        // page or an empty list keeps the wait going.
        await(() -> shown.getAsBoolean() && page.get() != null && ((LinearLayout) page.get().findViewById(R.id.item_list)).getChildCount() > 0);
        LinearLayout list = page.get().findViewById(R.id.item_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows carry their title in item_name or, failing that, row_title; a row with neither
            // gives null and the read on the next line throws.
            TextView title = list.getChildAt(i).findViewById(R.id.item_name) != null
                    ? list.getChildAt(i).findViewById(R.id.item_name) : list.getChildAt(i).findViewById(R.id.row_title);
            rows.add(title.getText().toString());
        }
        return rows;
    }

    /** Taps the slider screen's tab and gives the rows of its page. */
    private static List<String> tab(CourseWithSliderFragment fragment, int position) {
        // The tab's page without the smooth scroll, which Robolectric's frames can leave half-way under load.
        fragment.binding.courseTabsViewPager.setCurrentItem(position, false);
        // Waiting on getCurrentItem() keeps the previous page's rows from satisfying the wait.
        return rows(() -> fragment.binding.courseTabsViewPager.getCurrentItem() == position,
                () -> {
                    // Pages are found by the tag "f" plus their position; a page not yet created
                    // gives null, which rows treats as not ready.
                    Fragment page = fragment.getChildFragmentManager().findFragmentByTag("f" + position);
                    return page == null ? null : page.getView();
                });
    }

    @Test
    public void sliderScreenShowsSlidesTestimonialsAndEachTab() {
        Backend.signIn("1", "Asha");
        // Both flags are stored before the screen opens, which is what adds the Doubts tab and the
        // testimonials section.
        enable("DOUBTS_ENABLED");
        enable("TESTIMONIALS_ENABLED");
        CourseWithSliderFragment fragment = screen(fromHome(0), CourseWithSliderFragment.class);
        TabLayout tabs = fragment.binding.courseTabs;
        // Five tabs: Trending, Doubts, then the three category tabs that come from the server.
        await(() -> tabs.getTabCount() == 5);
        assertEquals(List.of("Trending", "Doubts", "All Courses", "Class 10", "Class 12"), titles(tabs));
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // With several tabs the pager is used and the single-page container stays hidden.
        assertEquals(View.GONE, fragment.binding.fragmentContainer.getVisibility());
        await(() -> fragment.binding.slider.getSliderAdapter() != null && fragment.binding.slider.getSliderAdapter().getCount() > 0);
        RelativeLayout testimonials = (RelativeLayout) fragment.binding.testimonialsLayout.root;
        com.github.islamkhsh.CardSliderViewPager cards = (com.github.islamkhsh.CardSliderViewPager) fragment.binding.testimonialsLayout.second;
        // The answer arrives on a network thread, which shows the section before it sets the adapter.
        await(() -> testimonials.getVisibility() == View.VISIBLE && cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        // Two cards, one per row of the testimonials table; the next test removes exactly those
        // two rows.
        assertEquals(2, cards.getAdapter().getItemCount());

        assertEquals(List.of("Class 10 Science", "Free Maths Basics"), tab(fragment, 0));
        assertEquals(List.of("Why is the sky blue?"), tab(fragment, 1));
        // All Courses lists every course; six is the same count the other tests expect for that
        // tab.
        assertEquals(6, tab(fragment, 2).size());
        // Tab 3 (Class 10) is not read here; its list is checked in the tabs-screen test.
        assertEquals(List.of("Class 12 Physics", "Bought Chemistry"), tab(fragment, 4));
    }

    @Test
    public void oneTabWithoutStripAndNoTestimonialsOrDoubtsTab() {
        Backend.signIn("2", "Ravi");
        enable("DOUBTS_ENABLED");
        enable("TESTIMONIALS_ENABLED");
        // With ENABLE_TRENDING set to "0" in the stored configuration, the Trending tab is left
        // out.
        AppUtils.getPreferences(Appx.context).edit().putString("CONFIGURATION_MODEL", "{\"basic\":{\"ENABLE_TRENDING\":\"0\"}}").commit();
        // Index 1 is removed before index 0: removing 0 first would shift the second row down to 0
        // and remove(1) would then have no row to remove.
        backend.server.table("testimonials").remove(1);
        backend.server.table("testimonials").remove(0);
        backend.server.table("course_categories").remove(1);
        backend.server.table("course_categories").remove(0);
        // The server now has no testimonials and no categories, so the screen is left with a
        // single tab.
        CourseWithSliderFragment fragment = screen(fromHome(0), CourseWithSliderFragment.class);
        RelativeLayout testimonials = (RelativeLayout) fragment.binding.testimonialsLayout.root;
        // With one tab the list is put straight into fragmentContainer, so its first child is the
        // page; there is no pager position to wait on, hence shown is always true.
        List<String> rows = rows(() -> true, () -> fragment.binding.fragmentContainer.getChildCount() > 0 ? fragment.binding.fragmentContainer.getChildAt(0) : null);
        assertEquals(6, rows.size());
        // The testimonials answer arrives after the screen opens, so the hidden section is waited
        // for, not asserted at once.
        await(() -> testimonials.getVisibility() == View.GONE);
        assertEquals(View.GONE, fragment.binding.courseTabs.getVisibility());
        assertEquals(View.GONE, fragment.binding.courseTabsViewPager.getVisibility());
    }

    @Test
    public void courseTabsScreenAddsCategoriesWithCoursesOnce() throws Exception {
        // This flag makes the Courses tile start ExampurStyleCourseActivity, checked below.
        FeatureConfig.exampurStyleCourse = true;
        JsonArray categories = backend.server.table("course_categories");
        // A second Class 10 plus My Courses and Class 8 are added; the expected titles show the
        // duplicate only once and the other two not at all.
        for (String name : new String[] {"Class 10", "My Courses", "Class 8"}) {
            JsonObject category = new JsonObject();
            category.addProperty("exam_category", name);
            categories.add(category);
        }
        FragmentActivity activity = fromHome(0);
        assertEquals(ExampurStyleCourseActivity.class, activity.getClass());
        CourseTabsFragment fragment = screen(activity, CourseTabsFragment.class);
        // Four tabs: Home, All Courses and one per category that the expected titles keep.
        await(() -> fragment.tabLayout.getTabCount() == 4);
        assertEquals(List.of("Home", "All Courses", "Class 10", "Class 12"), titles(fragment.tabLayout));
        // The latest dialog must exist and be closed by the time the tabs are in; with no dialog
        // shown at all this line throws.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Clicking the tab's view goes through the tab strip's own selection, not through
        // setCurrentItem.
        fragment.tabLayout.getTabAt(2).view.performClick();
        assertEquals(List.of("Class 10 Science", "Folder: Biology"),
                rows(() -> fragment.viewPager.getCurrentItem() == 2, () -> ((Fragment) fragment.pages.getOrDefault("Class 10", null)).getView()));
        assertEquals(List.of("Class 10 Science", "Free Maths Basics"), rows(() -> true, () -> ((Fragment) fragment.pages.getOrDefault("Home", null)).getView()));
        View home = ((Fragment) fragment.pages.getOrDefault("Home", null)).getView();
        app.callbacks.CallbackBranchesTest.pull((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) home); // CallbackAdapter 14: every course
        // After the pull to refresh, the Home list grows from the two rows above to six.
        assertEquals(6, ((LinearLayout) home.findViewById(R.id.item_list)).getChildCount());
    }

    @Test
    public void screenWithoutSliderShowsDoubtsAndAllCoursesOrOneTab() {
        Backend.signIn("1", "Asha");
        enable("DOUBTS_ENABLED");
        // The drawer row starts the screen that CourseDoubtsFragment fills.
        FragmentActivity activity = fromHome(R.id.nav_course_doubts);
        CourseDoubtsFragment fragment = screen(activity, CourseDoubtsFragment.class);
        // binding.first is the tab strip of this screen.
        TabLayout tabs = (TabLayout) fragment.binding.first;
        assertEquals(List.of("Doubts", "All Courses"), titles(tabs));
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(List.of("Why is the sky blue?"), rows(() -> true, () -> ((Fragment) fragment.pagerAdapter.fragments.getOrDefault("Doubts", null)).getView()));
        assertEquals(6, rows(() -> true, () -> ((Fragment) fragment.pagerAdapter.fragments.getOrDefault("All Courses", null)).getView()).size());

        // With doubts turned off, the screen is opened again from the home screen so it reads the
        // new value.
        AppUtils.getPreferences(Appx.context).edit().putBoolean("DOUBTS_ENABLED", false).commit();
        CourseDoubtsFragment plain = screen(fromHome(R.id.nav_course_doubts), CourseDoubtsFragment.class);
        assertEquals(List.of("All Courses"), titles((TabLayout) plain.binding.first));
        // A single tab is kept in the adapter but the strip is hidden.
        assertEquals(View.GONE, ((TabLayout) plain.binding.first).getVisibility());
    }

    /** A server category "Combo" is the Combo tab: a combo's card and its button (ActionClickListener 7, ClickHandler 26) order it, left unpaid. */
    @Test
    public void comboTabCardAndButtonOrderTheCombo() {
        Backend.signIn("1", "Asha");
        JsonObject combo = new JsonObject();
        combo.addProperty("id", "8");
        combo.addProperty("exam_category", "Combo");
        // A category named Combo with id 8 is added to the server before the screen loads.
        backend.server.table("course_categories").add(combo);
        CourseWithSliderFragment fragment = screen(fromHome(0), CourseWithSliderFragment.class);
        // Category tabs arrive after the screen opens, so the Combo tab is waited for and its
        // position looked up, not assumed.
        await(() -> titles(fragment.binding.courseTabs).contains("Combo"));
        int position = titles(fragment.binding.courseTabs).indexOf("Combo");
        fragment.binding.courseTabsViewPager.setCurrentItem(position, false);
        // A one-element array lets the lambda below hand the found row back to the test.
        View[] card = new View[1];
        await(() -> {
            Fragment page = fragment.getChildFragmentManager().findFragmentByTag("f" + position);
            // The first row of the Combo page's RecyclerView; Backend.row gives null until that
            // row exists.
            return page != null && page.getView() != null && (card[0] = Backend.row((RecyclerView) page.getView(), 0)) != null;
        });
        assertEquals("Science and Maths combo", ((TextView) card[0].findViewById(R.id.name)).getText().toString());
        for (int view : new int[] {R.id.combo_cardview, R.id.combo_button}) {
            // lastOpened is cleared before each tap, so the second check cannot pass on the first
            // tap's checkout.
            Checkout.lastOpened = null;
            card[0].findViewById(view).performClick();
            Backend.await(() -> Checkout.lastOpened != null);
            // Both the card and its button must open checkout with the amount 150000.
            assertEquals(150000, Checkout.lastOpened.optLong("amount"));
        }
        // Reads the orders table's row at index 1 and checks its item_type.
        assertEquals("9", backend.server.table("orders").get(1).getAsJsonObject().get("item_type").getAsString());
    }

    /** A course row's name views it, its status opens a bought one or buys one not bought, Buy keeps a purchase notification, Share shares its name. */
    @Test
    public void courseRowViewsBuysAndShares() {
        Backend.signIn("1", "Asha");
        CourseActivity activity = (CourseActivity) fromHome(0);
        CourseWithSliderFragment fragment = screen(activity, CourseWithSliderFragment.class);
        // Four tabs, because doubts are not enabled here; position 1 is then All Courses.
        await(() -> fragment.binding.courseTabs.getTabCount() == 4);
        List<String> names = tab(fragment, 1);
        LinearLayout list = fragment.getChildFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.item_list);
        // Rows are looked up by course name through their index in names, so the tests below do
        // not rely on row order.
        java.util.function.Function<String, LinearLayout> row = name -> (LinearLayout) list.getChildAt(names.indexOf(name));
        row.apply("Free Maths Basics").findViewById(R.id.item_name).performClick();
        // Tapping the name starts the course's screen with the course id in the id extra.
        assertEquals("103", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        // For a bought course the status view opens it as well, here with id 104.
        row.apply("Bought Chemistry").findViewById(R.id.item_status).performClick();
        assertEquals("104", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        // For a course not bought the status view selects it in the view model and shows the
        // payment dialog.
        row.apply("Free Maths Basics").findViewById(R.id.item_status).performClick();
        assertEquals("Free Maths Basics", activity.courseViewModel.getSelectedCourseModel().getCourseName());
        assertTrue(activity.paymentDialog.isShowing());
        // The dialog is dismissed so the next tap's dialog can be checked on its own.
        activity.paymentDialog.dismiss();
        LinearLayout physics = row.apply("Class 12 Physics");
        physics.findViewById(R.id.item_buy).performClick();
        // The Buy tap stores a purchase notification that names the course before showing the
        // plans dialog.
        assertTrue(AppUtils.getPreferences(activity).getString("PURCHASE_NOTIFICATION", "").contains("Class 12 Physics"));
        assertTrue(activity.plansDialog.isShowing());
        activity.plansDialog.dismiss();
        // The row's last child is the share control.
        physics.getChildAt(physics.getChildCount() - 1).performClick();
        // The started intent is a chooser; EXTRA_INTENT holds the share intent whose text is
        // checked.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Class 12 Physics", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
