package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import backend.BackendServer;

/** The backend stand-in, started in-process on a free port, with ApiClient pointed at it. */
public class Backend extends ExternalResource {

    public BackendServer server;
    public String baseUrl;

    @Override
    protected void before() throws Exception {
        server = new BackendServer();
        baseUrl = "http://127.0.0.1:" + server.start(0) + "/";
        System.setProperty(ApiClient.BASE_URL_PROPERTY, baseUrl);
        ApiClient.reset();
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        ApiClient.reset();
    }

    /** Runs the main looper until the condition holds (the app's calls answer on it), 5 s at most. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for the app", condition.getAsBoolean());
    }
}
