package app.callbacks;

import com.appx.core.model.DynamicLinkModel;

/** Receives a test series' or course's details actions from its list. */
public interface TestSeriesDetailsHandler {
    // GAP: the host must share the course's dynamic link (b_2 cases 16, 28).
    default void shareDynamicLink(DynamicLinkModel link) {
    }

    // GAP: the host must share the course name as plain text (b_2 cases 16, 28).
    default void shareCourse(String courseName) {
    }
}
