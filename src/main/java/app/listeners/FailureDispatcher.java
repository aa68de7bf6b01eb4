/*
 * Routes a failed Google Play Services task to one of three handlers chosen by the kind fixed at
 * construction, with target holding the object that handler needs. Kind 0 shows a "Fetch Failed"
 * toast on a splash screen, kind 1 passes the context and exception to a dynamic-links helper, and
 * any other kind reports to a token task.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import callback.FailureRunnable;
import com.appx.core.activity.SplashActivity;
import com.appx.core.viewmodel.DynamicLinksViewModel;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

import java.util.Objects;

import tokens.TokenFetcher;
import tokens.TokenTask;

public final class FailureDispatcher implements OnFailureListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) this.target;
                int splashRequestCode = SplashActivity.REQUEST_CODE;
                Objects.requireNonNull(splashActivity);
                Toast.makeText(splashActivity, "Fetch Failed", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                DynamicLinksViewModel.handleFailure((Context) this.target, exc);
                return;
            default:
                TokenFetcher.Callback callback = (TokenFetcher.Callback) this.target;
                // A missing Firebase API or no signed-in user completes the task with null and
                // reports no error; any other exception hands its message to the task's listener
                // on the task's own executor.
                if ((exc instanceof FirebaseApiNotAvailableException) || (exc instanceof FirebaseNoSignedInUserException)) {
                    ((TokenTask) callback).complete(null);
                    return;
                }
                String message = exc.getMessage();
                TokenTask tokenTask = (TokenTask) callback;
                tokenTask.executor.execute(new FailureRunnable(tokenTask.listener, message, 7));
                return;
        }
    }

    public FailureDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
