/*
 * Lists quizzes and lets the user narrow them by exam through a horizontal row of exam names.
 * onCreate wires the quiz adapter and loads all quizzes via showExam with an empty exam. It then
 * loads the exams and builds their row, whose holders share a Host that points back to this screen
 * as DailyExams. showExam reloads the quiz list for one exam, and a tapped quiz opens QuizActivity
 * with its id and title.
 */
package com.appx.core.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuizTitleModel;
import com.appx.core.viewmodel.QuizViewModel;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import adapter.QuizTitleAdapter;
import app.adapter.ClickHandler;
import app.adapter.ExamViewHolder;
import app.api.ApiClient;
import app.payment.PaymentSheet;
import live.teachextra.android.R;
import util.SessionManager;

/** Quiz: the quizzes (get/quiztitles); a quiz's Attempt (Reattempt once attempted) opens it; an exam's row (get/quizuniqueexams) shows its quizzes. */
public class DailyQuizActivity extends CustomAppCompatActivity implements QuizTitleAdapter.QuizClickListener, ExamViewHolder.DailyExams {
    private QuizTitleAdapter adapter;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_quiz);
        adapter = new QuizTitleAdapter();
        adapter.quizViewModel = new ViewModelProvider(this).get(QuizViewModel.class);
        adapter.quizClickListener = this;
        RecyclerView list = findViewById(R.id.quiz_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // An empty exam string asks for all quizzes; this first load starts before the exam row is
        // built.
        showExam("");
        ExamViewHolder.Host exams = new ExamViewHolder.Host();
        exams.dailyFragment = this;
        RecyclerView examList = findViewById(R.id.exam_list);
        examList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        PaymentSheet.load(this, ApiClient.getInstance().getService().getQuizExams(), answer -> {
            // The exams are copied into the shared Host, so the view holders and the adapter's
            // count read the same list.
            exams.exams = new ArrayList<>(answer.getData());
            examList.setAdapter(new RecyclerView.Adapter<ExamViewHolder>() {
                @Override
                public ExamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    // Each exam row is a bare TextView with padding given in pixels; binding shows
                    // the exam's toString value.
                    ExamViewHolder holder = new ExamViewHolder(new TextView(parent.getContext()));
                    holder.fragment = exams;
                    holder.itemView.setPadding(24, 16, 24, 16);
                    holder.itemView.setOnClickListener(new ClickHandler(holder, 1));
                    return holder;
                }

                @Override
                public void onBindViewHolder(ExamViewHolder holder, int position) {
                    ((TextView) holder.itemView).setText(String.valueOf(exams.exams.get(position)));
                }

                @Override
                public int getItemCount() {
                    return exams.exams.size();
                }
            });
        });
    }

    /** Shows the quizzes of this exam ("" for all). */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showExam(Object exam) {
        // The exam must be a String, or the cast throws; the empty string from onCreate stands for
        // all exams.
        PaymentSheet.load(this, ApiClient.getInstance().getService().getQuizTitles(0, new SessionManager(this).getUserId(), (String) exam), quizzes -> {
            // The list is cleared and refilled in place, so each exam choice replaces the shown
            // quizzes rather than adding to them.
            adapter.items.clear();
            adapter.items.addAll(quizzes.getData());
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onQuizClicked(QuizTitleModel quiz) {
        startActivity(new Intent(this, QuizActivity.class).putExtra("quiz_title_id", quiz.getId()).putExtra("title", quiz.getTitle()));
    }
}
