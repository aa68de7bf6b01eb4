/*
 * Runnable that clears a TestActivity's test fragment container. The fragment is looked up again
 * for the remove call rather than kept from the check.
 */
package app.listeners;

import androidx.fragment.app.FragmentTransaction;

import com.appx.core.activity.TestActivity;

import live.teachextra.android.R;

public final class RemoveFragmentRunnable implements Runnable {
    public final TestActivity activity;

    public RemoveFragmentRunnable(final TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Removes the test fragment if one is still in the container.
        if (this.activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container) != null) {
            final FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
            transaction.remove(this.activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container));
            // commit() schedules the removal rather than applying it at once, and it throws
            // IllegalStateException if the activity has already saved its state.
            transaction.commit();
        }
    }
}
