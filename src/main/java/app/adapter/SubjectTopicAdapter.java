package app.adapter;

// GAP: the subject list of a purchased course (rows of MyCourseStudyModel; tap is ActionClickListener case 2)
public class SubjectTopicAdapter {
    public SubjectTopicHolder holder;

    /** The screen that shows a tapped subject's topics. */
    public interface SubjectTopicHolder {
    }
}
