package com.appx.core.activity;

import android.os.Bundle;

import app.coursedetail.JobNotificationFragment;

/** Job Notification: the job notifications of type 1 (JobNotificationFragment), labelled by the screen's title. */
public class JobAlertActivity extends CustomAppCompatActivity {

    public static final int JOB_TYPE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JobNotificationFragment jobs = new JobNotificationFragment();
        jobs.jobType = JOB_TYPE;
        jobs.emptyLabel = getTitle().toString();
        showContent(jobs, true);
    }
}
