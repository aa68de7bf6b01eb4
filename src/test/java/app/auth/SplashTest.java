/*
 * Checks the launcher's screenshot policy by feeding SplashActivity a remote settings file and a
 * stored pin. launch writes the JSON with screenshot_enable_code to a temporary file, or skips
 * writing it when the code is null. It points FirebaseRemoteConfig at that path through a system
 * property, stores ACTIVATE_SCREENSHOT and SS_PIN, then builds the splash screen and runs the main
 * looper. A code equal to the pin starts the screenshot detector and goes home. A different code
 * turns screenshots off and restarts the splash screen. A missing file shows Fetch Failed and
 * still goes home.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.appx.core.Appx;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SplashActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import utils.AppUtils;

/** The launcher's screenshot policy: the remote screenshot code against the stored pin. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Gives each test its own directory, removed afterwards, so no settings file carries over
     * between tests.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearSettings() {
        // System properties are JVM-wide; clearing it keeps one test's settings path from reaching
        // the next.
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
    }

    /** Launches with screenshots allowed under pin, the remote settings file saying code (null: no file). */
    private SplashActivity launch(long pin, Long code) throws Exception {
        File settings = new File(folder.getRoot(), "remote_config.json");
        // With a null code the file is never written, but its path is still set below, so the
        // fetch looks for a file that does not exist.
        if (code != null) {
            Files.writeString(settings.toPath(), "{\"screenshot_enable_code\": " + code + "}");
        }
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, settings.getPath());
        // commit writes synchronously, so the flag and pin are stored before the activity reads
        // them while being set up.
        AppUtils.getPreferences(Appx.context).edit().putBoolean("ACTIVATE_SCREENSHOT", true).putLong("SS_PIN", pin).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets the fetch result and the navigation it posts run before the test inspects the
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void matchingCodeStartsTheDetectorAndGoesOnHome() throws Exception {
        // Pin and code are both 4321, so they match.
        SplashActivity splash = launch(4321, 4321L);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Appx.screenshotDetector.isRunning());
        assertTrue(AppUtils.getPreferences(Appx.context).getBoolean("ACTIVATE_SCREENSHOT", false));
    }

    @Test
    public void otherCodeDisablesScreenshotsAndRestarts() throws Exception {
        // Stored pin 4321 against remote code 1111: a mismatch.
        SplashActivity splash = launch(4321, 1111L);
        assertEquals("Screenshot Disabled. Restarting app", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtils.getPreferences(Appx.context).getBoolean("ACTIVATE_SCREENSHOT", true));
        Intent restart = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The restart intent must carry FLAG_ACTIVITY_CLEAR_TOP; the bit is tested with a mask.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The restart is the only activity started, so the splash screen never goes on to home.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        assertFalse(Appx.screenshotDetector.isRunning());
    }

    @Test
    public void failedFetchSaysSoAndGoesOnHome() throws Exception {
        // No settings file is written.
        SplashActivity splash = launch(4321, null);
        assertEquals("Fetch Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
