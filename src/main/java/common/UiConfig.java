package common;

/** Which course-list look the app uses. */
public final class UiConfig {

    private UiConfig() {
    }

    /** true: the course lists use the new look (app.adapter.CourseAdapter); false: the old one (OldUiCourseAdapter). */
    public static boolean newUi = true;

    public static boolean isNewUi() {
        return newUi;
    }
}
