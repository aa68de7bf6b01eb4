package com.appx.core.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Color;

import app.adapter.TestSectionAdapter;
import app.listeners.TestSeriesPaymentClickListener;
import app.listeners.ViewActionListener;

import com.appx.core.model.TestSectionModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.LongClickListener;
import app.coursedetail.QuestionPagerFragment;
import app.listeners.RemoveFragmentRunnable;
import live.teachextra.android.R;
import android.view.View;
import android.app.Dialog;
import android.app.ProgressDialog;
import com.appx.core.model.TestQuestionModel;

/**
 * A test: its current part is a fragment in test_fragment_container; back closes it first; long
 * presses do nothing. Opened from the test series list with the series' id and title.
 */
public class TestActivity extends CustomAppCompatActivity {
    public Dialog instructionsDialog;
    public ProgressDialog progressDialog;
    public boolean isQuiz;
    public TestQuestionModel currentQuestion;
    public ImageView starImage;

    /**
     * Stores the mark (1 not answered, 2 answered, 3 marked for review) of the current question; the test part shows that
     * question with its mark, the section list its cells and counts.
     */
    public void updateMarkState(int state) {
        currentQuestion.setState(state);
        Fragment part = getSupportFragmentManager().findFragmentById(R.id.test_fragment_container);
        if (part instanceof app.coursedetail.TestQuestionFragment) {
            app.coursedetail.TestQuestionFragment test = (app.coursedetail.TestQuestionFragment) part;
            int position = test.questions.indexOf(currentQuestion);
            test.questionAnswerListener.onQuestionSelected(currentQuestion, test.questions, position);
            test.testQuestionListener.onQuestionUpdated(currentQuestion, test.questions, position);
        }
        ((RecyclerView) findViewById(R.id.section_list)).getAdapter().notifyDataSetChanged();
    }
    public boolean isRunning;
    public CountDownTimer timer;
    public ImageView playPauseButton;

    /** The question view, and the section panel above it that Hide sections (ViewClickHandler 26) closes. */
    public View pdfViewLayout;
    public View testResultLayout;
    /** The test's time left, in milliseconds (extra "time" in minutes). */
    public long timeLeft;

    public TestSeriesViewModel testViewModel;
    /** The result panel's section tab shown: 0 the first, 1 the second. */
    public int selectedTab;
    /** The sections of the test's result, listed by the result panel. */
    public List<TestSectionModel> resultData = new ArrayList<>();

    /** Each section's progress, read by the section list by position. */
    public ArrayList<Integer> sectionProgress = new ArrayList<>();

    /**
     * Clicks on the first section tab (the question grid); this$0 is the screen. The second tab
     * (the question list) is TestSeriesPaymentClickListener mode 0.
     */
    public static final class SectionTabClickListener implements View.OnClickListener {
        public final TestActivity this$0;

        public SectionTabClickListener(TestActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onClick(View view) {
            this$0.selectedTab = 0;
            TextView grid = this$0.findViewById(R.id.section_tab_grid);
            TextView list = this$0.findViewById(R.id.section_tab_list);
            grid.setTextSize(16.0f);
            grid.setTextColor(Color.parseColor("#000000"));
            list.setTextSize(14.0f);
            list.setTextColor(Color.parseColor("#818080"));
            ((RecyclerView) this$0.findViewById(R.id.section_list)).setAdapter(
                    new TestSectionAdapter(this$0.resultData, this$0, this$0.selectedTab, this$0.sectionProgress));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // The test's text can't be long-pressed (no copy or select).
        findViewById(R.id.test_fragment_container).setOnLongClickListener(LongClickListener.TEST_ACTIVITY);
        ((TextView) findViewById(android.R.id.title)).setText(getIntent().getStringExtra("title"));
        starImage = findViewById(R.id.star_image);
        starImage.setOnClickListener(new ViewActionListener(this, 6));
        pdfViewLayout = findViewById(R.id.pdf_view_layout);
        testResultLayout = findViewById(R.id.test_result_layout);
        findViewById(R.id.hide_sections).setOnClickListener(new app.listeners.ViewClickHandler(this, 26));
        findViewById(R.id.test_results).setOnClickListener(v -> showResults());
        playPauseButton = findViewById(R.id.play_pause);
        playPauseButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(this, 22));
        String time = getIntent().getStringExtra("time");
        timeLeft = time == null ? 0 : Long.parseLong(time) * 60000;
        testViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testViewModel.setSelectedTestTitle(new TestTitleModel(getIntent().getStringExtra("title"), getIntent().getStringExtra("attemptMandatory")));
        if (savedInstanceState == null && getIntent().hasExtra("id")) {
            showTestFragment(new Fragment(R.layout.fragment_test_part));
        }
        if (getIntent().hasExtra("id")) {
            // The instructions first; their Start (ClickHandler 21) loads the sections.
            instructionsDialog = new Dialog(this);
            instructionsDialog.setContentView(R.layout.dialog_test_instructions);
            instructionsDialog.findViewById(R.id.start_test).setOnClickListener(new app.listeners.ClickHandler(this, 21));
            instructionsDialog.show();
        }
    }

    /** The test's sections under the section tabs, the selected tab's way (0 grid, 1 list). */
    public void showSections(List<TestSectionModel> sections) {
        resultData = sections;
        for (TestSectionModel ignored : sections) {
            sectionProgress.add(0);
        }
        RecyclerView list = findViewById(R.id.section_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new TestSectionAdapter(resultData, this, selectedTab, sectionProgress));
        TextView gridTab = findViewById(R.id.section_tab_grid);
        TextView listTab = findViewById(R.id.section_tab_list);
        gridTab.setOnClickListener(new SectionTabClickListener(this));
        listTab.setOnClickListener(new TestSeriesPaymentClickListener(new SectionTabClickListener(this), gridTab, listTab, sectionProgress, list, 0));
        // The test part: the test's questions, one at a time, with their palette.
        QuestionPagerFragment pager = new app.coursedetail.TestQuestionFragment();
        for (TestSectionModel section : sections) {
            pager.questions.addAll(section.getTestQuestionModelArrayList());
        }
        showTestFragment(pager);
        startTimer();
    }

    /** Results: the series' test titles with their results (TestSeriesResultFragment) over the test; Back returns to it. */
    public void showResults() {
        app.coursedetail.TestSeriesResultFragment results = new app.coursedetail.TestSeriesResultFragment();
        results.testSeriesModel = new com.appx.core.model.TestSeriesModel(getIntent().getStringExtra("id"), getIntent().getStringExtra("title"));
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, results).addToBackStack(null).commit();
    }

    public void showTestFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.test_fragment_container, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentById(R.id.test_fragment_container) != null) {
            new Handler(Looper.getMainLooper()).post(new RemoveFragmentRunnable(this));
        } else {
            super.onBackPressed();
        }
    }

    /** Counts the time left down on screen from where it stopped. */
    public void startTimer() {
        TextView text = findViewById(R.id.timer_text);
        timer = new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(long left) {
                timeLeft = left;
                text.setText(android.text.format.DateUtils.formatElapsedTime(left / 1000));
            }

            @Override
            public void onFinish() {
                timeLeft = 0;
                text.setText(android.text.format.DateUtils.formatElapsedTime(0));
                isRunning = false;
            }
        }.start();
        isRunning = true;
    }

    /** Shows the question questionId of section sectionId; number is its 1-based number in its section. */
    public void openQuestion(String sectionId, String questionId, int number) {
        for (TestSectionModel section : resultData) {
            for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                if (section.getSectionId().equals(sectionId) && question.getQuestionId().equals(questionId)) {
                    currentQuestion = question;
                }
            }
        }
        TextView text = findViewById(R.id.question_text);
        text.setText(getString(R.string.question_number, number, currentQuestion.getQuestion()));
        text.setVisibility(View.VISIBLE);
        // The star shows this question's mark, which the star's click (ViewActionListener 6) reads.
        starImage.setImageDrawable(getResources().getDrawable(currentQuestion.getState() == 3 ? R.drawable.ic_star_filled : R.drawable.ic_star_outline));
    }
}
