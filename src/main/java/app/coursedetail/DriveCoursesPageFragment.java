/*
 * Lists, as tappable text rows, the Drive courses whose exam category and type equal the two
 * strings given to of. of stores them in the arguments bundle, and onViewCreated reads them back
 * and observes the activity-scoped CourseViewModel's Drive course list. Each emission rebuilds the
 * rows from scratch. A tap on a row goes to a GoogleDriveCourseClickListener that holds the shared
 * adapter and that row's course.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.GoogleDriveCourseAdapter;
import app.adapter.GoogleDriveCourseClickListener;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;

/** A sub-category tab of a Drive category: the titles of its Drive courses of that type, as the activity's CourseViewModel has them. */
public class DriveCoursesPageFragment extends Fragment {

    /**
     * The values go into arguments rather than fields, so they come back when the system recreates
     * the page through its empty constructor.
     */
    public static DriveCoursesPageFragment of(String category, String type) {
        DriveCoursesPageFragment page = new DriveCoursesPageFragment();
        Bundle args = new Bundle();
        args.putString("category", category);
        args.putString("type", type);
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain vertical LinearLayout with no scroll container; onViewCreated adds the rows.
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        LinearLayout list = (LinearLayout) view;
        String category = requireArguments().getString("category");
        String type = requireArguments().getString("type");
        // The cast needs the host to be GoogleDriveCourseActivity; any other host throws
        // ClassCastException.
        GoogleDriveCourseAdapter adapter = new GoogleDriveCourseAdapter((GoogleDriveCourseActivity) requireActivity());
        // Scoped to the activity, so pages of the same activity share one CourseViewModel. The
        // observer is bound to the view's lifecycle and stops when the view is destroyed.
        new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getAllGDCourses(false).observe(getViewLifecycleOwner(), courses -> {
            // Clearing first makes each emission replace the rows instead of adding to them. A
            // null emission leaves the page empty.
            list.removeAllViews();
            if (courses == null) return;
            for (GoogleDriveCourseModel course : courses.getData()) {
                // equals is called on the arguments, so both must be non-null. A course with a
                // null category or type just fails to match.
                if (category.equals(course.getExamCategory()) && type.equals(course.getType())) {
                    TextView row = new TextView(list.getContext());
                    row.setPadding(32, 24, 32, 24);
                    row.setText(course.getTitle());
                    row.setOnClickListener(new GoogleDriveCourseClickListener(adapter, course));
                    list.addView(row);
                }
            }
        });
    }
}
