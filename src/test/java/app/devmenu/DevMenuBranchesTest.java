/*
 * Checks app branches of the screen and item click dispatchers by opening screens from the home
 * screen with Backend.fromHome, following clicks into the next activity with Backend.open, and
 * reading the outcome from toasts, dialogs, started intents, notifications or rows the Backend
 * rule's server stores. Rows are added to the server tables before a screen opens, because each
 * screen loads its data when it starts. CoreUtils.otpSignUp is static and one test turns it on, so
 * it is switched off after every test.
 */
package app.devmenu;

import static app.Backend.open;
import static app.Backend.fromHome;
import static app.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.SliderView;

import com.appx.core.activity.AlarmSetActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.NewSignUpActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.service.TimerService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.Backend;
import app.core.CoreUtils;
import live.teachextra.android.R;

/** The app branches of the dispatchers com.amplifyframework.devmenu.ScreenClickHandler and ItemClickHandler, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class DevMenuBranchesTest {

    /**
     * Each test gets fresh server tables, so the rows added below never reach another test.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Only the sign-up flag is put back; other state is left to the Backend rule.
     */
    @After
    public void reset() {
        CoreUtils.otpSignUp = false;
    }

    /** ItemClickHandler 3 (Google Drive Courses): the request-a-call dialog checks the number (ItemClickHandler 5, a teacher's, in ActionListenersTest). */
    @Test
    public void requestACallChecksThePhoneNumber() {
        Activity screen = fromHome(R.id.nav_drive_courses);
        screen.findViewById(R.id.request_call).performClick();
        // The latest dialog is the one the request_call click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View submit = dialog.findViewById(R.id.request_submit);
        // Checks run in order: an empty number, then five digits, then ten digits, each submit
        // showing its own toast.
        submit.performClick();
        assertEquals("Please Enter your phone number to continue", toast());
        ((EditText) dialog.findViewById(R.id.phone_input)).setText("98765");
        submit.performClick();
        assertEquals("Please Enter 10 digit number", toast());
        ((EditText) dialog.findViewById(R.id.phone_input)).setText("9876543210");
        submit.performClick();
        assertEquals("Your Request is successfully Submitted", toast());
        // Only the valid ten-digit number closes the dialog.
        assertFalse(dialog.isShowing());
    }

    /** ItemClickHandler 25: a blog row opens its page. */
    @Test
    public void blogRowOpensItsPage() {
        Activity blogs = fromHome(R.id.nav_blogs);
        RecyclerView list = blogs.findViewById(R.id.daily_rcv);
        // Rows are bound after the blogs arrive, so the first view holder is waited for.
        Backend.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // open clicks the row and builds the activity it started, typed here as WebViewActivity.
        WebViewActivity page = open(blogs, list.findViewHolderForAdapterPosition(0).itemView);
        // Only the end of the url is compared, so the host it starts with does not matter.
        assertTrue(page.getIntent().getStringExtra("url").endsWith("pages/blog-toppers"));
    }

    /** ScreenClickHandler 15 (OTP sign-in: sign in with password), 21 (Study Material: Search), 4 (Paid Courses: Back). */
    @Test
    public void screenButtonsOpenOrClose() {
        // With the flag on, the sign-up button leads to a screen whose password button starts
        // SignInActivity with the otp extra set.
        CoreUtils.otpSignUp = true;
        Activity signIn = fromHome(R.id.nav_sign_in);
        Activity otp = open(signIn, signIn.findViewById(R.id.sign_up_button));
        SignInActivity password = open(otp, otp.findViewById(R.id.password_sign_in));
        assertTrue(password.getIntent().getBooleanExtra("otp", false));

        Activity material = fromHome(2);
        assertTrue(open(material, material.findViewById(R.id.search_button)) instanceof StoreSearchActivity);

        Activity paid = fromHome(R.id.nav_paid_courses);
        paid.findViewById(R.id.back_button).performClick();
        // Back finishes the screen rather than starting another one.
        assertTrue(paid.isFinishing());
    }

    /** ItemClickHandler 7: the Courses screen's slides open their item by type (course, test series, web page, live class, video); ScreenClickHandler 28: the video's Share. */
    @Test
    public void courseScreenSlidesOpenTheirItemAndTheVideoShares() {
        JsonObject video = new JsonObject();
        video.addProperty("title", "Polity marathon");
        video.addProperty("typeflag", "3");
        video.addProperty("url", "https://www.youtube.com/watch?v=pOlItY00001");
        // The added slide comes fifth, matching the last entries of titles and expected.
        backend.server.table("sliders").add(video);
        Activity courses = fromHome(1);
        Backend.await(() -> courses.findViewById(R.id.slider) != null && ((SliderView) courses.findViewById(R.id.slider)).getSliderAdapter() != null);
        SliderView slider = courses.findViewById(R.id.slider);
        String[] titles = {"New batch: Class 10 Science", "Free mock test series", "How to study for board exams", "Live now: Algebra", "Polity marathon"};
        // Each expected entry is the simple class name started, a space and the id extra; a
        // missing extra is concatenated as "null".
        String[] expected = {"SliderCourseActivity 101", "SliderTestSeriesActivity 201", "WebViewActivity null", "ExoLiveActivity null", "YoutubePlayerActivity null"};
        Intent next = null;
        for (int i = 0; i < titles.length; i++) {
            ((ViewPager) slider.getChildAt(0)).setCurrentItem(i, false);
            String title = titles[i];
            View[] slide = new View[1];
            // A slide not yet inflated is not in the tree, so the search is retried until it finds
            // the title.
            Backend.await(() -> (slide[0] = slide(slider, title)) != null);
            slide[0].performClick();
            // After the loop, next holds the video slide's intent, used to build the player.
            next = shadowOf(courses).getNextStartedActivity();
            assertEquals(expected[i], next.getComponent().getClassName().replace("com.appx.core.activity.", "") + " " + next.getStringExtra("id"));
        }
        // The player is built from that intent so its url extra is what the share text must
        // contain.
        Activity player = Robolectric.buildActivity(YoutubePlayerActivity.class, next).setup().get();
        player.findViewById(R.id.share_button).performClick();
        Intent share = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text embeds the title, the url from the intent and the app's download_the
        // string.
        assertEquals("Watch this class from Example Academy: \"Polity marathon\" and learn with us.\nWatch it here: "
                + next.getStringExtra("url") + "\n" + player.getString(R.string.download_the), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** ScreenClickHandler 9: LivePlayer1Activity's arrow (a class of the course's Live tab) hides and shows the course's classes. */
    @Test
    public void livePlayerArrowHidesAndShowsTheClasses() {
        Backend.signIn("1", "Asha Verma");
        // CoursePage.liveChat gives the live player already opened, with the arrow and the class
        // list in place.
        LivePlayer1Activity player = app.player.CoursePage.liveChat();
        View arrow = player.findViewById(R.id.expand_icon);
        arrow.performClick();
        // Visibility and rotation are joined into one string so one assertion covers both;
        // View.GONE is 8, giving "8 360.0".
        assertEquals(View.GONE + " 360.0", player.findViewById(R.id.class_list).getVisibility() + " " + arrow.getRotation());
        arrow.performClick();
        // The second tap shows the list again with the arrow turned to 180 degrees.
        assertEquals(View.VISIBLE + " 180.0", player.findViewById(R.id.class_list).getVisibility() + " " + arrow.getRotation());
    }

    /** ItemClickHandler 12: a doubt comment's image (Discussion, a doubt's comments) opens on the whole screen. */
    @Test
    public void doubtCommentImageOpensFullScreen() {
        Backend.signIn("1", "Asha Verma");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "2");
        comment.addProperty("doubt_id", "1");
        comment.addProperty("comment", "See the diagram.");
        comment.addProperty("image", "img/slider-1.png");
        // A comment with an image is added to doubt 1 before the discussion screen loads.
        backend.server.table("doubt_comments").add(comment);
        Activity discussion = fromHome(R.id.nav_doubts);
        RecyclerView doubts = discussion.findViewById(R.id.doubt_recycler);
        // Row 1 is used below, so at least two rows must be bound.
        Backend.await(() -> doubts.getAdapter() != null && doubts.getAdapter().getItemCount() > 1);
        Activity comments = open(discussion, Backend.row(doubts, 1).findViewById(R.id.doubt_comments));
        LinearLayout list = comments.findViewById(R.id.comment_list);
        // Three children in the comment list; the third holds the image of the added comment.
        Backend.await(() -> list.getChildCount() == 3);
        Activity image = open(comments, list.getChildAt(2).findViewById(R.id.image_chunk));
        assertEquals("img/slider-1.png", image.getIntent().getStringExtra("image"));
    }

    /** ItemClickHandler default: an offline centre's course row: a paid one or a free one without a book opens its payment sheet, a free one with a book offers the book. */
    @Test
    public void offlineCourseRowsOpenThePaymentSheetOrTheBook() {
        // deepCopy keeps the original course row unchanged when its id and is_paid are
        // overwritten.
        JsonObject paid = backend.server.table("offline_center_courses").get(0).getAsJsonObject().deepCopy();
        paid.addProperty("id", "303");
        paid.addProperty("is_paid", 1);
        backend.server.table("offline_center_courses").add(paid);
        Activity centres = fromHome(R.id.nav_offline_centres);
        LinearLayout list = centres.findViewById(R.id.item_list);
        // The first two centres are opened, so the list must hold more than one row.
        Backend.await(() -> list.getChildCount() > 1);
        for (int i = 0; i < 2; i++) {
            OfflineCenterCoursesActivity centre = open(centres, list.getChildAt(i));
            LinearLayout courses = centre.findViewById(R.id.item_list);
            Backend.await(() -> courses.getChildCount() > 0);
            for (int j = 0; j < courses.getChildCount(); j++) {
                courses.getChildAt(j).performClick();
                // The latest dialog is the sheet the row tap just opened.
                Dialog sheet = ShadowDialog.getLatestDialog();
                assertTrue(sheet.isShowing());
                // Every course of the first centre must open paymentDialog itself and every course
                // of the second must open another sheet; identity comparison tells the two apart.
                assertEquals(centre.paymentDialog == sheet ? "payment" : "book", i == 1 ? "book" : "payment");
                // Dismissing the sheet keeps it from being mistaken for the next tap's sheet.
                sheet.dismiss();
            }
        }
    }

    /** ScreenClickHandler 13: sign-in's "Sign up with health details": the terms, then each field in turn (the date of birth picked), then the user signed up with them. */
    @Test
    public void newSignUpChecksTheTermsAndEachField() {
        Activity signIn = fromHome(R.id.nav_sign_in);
        NewSignUpActivity form = open(signIn, signIn.findViewById(R.id.new_sign_up_button));
        View submit = form.findViewById(R.id.submit_button);
        submit.performClick();
        // Unchecked terms are rejected before any field is looked at.
        assertEquals("Agree the Terms and Conditions to proceed.", toast());
        ((CheckBox) form.findViewById(R.id.terms_checkbox)).setChecked(true);
        int[] fields = {R.id.first_name, R.id.last_name, R.id.phone, R.id.email, R.id.password, R.id.gender, R.id.dob, R.id.weight, R.id.height};
        String[] values = {"Kiran", "Kumar", "9000000009", "kiran@example.com", "secret", "Male", "2001-04-05", "60", "170"};
        String[] messages = {"First Name is required", "Last Name is required", "Invalid Phone Number", "Invalid Email", "Invalid Password",
                "Gender is required", "Date of birth is required", "Weight is required", "Height is required"};
        // Each pass submits, expects the message of the first empty field, then fills that field;
        // for example pass 0 gets "First Name is required" and then types the first name, so the
        // next submit stops at the last name.
        for (int i = 0; i < fields.length; i++) {
            submit.performClick();
            assertEquals(messages[i], toast());
            // The gender spinner is set by position, so its entry in values is not typed.
            if (fields[i] == R.id.gender) ((Spinner) form.findViewById(R.id.gender)).setSelection(2);
            else if (fields[i] == R.id.dob) { // ClickHandler 12: the date picker
                form.binding.dob.performClick();
                // Idling lets the picker's fragment be added before it is looked up by tag.
                shadowOf(Looper.getMainLooper()).idle();
                com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker = (com.wdullaer.materialdatetimepicker.date.DatePickerDialog)
                        form.getSupportFragmentManager().findFragmentByTag("Date of Birth");
                // The month argument counts from zero, so 3 gives April and the stored date
                // 2001-04-05.
                picker.onDayOfMonthSelected(2001, 3, 5);
                picker.getDialog().findViewById(R.id.mdtp_ok).performClick();
            } else ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        submit.performClick();
        // The button is disabled while the sign-up request runs.
        assertFalse(submit.isEnabled());
        // Waiting on either outcome lets a failed sign-up end the wait with the button enabled;
        // the latest toast is then the failure message.
        Backend.await(() -> form.isFinishing() || submit.isEnabled());
        assertTrue(toast(), form.isFinishing());
        // The newest users row is the one this sign-up created.
        JsonObject user = backend.server.table("users").get(backend.server.table("users").size() - 1).getAsJsonObject();
        assertEquals("Kiran Kumar/Male/170/60/2001-04-05", String.join("/", user.get("name").getAsString(), user.get("gender").getAsString(),
                user.get("height").getAsString(), user.get("weight").getAsString(), user.get("dob").getAsString()));
    }

    /** ScreenClickHandler 24: the drawer's Write a Testimonial: an empty review, then no rating, then the testimonial sent. */
    @Test
    public void testimonialNeedsAReviewAndARating() {
        Backend.signIn("1", "Asha Verma");
        Activity form = fromHome(R.id.nav_testimonial);
        View submit = form.findViewById(R.id.submit_button);
        submit.performClick();
        assertEquals("Please enter a review", toast());
        ((EditText) form.findViewById(R.id.review_input)).setText("Great teachers.");
        submit.performClick();
        assertEquals("Please enter a rating", toast());
        ((RatingBar) form.findViewById(R.id.rating_bar)).setRating(4);
        submit.performClick();
        Backend.await(form::isFinishing);
        // The stored row's values are joined in the order the server holds them: user id, rating,
        // review.
        assertEquals("1/4/Great teachers.", String.join("/", backend.server.table("pending_testimonials").get(0).getAsJsonObject().asMap().values()
                .stream().map(v -> v.getAsString()).toArray(String[]::new)));
    }

    /** ScreenClickHandler 8: Teachers' Search finds a teacher by name; Clear empties the field and shows the hint again. */
    @Test
    public void teacherSearchClears() {
        Activity teachers = fromHome(R.id.nav_teachers);
        Activity search = open(teachers, teachers.findViewById(R.id.search_icon));
        RecyclerView list = search.findViewById(R.id.list);
        ((EditText) search.findViewById(R.id.search_input)).setText("rao");
        search.findViewById(R.id.search_button).performClick();
        // Searching "rao" must show the list with exactly one teacher.
        Backend.await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        search.findViewById(R.id.clear_button).performClick();
        // After Clear the field is empty, so the string starts with "/"; the footer is visible and
        // the list hidden.
        assertEquals("/" + View.VISIBLE + "/" + View.GONE, ((EditText) search.findViewById(R.id.search_input)).getText() + "/"
                + search.findViewById(R.id.footer).getVisibility() + "/" + list.getVisibility());
    }

    /** ScreenClickHandler 2: Water Reminder's Set starts the reminder, which notifies every hour. */
    @Test
    public void waterReminderSetStartsTheHourlyReminder() {
        AlarmSetActivity alarms = fromHome(R.id.nav_water_reminder);
        alarms.findViewById(R.id.set_reminder).performClick();
        assertEquals("Water reminder set", toast());
        // Set also stores the reminder flag in the screen's preferences.
        assertTrue(alarms.sharedPreferences.getBoolean("WATER_REMINDER_ENABLED", false));
        // The click only asks for TimerService; the test starts it itself.
        Intent started = shadowOf(alarms).getNextStartedService();
        assertEquals(TimerService.class.getName(), started.getComponent().getClassName());
        // create then startCommand with flags 0 and start id 1 runs the service as a started one.
        Robolectric.buildService(TimerService.class, started).create().startCommand(0, 1);
        // Advancing the main looper by one INTERVAL_MS lets the first reminder fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TimerService.INTERVAL_MS));
        NotificationManager notifications = (NotificationManager) alarms.getSystemService(Context.NOTIFICATION_SERVICE);
        // "android.text" is the notification's text extra, compared with the drink_water string.
        assertEquals(alarms.getString(R.string.drink_water), shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.text"));
    }

    /** The slide whose title is text, among the pages the slider holds. */
    private static View slide(View view, String text) {
        // A matching TextView gives its parent, the slide, as the view to click.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (View) view.getParent();
        // A depth-first search; views that are not groups have no children, so the loop ends at
        // once for them.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = slide(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
