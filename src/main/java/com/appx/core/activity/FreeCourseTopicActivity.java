package com.appx.core.activity;

import android.content.Intent;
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

/** A free-classes subject's topics (extras examid, subjectid); a topic opens its classes (FreeCourseRecordActivity); below, the exam's live classes (ChapterAdapter); pull-to-refresh loads them again (DispatchListener 4). */
public class FreeCourseTopicActivity extends CustomAppCompatActivity {
    private SwipeRefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh = refreshableList(this, new DispatchListener(this, 4));
        loadTopics();
        // Below, the exam's live classes (get/live_class) in ChapterAdapter's rows.
        androidx.recyclerview.widget.RecyclerView live = adapter.ChapterAdapter.listBelowContent(this, R.id.exam_live_classes);
        PaymentSheet.load(this, ApiClient.getInstance().getService().getLiveClass(0, getIntent().getStringExtra("examid")),
                answer -> live.setAdapter(new adapter.ChapterAdapter(this, answer.getData())));
    }

    /** The screen's content: a list (item_list) in a SwipeRefreshLayout whose pull runs listener. */
    static SwipeRefreshLayout refreshableList(CustomAppCompatActivity screen, SwipeRefreshLayout.OnRefreshListener listener) {
        SwipeRefreshLayout refresh = new SwipeRefreshLayout(screen);
        refresh.setId(R.id.refresh);
        refresh.addView(screen.getLayoutInflater().inflate(R.layout.fragment_course_list, refresh, false));
        refresh.setOnRefreshListener(listener);
        screen.setContentView(refresh);
        return refresh;
    }

    /** get/freeclassmaterialtopicapi: lists the subject's topics anew. */
    public void loadTopics() {
        Map<String, String> query = new HashMap<>();
        query.put("exam_id", getIntent().getStringExtra("examid"));
        query.put("subject_id", getIntent().getStringExtra("subjectid"));
        PaymentSheet.load(this, ApiClient.getInstance().getService().getFreeClassMaterialTopics(query), answer -> {
            refresh.setRefreshing(false);
            ((LinearLayout) findViewById(R.id.item_list)).removeAllViews();
            for (AllTopicModel topic : answer.getData()) {
                PaymentSheet.addLinkRow(this, topic.getTopic_name(), row -> startActivity(new Intent(this, FreeCourseRecordActivity.class)
                        .putExtras(getIntent()).putExtra("topicid", topic.getTopicid())));
            }
        });
    }
}
