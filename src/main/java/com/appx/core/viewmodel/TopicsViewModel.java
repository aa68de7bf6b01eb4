/*
 * Fetches a paid course's subjects, a subject's topics and a topic's concepts from the
 * live-course-class endpoints and hands each list to the screen's TopicsListener. Each method
 * builds a map of query parameters, makes the service call, and passes that call, the response's
 * getData extractor, a label and the matching listener setter to CourseClassesViewModel.fetch. No
 * state is kept between calls, so each request carries every id it filters on.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllConceptsResponse;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.AllTopicResponse;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.model.MyCourseStudyResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;

/** Subjects, topics and concepts of a paid course. */
public class TopicsViewModel extends ViewModel {
    /** The screen that shows what these calls fetch. */
    public interface TopicsListener {
        /**
         * Each setter has an empty default body, so a screen overrides only the levels it shows
         * and the rest are dropped.
         */
        default void setSubjects(List<MyCourseStudyModel> subjects) {
        }

        default void setTopics(List<AllTopicModel> topics) {
        }

        default void setConcepts(List<AllConceptModel> concepts) {
        }
    }

    /** get/alltopicfrmlivecourseclass?subjectid=: the subject's topics (id is the course's or the user's id, as callers pass). */
    public void getAllTopics(String id, String subjectId, Object listener) {
        // The endpoint path goes to fetchTopics as a string, and subjectid is the only query
        // parameter.
        Map<String, String> query = new HashMap<>();
        query.put("subjectid", subjectId);
        // The listener must implement TopicsListener: the cast runs while the arguments are
        // evaluated, before fetch is called, so any other object throws ClassCastException at
        // once.
        CourseClassesViewModel.fetch(ApiClient.getInstance().getService().fetchTopics("get/alltopicfrmlivecourseclass", query),
                AllTopicResponse::getData, "topics of " + subjectId, ((TopicsListener) listener)::setTopics);
    }

    /** get/allsubjectfrmlivecourseclass?courseid=: the course's subjects. */
    public void getCourseSubjects(String courseId, Object listener) {
        Map<String, String> query = new HashMap<>();
        query.put("courseid", courseId);
        CourseClassesViewModel.fetch(ApiClient.getInstance().getService().getAllSubjectsFromLiveClass(query),
                MyCourseStudyResponse::getData, "subjects of " + courseId, ((TopicsListener) listener)::setSubjects);
    }

    /** get/allconceptfrmlivecourseclass?courseid=&subjectid=&topicid=: the topic's concepts. */
    public void getAllConcepts(String courseId, String subjectId, String topicId, Object listener) {
        Map<String, String> query = new HashMap<>();
        query.put("courseid", courseId);
        query.put("subjectid", subjectId);
        query.put("topicid", topicId);
        // The label names only the topic id, although the query also filters by course and
        // subject.
        CourseClassesViewModel.fetch(ApiClient.getInstance().getService().getAllConceptsFromLiveClass(query),
                AllConceptsResponse::getData, "concepts of " + topicId, ((TopicsListener) listener)::setConcepts);
    }
}
