package app.callbacks;

import com.appx.core.model.DynamicLinkModel;

/** Receives a test series' or course's details actions from its list. */
public interface TestSeriesDetailsHandler {
    /** Shares the course's link (ItemClickHandler cases 16, 28, with dynamic links on). */
    void shareDynamicLink(DynamicLinkModel link);

    /** Shares the course's name as plain text (ItemClickHandler cases 16, 28). */
    void shareCourse(String courseName);
}
