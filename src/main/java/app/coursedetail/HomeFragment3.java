package app.coursedetail;

/** The Home tab of the course tabs screen. */
// GAP: show the course home (featured courses) in this tab; it is empty for now.
public class HomeFragment3 extends BaseFragment {

    public final CourseTabsFragment parent;

    public HomeFragment3(CourseTabsFragment parent) {
        this.parent = parent;
    }
}
