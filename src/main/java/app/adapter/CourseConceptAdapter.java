package app.adapter;

import android.content.Context;

// GAP: the concept list of a paid course topic (rows of AllConceptModel; tap is ActionClickListener case 1)
public class CourseConceptAdapter {
    public Context context;
    public String courseId;
    public String subjectId;
    public String topicId;
    public String isPurchased;
}
