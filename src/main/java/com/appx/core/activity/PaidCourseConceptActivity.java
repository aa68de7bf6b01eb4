/*
 * Loads the concepts of one course, subject and topic through TopicsViewModel and shows them in a
 * RecyclerView with ConceptAdapter. The three ids are read once from the launching intent's
 * extras. Results arrive in setConcepts, which also ends any pull-to-refresh spinner. Tapping a
 * concept forwards the same ids, the incoming isPurchased value and the concept id to
 * PaidCourseRecordActivity.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.AllConceptModel;
import com.appx.core.viewmodel.TopicsViewModel;

import java.util.List;

import adapter.ConceptAdapter;
import app.callback.DispatchListener;
import live.teachextra.android.R;

/** A paid course topic's concepts (extras courseid, subjectid, topicid, isPurchased); a concept opens its classes; pull-to-refresh loads the concepts again. */
public class PaidCourseConceptActivity extends CustomAppCompatActivity implements ConceptAdapter.ConceptListener, TopicsViewModel.TopicsListener {
    public String courseId;
    public String subjectId;
    public String topicId;
    public TopicsViewModel viewModel;
    public RecyclerView conceptList;
    public SwipeRefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_course_topic);
        // A missing extra is null here and is passed on unchanged to the view model and to the
        // next screen.
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        conceptList = findViewById(R.id.concept_list);
        conceptList.setLayoutManager(new LinearLayoutManager(this));
        refresh = findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new DispatchListener(this, 6));
        viewModel = new ViewModelProvider(this).get(TopicsViewModel.class);
        viewModel.getAllConcepts(courseId, subjectId, topicId, this);
    }

    @Override
    public void setConcepts(List<AllConceptModel> concepts) {
        // Stops the refresh indicator first, whether the load came from onCreate or from a pull.
        refresh.setRefreshing(false);
        // Each delivery installs a new adapter, so a refresh shows only the latest list.
        conceptList.setAdapter(new ConceptAdapter(this, concepts));
    }

    /** The concept's recorded classes (extras as ActionClickListener case 1 passes them). */
    @Override
    public void onItemClick(String conceptId) {
        // isPurchased is read from this activity's own intent on each tap, passing the caller's
        // value through untouched.
        startActivity(new Intent(this, PaidCourseRecordActivity.class).putExtra("courseid", courseId).putExtra("subjectid", subjectId)
                .putExtra("topicid", topicId).putExtra("isPurchased", getIntent().getStringExtra("isPurchased")).putExtra("conceptid", conceptId));
    }
}
