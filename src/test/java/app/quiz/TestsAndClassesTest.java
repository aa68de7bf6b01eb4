package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.Exo2Activity;
import com.appx.core.activity.QuizActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.TimeTableVideoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.Backend;
import app.coursedetail.QuizFragment;
import live.teachextra.android.R;

/** Taking a test (a question's mark in the test part and the section palettes), current affairs' quizzes, a Vimeo class. */
@RunWith(RobolectricTestRunner.class)
public class TestsAndClassesTest {

    @Rule
    public final Backend backend = new Backend();

    private static int colour(View cell) {
        return ((ColorDrawable) cell.getBackground()).getColor();
    }

    /** The palette's cell of a question now (a changed cell's old view may still be fading out beside it). */
    private static View paletteCell(RecyclerView palette, int position) {
        Backend.row(palette, 0);
        return palette.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A section's question cells, in the section list's current tab (ClickHandler 12 opens them). */
    private static RecyclerView sectionCells(TestActivity test, int position) {
        View section = Backend.row(test.findViewById(R.id.section_list), position);
        section.findViewById(R.id.test_nav_section_layout).performClick();
        return section.findViewById(R.id.test_nav_grid_recyclerView);
    }

    /**
     * The star (updateMarkState) shows the marked question in the test part (CallbackDispatcher2, TestFragment) with its
     * palette number's new state (CallbackAdapter, TestQuestionFragment), and the section's counts and cells (QuestionGridAdapter,
     * QuestionListAdapter) show it; with no question picked the star does nothing. A question opened shows its own mark on the
     * star, so each of two questions is marked, and a marked one unmarked, with one tap.
     */
    @Test
    public void aMarkedQuestionShowsItsStateInTheTestPartAndTheSections() {
        TestSeriesActivity series = Backend.fromHome(0);
        RecyclerView rows = series.findViewById(R.id.test_series_recycler);
        Backend.await(() -> rows.getChildCount() == 3);
        rows.getChildAt(0).performClick();
        TestActivity test = Robolectric.buildActivity(TestActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        test.instructionsDialog.findViewById(R.id.start_test).performClick();
        Backend.await(() -> test.findViewById(R.id.question_palette) != null);
        RecyclerView palette = test.findViewById(R.id.question_palette);
        int grey = ContextCompat.getColor(test, R.color.background_list_grey), marked = ContextCompat.getColor(test, R.color.yellow_800);
        test.starImage.performClick();
        assertEquals(grey, colour(paletteCell(palette, 1)));

        Backend.row(sectionCells(test, 0), 1).performClick();
        test.starImage.performClick();
        assertEquals("Q2. Find the odd one out.", ((TextView) test.findViewById(R.id.pager_question)).getText().toString());
        assertEquals(marked, colour(paletteCell(palette, 1)));
        RecyclerView cells = sectionCells(test, 0);
        assertEquals(grey, colour(Backend.row(cells, 0)));
        assertEquals(marked, colour(Backend.row(cells, 1)));
        View section = Backend.row(test.findViewById(R.id.section_list), 0);
        assertEquals("01/01", ((TextView) section.findViewById(R.id.test_nav_mark_review)).getText() + "/"
                + ((TextView) section.findViewById(R.id.test_nav_not_attempt)).getText());
        test.findViewById(R.id.section_tab_list).performClick();
        assertEquals(marked, colour(Backend.row(sectionCells(test, 0), 1)));

        Backend.row(sectionCells(test, 1), 0).performClick();
        test.starImage.performClick();
        assertEquals(marked, colour(paletteCell(palette, 2)));
        Backend.row(sectionCells(test, 0), 1).performClick();
        assertSame(test.getDrawable(R.drawable.ic_star_filled).getConstantState(), test.starImage.getDrawable().getConstantState());
        test.starImage.performClick();
        assertEquals(grey, colour(paletteCell(palette, 1)));
        assertEquals(marked, colour(paletteCell(palette, 2)));
    }

    /** Current affairs' Quiz tab (QuizFragment): a quiz's title (its Attempt) opens the quiz in the screen's container; Back returns. */
    @Test
    public void aCurrentAffairsQuizOpensInTheScreen() {
        CurrentAffairsActivity screen = Backend.fromHome(R.id.nav_current_affairs);
        QuizFragment[] quizzes = new QuizFragment[1];
        Backend.await(() -> {
            for (Fragment page : screen.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (page instanceof QuizFragment && ((QuizFragment) page).list.getChildCount() > 0) quizzes[0] = (QuizFragment) page;
            }
            return quizzes[0] != null;
        });
        Backend.row(quizzes[0].list, 0).findViewById(R.id.row_title).performClick();
        Backend.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container) instanceof QuizActivity.Page);
        assertEquals("Algebra quick quiz", ((TextView) screen.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container).requireView()).getText().toString());
        screen.onBackPressed();
        Backend.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container) instanceof app.coursedetail.CurrentAffairsFragment);
    }

    /** My TimeTable: a Vimeo class that is not an event (ClickDispatcher 13) asks its Vimeo config (video/ID/config) and plays its first file. */
    @Test
    public void aVimeoClassPlaysItsFirstFile() {
        Backend.signIn("1", "Asha Verma");
        TimeTableVideoActivity table = Backend.fromHome(R.id.nav_time_table);
        RecyclerView list = table.findViewById(R.id.item_list);
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        Backend.row(list, 2).performClick();
        Backend.await(() -> shadowOf(table).peekNextStartedActivity() != null);
        Intent played = shadowOf(table).getNextStartedActivity();
        assertEquals(Exo2Activity.class.getName(), played.getComponent().getClassName());
        assertEquals(backend.baseUrl + "media/class-1-high.mp4/Chemistry: lab tour", played.getStringExtra("url") + "/" + played.getStringExtra("title"));
    }
}
