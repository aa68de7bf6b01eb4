package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ExamSpecialModel;

import adapter.ExamSpecialAdapter;
import adapter.ExamSpecialListener;
import app.api.ApiClient;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/** Special Class: the exam specials (get/examspecialv2); a special opens its video (YoutubePlayer2Activity). */
public class SpecialClassActivity extends CustomAppCompatActivity implements ExamSpecialListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        ((android.widget.TextView) findViewById(android.R.id.title)).setText(getTitle());
        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.exam_specials);
        list.setLayoutManager(new LinearLayoutManager(this));
        ExamSpecialAdapter adapter = new ExamSpecialAdapter(this);
        list.setAdapter(adapter);
        ((android.view.ViewGroup) findViewById(R.id.cf_fragment_container)).addView(list);
        PaymentSheet.load(this, ApiClient.getInstance().getService().getExamSpecial("0"), body -> {
            adapter.items.addAll(body.getData());
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onExamSelected(ExamSpecialModel exam) {
        startActivity(new Intent(this, YoutubePlayer2Activity.class).putExtra("videoId", exam.getVideoId()).putExtra("title", exam.getTitle()));
    }
}
