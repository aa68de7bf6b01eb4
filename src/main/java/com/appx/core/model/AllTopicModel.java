package com.appx.core.model;

/** A topic of a paid course subject. */
public class AllTopicModel {
    private String topicid;
    private String topic_name;
    private String topic_logo;

    public String getTopicid() {
        return topicid;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public String getTopic_logo() {
        return topic_logo;
    }

    /** The topic's id (topicid). */
    public String getId() {
        return topicid;
    }
}
