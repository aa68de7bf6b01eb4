package app.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.SliderCourseActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.Backend;
import app.coursedetail.LiveFragment;
import app.coursedetail.TitleListFragment;
import live.teachextra.android.R;

/** The way a user reaches a class: home, Courses tile, the free course's row, its page, open, the class's row. */
public final class CoursePage {

    /** The intent that a tap on the class's row (control 0) or on its control with that id starts. */
    public static Intent tap(String classTitle, int control) {
        MyCourseActivity page = open();
        View row = row(page, classTitle);
        (control == 0 ? row : row.findViewById(control)).performClick();
        if (control == 0 && row.getParent() == page.liveList) { // a live class's sheet: Play
            ShadowDialog.getLatestDialog().findViewById(R.id.live_video_play).performClick();
        }
        return next(page);
    }

    /** The free course's page. */
    public static MyCourseActivity open() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.<RecyclerView>findViewById(R.id.recyclegrid).findViewHolderForAdapterPosition(1).itemView.performClick(); // Courses
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class, next(home)).setup().get();
        Backend.shownRow(courses, "Free Maths Basics").performClick();
        SliderCourseActivity course = Robolectric.buildActivity(SliderCourseActivity.class, next(courses)).setup().get();
        Backend.await(() -> course.courseModel != null);
        course.findViewById(R.id.item_buy).performClick();
        return Robolectric.buildActivity(MyCourseActivity.class, next(course)).setup().get();
    }

    /** The free course's Live tab, its first class tapped: the class's chat (LivePlayer1Activity). */
    public static LivePlayer1Activity liveChat() {
        MyCourseActivity page = open();
        TitleListFragment live = (TitleListFragment) page.getSupportFragmentManager().getFragments().stream().filter(LiveFragment.class::isInstance).findFirst().get();
        Backend.await(() -> live.list.getAdapter() != null && live.list.getAdapter().getItemCount() == 3);
        Backend.row(live.list, 0).performClick();
        return Robolectric.buildActivity(LivePlayer1Activity.class, next(page)).setup().get();
    }

    private static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The class's row (a live one in liveList, a recorded one in classList), once the backend has answered. */
    public static View row(MyCourseActivity page, String text) {
        Backend.await(() -> find(page, text) != null);
        return find(page, text);
    }

    private static View find(MyCourseActivity page, String text) {
        for (ViewGroup list : new ViewGroup[] {page.liveList, page.classList}) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(list == page.liveList ? R.id.youtubelive_title : R.id.row_title);
                if (text.equals(title.getText().toString())) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }
}
