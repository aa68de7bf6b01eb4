package com.appx.core.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appx.core.model.TestSectionModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.LongClickListener;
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

    // GAP: store the mark (1 not answered, 2 answered, 3 marked for review) of the current question
    public void updateMarkState(int state) {
    }
    public boolean isRunning;
    public CountDownTimer timer;
    public ImageView playPauseButton;

    // GAP: the test's PDF view and result panel (ViewClickHandler 26) are not in the layout yet.
    public View pdfViewLayout;
    public View testResultLayout;

    public TestSeriesViewModel testViewModel;
    /** The result panel's section tab shown: 0 the first, 1 the second. */
    public int selectedTab;
    /** The sections of the test's result, listed by the result panel. */
    public List<TestSectionModel> resultData = new ArrayList<>();

    /** Clicks on the section tabs of the result panel; this$0 is the screen. */
    // GAP: the first tab must select tab 0 and rebuild the section list, as TestSeriesPaymentClickListener mode 0 does for the second
    public static final class SectionTabClickListener implements View.OnClickListener {
        public final TestActivity this$0;

        public SectionTabClickListener(TestActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onClick(View view) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // The test's text can't be long-pressed (no copy or select).
        findViewById(R.id.test_fragment_container).setOnLongClickListener(LongClickListener.TEST_ACTIVITY);
        ((TextView) findViewById(android.R.id.title)).setText(getIntent().getStringExtra("title"));
        if (savedInstanceState == null && getIntent().hasExtra("id")) {
            showTestFragment(new Fragment(R.layout.fragment_test_part));
        }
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

    // GAP: starts the test's countdown in timer, sets isRunning and counts down on screen.
    public void startTimer() {
    }

    // GAP: show the question questionId of section sectionId; number is its 1-based number in the test
    public void openQuestion(String sectionId, String questionId, int number) {
    }
}
