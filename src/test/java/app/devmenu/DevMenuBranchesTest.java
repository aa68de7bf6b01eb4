package app.devmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.SliderView;

import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.activity.WebViewActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.Backend;
import app.core.CoreUtils;
import live.teachextra.android.R;

/** The app branches of the dispatchers com.amplifyframework.devmenu.c and b_2, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class DevMenuBranchesTest {

    @Rule
    public final Backend backend = new Backend();

    @After
    public void reset() {
        CoreUtils.otpSignUp = false;
    }

    /** The screen that tapping view on screen starts. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity screen, View view) {
        view.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A drawer row (an id) or home tile (a position below 8). */
    private static <T extends Activity> T fromHome(int tileOrRow) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.recyclegrid);
        return open(home, tileOrRow < 8 ? grid.findViewHolderForAdapterPosition(tileOrRow).itemView : home.findViewById(tileOrRow));
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** b_2 3 (Google Drive Courses) and 5 (a teacher's Drive courses): the request-a-call dialog checks the number. */
    @Test
    public void requestACallChecksThePhoneNumber() {
        Activity teachers = fromHome(R.id.nav_teachers);
        LinearLayout list = teachers.findViewById(R.id.item_list);
        Backend.await(() -> list.getChildCount() > 0);
        Activity teacher = open(teachers, list.getChildAt(0));
        for (Activity screen : new Activity[] {fromHome(R.id.nav_drive_courses), open(teacher, teacher.findViewById(R.id.cart_button))}) {
            screen.findViewById(screen.findViewById(R.id.request_call) != null ? R.id.request_call : R.id.cart_button).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            View submit = dialog.findViewById(R.id.request_submit);
            submit.performClick();
            assertEquals("Please Enter your phone number to continue", toast());
            ((EditText) dialog.findViewById(R.id.phone_input)).setText("98765");
            submit.performClick();
            assertEquals("Please Enter 10 digit number", toast());
            ((EditText) dialog.findViewById(R.id.phone_input)).setText("9876543210");
            submit.performClick();
            assertEquals("Your Request is successfully Submitted", toast());
            assertFalse(dialog.isShowing());
        }
    }

    /** b_2 25: a blog row opens its page. */
    @Test
    public void blogRowOpensItsPage() {
        Activity blogs = fromHome(R.id.nav_blogs);
        RecyclerView list = blogs.findViewById(R.id.daily_rcv);
        Backend.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        WebViewActivity page = open(blogs, list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(page.getIntent().getStringExtra("url").endsWith("pages/blog-toppers"));
    }

    /** c 15 (OTP sign-in: sign in with password), 21 (Study Material: Search), 4 (Paid Courses: Back). */
    @Test
    public void screenButtonsOpenOrClose() {
        CoreUtils.otpSignUp = true;
        Activity signIn = fromHome(R.id.nav_sign_in);
        Activity otp = open(signIn, signIn.findViewById(R.id.sign_up_button));
        SignInActivity password = open(otp, otp.findViewById(R.id.password_sign_in));
        assertTrue(password.getIntent().getBooleanExtra("otp", false));

        Activity material = fromHome(2);
        assertTrue(open(material, material.findViewById(R.id.search_button)) instanceof StoreSearchActivity);

        Activity paid = fromHome(R.id.nav_paid_courses);
        paid.findViewById(R.id.back_button).performClick();
        assertTrue(paid.isFinishing());
    }

    /** b_2 7: the Courses screen's slides open their item by type (course, test series, web page, live class, video); c 28: the video's Share. */
    @Test
    public void courseScreenSlidesOpenTheirItemAndTheVideoShares() {
        JsonObject video = new JsonObject();
        video.addProperty("title", "Polity marathon");
        video.addProperty("typeflag", "3");
        video.addProperty("url", "https://www.youtube.com/watch?v=pOlItY00001");
        backend.server.table("sliders").add(video);
        Activity courses = fromHome(1);
        Backend.await(() -> courses.findViewById(R.id.slider) != null && ((SliderView) courses.findViewById(R.id.slider)).getSliderAdapter() != null);
        SliderView slider = courses.findViewById(R.id.slider);
        String[] titles = {"New batch: Class 10 Science", "Free mock test series", "How to study for board exams", "Live now: Algebra", "Polity marathon"};
        String[] expected = {"SliderCourseActivity 101", "SliderTestSeriesActivity 201", "WebViewActivity null", "ExoLiveActivity null", "YoutubePlayerActivity null"};
        Intent next = null;
        for (int i = 0; i < titles.length; i++) {
            ((ViewPager) slider.getChildAt(0)).setCurrentItem(i, false);
            String title = titles[i];
            View[] slide = new View[1];
            Backend.await(() -> (slide[0] = slide(slider, title)) != null);
            slide[0].performClick();
            next = shadowOf(courses).getNextStartedActivity();
            assertEquals(expected[i], next.getComponent().getClassName().replace("com.appx.core.activity.", "") + " " + next.getStringExtra("id"));
        }
        Activity player = Robolectric.buildActivity(YoutubePlayerActivity.class, next).setup().get();
        player.findViewById(R.id.share_button).performClick();
        Intent share = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Watch this class from Example Academy: \"Polity marathon\" and learn with us.\nWatch it here: "
                + next.getStringExtra("url") + "\n" + player.getString(R.string.download_the), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** c 9: LivePlayer1Activity's arrow hides and shows the course's classes (nothing in the first commit starts that player). */
    @Test
    public void livePlayerArrowHidesAndShowsTheClasses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayer1Activity.class).putExtra("videoId", "live-1")
                .putStringArrayListExtra("videoIds", new ArrayList<>(List.of("live-1"))).putStringArrayListExtra("titles", new ArrayList<>(List.of("Algebra live")));
        LivePlayer1Activity player = Robolectric.buildActivity(LivePlayer1Activity.class, intent).setup().get();
        View arrow = player.findViewById(R.id.expand_icon);
        arrow.performClick();
        assertEquals(View.GONE + " 360.0", player.findViewById(R.id.class_list).getVisibility() + " " + arrow.getRotation());
        arrow.performClick();
        assertEquals(View.VISIBLE + " 180.0", player.findViewById(R.id.class_list).getVisibility() + " " + arrow.getRotation());
    }

    /** The slide whose title is text, among the pages the slider holds. */
    private static View slide(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (View) view.getParent();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = slide(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
