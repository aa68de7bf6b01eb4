/*
 * Stacks three vertical RecyclerViews (subjects, upcoming free classes, exam live classes) in one
 * LinearLayout inside the shared activity_content container. It then starts three independent
 * requests, each keyed by the exam id from the intent. Each answer sets the adapter of its own
 * list only, so the lists fill in whatever order the answers arrive, and a request that never
 * answers leaves its list empty.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import adapter.FreeCourseAdapter;
import app.adapter.DismissDialogHolder;
import app.api.ApiClient;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/** The free classes of an exam (extras examid, examName), titled with the exam's name; its subjects (get/youtubeclassstudyapi) are FreeCourseAdapter's list, its live classes (get/live_upcoming_free_course_classv2) DismissDialogHolder's, and (get/live_class) NavigationLiveClassAdapter's. */
public class FreeCourseActivity extends CustomAppCompatActivity {
    /**
     * Read once from the intent in onCreate and used both as the exam_id query value and as
     * FreeCourseAdapter's exam id; it is null if the extra was not sent.
     */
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
        RecyclerView videos = new RecyclerView(this);
        videos.setId(R.id.free_videos);
        videos.setLayoutManager(new LinearLayoutManager(this));
        // The lists go into a vertical LinearLayout rather than straight into the container, so
        // they stack in the order they are added; live is appended last, after the first two
        // requests have already started.
        LinearLayout lists = new LinearLayout(this);
        lists.setOrientation(LinearLayout.VERTICAL);
        lists.addView(subjects);
        lists.addView(videos);
        ((ViewGroup) findViewById(R.id.cf_fragment_container)).addView(lists);
        PaymentSheet.load(this, ApiClient.getInstance().getService().getYoutubeClassStudy(Collections.singletonMap("exam_id", examId)),
                answer -> subjects.setAdapter(new FreeCourseAdapter(this, examId, answer.getData())));
        PaymentSheet.load(this, ApiClient.getInstance().getService().getLiveUpcomingFreeClasses(Collections.singletonMap("exam_id", examId)),
                answer -> videos.setAdapter(new DismissDialogHolder(this, answer.getData())));
        // The exam's live classes (get/live_class) in NavigationLiveClassAdapter's rows.
        RecyclerView live = new RecyclerView(this);
        live.setId(R.id.exam_live_classes);
        live.setLayoutManager(new LinearLayoutManager(this));
        lists.addView(live);
        PaymentSheet.load(this, ApiClient.getInstance().getService().getLiveClass(0, examId),
                answer -> live.setAdapter(new adapter.NavigationLiveClassAdapter(this, answer.getData())));
    }
}
