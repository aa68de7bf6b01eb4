/*
 * Builds a test series' titles page in code: a Subjects button, a weighted refresh list of titles,
 * and the subjective tests below. The first titles load starts in onCreateView. A tap on Subjects
 * fetches the subjects, and showSubjects lists them on a bottom sheet. Picking an entry sets
 * selectedIndex and calls refresh, which turns that index into parentId and fetches the titles
 * again. Tapping a title opens a dialog whose button handler comes from the subclass.
 */
package app.coursedetail;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.AttemptTestModel;
import com.appx.core.model.TestSeriesSubjectResponseModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.adapter.ActionClickListener;
import app.adapter.SubjectiveTestAdapter;
import app.adapter.TestTitleAdapter;
import live.teachextra.android.R;

/**
 * A test series' titles (get/test_titleV2); pull to refresh; a title's result dialog asks for its attempt, whose score
 * shows in a ResultDialog. Subjects picks the subject whose titles show; below, the series' subjective tests.
 */
public abstract class TestTitleList extends BottomSheetController implements TestTitleAdapter.Listener, SubjectiveTestAdapter.SubjectiveTestListener {
    /**
     * Must be set before onCreateView, which reads its paid status and id.
     */
    public TestSeriesModel testSeriesModel;
    /** The subject picked on the Subjects sheet, or null for all. */
    public String parentId;
    /**
     * Scoped to this fragment and created in onCreateView before the first refresh call.
     */
    public TestSeriesViewModel testSeriesViewModel;
    public SwipeRefreshLayout refresh;
    /**
     * Both adapters live as long as the fragment and receive their items from the show methods.
     */
    public final TestTitleAdapter adapter = new TestTitleAdapter();
    public final SubjectiveTestAdapter subjectiveTests = new SubjectiveTestAdapter();
    /** The Subjects sheet's entries after its first, All subjects. */
    public List<TestSeriesSubjectResponseModel.Subject> subjects;

    /** The dispatcher that refreshes this list. */
    abstract SwipeRefreshLayout.OnRefreshListener refreshListener();

    /** The dispatcher of the result dialog's button. */
    abstract View.OnClickListener resultListener(TestTitleModel testTitle, AlertDialog dialog);

    /**
     * Every view is created in code with the context field, so none of it comes from a layout
     * file.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        refresh = new SwipeRefreshLayout(context);
        refresh.setBackgroundColor(Color.WHITE);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        refresh.addView(list);
        // The subclass decides what a pull does.
        refresh.setOnRefreshListener(refreshListener());
        adapter.context = context;
        adapter.listener = this;
        // Both adapters get the same paid status from testSeriesModel.
        adapter.purchaseStatus = testSeriesModel.getIsPaid();
        RecyclerView subjective = new RecyclerView(context);
        subjective.setLayoutManager(new LinearLayoutManager(context));
        subjective.setAdapter(subjectiveTests);
        subjectiveTests.context = context;
        subjectiveTests.listener = this;
        subjectiveTests.purchaseStatus = testSeriesModel.getIsPaid();
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // Loads the titles once the view model exists. When selectedIndex is 0, subjects is not
        // read, so this works before the Subjects sheet has ever filled it.
        refresh();
        Button subjectsButton = new Button(context);
        subjectsButton.setId(R.id.subjects_button);
        subjectsButton.setText(R.string.subjects);
        // Fetches the subjects again on every tap and passes this page as the listener.
        subjectsButton.setOnClickListener(v -> testSeriesViewModel.fetchTestSeriesSubjects(this, testSeriesModel.getId()));
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(subjectsButton);
        // A height of 0 with weight 1 makes the titles list fill the space between the button and
        // the subjective list.
        page.addView(refresh, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        page.addView(subjective);
        return page;
    }

    /** The Subjects sheet: All subjects (ActionClickListener 16), then a button per subject; a pick shows its titles. */
    public void showSubjects(List<TestSeriesSubjectResponseModel.Subject> subjects) {
        // Kept so that refresh can turn selectedIndex back into a subject id.
        this.subjects = subjects;
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        LinearLayout choices = new LinearLayout(context);
        choices.setOrientation(LinearLayout.VERTICAL);
        Button all = new Button(context);
        all.setText(R.string.all_subjects);
        all.setOnClickListener(new ActionClickListener(this, sheet, 16));
        choices.addView(all);
        // The index is shifted by one because entry 0 is All subjects: subjects[0] becomes index
        // 1, and subjects[2] becomes index 3.
        for (int i = 0; i < subjects.size(); i++) {
            int index = i + 1;
            Button subject = new Button(context);
            subject.setText(subjects.get(i).getName());
            subject.setOnClickListener(v -> {
                // The index is stored before refresh runs, because refresh reads it to choose the
                // parent id.
                selectedIndex = index;
                sheet.dismiss();
                refresh();
            });
            choices.addView(subject);
        }
        sheet.setContentView(choices);
        sheet.show();
    }

    @Override
    public void refresh() {
        // Index 0 gives null; any other index reads subjects[selectedIndex - 1], so index 2 reads
        // subjects[1].
        parentId = selectedIndex == 0 ? null : subjects.get(selectedIndex - 1).getId();
        // A null parentId is sent as -1. Otherwise the id is parsed as an int, and a non-numeric
        // id throws NumberFormatException.
        testSeriesViewModel.fetchTestTitle(this, testSeriesModel, true, parentId == null ? -1 : Integer.parseInt(parentId));
    }

    /**
     * Keeps the list by reference and redraws every row.
     */
    public void showSubjectiveTests(List<TestSubjectiveModel> tests) {
        subjectiveTests.items = tests;
        subjectiveTests.notifyDataSetChanged();
    }

    /** A subjective test not locked: the test screen, to attempt it. */
    @Override
    public void onSubjectiveTestClicked(TestSubjectiveModel test) {
        // Opens the test screen with only the test's id and title as extras.
        startActivity(new Intent(context, TestActivity.class).putExtra("id", test.getId()).putExtra("title", test.getTitle()));
    }

    /**
     * Stops the spinner, then swaps in the new titles by reference and redraws.
     */
    public void showTestTitles(List<TestTitleModel> titles) {
        refresh.setRefreshing(false);
        adapter.items = titles;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTestTitleClick(TestTitleModel testTitle) {
        // The positive button is given no listener here and gets one after show. The dialog then
        // stays open after a tap, because the handler, not the dialog, decides when to close it.
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(testTitle.getTitle())
                .setPositiveButton(R.string.view_result, null).show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(resultListener(testTitle, dialog));
    }

    public void showAttempt(AttemptTestModel attempt) {
        // Only the first attempt's score in data is shown.
        new adapter.ResultDialog(context, getString(R.string.test_attempt_score, attempt.getData().get(0).getScore()));
    }
}
