package com.appx.core.activity;

// GAP: a free course's recordings; not built yet
public class FreeCourseRecordActivity extends CustomAppCompatActivity {
    public static final int NO_FLAGS = 0;

    // GAP: must reload the recordings
    public void loadRecords() {
    }
}
