/*
 * Exercises class lists on a course page and in current affairs. It covers a recorded class's quiz
 * row, download options, video row and PDF button, the study material's quiz, PDF and test links,
 * and the YouTube class rows with their player. Locking is tested by setting the static
 * config.FeatureConfig.purchaseCheck just around one tap and clearing it before asserting, so
 * later steps and tests see it off. Starts are checked by taking the next started intent from the
 * page's shadow, which removes it from the queue.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.QuizActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.AllRecordModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.Backend;
import app.coursedetail.CurrentAffairsFragment;
import app.coursedetail.VideoFragment;
import app.player.CoursePage;
import live.teachextra.android.R;

/** A course's recorded classes with their quizzes (QuizAdapter, QuizListAdapter), and current affairs' YouTube classes (YoutubeClassAdapter). */
@RunWith(RobolectricTestRunner.class)
public class ClassListsTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Returns the most recent dialog; callers use it on controls whose tap opens one.
     */
    private static Dialog tapForDialog(View control) {
        control.performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void courseClassesAttemptQuizzesDownloadAndPlay() {
        Backend.signIn("1", "Asha Verma");
        MyCourseActivity page = CoursePage.open();
        RecyclerView quizzes = page.findViewById(R.id.class_quizzes);
        Backend.await(() -> quizzes.getAdapter().getItemCount() > 0);
        View row = Backend.row(quizzes, 0);
        // Tapping the quiz row starts QuizActivity for quiz 31.
        row.performClick();
        Intent quiz = shadowOf(page).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("31", quiz.getStringExtra("quiz_title_id"));
        Dialog dialog = tapForDialog(row.findViewById(R.id.download_button));
        // Close dismisses the options without starting anything.
        dialog.findViewById(R.id.close_options).performClick();
        assertFalse(dialog.isShowing());
        dialog = tapForDialog(row.findViewById(R.id.download_button));
        // Option two closes the dialog and starts a screen with the class passed as a serialized
        // AllRecordModel under "video".
        dialog.findViewById(R.id.option_two).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("rec-1", ((AllRecordModel) shadowOf(page).getNextStartedActivity().getSerializableExtra("video")).getId());
        dialog = tapForDialog(row.findViewById(R.id.download_button));
        // Option one starts the download screen, which is built to check its title and then
        // destroyed at once.
        dialog.findViewById(R.id.option_one).performClick();
        assertFalse(dialog.isShowing());
        ActivityController<VideoDownloadActivity> download = Robolectric.buildActivity(VideoDownloadActivity.class, shadowOf(page).getNextStartedActivity()).setup();
        assertEquals("Algebra recap", download.get().getTitle().toString());
        download.destroy();

        View video = Backend.row(page.findViewById(R.id.class_videos), 0);
        video.findViewById(R.id.row_detail).performClick();
        // The class is not live, so its detail button only shows a toast.
        assertEquals(page.getString(R.string.video_not_live_now), ShadowToast.getTextOfLatestToast());
        // Tapping the row itself opens the options. Option one starts the YouTube player, whose
        // title comes from the class.
        tapForDialog(video).findViewById(R.id.option_one).performClick();
        ActivityController<CoreYoutubePlayer2Activity> player = Robolectric.buildActivity(CoreYoutubePlayer2Activity.class, shadowOf(page).getNextStartedActivity()).setup();
        assertEquals("Algebra recap", player.get().binding.titleText.getText().toString());
        player.destroy();

        // Its PDF (ActionClickListener 27) opens, unless the purchase check locks the course not bought.
        video.findViewById(R.id.pdf_button).performClick();
        assertEquals("pdf/algebra-recap.pdf", shadowOf(page).getNextStartedActivity().getStringExtra("url"));
        // Set only for this tap and cleared before the assertions, so a failing assertion does not
        // leave it on.
        config.FeatureConfig.purchaseCheck = true;
        video.findViewById(R.id.pdf_button).performClick();
        config.FeatureConfig.purchaseCheck = false;
        assertEquals("You have to purchase the course to view this PDF", ShadowToast.getTextOfLatestToast());
        // Null means no screen was started.
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    /** A course page's study material (quiz, PDF, test) and its recorded classes' quizzes (PlayerFragment) open unless locked. */
    @Test
    public void studyMaterialQuizPdfAndTestOpenUnlessLocked() {
        Backend.signIn("1", "Asha Verma");
        // Written before home is built, so the configuration applies from its creation.
        utils.AppUtils.getPreferences(com.appx.core.Appx.context).edit().putString("CONFIGURATION_MODEL", "{\"basic\":{\"ENABLE_TRENDING\":\"0\"}}").commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.<RecyclerView>findViewById(R.id.recyclegrid).findViewHolderForAdapterPosition(1).itemView.performClick(); // Courses
        Activity courses = Robolectric.buildActivity(com.appx.core.activity.CourseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Backend.shownRow(courses, "Bought Chemistry").performClick();
        com.appx.core.activity.SliderCourseActivity course = Robolectric.buildActivity(com.appx.core.activity.SliderCourseActivity.class, shadowOf(courses).getNextStartedActivity()).setup().get();
        // Waits for the course to load, since the buy button depends on it.
        Backend.await(() -> course.courseModel != null);
        // The course is already bought, so this button opens its page.
        course.findViewById(R.id.item_buy).performClick();
        MyCourseActivity page = Robolectric.buildActivity(MyCourseActivity.class, shadowOf(course).getNextStartedActivity()).setup().get();
        RecyclerView material = page.findViewById(R.id.study_material);
        Backend.await(() -> material.getAdapter().getItemCount() > 0);
        View row = Backend.row(material, 0);
        config.FeatureConfig.purchaseCheck = true; // bought: nothing locked
        row.findViewById(R.id.material_quiz).performClick();
        assertEquals("31", shadowOf(page).getNextStartedActivity().getStringExtra("quiz_title_id"));
        row.findViewById(R.id.material_pdf).performClick();
        assertEquals("pdf/hydrocarbons.pdf", shadowOf(page).getNextStartedActivity().getStringExtra("url"));
        row.findViewById(R.id.material_test).performClick();
        // Cleared before the assertion, for the same reason as above.
        config.FeatureConfig.purchaseCheck = false;
        assertEquals(QuizActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // The free course is not bought: with the purchase check on, its test stays locked.
        MyCourseActivity free = CoursePage.open();
        RecyclerView freeMaterial = free.findViewById(R.id.study_material);
        Backend.await(() -> freeMaterial.getAdapter().getItemCount() > 0);
        config.FeatureConfig.purchaseCheck = true;
        Backend.row(freeMaterial, 0).findViewById(R.id.material_test).performClick();
        config.FeatureConfig.purchaseCheck = false;
        assertEquals("You have to purchase the course to attempt this test", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(free).getNextStartedActivity());

        // Its recorded classes' quizzes (PlayerFragment, ItemClickHandler 15): locked likewise, else the quiz starts.
        android.view.ViewGroup quizzes = (android.view.ViewGroup) free.<android.view.ViewGroup>findViewById(R.id.player_container).getChildAt(0);
        Backend.await(() -> quizzes.getChildCount() > 0);
        // Clearing toasts means the assertion below can only pass from this tap, not from the
        // identical toast shown above.
        ShadowToast.reset();
        config.FeatureConfig.purchaseCheck = true;
        quizzes.getChildAt(0).performClick();
        config.FeatureConfig.purchaseCheck = false;
        assertEquals("You have to purchase the course to attempt this test", ShadowToast.getTextOfLatestToast());
        // With the check off, the same row starts quiz 31.
        quizzes.getChildAt(0).performClick();
        assertEquals("31", shadowOf(free).getNextStartedActivity().getStringExtra("quiz_title_id"));
    }

    @Test
    public void youtubeClassesOpenTheirPlayerAndNotes() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_current_affairs).performClick();
        CurrentAffairsActivity screen = Robolectric.buildActivity(CurrentAffairsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Looks through the child fragments of each CurrentAffairsFragment for the VideoFragment
        // tab.
        VideoFragment page = null;
        for (Fragment tabs : screen.getSupportFragmentManager().getFragments()) {
            if (tabs instanceof CurrentAffairsFragment) {
                for (Fragment tab : tabs.getChildFragmentManager().getFragments()) if (tab instanceof VideoFragment) page = (VideoFragment) tab;
            }
        }
        RecyclerView list = page.list;
        // Waits until a row is bound, not just attached, by checking for its watch button.
        Backend.await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.watch_button) != null);
        View row = list.getChildAt(0);
        row.performClick();
        Intent played = next(screen, YoutubePlayer2Activity.class);
        // A row tap passes the video id and chat status to the player.
        assertEquals("nEwSwEeK001", played.getStringExtra("videoId"));
        assertEquals("1", played.getStringExtra("chat_status"));
        row.findViewById(R.id.watch_button).performClick();
        assertEquals("This week in news", next(screen, YoutubePlayer2Activity.class).getStringExtra("title"));
        row.findViewById(R.id.notes_button).performClick();
        // Notes open the PDF viewer with save_flag "0".
        assertEquals("0", next(screen, PdfViewerActivity.class).getStringExtra("save_flag"));
        row.findViewById(R.id.row_title).performClick();
        next(screen, YoutubePlayer2Activity.class);
        Dialog options = tapForDialog(row.findViewById(R.id.options_button));
        // Option two opens the other player, YoutubePlayerActivity, for the same video.
        options.findViewById(R.id.option_two).performClick();
        assertEquals("nEwSwEeK001", next(screen, YoutubePlayerActivity.class).getStringExtra("videoId"));
        assertFalse(options.isShowing());
        options = tapForDialog(row.findViewById(R.id.options_button));
        // Option one closes the dialog. The intent it started is read below to build the player.
        options.findViewById(R.id.option_one).performClick();
        assertFalse(options.isShowing());

        YoutubePlayer2Activity player = Robolectric.buildActivity(YoutubePlayer2Activity.class, next(screen, YoutubePlayer2Activity.class)).setup().get();
        assertEquals("This week in news", player.<TextView>findViewById(android.R.id.title).getText().toString());
        // Remembers the normal height, so the check after leaving full screen has a value to
        // compare against.
        int height = player.binding.playerView.getLayoutParams().height;
        player.findViewById(R.id.full_screen_button).performClick();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.binding.playerView.getLayoutParams().height);
        // Tapping the player view restores that height, and tapping the title makes it full screen
        // again.
        player.binding.playerView.performClick();
        assertEquals(height, player.binding.playerView.getLayoutParams().height);
        player.findViewById(android.R.id.title).performClick();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.binding.playerView.getLayoutParams().height);
    }

    /**
     * Asserts the class of the next started intent and returns it for further checks; reading it
     * also removes it from the queue.
     */
    private static Intent next(Activity screen, Class<?> expected) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
