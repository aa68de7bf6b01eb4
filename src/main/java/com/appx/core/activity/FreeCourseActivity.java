package com.appx.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import adapter.FreeCourseAdapter;
import app.api.ApiClient;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/** The free classes of an exam (extras examid, examName), titled with the exam's name; its subjects (get/youtubeclassstudyapi) are FreeCourseAdapter's list. */
public class FreeCourseActivity extends CustomAppCompatActivity {
    public String examId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        examId = getIntent().getStringExtra("examid");
        setTitle(getIntent().getStringExtra("examName"));
        setContentView(R.layout.activity_content);
        ((TextView) findViewById(android.R.id.title)).setText(getTitle());
        RecyclerView subjects = new RecyclerView(this);
        subjects.setId(R.id.item_list);
        subjects.setLayoutManager(new LinearLayoutManager(this));
        ((ViewGroup) findViewById(R.id.cf_fragment_container)).addView(subjects);
        PaymentSheet.load(this, ApiClient.getInstance().getService().getYoutubeClassStudy(Collections.singletonMap("exam_id", examId)),
                answer -> subjects.setAdapter(new FreeCourseAdapter(this, examId, answer.getData())));
    }
}
