package app.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.SliderCourseActivity;

import org.robolectric.Robolectric;

import app.Backend;
import live.teachextra.android.R;

/** The way a user reaches a class: home, Courses tile, the free course's row, its page, open, the class's row. */
public final class CoursePage {

    /** The intent that a tap on the class's row (control 0) or on its control with that id starts. */
    public static Intent tap(String classTitle, int control) {
        MyCourseActivity page = open();
        View row = row(page.classList, R.id.row_title, classTitle);
        (control == 0 ? row : row.findViewById(control)).performClick();
        return next(page);
    }

    /** The free course's page (its classes). */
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

    private static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The row of list whose text view textId shows text, once the backend has answered. */
    private static View row(LinearLayout list, int textId, String text) {
        Backend.await(() -> find(list, textId, text) != null);
        return find(list, textId, text);
    }

    private static View find(LinearLayout list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
