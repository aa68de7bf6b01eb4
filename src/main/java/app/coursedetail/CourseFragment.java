/*
 * Lists a course's free content by title on top of TitleListFragment. loadData reads the courseid
 * argument and asks CourseViewModel for content of contentType, passing this fragment as the
 * Consumer. accept then turns each record into its title and hands the titles and records to show
 * together. The header is set up before super.onViewCreated runs.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.adapter.ClickHandler;
import app.common.CallbackAdapter;
import live.teachextra.android.R;

/**
 * A course's free content (argument courseid), pulled again by CallbackAdapter 18; its header
 * (ClickHandler 16) opens the course's detail screen.
 */
public class CourseFragment extends TitleListFragment implements Consumer<List<AllRecordModel>> {
    public boolean isFolderCourse;
    public String courseId;
    public CourseViewModel courseViewModel;
    /** The kind of free content listed (sent to the backend with the course id). */
    public String contentType = "study_material";

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new CallbackAdapter(this, 18);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The header is made visible and wired up before super.onViewCreated, so it is ready
        // before the base class sets up the list.
        TextView header = view.findViewById(R.id.header);
        header.setVisibility(View.VISIBLE);
        header.setText(R.string.my_course_details);
        header.setOnClickListener(new ClickHandler(this, 16));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void loadData() {
        // requireArguments() throws IllegalStateException when the fragment was created without
        // arguments.
        courseId = requireArguments().getString("courseid");
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.getFreeContent(courseId, this, contentType);
    }

    @Override
    public void accept(List<AllRecordModel> records) {
        List<String> titles = new ArrayList<>();
        // Titles are built in record order, so index i in titles and in records refers to the same
        // item.
        for (AllRecordModel record : records) titles.add(record.getTitle());
        show(titles, records);
    }
}
