package app.interfaces;

import com.appx.core.model.JobNotification;

import java.util.List;

/** Answer of JobNotificationViewModel: one page of jobs, or null when the request failed. */
public interface JobNotificationCallback {
    void showJobs(List<? extends JobNotification> jobs);
}
