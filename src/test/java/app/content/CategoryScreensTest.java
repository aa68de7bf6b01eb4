package app.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;

import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.razorpay.Checkout;
import com.appx.core.activity.PreferenceCategoryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.Backend;
import live.teachextra.android.R;

/** The drawer rows PDF Notes and Preferred categories. */
@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    @Rule
    public final Backend backend = new Backend();

    /** PDF Notes: Reload shows the loading view (ScreenClickHandler 17) until the notes are back; a paid note's Buy opens its payment sheet. */
    @Test
    public void pdfNotesReloadAndBuy() {
        PDFDynamicCategoryActivity notes = Backend.fromHome(R.id.nav_pdf_notes);
        LinearLayout list = notes.findViewById(R.id.item_list);
        Backend.await(() -> list.getChildCount() == 3);
        notes.findViewById(R.id.reload_button).performClick();
        assertEquals(View.VISIBLE, notes.loadingView.getVisibility());
        Backend.await(() -> notes.loadingView.getVisibility() == View.GONE && list.getChildCount() == 3);
        list.getChildAt(2).findViewById(R.id.item_buy).performClick();
        assertTrue(notes.paymentDialog.isShowing());
    }

    /** Preferred categories: a tap on the page (ClickHandler 17) or its heading (ScreenClickHandler 19) does nothing. */
    @Test
    public void preferredCategoriesTapsDoNothing() {
        PreferenceCategoryActivity screen = Backend.fromHome(R.id.nav_preferred_categories);
        screen.findViewById(R.id.preference_root).performClick();
        screen.findViewById(R.id.preference_title).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(Backend.toast());
        assertFalse(screen.isFinishing());
    }

    /** Courses with extras: a course's buy offers its upsell items; proceed (ActionClickListener 1) keeps the picks and pays for both (unpaid). */
    @Test
    public void upsellCoursesPayWithTheirExtras() {
        Checkout.lastOpened = null;
        Backend.signIn("1", "Asha Verma");
        FitAppSliderCourseActivity courses = Backend.fromHome(R.id.nav_upsell_courses);
        Backend.shownRow(courses, "Class 10 Science").findViewById(R.id.item_buy).performClick();
        Backend.row(courses.upsellDialog.findViewById(R.id.up_sell_recycler), 0).performClick();
        courses.upsellDialog.findViewById(R.id.proceed).performClick();
        assertFalse(courses.upsellDialog.isShowing());
        assertEquals("{\"7\":\"300\"}", courses.sharedPreferences.getString("COURSE_UPSELL_ITEMS", null));
        Backend.await(() -> Checkout.lastOpened != null && Backend.toast() != null);
        assertEquals((1200 + 300) * 100, Checkout.lastOpened.optLong("amount"));
    }
}
