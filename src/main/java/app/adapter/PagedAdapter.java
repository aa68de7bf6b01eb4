package app.adapter;

import androidx.fragment.app.FragmentActivity;

/** The job list that JobNotificationFragment pages through: a JobNotificationAdapter. */
public class PagedAdapter extends JobNotificationAdapter {

    public PagedAdapter(int type, FragmentActivity activity) {
        super(type, activity);
    }
}
