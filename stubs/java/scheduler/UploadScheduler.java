// Stand-in for an event-upload scheduler that ViewHolderBinding's library branch builds; no job
// reaches it.
package scheduler;

import android.content.Context;

import events.EventStore;

public class UploadScheduler {
    public UploadScheduler(Context context, EventStore eventStore, SchedulerConfig config) {
    }
}
