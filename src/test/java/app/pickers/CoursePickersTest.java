package app.pickers;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.Backend;
import live.teachextra.android.R;

/** The drawer's course grid, course picker and app category screens. */
@RunWith(RobolectricTestRunner.class)
public class CoursePickersTest {

    @Rule
    public Backend backend = new Backend();

    /** Course Grid: a card (ActionClickListener 11) and its Open (ItemClickHandler 20) open the course's page. */
    @Test
    public void courseGridOpensTheCourse() {
        Activity grid = Backend.fromHome(R.id.nav_course_grid);
        View card = Backend.shownRow(grid, "Class 12 Physics");
        assertEquals("102", Backend.open(grid, card).getIntent().getStringExtra("id"));
        assertEquals("102", Backend.open(grid, card.findViewById(R.id.course_open)).getIntent().getStringExtra("id"));
    }

    /** Pick a Course: the course picked (ItemClickHandler 8) is selected and its page opens with its name. */
    @Test
    public void pickedCourseOpensItsPage() {
        Activity picker = Backend.fromHome(R.id.nav_pick_course);
        assertEquals("Free Maths Basics", Backend.open(picker, Backend.shownRow(picker, "Free Maths Basics")).getTitle().toString());
    }

    /** App Category: a category of the list (ItemClickHandler 26) or, through the Grid tab's title (ClickHandler default), of the grid (ItemClickHandler 27) becomes the user's. */
    @Test
    public void appCategoryIsPickedFromTheListOrTheGrid() {
        Activity screen = Backend.fromHome(R.id.nav_app_category);
        Backend.shownRow(screen, "SSC").performClick();
        Backend.await(() -> "Unauthorized".equals(Backend.toast()));
        Backend.signIn("1", "Asha");
        Backend.shownRow(screen, "SSC").performClick();
        Backend.await(() -> "App category set to SSC".equals(Backend.toast()));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.item_list).getParent()).getChildAt(0);
        ((ViewGroup) tabs.getChildAt(1)).getChildAt(0).performClick();
        assertEquals(adapter.ItemGridAdapter.class, ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.item_list)).getAdapter().getClass());
        Backend.shownRow(screen, "Banking").performClick();
        Backend.await(() -> "App category set to Banking".equals(Backend.toast()));
    }
}
