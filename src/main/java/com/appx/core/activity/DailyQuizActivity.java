package com.appx.core.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuizTitleModel;
import com.appx.core.viewmodel.QuizViewModel;

import adapter.QuizTitleAdapter;
import app.api.ApiClient;
import app.payment.PaymentSheet;
import live.teachextra.android.R;
import util.SessionManager;

/** Quiz: the quizzes (get/quiztitles); a quiz's Attempt (Reattempt once attempted) opens it. */
public class DailyQuizActivity extends CustomAppCompatActivity implements QuizTitleAdapter.QuizClickListener {
    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_quiz);
        QuizTitleAdapter adapter = new QuizTitleAdapter();
        adapter.quizViewModel = new ViewModelProvider(this).get(QuizViewModel.class);
        adapter.quizClickListener = this;
        RecyclerView list = findViewById(R.id.quiz_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        PaymentSheet.load(this, ApiClient.getInstance().getService().getQuizTitles(0, new SessionManager(this).getUserId(), ""), quizzes -> {
            adapter.items.addAll(quizzes.getData());
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onQuizClicked(QuizTitleModel quiz) {
        startActivity(new Intent(this, QuizActivity.class).putExtra("quiz_title_id", quiz.getId()).putExtra("title", quiz.getTitle()));
    }
}
