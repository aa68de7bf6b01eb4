/*
 * Builds the home screen, switches its image slider to the live slide and taps it, then checks the
 * player that the resulting intent starts: its title and stream, the class list, reload, the
 * quality switch, the report dialog and the course link. Everything runs in one test on one
 * activity, so each step starts from the state the earlier steps left, such as the class-1 stream
 * that the quality switch then replaces. The recursive slide helper finds a slide by its title
 * text so that the test can wait for a page to appear and then click it.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.Backend;
import live.teachextra.android.R;

/** The live class player that the home screen's live slide opens. */
@RunWith(RobolectricTestRunner.class)
public class ExoLiveTest {

    /**
     * JUnit creates a new test object for each test method, so every test gets a fresh Backend
     * rule instance.
     */
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void liveSlideOpensThePlayerWithItsClassesReportAndOptions() {
        Backend.signIn("1", "Asha Verma");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        SliderView slider = home.findViewById(R.id.slider);
        // Until the adapter is set the pager has no pages, so switching to item 3 any earlier
        // would have nothing to move to.
        Backend.await(() -> slider.getSliderAdapter() != null);
        ((ViewPager) slider.getChildAt(0)).setCurrentItem(3, false); // swiped to the live slide
        // The slide's views may only exist once the pager has laid out that page, so the test
        // waits for the title to appear in the tree before clicking.
        Backend.await(() -> slide(slider, "Live now: Algebra") != null);
        slide(slider, "Live now: Algebra").performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The controller is kept, not just the activity, so the test can destroy the activity at
        // its end.
        ActivityController<ExoLiveActivity> controller = Robolectric.buildActivity(ExoLiveActivity.class, intent).setup();
        ExoLiveActivity live = controller.get();
        assertEquals("Algebra live", live.<TextView>findViewById(R.id.title_text).getText().toString());
        // The stream starts on the high-quality file; the quality switch further down is checked
        // against the matching low-quality file.
        assertTrue(live.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("media/class-1-high.mp4"));

        RecyclerView classes = live.findViewById(R.id.class_list);
        Backend.await(() -> classes.getChildCount() == 1);
        classes.getChildAt(0).findViewById(R.id.class_title).performClick(); // IndexedClickListener 0
        assertEquals("Algebra recap", live.<TextView>findViewById(R.id.title_text).getText().toString());
        // Unlike the title tap, the row tap is checked through courseModel, the class the activity
        // now holds, rather than through the shown title.
        classes.getChildAt(0).performClick(); // ListItemClickListener 0
        assertEquals("Algebra recap", live.courseModel.getTitle());

        // The header toggles the class list, so two clicks in a row hide it and then show it
        // again.
        live.findViewById(R.id.content_header).performClick();
        assertEquals(View.GONE, classes.getVisibility());
        live.findViewById(R.id.content_header).performClick();
        assertEquals(View.VISIBLE, classes.getVisibility());

        // This is a reference comparison, so it passes only if reload replaces the ExoPlayer
        // object rather than reusing it.
        ExoPlayer before = live.player;
        live.findViewById(R.id.reload).performClick();
        assertFalse(before == live.player);

        live.findViewById(R.id.options).performClick();
        MaterialSpinner quality = live.findViewById(R.id.quality_spinner);
        assertEquals(View.VISIBLE, quality.getVisibility());
        quality.expand();
        quality.getListView().performItemClick(null, 0, 0); // "Low Quality", the one entry not selected
        assertTrue(live.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("media/class-1-low.mp4"));

        // Submitting with no issue checked gives the select-an-issue toast; once two issues are
        // checked, submitting gives the moderator toast and closes the dialog.
        live.findViewById(R.id.report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.submit).performClick();
        assertEquals(live.getString(R.string.select_an_issue), ShadowToast.getTextOfLatestToast());
        report.findViewById(R.id.report_user).performClick();
        report.findViewById(R.id.report_video).performClick();
        report.findViewById(R.id.submit).performClick();
        assertEquals(live.getString(R.string.report_content_moderator), ShadowToast.getTextOfLatestToast());
        assertFalse(report.isShowing());

        live.findViewById(R.id.open_course).performClick();
        Intent course = shadowOf(live).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), course.getComponent().getClassName());
        // The course link opens SliderCourseActivity with the live class's course id, 103.
        assertEquals("103", course.getStringExtra("id"));
        // Destroying the activity at the end runs its teardown.
        controller.destroy();
    }

    /** The slide whose title shows text, among the pages the slider holds. */
    private static View slide(View view, String text) {
        // The search is depth-first, and the first TextView whose text matches exactly yields its
        // parent, the slide; null means nothing matched yet, which the caller's await keeps
        // polling on.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = slide(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
