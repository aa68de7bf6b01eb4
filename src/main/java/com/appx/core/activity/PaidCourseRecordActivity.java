package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;
import java.util.function.Consumer;

import app.common.CallbackAdapter;

import live.teachextra.android.R;

/** A paid course concept's recorded classes (extras courseid, subjectid, topicid, isPurchased, conceptid); pull-to-refresh loads them again (CallbackAdapter 6). */
public class PaidCourseRecordActivity extends CustomAppCompatActivity implements Consumer<List<AllRecordModel>> {
    public CourseViewModel courseViewModel;
    public String courseId;
    public String subjectId;
    public String topicId;
    public String conceptId;
    public LinearLayout classList;
    private SwipeRefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh = new SwipeRefreshLayout(this);
        refresh.addView(getLayoutInflater().inflate(R.layout.activity_my_course, refresh, false));
        refresh.setOnRefreshListener(new CallbackAdapter(this, 6));
        setContentView(refresh);
        classList = findViewById(R.id.class_list);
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
        classList.removeAllViews();
        for (AllRecordModel record : records) {
            android.view.View row = getLayoutInflater().inflate(R.layout.item_content_row, classList, false);
            ((TextView) row.findViewById(R.id.row_title)).setText(record.getTitle());
            classList.addView(row);
        }
    }
}
