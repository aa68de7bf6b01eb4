package androidx.activity;

import adapters.CaAdapter;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.StreamingActivity;

/** Delayed actions of the app's screens; id selects the action on target. */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int id;

    public DelayedAction(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 8:
                // The live chat's comment delay is over.
                ((LivePlayer2Activity) target).canSendComment = true;
                break;
            case 13:
                // The recorded video's comment delay is over.
                ((StreamingActivity) target).canComment = true;
                break;
            case 15:
                // A current-affairs row may be tapped again.
                ((CaAdapter.CaViewHolder) target).button.setEnabled(true);
                break;
        }
    }
}
