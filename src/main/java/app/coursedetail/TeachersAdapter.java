package app.coursedetail;

import androidx.core.widget.NestedScrollView;

// GAP: branch 4: the video course detail page scrolled (what the scroll changes is not settled)
public class TeachersAdapter implements NestedScrollView.OnScrollChangeListener {

    public final VideoCourseDetailFragment fragment;
    public final int id;

    public TeachersAdapter(VideoCourseDetailFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
