package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.viewmodel.CourseClassesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.coursedetail.CustomDoubtsFragment;
import live.teachextra.android.R;

/**
 * A bought or free course (extras courseid, testid, isPurchased): its live and recorded classes, and
 * below them the user's doubts in the course. A live class opens its player, a recorded one its
 * stream, and its download button the download screen.
 */
public class MyCourseActivity extends CustomAppCompatActivity {
    public static final class TabsController {
        public final List<String> tabNames = new ArrayList<>();
        public final Binding binding = new Binding();
    }

    public static final class Binding {
        public View viewPager;
    }

    // GAP: the course's tabs, which c branch 10 switches by name.
    public TabsController tabsController;

    public String courseId;
    public String testId;
    public String isPurchased;
    public LinearLayout classList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseid");
        testId = getIntent().getStringExtra("testid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        setContentView(R.layout.activity_my_course);
        classList = findViewById(R.id.class_list);
        if (savedInstanceState == null) {
            // The user's doubts in this course, under its classes.
            CustomDoubtsFragment doubts = new CustomDoubtsFragment().newInstance(true, false);
            Bundle arguments = new Bundle();
            arguments.putString("courseid", courseId);
            doubts.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.doubts_container, doubts).commit();
            // The course's subjects; a subject opens its topics.
            app.coursedetail.TopicsFragment topics = new app.coursedetail.TopicsFragment();
            Bundle topicArguments = new Bundle();
            topicArguments.putString("courseid", courseId);
            topicArguments.putString("isPurchased", isPurchased);
            topics.setArguments(topicArguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.topics_container, topics).commit();
        }
        CourseClassesViewModel classes = new ViewModelProvider(this).get(CourseClassesViewModel.class);
        classes.fetchLiveClasses(courseId, live -> {
            for (LiveVideoModel video : live) {
                addLiveRow(video);
            }
            classes.fetchRecordedClasses(courseId, recorded -> {
                for (AllRecordModel record : recorded) {
                    addRecordedRow(record);
                }
            });
        });
    }

    /** A live class: opens LivePlayer2Activity with the extras of the first commit's DialogActionClickListener case 8. */
    private void addLiveRow(LiveVideoModel model) {
        View row = getLayoutInflater().inflate(R.layout.item_content_row, classList, false);
        ((TextView) row.findViewById(R.id.row_title)).setText(model.getTitle());
        ((TextView) row.findViewById(R.id.row_detail)).setText(R.string.live_class);
        row.setOnClickListener(v -> {
            Intent intent = new Intent(this, LivePlayer2Activity.class);
            intent.putExtra("url", model.getFileLink());
            intent.putExtra("courseID", model.getCourseId());
            intent.putExtra("liveCourseID", model.getVideoId());
            intent.putExtra("ytFlag", model.getYtFlag());
            intent.putExtra("title", model.getTitle());
            intent.putExtra("image", model.getThumbnail());
            intent.putExtra("classid", model.getId());
            intent.putExtra("chat_status", model.getChatStatus());
            intent.putExtra("live_quiz_id", model.getLiveQuizId());
            startActivity(intent);
        });
        classList.addView(row);
    }

    /** A recorded class: the row opens StreamingActivity, its download button VideoDownloadActivity (extra video). */
    private void addRecordedRow(AllRecordModel record) {
        View row = getLayoutInflater().inflate(R.layout.item_recorded_class, classList, false);
        ((TextView) row.findViewById(R.id.row_title)).setText(record.getTitle());
        row.setOnClickListener(v -> startActivity(new Intent(this, StreamingActivity.class).putExtra("video", record)));
        row.findViewById(R.id.download_button).setOnClickListener(v ->
                startActivity(new Intent(this, VideoDownloadActivity.class).putExtra("video", record)));
        classList.addView(row);
    }
}
