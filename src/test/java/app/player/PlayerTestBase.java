package app.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.appx.core.Appx;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import backend.BackendServer;
import util.SessionManager;
import utils.AppUtils;

/** The player screens' tests: the backend stand-in in-process on a free port, as ApiClientTest starts it. */
public abstract class PlayerTestBase {

    protected BackendServer server;
    protected String baseUrl;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer();
        baseUrl = "http://127.0.0.1:" + server.start(0) + "/";
        System.setProperty(ApiClient.BASE_URL_PROPERTY, baseUrl);
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        ApiClient.reset();
    }

    /** Signs in a user of stubs/data/backend.json (1 and 2 may comment, 3 is blocked). */
    protected static void signIn(String userId, String name) {
        AppUtils.getPreferences(Appx.context).edit().putString(SessionManager.KEY_USER_ID, userId)
                .putString(SessionManager.KEY_NAME, name).putString(SessionManager.KEY_TOKEN, "token-user-" + userId).commit();
    }

    /** Runs the main looper until the condition holds (the backend answers on other threads). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Opens the spinner and taps the entry with this label, as a user picks it. */
    protected static void pick(MaterialSpinner spinner, String label) {
        spinner.expand();
        ListView list = spinner.getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (label.equals(adapter.getItem(i).toString())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(label + " not offered");
    }
}
