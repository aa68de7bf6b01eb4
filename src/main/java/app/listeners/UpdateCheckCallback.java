package app.listeners;

import app.callback.DispatchListener;

import com.appx.core.activity.MainActivity;

// Handles in-app update results for the main screen.
public final class UpdateCheckCallback implements bc.b_2 {
    public final int type;
    public final MainActivity activity;

    public UpdateCheckCallback(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        // Type 0 reacts only to status 11, by calling onUpdateDownloaded; every other value is
        // just logged. Any type other than 0 runs the start check below.
        switch (type) {
            case 0:
                MainActivity activity = this.activity;
                sb.a_2 update = (sb.a_2) obj;
                ql.a_2.b(update.toString());
                if (update.l() == 11) {
                    activity.onUpdateDownloaded();
                    return;
                }
                return;
            default:
                MainActivity activity2 = this.activity;
                sb.a_2 update2 = (sb.a_2) obj;
                ql.a_2.b(update2.toString());
                // The flow starts only when o() is 2, p() is at most 4 and j() is non-null for
                // sb.c_2.c(), which is passed to d() again. Otherwise "No Update Available" is
                // logged.
                if (update2.o() == 2) {
                    int staleDays = update2.p();
                    if (staleDays <= 4 && update2.j(sb.c_2.c()) != null) {
                        activity2.updateManager.d(update2, activity2, sb.c_2.c()).c(new DispatchListener(activity2, 5));
                        return;
                    }
                }
                ql.a_2.b("No Update Available");
                return;
        }
    }
}
