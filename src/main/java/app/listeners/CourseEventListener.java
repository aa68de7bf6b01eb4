package app.listeners;

/** A screen that records course events (e.g. "View Demo") for analytics. */
public interface CourseEventListener {
    void onCourseEvent(String event, int type, int courseId, boolean purchased);
}
