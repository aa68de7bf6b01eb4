/*
 * Shows one course category as a tab strip over a ViewPager with pull-to-refresh. onCreateView
 * reads the category, wires the views and shows a wait dialog that closes after a delay.
 * onViewCreated observes two LiveData streams of the activity-scoped course view model: one stops
 * the refresh spinner, and the other is requested with the category.
 */
package app.coursedetail;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.callback.DispatchListener;
import app.listeners.LiveDataObserver;

import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import live.teachextra.android.R;

public class TeacherCourseFragment extends BaseFragment {

    public static final int initialTab = 0;
    public ViewPager subcategoryPager;
    public String category;
    public SwipeRefreshLayout refreshLayout;
    public CourseViewModel courseViewModel;

    public TeacherCourseFragment() {}

    /**
     * Only this constructor sets category; it is kept in the arguments too, from which a fragment
     * the system recreates through the no-argument one reads it back in onCreateView.
     */
    public TeacherCourseFragment(String category) {
        this.category = category;
        Bundle arguments = new Bundle();
        arguments.putString("category", category);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without arguments, category keeps the value the field already holds, which is null after
        // the no-argument constructor.
        if (getArguments() != null) category = getArguments().getString("category");
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        subcategoryPager = view.findViewById(R.id.subcategory_viewpager);
        TabLayout testSeriesTabs = view.findViewById(R.id.test_series_tabs);
        refreshLayout = view.findViewById(R.id.swipe_layout);
        // Scoped to the activity, so every fragment of that activity shares this view model and
        // its LiveData.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        this.showPleaseWaitDialog();
        // new Handler() binds to the calling thread's Looper, the main thread here, so the dismiss
        // runs on the UI thread.
        new Handler().postDelayed(() -> {
            // Closes the please-wait dialog one second after the screen opens.
            dismissPleaseWaitDialog();
        }, 1000);
        subcategoryPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int px) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

                if (refreshLayout != null) {
                    // Pull-to-refresh is allowed only while the pager is idle (state 0), so a
                    // horizontal swipe does not also start a refresh.
                    refreshLayout.setEnabled(i == 0);
                }
            }

            @Override
            public void onPageSelected(int i) {

            }
        });

        refreshLayout.setOnRefreshListener(new DispatchListener(this, 19));
        // The tab strip follows the pager's adapter and page changes.
        testSeriesTabs.setupWithViewPager(subcategoryPager);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers use the view's lifecycle, so they stop when the view is destroyed and are
        // added afresh with each new view.
        courseViewModel.getAllGDCourses(false).observe(getViewLifecycleOwner(), new StudyMaterialObserver(this));
        courseViewModel.getGDCategory(category).observe(getViewLifecycleOwner(), new LiveDataObserver(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
