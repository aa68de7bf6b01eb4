package app.coursedetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.CourseListAdapter;
import app.adapter.CoursePurchaseClickListener;
import app.adapter.CourseViewClickListener;
import app.callback.CallbackDispatcher;
import app.common.CallbackAdapter;

import app.interfaces.CourseCallback;
import app.listeners.ActionClickListener2;
import app.payment.PaymentSheet;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.HashMap;
import java.util.List;

import live.teachextra.android.R;

/** The all-courses tab of the course screens (or a subscription's); takes its host's arguments. Pull-to-refresh fetches the courses again. */
public class AllCoursesFragment extends BaseFragment implements CourseCallback {
    public String subscriptionId;
    public String classId;

    public CourseViewModel courseViewModel;
    public CourseCallback courseListener;

    /** The page's pull; it also makes the first load. */
    public SwipeRefreshLayout.OnRefreshListener pull;

    /** With the argument subscriptionId the tab lists the subscription's courses (CallbackDispatcher 9), with classId those of the class (DispatchListener 10). */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        subscriptionId = getArguments() == null ? null : getArguments().getString("subscriptionId");
        classId = getArguments() == null ? null : getArguments().getString("classId");
        pull = subscriptionId != null ? new CallbackDispatcher(this, 9) : classId != null ? new app.callback.DispatchListener(this, 10) : new CallbackAdapter(this, 12);
        return refreshable(inflater, pull);
    }

    /** The course list (fragment_course_list) in a SwipeRefreshLayout whose pull runs listener. */
    static View refreshable(LayoutInflater inflater, SwipeRefreshLayout.OnRefreshListener listener) {
        SwipeRefreshLayout refresh = new SwipeRefreshLayout(inflater.getContext());
        refresh.addView(inflater.inflate(R.layout.fragment_course_list, refresh, false));
        refresh.setOnRefreshListener(listener);
        return refresh;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseListener = this;
        courseViewModel.subscriptionCourses.observe(getViewLifecycleOwner(), this::onAllCoursesFetched);
        pull.onRefresh();
    }

    @Override
    public void onAllCoursesFetched(List<CourseModel> courses) {
        listCourses(this, courses);
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
    }

    @Override
    public void onCourseLoaded(CourseModel course) {
    }

    /**
     * Lists courses in the fragment's item_list: a row's buy button opens the payment sheet on the
     * Courses screen, and the course's page elsewhere. Ends the page's pull-to-refresh.
     */
    static void listCourses(Fragment fragment, List<CourseModel> courses) {
        if (fragment.getView() == null) return;
        ((SwipeRefreshLayout) fragment.getView()).setRefreshing(false);
        Activity activity = fragment.requireActivity();
        CourseActivity host = activity instanceof CourseActivity ? (CourseActivity) activity : null;
        PaymentSheet.listCourses(activity, fragment.getView().findViewById(R.id.item_list), courses,
                host != null ? host.statusViews : new HashMap<>(), course -> {
                    if (host != null) host.buy(course);
                    else activity.startActivity(new Intent(activity, SliderCourseActivity.class).putExtra("id", course.getId()));
                });
        if (host == null) return;
        // On the Courses screen a row, and its name, open the course (ActionClickListener2 8, CourseViewClickListener 0;
        // "View Demo" logged for one not bought); its status opens a bought one, else buys it (CourseViewClickListener
        // default); Buy keeps a purchase notification first (CoursePurchaseClickListener 0); Share shares it (its default).
        CourseListAdapter<CourseActivity> rows = new CourseListAdapter<>();
        rows.activity = host;
        rows.viewModel = host.courseViewModel;
        rows.shareListener = new app.adapter.TestSeriesAdapter.ShareListener() {
            @Override
            public void shareDynamicLink(com.appx.core.model.DynamicLinkModel link) {
                new ViewModelProvider(host).get(com.appx.core.viewmodel.DynamicLinksViewModel.class).generateDynamicLink(host, link);
            }

            @Override
            public void shareCourseName(String name) {
                utils.AppUtils.shareText(host, name);
            }
        };
        LinearLayout list = fragment.getView().findViewById(R.id.item_list);
        for (int i = 0; i < courses.size(); i++) {
            CourseModel course = courses.get(i);
            LinearLayout row = (LinearLayout) list.getChildAt(i);
            row.setOnClickListener(new ActionClickListener2(rows, course, 8));
            row.findViewById(R.id.item_name).setOnClickListener(new CourseViewClickListener(rows, course, 0));
            row.findViewById(R.id.item_status).setOnClickListener(new CourseViewClickListener(rows, course, 1));
            row.findViewById(R.id.item_buy).setOnClickListener(v -> {
                new CoursePurchaseClickListener(rows, course, 0).onClick(v);
                host.buy(course);
            });
            Button share = new Button(activity);
            share.setText(R.string.share);
            share.setOnClickListener(new CoursePurchaseClickListener(rows, course, 1));
            row.addView(share);
        }
    }
}
