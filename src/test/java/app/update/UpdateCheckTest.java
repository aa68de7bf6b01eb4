/*
 * Checks what MainActivity does with the in-app update check by putting an `AppUpdateManager` into
 * the static `MainActivity.updateManagerFactory` before the activity is built. Each test sets the
 * state of a `FakeAppUpdateManager`, starts the activity and idles the main looper so the update
 * task callbacks run. It then checks the outcome as a log line, a toast, or a snackbar whose
 * action triggers the install. The factory is reset after every test.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.lang.reflect.Proxy;

import com.appx.core.activity.MainActivity;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.Backend;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * A fresh fake is built over the Robolectric application for each test, because JUnit makes a
     * new test instance per test method.
     */
    private final FakeAppUpdateManager fake = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());

    @After
    public void restore() {
        // Without this reset, the static factory would keep returning the last test's manager to
        // every later MainActivity.
        MainActivity.updateManagerFactory = AppUpdateManagerFactory::create;
    }

    private ActivityController<MainActivity> start() {
        return start(fake);
    }

    private ActivityController<MainActivity> start(AppUpdateManager manager) {
        // The factory has to be replaced before `setup()`, because the activity runs create, start
        // and resume inside `setup()`.
        MainActivity.updateManagerFactory = c -> manager;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Task listeners are posted to the main looper, so they only run once it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private boolean logged(String message) {
        // Matches whole messages under the tag "TeachExtra" with `equals`, so a longer message
        // containing the text does not count.
        return ShadowLog.getLogsForTag("TeachExtra").stream().anyMatch(l -> message.equals(l.msg));
    }

    @Test
    public void noUpdateIsLogged() {
        start();
        assertTrue(logged("No Update Available"));
        assertFalse(fake.isConfirmationDialogVisible());
    }

    @Test
    public void offeredUpdateRejectedIsCancelled() {
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        // The update is offered as flexible with a staleness of 3 days; the next test uses 0
        // instead.
        fake.setClientVersionStalenessDays(3);
        // The user closes the update screen: its flow answers RESULT_CANCELED.
        start((AppUpdateManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppUpdateManager.class},
                (p, m, a) -> m.getName().equals("startUpdateFlow") ? Tasks.forResult(0) : m.invoke(fake, a)));
        // This second idle delivers the cancelled flow result, which the toast assertion depends
        // on.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Update Cancelled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offeredUpdateDownloadedOffersRestart() {
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        fake.setClientVersionStalenessDays(0);
        ActivityController<MainActivity> controller = start();
        // Moves the fake's install state through accepted, downloading and downloaded, in that
        // order.
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        // Finishing the download alone shows no toast; the snackbar is checked only after the
        // pause and resume below.
        assertEquals(0, ShadowToast.shownToastCount());
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();
        assertEquals(activity.getString(live.teachextra.android.R.string.update_downloaded),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // Tapping the snackbar action must bring up the fake's install splash screen.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fake.isInstallSplashScreenVisible());
    }
}
