/*
 * Shows the recorded classes of one course concept. The layout is wrapped at runtime in a
 * SwipeRefreshLayout, and the four ids come from intent extras. CourseViewModel.getAllRecorded
 * delivers the list to accept, which replaces the adapter's items. Selecting a record stores it in
 * a CustomDoubtsViewModel scoped to this activity.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.CustomDoubtsViewModel;

import adapter.QuizListAdapter;
import adapter.RecordedVideoAdapter;

import java.util.List;
import java.util.function.Consumer;

import app.common.CallbackAdapter;

import live.teachextra.android.R;

/** A paid course concept's recorded classes (extras courseid, subjectid, topicid, isPurchased, conceptid) in RecordedVideoAdapter's rows; pull-to-refresh loads them again (CallbackAdapter 6). */
public class PaidCourseRecordActivity extends CustomAppCompatActivity implements Consumer<List<AllRecordModel>>, QuizListAdapter.SelectionListener {
    public CourseViewModel courseViewModel;
    public String courseId;
    public String subjectId;
    public String topicId;
    public String conceptId;
    public RecordedVideoAdapter classList;
    private SwipeRefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout is placed inside a refresh layout built in code, so the spinner
        // wraps the whole screen. attachToRoot is false because addView does the attaching.
        refresh = new SwipeRefreshLayout(this);
        refresh.addView(getLayoutInflater().inflate(R.layout.activity_my_course, refresh, false));
        refresh.setOnRefreshListener(new CallbackAdapter(this, 6));
        setContentView(refresh);
        // The adapter is created and attached before the load starts, so it exists when accept
        // first fills it. This activity is passed as its selection listener.
        classList = new RecordedVideoAdapter(this, this);
        RecyclerView videos = findViewById(R.id.class_videos);
        videos.setLayoutManager(new LinearLayoutManager(this));
        videos.setAdapter(classList);
        // Extras are read after the views are set up. A missing one is null and is passed to
        // getAllRecorded as null.
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        conceptId = getIntent().getStringExtra("conceptid");
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.getAllRecorded(courseId, subjectId, topicId, conceptId, this);
    }

    @Override
    public void accept(List<AllRecordModel> records) {
        refresh.setRefreshing(false);
        // Clearing and then adding replaces the list in place, so a refresh never duplicates rows.
        // The adapter's own items list is mutated, not swapped.
        classList.items.clear();
        classList.items.addAll(records);
        classList.notifyDataSetChanged();
    }

    /**
     * ViewModelProvider returns the same instance for this activity on every call, so the stored
     * record stays available for the activity's life.
     */
    @Override
    public void onSelected(AllRecordModel record) {
        // The video the player (CoreYoutubePlayer2Activity, started without extras) plays.
        new ViewModelProvider(this).get(CustomDoubtsViewModel.class).setSelectedRecordVideo(record);
    }
}
