package app.coursedetail;

/** The Home tab of the course tabs screen: the trending courses. */
public class HomeFragment3 extends CategoryCoursesFragment {

    public final CourseTabsFragment parent;

    public HomeFragment3(CourseTabsFragment parent) {
        this.parent = parent;
    }
}
