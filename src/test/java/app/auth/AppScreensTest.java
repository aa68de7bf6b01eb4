/*
 * Drives the home screen's drawer rows and its Test Series tile under Robolectric against the
 * Backend rule. Each click is followed through the Intent it starts, and the target activity is
 * then built from that same Intent. open and testSeriesRows do this hand-off; openFirstTest and
 * tapQuestion build on testSeriesRows to reach a started test and its question grid. Backend.await
 * polls until data loaded over HTTP shows up, while idling the main looper runs queued UI work.
 * Tests that need special data edit backend.server tables before opening the screen that reads
 * them.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AppTutorialActivity;
import com.appx.core.activity.CheckActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.bharatx.checkout.BharatXCheckout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.Backend;
import app.adapter.TestSectionAdapter;
import live.teachextra.android.R;

/** The app-level screens the home drawer opens: store redirect, search, developer options, settings; and the test series list and its test screen. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    @Rule
    public final Backend backend = new Backend();

    /** Opens the home drawer's row and the screen it starts. */
    private <T extends Activity> T open(int row, Class<T> screen) {
        // Each call builds its own home activity, so the intent read below is the one this row's
        // click started.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(row).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // A wrong target fails here with a class-name mismatch, before any attempt to build the
        // screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the captured intent, so any extras the home screen put on it
        // reach the screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void storeRedirectUpdateOpensTheStoreAndEitherAnswerCloses() {
        // The update prompt appears as an AlertDialog as soon as the screen is set up; its
        // positive button is the one that leads to the store listing.
        CheckActivity check = open(R.id.nav_check_update, CheckActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the dialog click posted, so the started intent and the finishing
        // state can be observed.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(check).getNextStartedActivity();
        assertEquals("market://details?id=live.teachextra.android", store.getDataString());
        // Masking with the same value and comparing means every one of those flag bits must be
        // set, while other flags are allowed.
        assertEquals(0x48080000, store.getFlags() & 0x48080000);
        assertTrue(check.isFinishing());

        // A second instance is opened for the negative button, because the first one has already
        // finished.
        CheckActivity later = open(R.id.nav_check_update, CheckActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining starts nothing, yet the screen still finishes.
        assertNull(shadowOf(later).getNextStartedActivity());
        assertTrue(later.isFinishing());
    }

    @Test
    public void keyboardSearchRunsEachScreensSearch() {
        SearchActivity courses = open(R.id.nav_search, SearchActivity.class);
        courses.searchInput.setText("class 1");
        // IME_ACTION_DONE does not search: after idling the results are still empty, so only the
        // search action sends a query.
        courses.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(courses.results.isEmpty());
        courses.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The answer arrives over HTTP, so the test polls for results instead of asserting
        // straight away.
        Backend.await(() -> !courses.results.isEmpty());
        assertEquals(Arrays.asList("Class 10 Science", "Class 12 Physics"), courses.results);

        StoreSearchActivity store = open(R.id.nav_store_search, StoreSearchActivity.class);
        store.searchInput.setText("physics");
        store.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> !store.results.isEmpty());
        // The store screen queries its own item list and gets a single match for this text.
        assertEquals(Arrays.asList("Physics Lab Manual (Class 12)"), store.results);
    }

    @Test
    public void developerOptionsShowNumberedRows() {
        Activity options = open(R.id.nav_developer_options, com.appx.core.activity.DeveloperOptionsActivity.class);
        RecyclerView list = options.findViewById(R.id.developer_options);
        // The rows can be read by adapter position because setup has already laid out the list;
        // each label is shown with a "1. "-style number before it.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("1. Android SDK - 35", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void storageSettingsAskForWhatIsMissingAndOpenTheTutorial() {
        SettingActivity settings = open(R.id.nav_settings, SettingActivity.class);
        settings.findViewById(R.id.permission_button).performClick();
        // With nothing granted, the first click requests the permissions under request code 10011.
        assertEquals(10011, shadowOf(settings).getLastRequestedPermission().requestCode);

        // Once CAMERA reports that a rationale should be shown, the next click shows the storage
        // alert toast instead of requesting again.
        shadowOf(settings.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        settings.findViewById(R.id.permission_button).performClick();
        assertEquals(settings.getString(R.string.storage_setting_alert), ShadowToast.getTextOfLatestToast());

        // With all three permissions granted, the click reports success in the status text and
        // asks for nothing.
        shadowOf(settings.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        settings.findViewById(R.id.permission_button).performClick();
        assertEquals(settings.getString(R.string.permissions_granted), ((TextView) settings.findViewById(R.id.status_text)).getText().toString());

        settings.findViewById(R.id.tutorial_button).performClick();
        assertEquals(AppTutorialActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /** The Test Series home tile's list, once loaded. */
    private static RecyclerView testSeriesRows() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) home.findViewById(R.id.recyclegrid)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first tile of the home grid is the Test Series entry.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(TestSeriesActivity.class.getName(), intent.getComponent().getClassName());
        RecyclerView rows = Robolectric.buildActivity(TestSeriesActivity.class, intent).setup().get().findViewById(R.id.test_series_recycler);
        // Waits until the three series the backend serves are bound as child views; callers reach
        // rows by child index 0 to 2 and rely on this count.
        Backend.await(() -> rows.getChildCount() == 3);
        return rows;
    }

    @Test
    public void aFreeTestSeriesOpensItsTestWhereBackRemovesTheTestFirstThenCloses() {
        // Row 0 is a free series, so a click starts TestActivity at once; the intent is read from
        // the application's shadow.
        testSeriesRows().getChildAt(0).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), intent.getComponent().getClassName());
        TestActivity test = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        // The instructions dialog comes first, and pressing its start button begins the test.
        test.instructionsDialog.findViewById(R.id.start_test).performClick();
        assertEquals("SSC CGL Free Mock Tests", ((TextView) test.findViewById(android.R.id.title)).getText().toString());
        assertNotNull(test.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container));
        RecyclerView sections = test.findViewById(R.id.section_list);
        // The section list gets its adapter only after the sections have loaded, so the wait is on
        // the adapter rather than on child views.
        Backend.await(() -> sections.getAdapter() != null);
        assertEquals(2, sections.getAdapter().getItemCount());
        // The 30-minute clock runs; pause (ScreenClickHandler 22) stops it, play starts it again from where it stopped.
        shadowOf(Looper.getMainLooper()).idle();
        // After the idle, the timer shows either the full 30:00 or a value a few seconds into the
        // countdown, depending on whether a tick has run.
        assertTrue(((TextView) test.findViewById(R.id.timer_text)).getText().toString().matches("30:00|29:.."));
        test.playPauseButton.performClick();
        assertFalse(test.isRunning);
        test.playPauseButton.performClick();
        assertTrue(test.isRunning);
        // The tab clicks show that mode 0 is the grid tab and mode 1 the list tab; the list tab's
        // text colour changes along with the mode.
        assertEquals(0, ((TestSectionAdapter) sections.getAdapter()).mode);
        TextView listTab = test.findViewById(R.id.section_tab_list);
        listTab.performClick();
        assertEquals(1, ((TestSectionAdapter) sections.getAdapter()).mode);
        assertEquals(0xFF000000, listTab.getCurrentTextColor());
        test.findViewById(R.id.section_tab_grid).performClick();
        assertEquals(0, ((TestSectionAdapter) sections.getAdapter()).mode);
        assertEquals(0xFF818080, listTab.getCurrentTextColor());
        // Hide sections (ViewClickHandler 26) leaves the question view alone on the page.
        test.findViewById(R.id.hide_sections).performClick();
        // Hiding the sections sets the result layout to GONE and gives the question view a top
        // margin equal to the dp5 dimension.
        assertEquals(View.GONE, test.testResultLayout.getVisibility());
        assertEquals(test.getResources().getDimensionPixelSize(R.dimen.dp5), ((ViewGroup.MarginLayoutParams) test.pdfViewLayout.getLayoutParams()).topMargin);
        // The first back press removes the fragment in test_fragment_container and leaves the
        // activity open; only the second press finishes it.
        test.onBackPressed();
        // The fragment removal is queued on the main looper, so the container is checked only
        // after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(test.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container));
        assertFalse(test.isFinishing());
        test.onBackPressed();
        assertTrue(test.isFinishing());
    }

    @Test
    public void aQuestionCellJumpsToItsQuestionUnlessTheTestMustBeTakenInOrder() {
        TestActivity test = openFirstTest();
        // Tapping the second cell of the first section's grid puts question 2 into question_text.
        tapQuestion(test, 1);
        assertEquals("Q2. Find the odd one out.", ((TextView) test.findViewById(R.id.question_text)).getText().toString());
        // The test part's palette (IndexedClickListener default, to DispatchListener's QuestionClickListener) shows the question whose number is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView palette = test.findViewById(R.id.question_palette);
        assertTrue(((TextView) test.findViewById(R.id.pager_question)).getText().toString().startsWith("Q1. "));
        // On the first question Previous is INVISIBLE rather than GONE, so it still keeps its
        // space in the layout.
        assertEquals(View.INVISIBLE, test.findViewById(R.id.previous_question).getVisibility());
        palette.getChildAt(1).performClick();
        assertEquals("Q2. Find the odd one out.", ((TextView) test.findViewById(R.id.pager_question)).getText().toString());
        // Previous (ClickHandler 27) steps back.
        test.findViewById(R.id.previous_question).performClick();
        assertTrue(((TextView) test.findViewById(R.id.pager_question)).getText().toString().startsWith("Q1. "));

        // Changes the stored first series in place, so the next time the series loads it has
        // attempt_mandatory set to "1". With that set, tapping a later question hides
        // question_text instead of jumping to it.
        backend.server.table("test_series").get(0).getAsJsonObject().addProperty("attempt_mandatory", "1");
        TestActivity inOrder = openFirstTest();
        tapQuestion(inOrder, 1);
        assertEquals(View.GONE, inOrder.findViewById(R.id.question_text).getVisibility());
    }

    /** A question's Solution (TestSolutionFragment, Test_Series/test_solutions); its Previous is app.adapter ClickHandler's last branch. */
    @Test
    public void aQuestionsSolutionStepsBack() {
        TestActivity test = openFirstTest();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) test.findViewById(R.id.question_palette)).getChildAt(1).performClick();
        // The palette click has moved to question 2, so the solution view opens on it.
        test.findViewById(R.id.view_solution).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView question = test.findViewById(R.id.solution_question);
        TextView solution = test.findViewById(R.id.solution_text);
        // The solution pane is filled after a load, so the test waits for the question text before
        // reading either view.
        Backend.await(() -> question.getText().length() > 0);
        // Question 2 has no solution text, so the joined string ends with the separator.
        assertEquals("Q2. Find the odd one out./", question.getText() + "/" + solution.getText());
        // Two Previous clicks starting from question 2 end on question 1, whose solution text is
        // not empty.
        test.findViewById(R.id.previous_solution).performClick();
        test.findViewById(R.id.previous_solution).performClick();
        assertEquals("Q1. Which number comes next: 2, 4, 8, ?/Each number doubles: 16.", question.getText() + "/" + solution.getText());
    }

    /**
     * Starts the first free test and waits until both sections are bound as child views, because
     * tapQuestion reaches them by child index.
     */
    private static TestActivity openFirstTest() {
        testSeriesRows().getChildAt(0).performClick();
        TestActivity test = Robolectric.buildActivity(TestActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        test.instructionsDialog.findViewById(R.id.start_test).performClick();
        RecyclerView sections = test.findViewById(R.id.section_list);
        Backend.await(() -> sections.getChildCount() == 2);
        return test;
    }

    /** Opens the first section's question grid and taps the cell at position. */
    private static void tapQuestion(TestActivity test, int position) {
        // Only the first section is used; a click on its header opens the grid of question cells.
        View section = ((RecyclerView) test.findViewById(R.id.section_list)).getChildAt(0);
        section.findViewById(R.id.test_nav_section_layout).performClick();
        RecyclerView grid = section.findViewById(R.id.test_nav_grid_recyclerView);
        // The grid fills after the header click, so the wait for two cells protects getChildAt;
        // position must be 0 or 1.
        Backend.await(() -> grid.getChildCount() == 2);
        grid.getChildAt(position).performClick();
    }

    @Test
    public void aPaidTestSeriesOpensOnlyOnceBought() {
        // Adds a purchase of item 302 with item type 2 for user 1 before the list loads, so that
        // series shows as bought.
        backend.server.table("purchases").add(JsonParser.parseString("{\"user_id\": \"1\", \"item_type\": \"2\", \"item_id\": \"302\"}"));
        Backend.signIn("1", "Asha");
        RecyclerView rows = testSeriesRows();
        View bought = rows.getChildAt(1);
        View unbought = rows.getChildAt(2);
        // A bought series stays enabled; an unbought paid one is disabled and shows its price in
        // row_detail.
        assertTrue(bought.isEnabled());
        assertFalse(unbought.isEnabled());
        assertEquals("₹ 999", ((TextView) unbought.findViewById(R.id.row_detail)).getText().toString());
        unbought.performClick();
        // A disabled row's click starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        bought.performClick();
        // The bought row starts the test with its item id in the "id" extra.
        assertEquals("302", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void testAndQuizSeriesSoldInInstalmentsArePaidThroughBharatX() {
        Backend.signIn("1", "Asha");
        // Clearing the static id means the wait below can only pass on this test's checkout.
        BharatXCheckout.lastTransactionId = null;
        RecyclerView rows = testSeriesRows();
        TestSeriesActivity screen = (TestSeriesActivity) rows.getContext();
        // Without a stored purchase, row 1 opens the payment sheet instead of a test.
        rows.getChildAt(1).performClick();
        assertTrue(screen.paymentSheet.isShowing());
        // Choosing the instalment row closes the sheet and hands the payment to BharatXCheckout.
        screen.paymentSheet.findViewById(R.id.emi_row).performClick();
        assertFalse(screen.paymentSheet.isShowing());
        // The checkout id and the result toast both arrive after the checkout returns, so the wait
        // covers both before the transaction table is read.
        Backend.await(() -> BharatXCheckout.lastTransactionId != null && ShadowToast.getTextOfLatestToast() != null);
        JsonObject transaction = backend.server.table("transactions").get(0).getAsJsonObject();
        // The recorded transaction is checked as item type 2, item 302 and an amount of 25000, as
        // the backend stores it.
        assertEquals("2/302/25000", transaction.get("item_type").getAsString() + "/" + transaction.get("item_id").getAsString() + "/" + transaction.get("amount").getAsLong());
        assertEquals(screen.getString(R.string.payment_not_completed), ShadowToast.getTextOfLatestToast());

        // The id is cleared again, so the quiz wait cannot pass on the earlier checkout.
        BharatXCheckout.lastTransactionId = null;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_quiz_series).performClick();
        QuizTestSeriesActivity quiz = Robolectric.buildActivity(QuizTestSeriesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView quizRows = quiz.findViewById(R.id.refresh_list);
        Backend.await(() -> quizRows.getChildCount() == 2);
        View locked = quizRows.getChildAt(0), free = quizRows.getChildAt(1);
        assertEquals("5 Free Test + 9 Premium Tests", ((TextView) free.findViewById(R.id.count_text)).getText().toString());
        // A free quiz series hides its buy button.
        assertEquals(View.GONE, free.findViewById(R.id.buy_button).getVisibility());
        // The locked row is disabled as a whole, but its unlock button still opens the payment
        // sheet.
        assertFalse(locked.isEnabled());
        locked.findViewById(R.id.unlock_button).performClick();
        assertTrue(quiz.paymentSheet.isShowing());
        quiz.paymentSheet.dismiss();
        // After the sheet is dismissed, the buy button opens it again and starts no activity.
        locked.findViewById(R.id.buy_button).performClick();
        assertNull(shadowOf(quiz).getNextStartedActivity());
        quiz.paymentSheet.findViewById(R.id.emi_row).performClick();
        assertFalse(quiz.paymentSheet.isShowing());
        Backend.await(() -> BharatXCheckout.lastTransactionId != null);
        // Index 1, because the test series checkout earlier in this test already added transaction
        // 0.
        transaction = backend.server.table("transactions").get(1).getAsJsonObject();
        assertEquals("3/401/10000", transaction.get("item_type").getAsString() + "/" + transaction.get("item_id").getAsString() + "/" + transaction.get("amount").getAsLong());
    }
}
