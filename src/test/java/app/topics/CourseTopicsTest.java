/*
 * Follows a bought course down through its subjects, topics, concepts and classes, building each
 * next screen from the Intent that the last click started. At the first three levels it adds a
 * second row to the server table and fires the page's pull-to-refresh, expecting the list to grow
 * to two and the spinner to stop. At each level the test calls first to check the top row,
 * pulledShowsSecond to refresh, then first again for a fresh row to click, and next to build the
 * screen that click started.
 */
package app.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.Appx;
import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.PaidCourseConceptActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.viewmodel.CustomDoubtsViewModel;

import com.google.gson.JsonParser;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.Backend;
import app.callbacks.CallbackBranchesTest;
import app.coursedetail.TopicsFragment;
import live.teachextra.android.R;
import utils.AppUtils;

/** A bought course's subjects, a subject's topics, a topic's concepts (inline and on their own screen) and a concept's classes; pull-to-refresh on the first three. */
@RunWith(RobolectricTestRunner.class)
public class CourseTopicsTest {

    /**
     * A JUnit rule, so each test gets a new Backend.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Loads the class named in the started Intent's component and builds it with that Intent, so
     * the caller gets the real screen type; the cast holds only when the caller's T is that class,
     * and an unknown class fails the test as an AssertionError.
     */
    private static <T extends Activity> T next(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static View first(RecyclerView list, int textId, String title) {
        // The adapter is set once data arrives, so the row is read only after that.
        Backend.await(() -> list.getAdapter() != null);
        View row = Backend.row(list, 0);
        // The first row's title is asserted before the row is handed back for a click.
        assertEquals(title, ((TextView) row.findViewById(textId)).getText().toString());
        return row;
    }

    /** Adds this row to the stand-in's table, pulls the page and waits for the list's second row. */
    private void pulledShowsSecond(String table, String row, SwipeRefreshLayout page, RecyclerView list) throws Exception {
        // Parsed leniently, so single quotes and bare keys are allowed.
        backend.server.table(table).add(JsonParser.parseString(row));
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, so the later isRefreshing false shows the page turned it
        // off after reloading.
        page.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page)).onRefresh();
        // Two items: the seeded row plus the one just added.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertFalse(page.isRefreshing());
    }

    @Test
    public void subjectTopicConceptOpenInTurn() throws Exception {
        Backend.signIn("1", "Asha");
        // The configuration is committed before MainActivity is built, so home reads it at
        // startup.
        AppUtils.getPreferences(Appx.context).edit().putString("CONFIGURATION_MODEL", "{\"basic\":{\"ENABLE_TRENDING\":\"0\"}}").commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.<RecyclerView>findViewById(R.id.recyclegrid).findViewHolderForAdapterPosition(1).itemView.performClick(); // Courses
        Activity courses = next(home);
        Backend.shownRow(courses, "Bought Chemistry").performClick();
        SliderCourseActivity course = next(courses);
        Backend.await(() -> course.courseModel != null);
        course.findViewById(R.id.item_buy).performClick();
        // On a bought course, item_buy leads to the course's own page, MyCourseActivity.
        MyCourseActivity page = next(course);

        TopicsFragment subjects = (TopicsFragment) page.getSupportFragmentManager().findFragmentById(R.id.topics_container);
        first(subjects.subjectList, R.id.row_title, "Organic Chemistry");
        // Subject 2 of course 104 is added and the page pulled; the list must grow to two.
        pulledShowsSecond("course_subjects", "{subjectid: '2', course_id: '104', subject_name: 'Physical Chemistry'}", subjects.refresh, subjects.subjectList);
        first(subjects.subjectList, R.id.row_title, "Organic Chemistry").performClick();
        // The subject tap starts the topic screen later, so the test waits for an Intent before
        // taking it.
        Backend.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        PaidCourseTopicActivity topics = next(page);
        first(topics.topicList, R.id.textviewtopic, "Hydrocarbons");
        pulledShowsSecond("course_topics", "{topicid: '12', subjectid: '1', topic_name: 'Alcohols', topic_logo: ''}", topics.refresh, topics.topicList);
        View topic = first(topics.topicList, R.id.textviewtopic, "Hydrocarbons");
        topic.findViewById(R.id.logo).performClick();
        // Each tap's Intent is popped and checked right away, so the next() below sees only the
        // textviewtopic tap.
        assertEquals("11", shadowOf(topics).getNextStartedActivity().getStringExtra("topicid"));
        topic.findViewById(R.id.row_open).performClick(); // ActionClickListener 22
        assertEquals("11", shadowOf(topics).getNextStartedActivity().getStringExtra("topicid"));
        topic.findViewById(R.id.textviewtopic).performClick();
        // Tapping the topic's name opens its concepts on their own screen.
        PaidCourseConceptActivity own = next(topics);
        first(own.conceptList, R.id.row_title, "Alkanes");
        pulledShowsSecond("course_concepts", "{conceptid: '22', topicid: '11', concept_name: 'Alkenes'}", own.refresh, own.conceptList);
        View row = first(own.conceptList, R.id.row_title, "Alkanes");
        row.performClick();
        // The whole row, its title and row_detail must all open concept 21.
        assertEquals("21", shadowOf(own).getNextStartedActivity().getStringExtra("conceptid"));
        row.findViewById(R.id.row_title).performClick();
        assertEquals("21", shadowOf(own).getNextStartedActivity().getStringExtra("conceptid"));
        row.findViewById(R.id.row_detail).performClick(); // ActionClickListener 23
        assertEquals("21", shadowOf(own).getNextStartedActivity().getStringExtra("conceptid"));

        topic.findViewById(R.id.topic_tick).performClick(); // ViewActionListener 18: the card's tap
        // The tick shows the topic's concepts inline in topics.conceptList; tapping the first one
        // opens its classes.
        first(topics.conceptList, R.id.row_title, "Alkanes").performClick();
        PaidCourseRecordActivity concept = next(topics);
        // Course 104, subject 1, topic 11, concept 21 and isPurchased 1, joined so one assert
        // checks the ids passed down the chain.
        assertEquals("104/1/11/21/1", concept.courseId + "/" + concept.subjectId + "/" + concept.topicId + "/" + concept.conceptId + "/" + concept.getIntent().getStringExtra("isPurchased"));
        RecyclerView videos = concept.findViewById(R.id.class_videos);
        Backend.await(() -> concept.classList.getItemCount() == 1);
        View video = Backend.row(videos, 0);
        assertEquals("Alkanes explained", ((TextView) video.findViewById(R.id.row_title)).getText().toString());
        video.findViewById(R.id.row_title).performClick();
        // The class tap shows a dialog; option_one must close it and start
        // CoreYoutubePlayer2Activity.
        Dialog play = ShadowDialog.getLatestDialog();
        play.findViewById(R.id.option_one).performClick();
        assertFalse(play.isShowing());
        assertEquals(CoreYoutubePlayer2Activity.class.getName(), shadowOf(concept).getNextStartedActivity().getComponent().getClassName());
        // The chosen video, rec-21, is kept statically on CustomDoubtsViewModel.
        assertEquals("rec-21", CustomDoubtsViewModel.getSelectedRecordVideo().getId());

        // Emptying the items first means a count of 1 afterwards can only come from the reload.
        concept.classList.items.clear();
        // CallbackBranchesTest.pull fires the refresh of the SwipeRefreshLayout found in the class
        // screen's window.
        CallbackBranchesTest.pull(Backend.find(concept.getWindow().getDecorView(), SwipeRefreshLayout.class));
        Backend.await(() -> concept.classList.getItemCount() == 1);
    }
}
