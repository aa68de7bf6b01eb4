package com.appx.core.activity;

// GAP: a free course's topics; not built yet
public class FreeCourseTopicActivity extends CustomAppCompatActivity {
    // GAP: must reload the topics
    public void loadTopics() {
    }
}
