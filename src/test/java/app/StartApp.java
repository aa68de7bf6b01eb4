/*
 * Builds MainActivity through Robolectric's full lifecycle and waits for the home slider to get an
 * adapter. It then runs main-thread work queued over half a second of virtual time, walks the
 * decor view printing each shown non-empty text, and draws that same decor into a bitmap. Reading
 * and drawing both happen only after the wait and idle, so they see the loaded screen. Native
 * graphics mode makes the drawing produce real pixels, and the qualifiers fix the screen at 411 by
 * 891 dp.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appx.core.activity.MainActivity;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import live.teachextra.android.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (the README's start command, not part of the test run): launches MainActivity
 * under Robolectric, prints the texts visible on screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SliderView slider = activity.findViewById(R.id.slider);
        Backend.await(() -> slider.getSliderAdapter() != null);
        // idleFor advances the paused main looper's clock by 500 ms, which also runs posts delayed
        // up to that long that a plain idle would leave pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View root = activity.getWindow().getDecorView();
        System.out.println("== Visible texts ==");
        printTexts(root);
        // The decor has a size only after setup has laid it out; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Screenshot: target/start.png ==");
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not VISIBLE, so a hidden branch is
        // skipped whole, its children included.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
