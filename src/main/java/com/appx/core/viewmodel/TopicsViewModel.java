package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

/** Subjects, topics and concepts of a paid course. */
public class TopicsViewModel extends ViewModel {
    // GAP: must fetch the subject's topics and give them to listener
    public void getAllTopics(String id, String subjectId, Object listener) {
    }

    // GAP: must fetch the course's subjects and give them to listener
    public void getCourseSubjects(String courseId, Object listener) {
    }

    // GAP: must fetch the topic's concepts and give them to listener
    public void getAllConcepts(String courseId, String subjectId, String topicId, Object listener) {
    }
}
