package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.CallbackAdapter;

/** The Home tab of the course tabs screen: the trending courses; its pull lists every course fetched (CallbackAdapter 14). */
public class CourseTabsHomeFragment extends CategoryCoursesFragment {

    public final CourseTabsFragment parent;

    public CourseTabsHomeFragment(CourseTabsFragment parent) {
        this.parent = parent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View page = super.onCreateView(inflater, container, savedInstanceState);
        pull = new CallbackAdapter(this, 14);
        ((SwipeRefreshLayout) page).setOnRefreshListener(pull);
        return page;
    }
}
