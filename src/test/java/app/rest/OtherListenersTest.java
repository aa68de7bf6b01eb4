package app.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.appx.core.activity.CourseCategoryActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.HomeStoreActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StoreActivity;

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

    @Rule
    public Backend backend = new Backend();

    @Test
    public void freeClassesExamOpensItsFreeClasses() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_free_classes).performClick();
        FreeClassActivity exams = Robolectric.buildActivity(FreeClassActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = exams.findViewById(R.id.item_list);
        Backend.await(() -> list.getChildCount() == 2);
        assertEquals("Banking", ((TextView) list.getChildAt(1)).getText().toString());

        list.getChildAt(1).performClick(); // IndexedClickListener 3
        Intent next = shadowOf(exams).getNextStartedActivity();
        FreeCourseActivity exam = Robolectric.buildActivity(FreeCourseActivity.class, next).setup().get();
        assertEquals("2", exam.examId);
        assertEquals("Banking", ((TextView) exam.findViewById(android.R.id.title)).getText().toString());
    }

    @Test
    public void penDriveProductOpensInTheStore() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_pen_drive).performClick();
        HomeStoreActivity store = Robolectric.buildActivity(HomeStoreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = store.findViewById(R.id.item_list);
        Backend.await(() -> list.getChildCount() == 3);

        list.getChildAt(1).performClick(); // IndexedClickListener 6
        StoreActivity product = Robolectric.buildActivity(StoreActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        assertEquals("Mathematics Formula Book", ((TextView) product.findViewById(R.id.title)).getText().toString());
        assertEquals("149", ((TextView) product.findViewById(R.id.price)).getText().toString());
        // Buy now (ClickHandler 26): the order screen.
        product.findViewById(R.id.order_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(product.findViewById(R.id.order_button));
        assertEquals("₹ 149", ((TextView) product.findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void courseCategoryOpensItsSubCategories() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_course_categories).performClick();
        CourseCategoryActivity categories = Robolectric.buildActivity(CourseCategoryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = categories.findViewById(R.id.item_list);
        Backend.await(() -> list.getChildCount() == 3);
        assertEquals("Class 12", ((TextView) list.getChildAt(1)).getText().toString());

        list.getChildAt(1).performClick(); // ActionClickListener2 6, then LiveDataObserver 1
        Backend.await(() -> categories.findViewById(R.id.test_series_tabs) != null
                && ((TabLayout) categories.findViewById(R.id.test_series_tabs)).getTabCount() == 2);
        TabLayout tabs = categories.findViewById(R.id.test_series_tabs);
        assertEquals("Physics", tabs.getTabAt(0).getText().toString());
        assertEquals("Chemistry", tabs.getTabAt(1).getText().toString());
    }
}
