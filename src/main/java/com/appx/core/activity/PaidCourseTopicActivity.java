/*
 * Lists the topics of one course subject through TopicsViewModel.getAllTopics, using course and
 * subject ids from intent extras; the result arrives in setTopics. The layout holds a topic list
 * and a concept list. setConcepts fills the concept list with CourseConceptAdapter, built from the
 * stored ids, selectedTopicId and the incoming isPurchased extra. Tapping a topic opens
 * PaidCourseConceptActivity with the same ids plus the topic id.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.viewmodel.TopicsViewModel;

import java.util.List;

import app.adapter.CourseConceptAdapter;
import app.callback.CallbackDispatcher2;
import app.adapter.TopicAdapter;
import live.teachextra.android.R;

/** A paid course subject's topics (extras courseid, subjectid, isPurchased); a tapped topic's concepts below them; pull-to-refresh loads the topics again. */
public class PaidCourseTopicActivity extends CustomAppCompatActivity implements TopicAdapter.TopicListener, TopicsViewModel.TopicsListener {
    public String courseId;
    public String subjectId;
    public String selectedTopicId;
    public TopicsViewModel viewModel;
    public RecyclerView topicList;
    public RecyclerView conceptList;
    public SwipeRefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_course_topic);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicList = findViewById(R.id.topic_list);
        conceptList = findViewById(R.id.concept_list);
        // Each RecyclerView needs its own layout manager, because one instance cannot be attached
        // to two lists.
        topicList.setLayoutManager(new LinearLayoutManager(this));
        conceptList.setLayoutManager(new LinearLayoutManager(this));
        refresh = findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new CallbackDispatcher2(this, 6));
        viewModel = new ViewModelProvider(this).get(TopicsViewModel.class);
        // This activity is passed as the listener, and it implements setTopics and setConcepts to
        // receive the results.
        viewModel.getAllTopics(courseId, subjectId, this);
    }

    /** The topic's own screen: its concepts (ClickDispatcher 20, ActionClickListener2 25). */
    @Override
    public void onItemClick(String topicId) {
        // Forwards the isPurchased extra unchanged, as read from this activity's intent.
        startActivity(new android.content.Intent(this, PaidCourseConceptActivity.class).putExtra("courseid", courseId).putExtra("subjectid", subjectId)
                .putExtra("topicid", topicId).putExtra("isPurchased", getIntent().getStringExtra("isPurchased")));
    }

    @Override
    public void setTopics(List<AllTopicModel> topics) {
        // Ends the refresh indicator on every delivery, which covers both the first load and a
        // pull.
        refresh.setRefreshing(false);
        // Installing a new adapter drops the previous topic rows.
        topicList.setAdapter(new TopicAdapter(this, topics, this));
    }

    @Override
    public void setConcepts(List<AllConceptModel> concepts) {
        // The concept adapter also receives the course and subject ids and the isPurchased extra
        // read at tap time.
        conceptList.setAdapter(new CourseConceptAdapter(this, courseId, subjectId, selectedTopicId, getIntent().getStringExtra("isPurchased"), concepts));
    }
}
