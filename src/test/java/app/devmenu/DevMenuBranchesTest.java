package app.devmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.activity.WebViewActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
}
