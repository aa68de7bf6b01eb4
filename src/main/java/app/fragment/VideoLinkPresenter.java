package app.fragment;

import com.appx.core.viewmodel.CourseClassesViewModel;

// GAP: the free class screen that plays a Vimeo class once its links are fetched is not built yet.
public class VideoLinkPresenter {
    public CourseClassesViewModel videoViewModel;
}
