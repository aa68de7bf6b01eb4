/*
 * Builds the course page from the courseid, testid and isPurchased extras. It adds child fragments
 * for doubts, topics, test series and the player, a four-tab pager, and lists of live classes,
 * recorded classes and study material. The recorded classes come from one fetch that starts only
 * after the live classes arrive, and that single list feeds the class rows, quizAdapter and
 * videoAdapter. The adapters call back into this activity: every quiz path ends in attemptTest,
 * and a selected video is stored in the activity's CustomDoubtsViewModel.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.viewmodel.CourseClassesViewModel;
import com.appx.core.viewmodel.CustomDoubtsViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.LiveVideoAdapter;
import adapter.QuizListAdapter;
import app.adapter.QuizAdapter;
import app.coursedetail.CustomDoubtsFragment;
import logging.Logger;
import live.teachextra.android.R;

/**
 * A bought or free course (extras courseid, testid, isPurchased): its live and recorded classes, and
 * below them the user's doubts in the course. The live classes are LiveVideoAdapter's rows; a recorded
 * one opens its stream, and its download button the download screen. Below them the course's tabs, and a button
 * that opens the tab openTab names.
 */
public class MyCourseActivity extends CustomAppCompatActivity implements QuizAdapter.QuizListener, QuizListAdapter.SelectionListener,
        app.adapter.StudyMaterialListAdapter.Listener, adapter.PlayerFragment.QuizListener {
    /**
     * tabNames holds the pager titles in page order, and binding.viewPager is the pager itself,
     * set in onCreate, so one object gives both the title for a position and the pager.
     */
    public static final class TabsController {
        public final List<String> tabNames = new ArrayList<>();
        public final Binding binding = new Binding();
    }

    public static final class Binding {
        public View viewPager;
    }

    /** The course's tabs (free content, live, dance live, videos), which ScreenClickHandler branch 10 switches by name. */
    public TabsController tabsController;
    /** The tab the page's open-tab button opens: extra "tab", else Live. */
    public String openTab;

    public String courseId;
    public String testId;
    public String isPurchased;
    public LinearLayout classList;
    public RecyclerView liveList;
    /** The recorded classes again: with their quizzes and downloads (QuizAdapter), and as videos to play (QuizListAdapter). */
    public final QuizAdapter quizAdapter = new QuizAdapter();
    public final QuizListAdapter videoAdapter = new QuizListAdapter();
    /** The course's study material: quizzes, PDFs and tests. */
    public final app.adapter.StudyMaterialListAdapter materialAdapter = new app.adapter.StudyMaterialListAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before any view or fragment uses them; a missing extra leaves its
        // field null, and that null is passed on as is.
        courseId = getIntent().getStringExtra("courseid");
        testId = getIntent().getStringExtra("testid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        setContentView(R.layout.activity_my_course);
        classList = findViewById(R.id.class_list);
        liveList = findViewById(R.id.live_list);
        liveList.setLayoutManager(new LinearLayoutManager(this));
        // On recreation the fragment manager restores these fragments, so they are added only on a
        // fresh start to avoid duplicates.
        if (savedInstanceState == null) {
            // The user's doubts in this course, under its classes.
            CustomDoubtsFragment doubts = new CustomDoubtsFragment().newInstance(true, false);
            Bundle arguments = new Bundle();
            arguments.putString("courseid", courseId);
            // requireArguments throws IllegalStateException unless newInstance has set arguments;
            // putAll adds courseid on top of whatever newInstance stored.
            doubts.requireArguments().putAll(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.doubts_container, doubts).commit();
            // The course's subjects; a subject opens its topics.
            app.coursedetail.TopicsFragment topics = new app.coursedetail.TopicsFragment();
            Bundle topicArguments = new Bundle();
            topicArguments.putString("courseid", courseId);
            topicArguments.putString("isPurchased", isPurchased);
            topics.setArguments(topicArguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.topics_container, topics).commit();
            // The course's test series.
            app.coursedetail.TestSeriesFragment testSeries = new app.coursedetail.TestSeriesFragment();
            // testSeries takes the arguments bundle itself, which holds only courseid, while the
            // doubts fragment got a copy of its entries.
            testSeries.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.test_series_container, testSeries).commit();
        }
        tabsController = new TabsController();
        // Names are added in the same order as the tabs list below, and getPageTitle pairs the two
        // by position, so reordering one without the other mislabels the tabs.
        for (int name : new int[]{R.string.my_course_tab_content, R.string.my_course_tab_live, R.string.my_course_tab_dance, R.string.my_course_tab_videos}) {
            tabsController.tabNames.add(getString(name));
        }
        List<java.util.function.Supplier<Fragment>> tabs = java.util.Arrays.asList(app.coursedetail.CourseFragment::new,
                app.coursedetail.LiveFragment::new, app.coursedetail.DanceLiveFragment::new, app.coursedetail.VideoListFragment::new);
        ViewPager pager = findViewById(R.id.my_course_tabs);
        tabsController.binding.viewPager = pager;
        // With the limit equal to the tab count (4), every page stays alive once it is made, so
        // switching tabs does not rebuild it.
        pager.setOffscreenPageLimit(tabs.size());
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Each request from the adapter gets a new fragment, with courseid as its only
                // argument.
                Fragment tab = tabs.get(position).get();
                Bundle arguments = new Bundle();
                arguments.putString("courseid", courseId);
                tab.setArguments(arguments);
                return tab;
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabsController.tabNames.get(position);
            }
        });
        openTab = getIntent().hasExtra("tab") ? getIntent().getStringExtra("tab") : getString(R.string.my_course_tab_live);
        TextView openTabButton = findViewById(R.id.open_tab);
        openTabButton.setText(openTab);
        openTabButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(this, 10));
        quizAdapter.context = this;
        quizAdapter.listener = this;
        videoAdapter.context = this;
        videoAdapter.selectionListener = this;
        videoAdapter.isPurchased = isPurchased;
        // Both lists share one setup, and the id picks the adapter.
        for (int id : new int[]{R.id.class_quizzes, R.id.class_videos}) {
            RecyclerView list = findViewById(id);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(id == R.id.class_quizzes ? quizAdapter : videoAdapter);
        }
        materialAdapter.context = this;
        materialAdapter.listener = this;
        materialAdapter.isPurchased = isPurchased;
        RecyclerView material = findViewById(R.id.study_material);
        material.setLayoutManager(new LinearLayoutManager(this));
        material.setAdapter(materialAdapter);
        new ViewModelProvider(this).get(com.appx.core.viewmodel.CourseViewModel.class).getFreeContent(courseId,
                (java.util.function.Consumer<List<AllRecordModel>>) records -> {
                    // Results are appended to the adapter's items, so study material accumulates
                    // rather than being replaced.
                    materialAdapter.items.addAll(records);
                    materialAdapter.notifyDataSetChanged();
                }, "study_material");
        CourseClassesViewModel classes = new ViewModelProvider(this).get(CourseClassesViewModel.class);
        // Recorded classes are fetched only inside the live-class callback; if the live fetch
        // never calls back, no recorded classes appear.
        classes.fetchLiveClasses(courseId, live -> {
            LiveVideoAdapter adapter = new LiveVideoAdapter(this, live);
            adapter.isPurchased = isPurchased;
            liveList.setAdapter(adapter);
            classes.fetchRecordedClasses(courseId, recorded -> {
                // The same recorded list feeds three places: one row per class in classList,
                // quizAdapter and videoAdapter.
                for (AllRecordModel record : recorded) {
                    addRecordedRow(record);
                }
                quizAdapter.items.addAll(recorded);
                quizAdapter.notifyDataSetChanged();
                videoAdapter.items.addAll(recorded);
                videoAdapter.notifyDataSetChanged();
            });
        });
        // Guarded like the other fragments, so on recreation the restored player is kept instead
        // of a second one being added.
        if (savedInstanceState == null) {
            // The recorded classes again, each starting its quiz (PlayerFragment).
            adapter.PlayerFragment player = new adapter.PlayerFragment();
            Bundle playerArguments = new Bundle();
            playerArguments.putString("courseid", courseId);
            playerArguments.putString("isPurchased", isPurchased);
            player.setArguments(playerArguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.player_container, player).commit();
        }
    }

    @Override
    public void startQuiz(String quizTitleId, boolean isReattempt) {
        // isReattempt reaches attemptTest as fromList, which does not use it.
        attemptTest(quizTitleId, isReattempt);
    }

    /** A recorded class: the row opens StreamingActivity, its download button VideoDownloadActivity (extra video). */
    private void addRecordedRow(AllRecordModel record) {
        // The row is inflated against classList with attachToRoot false, so it takes classList's
        // layout params and is added explicitly afterwards.
        View row = getLayoutInflater().inflate(R.layout.item_recorded_class, classList, false);
        ((TextView) row.findViewById(R.id.row_title)).setText(record.getTitle());
        row.setOnClickListener(v -> startActivity(new Intent(this, StreamingActivity.class).putExtra("video", record)));
        row.findViewById(R.id.download_button).setOnClickListener(v ->
                startActivity(new Intent(this, VideoDownloadActivity.class).putExtra("video", record)));
        classList.addView(row);
    }

    @Override
    public void attemptTest(String quizTitleId, boolean fromList) {
        // All quiz entry points end here, and QuizActivity receives only quiz_title_id.
        startActivity(new Intent(this, QuizActivity.class).putExtra("quiz_title_id", quizTitleId));
    }

    @Override
    public void attemptQuiz(String quizTitleId) {
        attemptTest(quizTitleId, true);
    }

    @Override
    public void onDownloadClicked(String id, String ytFlag) {
        // The download click is only logged here.
        Logger.log("download " + id + " ytFlag " + ytFlag);
    }

    @Override
    public void onSelected(AllRecordModel record) {
        // The video the player (CoreYoutubePlayer2Activity, started without extras) plays.
        new ViewModelProvider(this).get(CustomDoubtsViewModel.class).setSelectedRecordVideo(record);
    }
}
