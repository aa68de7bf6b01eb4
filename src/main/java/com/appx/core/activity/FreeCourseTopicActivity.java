package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.AllTopicModel;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;
import app.callback.DispatchListener;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/** A free-classes subject's topics (extras examid, subjectid); pull-to-refresh loads them again (DispatchListener 4). */
public class FreeCourseTopicActivity extends CustomAppCompatActivity {
    private SwipeRefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh = new SwipeRefreshLayout(this);
        refresh.setId(R.id.refresh);
        refresh.addView(getLayoutInflater().inflate(R.layout.fragment_course_list, refresh, false));
        refresh.setOnRefreshListener(new DispatchListener(this, 4));
        setContentView(refresh);
        loadTopics();
    }

    /** get/freeclassmaterialtopicapi: lists the subject's topics anew. */
    public void loadTopics() {
        Map<String, String> query = new HashMap<>();
        query.put("exam_id", getIntent().getStringExtra("examid"));
        query.put("subject_id", getIntent().getStringExtra("subjectid"));
        PaymentSheet.load(this, ApiClient.getInstance().getService().getFreeClassMaterialTopics(query), answer -> {
            refresh.setRefreshing(false);
            ((LinearLayout) findViewById(R.id.item_list)).removeAllViews();
            for (AllTopicModel topic : answer.getData()) PaymentSheet.addLinkRow(this, topic.getTopic_name(), null);
        });
    }
}
