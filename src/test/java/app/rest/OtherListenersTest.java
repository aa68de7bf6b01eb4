/*
 * Drives the app with Robolectric from MainActivity's drawer or home screen, following each
 * started Intent into the next activity with buildActivity(...).setup(). It checks what each list
 * row, card or pop-up opens against data that the Backend rule serves. Each test waits for a
 * RecyclerView to reach a known child count before it clicks a child by index, because the rows
 * fill in only after a fetch. The last test extends the server's courses table before any screen
 * is built, so the category's list already includes the new course when it loads.
 */
package app.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseCategoryActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.HomeStoreActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StoreActivity;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Backend;
import live.teachextra.android.R;

/** Rows of the indexed lists (IndexedClickListener), from the home drawer, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OtherListenersTest {

    /**
     * A JUnit rule on an instance field, so JUnit gives each test method a new Backend; the tests
     * read and extend its tables through backend.server.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Opens the free-classes screen from the drawer, then taps the second exam card in three
     * places; every tap must open the same exam.
     */
    @Test
    public void freeClassesExamOpensItsFreeClasses() {
        // setup() runs create, start, resume and visible, so the drawer's views exist before the
        // click.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_free_classes).performClick();
        // getNextStartedActivity pops the Intent that the click recorded; building the next screen
        // with it hands that screen the extras the app put in.
        FreeClassActivity exams = Robolectric.buildActivity(FreeClassActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = exams.findViewById(R.id.item_list);
        // The card under test is child 1, so both rows must be bound before it is read.
        Backend.await(() -> list.getChildCount() == 2);
        // The exam card: its name (IndexedClickListener 3), the card (ItemClickHandler 22), its arrow (app.adapter.ClickHandler 5).
        for (int id : new int[] {R.id.exam_card_name, 0, R.id.exam_card_go}) {
            View card = list.getChildAt(1);
            // An id of 0 stands for the whole card, so on that pass the card itself is clicked
            // rather than a view inside it.
            FreeCourseActivity exam = Backend.open(exams, id == 0 ? card : card.findViewById(id));
            // All three passes expect exam id "2" and the title Banking, so the three click
            // targets must agree on the exam they open.
            assertEquals("2", exam.examId);
            assertEquals("Banking", ((TextView) exam.findViewById(android.R.id.title)).getText().toString());
        }
    }

    /** IndexedClickListener 6: a Pen Drive product opens in the store; a pop-up's product loads there by id. */
    @Test
    public void penDriveProductOpensInTheStore() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_pen_drive).performClick();
        HomeStoreActivity store = Robolectric.buildActivity(HomeStoreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = store.findViewById(R.id.item_list);
        // Three rows must be bound; child 1 is the product tapped next.
        Backend.await(() -> list.getChildCount() == 3);

        list.getChildAt(1).performClick(); // IndexedClickListener 6
        StoreActivity product = Robolectric.buildActivity(StoreActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        // Before ordering, the product screen shows the name and the bare price 149.
        assertEquals("Mathematics Formula Book", ((TextView) product.findViewById(R.id.title)).getText().toString());
        assertEquals("149", ((TextView) product.findViewById(R.id.price)).getText().toString());
        // Buy now (ClickHandler 26): the order screen.
        product.findViewById(R.id.order_button).performClick();
        // Idling the main looper runs the work that the Buy-now click posted, so the order view is
        // in place before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The order button is gone and the price now carries the rupee sign; together these show
        // the order view replaced the product view.
        assertNull(product.findViewById(R.id.order_button));
        assertEquals("₹ 149", ((TextView) product.findViewById(R.id.price)).getText().toString());

        // A pop-up of type 8 (ActionClickListener 4) opens the store by id: loading view (ViewActionListener 2), then the product.
        Backend.signIn("2", "Ravi Kumar");
        // Gson's parseString is lenient, so single quotes and unquoted keys are accepted; the row
        // targets user 2 with type_flag 8 and item_id 3.
        backend.server.table("popups").add(com.google.gson.JsonParser.parseString("{id: '2', user_id: '2', type_flag: '8', item_id: '3', url: '', title: 'Lab manual'}"));
        MainActivity popUp = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog shows only after the pop-ups fetch returns, so the test waits for it before
        // clicking its layout.
        Backend.await(() -> popUp.popUpDialog != null && popUp.popUpDialog.isShowing());
        popUp.popUpDialog.findViewById(R.id.layout).performClick();
        // Only create() runs here, not setup(), so the loading view can be checked before start
        // and resume.
        org.robolectric.android.controller.ActivityController<StoreActivity> opened = Robolectric.buildActivity(StoreActivity.class, shadowOf(popUp).getNextStartedActivity()).create();
        StoreActivity byId = opened.get();
        assertEquals(android.view.View.VISIBLE, byId.loadingView.getVisibility());
        // After start and resume the product title appears; the wait below ends once the title
        // view exists.
        opened.start().resume();
        Backend.await(() -> byId.findViewById(R.id.title) != null);
        // Item id 3 resolves to the lab manual.
        assertEquals("Physics Lab Manual (Class 12)", ((TextView) byId.findViewById(R.id.title)).getText().toString());
        // The loading view is hidden once the product is shown.
        assertEquals(android.view.View.GONE, byId.loadingView.getVisibility());
    }

    /**
     * On the course categories screen, a chip turns the pager, the page lists the class's courses
     * and the bought ones, and a tapped category row shows test-series tabs.
     */
    @Test
    public void courseCategoryOpensItsSubCategories() {
        // Signing in first lets the page list a course this user has bought.
        Backend.signIn("1", "Asha");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_course_categories).performClick();
        CourseCategoryActivity categories = Robolectric.buildActivity(CourseCategoryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = categories.findViewById(R.id.item_list);
        Backend.await(() -> list.getChildCount() == 3);
        // Child 1 is the Class 12 category; its first child view holds the name.
        assertEquals("Class 12", ((TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(0)).getText().toString());
        // The first page's chip Class 12 (ClickDispatcher 4) turns the pager to its page.
        fragment.CourseCategoryFragment shown = (fragment.CourseCategoryFragment) categories.getSupportFragmentManager().findFragmentById(R.id.layout);
        // The pager's pages are built after the activity, so the test waits until a RecyclerView
        // can be found inside the pager.
        Backend.await(() -> Backend.find(shown.viewPager, RecyclerView.class) != null);
        // Row 1 of that list is the Class 12 chip; clicking it must move the pager to item 1.
        Backend.row(Backend.find(shown.viewPager, RecyclerView.class), 1).performClick();
        assertEquals(1, shown.viewPager.getCurrentItem());
        // Below, the page's class: its courses (DispatchListener 10) and Asha's (DispatchListener 21).
        java.util.function.IntFunction<ViewGroup> rows = i -> ((ViewGroup) shown.getView()).getChildAt(i).findViewById(R.id.item_list);
        // rows(i) reads the item_list inside the fragment's i-th child view; the null checks come
        // first because those lists are bound later, and only then are the counts of two courses
        // and one bought course compared.
        Backend.await(() -> rows.apply(2) != null && rows.apply(2).getChildCount() == 2 && rows.apply(3) != null && rows.apply(3).getChildCount() == 1
                && ((TextView) rows.apply(3).getChildAt(0).findViewById(R.id.item_name)).getText().toString().equals("Bought Chemistry"));

        // The category row is tapped only after the chip checks, so the test-series tabs below
        // come from this tap.
        list.getChildAt(1).performClick(); // ActionClickListener2 6, then LiveDataObserver 1
        // The wait needs two tabs, not just a TabLayout, because the layout can appear before its
        // tabs are added.
        Backend.await(() -> categories.findViewById(R.id.test_series_tabs) != null
                && ((TabLayout) categories.findViewById(R.id.test_series_tabs)).getTabCount() == 2);
        TabLayout tabs = categories.findViewById(R.id.test_series_tabs);
        assertEquals("Physics", tabs.getTabAt(0).getText().toString());
        assertEquals("Chemistry", tabs.getTabAt(1).getText().toString());
    }

    /** A category's All Courses (ItemClickHandler 21): its courses on Paid Courses; a bought one's row opens it (ActionClickListener 14), Buy offers the plans (ClickDispatcher 17), the name of one without plans buys it (ActionClickListener2 18). */
    @Test
    public void courseCategoryAllCoursesOpenOrBuyItsCourses() {
        // deepCopy leaves the seeded first course untouched; the copy becomes course 107 in Class
        // 12 with its upsell field removed.
        JsonObject maths = backend.server.table("courses").get(0).getAsJsonObject().deepCopy();
        maths.addProperty("id", "107");
        maths.addProperty("course_name", "Class 12 Maths");
        maths.addProperty("exam_category", "Class 12");
        maths.remove("upsell");
        // The course is added before any screen is built, so the category's course fetch includes
        // it.
        backend.server.table("courses").add(maths);
        Backend.signIn("1", "Asha");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_course_categories).performClick();
        CourseCategoryActivity categories = Robolectric.buildActivity(CourseCategoryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = categories.findViewById(R.id.item_list);
        Backend.await(() -> list.getChildCount() == 3);
        ((ViewGroup) list.getChildAt(1)).getChildAt(1).performClick();
        // The click on child 1 of the Class 12 row, its All Courses view, started this screen.
        CategorizedCourseActivity courses = Robolectric.buildActivity(CategorizedCourseActivity.class, shadowOf(categories).getNextStartedActivity()).setup().get();
        Backend.shownRow(courses, "Bought Chemistry").performClick();
        // Tapping the bought course starts a screen for course 104 rather than a purchase.
        Intent next = shadowOf(courses).getNextStartedActivity();
        assertEquals("104", next.getStringExtra("courseid"));
        // Three rows: the bought course, Class 12 Physics and the added Class 12 Maths.
        assertEquals(3, ((ViewGroup) courses.findViewById(R.id.item_list)).getChildCount());
        Backend.shownRow(courses, "Class 12 Physics").findViewById(R.id.item_buy).performClick();
        assertTrue(courses.pricingPlansDialog.isShowing());
        Backend.shownRow(courses, "Class 12 Maths").findViewById(R.id.item_name).performClick();
        // The total is compared through the same rupee_price format the app uses, so only the
        // amount, 1200, is fixed in the test.
        assertEquals(courses.getString(R.string.rupee_price, "1200"), courses.paymentBinding.total.getText().toString());
        assertTrue(courses.paymentDialog.isShowing());
    }
}
