/*
 * Builds its content through FreeCourseTopicActivity.refreshableList, whose pull runs a
 * CallbackDispatcher2, then loads the topic's classes into the item_list container. Separately it
 * loads the exam's live classes into a list placed below that content. loadRecords is the reload
 * path: each answer stops the refresh spinner, clears the container and adds one link row per
 * record.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.AllRecordYoutubeClassModel;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;
import app.callback.CallbackDispatcher2;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/** A free-classes topic's classes (extras examid, subjectid, topicid), below them the exam's live classes (LiveClassAdapter); pull-to-refresh loads them again (CallbackDispatcher2 5). */
public class FreeCourseRecordActivity extends CustomAppCompatActivity {
    /**
     * Must be set before loadRecords runs, because the answer callback calls setRefreshing(false)
     * on it.
     */
    private SwipeRefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh = FreeCourseTopicActivity.refreshableList(this, new CallbackDispatcher2(this, 5));
        loadRecords();
        // Below, the exam's live classes (get/live_class) in LiveClassAdapter's rows.
        androidx.recyclerview.widget.RecyclerView live = adapter.ChapterAdapter.listBelowContent(this, R.id.exam_live_classes);
        PaymentSheet.load(this, ApiClient.getInstance().getService().getLiveClass(0, getIntent().getStringExtra("examid")),
                answer -> live.setAdapter(new adapter.LiveClassAdapter(this, answer.getData())));
    }

    /** get/freeclassmaterialbyexamsubtopapiv2: lists the topic's classes anew. */
    public void loadRecords() {
        // All three ids are read from the intent on every call, so a reload always queries the
        // same topic.
        Map<String, String> query = new HashMap<>();
        query.put("exam_id", getIntent().getStringExtra("examid"));
        query.put("subject_id", getIntent().getStringExtra("subjectid"));
        query.put("topic_id", getIntent().getStringExtra("topicid"));
        PaymentSheet.load(this, ApiClient.getInstance().getService().getFreeClassMaterialByExamSubTopic(query), answer -> {
            refresh.setRefreshing(false);
            ((LinearLayout) findViewById(R.id.item_list)).removeAllViews();
            // Rows are added with a null click action, so a record row opens nothing.
            for (AllRecordYoutubeClassModel record : answer.getData()) PaymentSheet.addLinkRow(this, record.getTitle(), null);
        });
    }
}
