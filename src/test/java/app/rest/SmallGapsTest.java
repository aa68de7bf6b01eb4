/*
 * Covers several small paths: a saved profile name reaching the home greeting, the water
 * reminder's alarm below Android O, share links in Folder Levels, the keyboard hidden before a PDF
 * opens, and a forced refresh of the Courses categories. The two tests that change global state,
 * Build.VERSION.SDK_INT and FeatureConfig.dynamicLinks, put it back in a finally block so a failed
 * assertion cannot leak it into later tests. The profile test reaches SwipeRefreshLayout's private
 * listener by reflection to run a reload without a swipe gesture.
 */
package app.rest;

import static app.Backend.fromHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.AlarmSetActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

import app.Backend;
import app.coursedetail.CourseWithSliderFragment;
import app.coursedetail.ProfileFragment;
import app.coursedetail.TestTitleList;
import config.FeatureConfig;
import live.teachextra.android.R;

/** Issue 34's jobs: the home greeting, the water reminder below O, sharing from Folder Levels, the keyboard, reload. */
@RunWith(RobolectricTestRunner.class)
public class SmallGapsTest {

    /**
     * A JUnit rule, so each test gets a new Backend.
     */
    @Rule
    public Backend backend = new Backend();

    /** Settings' profile: a new name saved, then the profile reloaded, greets the user by it on the home screen (HomeFragment.holder). */
    @Test
    public void profileNameRefreshesTheHomeGreeting() throws Exception {
        Backend.signIn("1", "Asha Verma");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The greeting view is taken before Settings opens, so the final check reads the home
        // screen that was already running.
        TextView greeting = home.findViewById(R.id.usernamemain);
        home.findViewById(R.id.nav_settings).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ProfileFragment profile = (ProfileFragment) settings.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container);
        // Waits until the form is filled from the server, so the new name replaces loaded text
        // instead of racing it.
        Backend.await(() -> !profile.binding.generalName.getText().toString().isEmpty());
        profile.binding.generalName.setText("Meera Rao");
        profile.binding.generalSave.performClick();
        // The toast confirms the save finished before the reload, which must read the new name.
        Backend.await(() -> "Name updated".equals(Backend.toast()));
        // mListener is SwipeRefreshLayout's private field holding the OnRefreshListener; calling
        // its onRefresh runs the same reload a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(profile.binding.swipeRefresh)).onRefresh();
        // The greeting uses the first word of the name: Meera Rao gives Hello Meera!.
        Backend.await(() -> "Hello Meera!".equals(greeting.getText().toString()));
    }

    /** Water Reminder's Set below Android O: an hourly alarm (5001), whose ReminderReceiver shows the reminder; no service. */
    @Test
    public void waterReminderBelowOIsAnHourlyAlarm() throws Exception {
        AlarmSetActivity alarms = fromHome(R.id.nav_water_reminder);
        // SDK_INT is forced to N_MR1, API 25 and below O, only around the click, so the code takes
        // its pre-O branch.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            alarms.findViewById(R.id.set_reminder).performClick();
        } finally {
            // The SDK level is restored in finally, so even a failing click leaves later tests on
            // the normal level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
        // No service was started; below O the reminder is the alarm alone.
        assertNull(shadowOf(alarms).getNextStartedService());
        AlarmManager alarmManager = (AlarmManager) alarms.getSystemService(Context.ALARM_SERVICE);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        // The repeat interval is one hour: 60 × 60 × 1000 = 3,600,000 ms.
        assertEquals(60 * 60 * 1000, alarm.getIntervalMs());
        // Sending the alarm's PendingIntent by hand delivers its broadcast; idling the main looper
        // then lets the receiver post the notification.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) alarms.getSystemService(Context.NOTIFICATION_SERVICE);
        // android.text is the notification's main text extra, expected to be the drink_water
        // string.
        assertEquals(alarms.getString(R.string.drink_water), shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.text"));
    }

    /** Folder Levels with dynamic links on: a folder's Share (ItemClickHandler 28) and a course's (ItemClickHandler 16) share its link. */
    @Test
    public void folderLevelsShareLinks() {
        // The flag is static, so it is reset in finally or later tests would build share links
        // too.
        FeatureConfig.dynamicLinks = true;
        try {
            FolderLevelCoursesActivity top = fromHome(R.id.nav_folder_levels);
            View ssc = Backend.shownRow(top, "SSC Folders");
            // The shared text is the name, a newline, then baseUrl plus folder-courses/ and the
            // key; the top-level folder uses folder_1, the nested course its id 301.
            assertEquals("SSC Folders\n" + backend.baseUrl + "folder-courses/folder_1", shared(top, ssc));
            ssc.performClick();
            // Tapping the folder row opens a nested FolderLevelCoursesActivity for its contents.
            FolderLevelCoursesActivity folder = Robolectric.buildActivity(FolderLevelCoursesActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
            assertEquals("SSC Maths Folder\n" + backend.baseUrl + "folder-courses/301", shared(folder, Backend.shownRow(folder, "SSC Maths Folder")));
        } finally {
            FeatureConfig.dynamicLinks = false;
        }
    }

    /**
     * Clicks the row's last child, its share control, and reads EXTRA_TEXT from the Intent wrapped
     * in the started Intent's EXTRA_INTENT, as a chooser carries it.
     */
    private static String shared(Activity from, View row) {
        ((ViewGroup) row).getChildAt(((ViewGroup) row).getChildCount() - 1).performClick();
        return shadowOf(from).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** A test title's PDF (app.adapter ActionClickListener 12) hides the keyboard first (CommonUtils.dismissKeyboard). */
    @Test
    public void testTitlePdfHidesTheKeyboard() {
        Backend.signIn("1", "Asha Verma");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) home.findViewById(R.id.recyclegrid)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Position 0 of the home grid opens the test series screen.
        TestSeriesActivity screen = Robolectric.buildActivity(TestSeriesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView series = screen.findViewById(R.id.test_series_recycler);
        Backend.await(() -> series.getChildCount() == 3);
        // row_detail of the first series shows a TestTitleList in android.R.id.content; idling the
        // looper lets that fragment transaction commit.
        series.getChildAt(0).findViewById(R.id.row_detail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestTitleList titles = (TestTitleList) screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        Backend.await(() -> titles.adapter.getItemCount() == 2);
        // The titles list is the last child of the refresh layout, so it is taken by that index
        // rather than by id.
        View pdf = Backend.row((RecyclerView) titles.refresh.getChildAt(titles.refresh.getChildCount() - 1), 0).findViewById(R.id.pdf_button);
        InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first, so the click has something to hide.
        keyboard.showSoftInput(pdf, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        pdf.performClick();
        // The keyboard is already hidden right after the click, with no looper idle in between.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    /** The Courses screen asked for a refresh (DashboardViewModel): refreshContent fetches its data again (a new category's tab). */
    @Test
    public void coursesRefreshFetchesTheCategoriesAgain() {
        CourseActivity courses = fromHome(1);
        // The fragment is attached after the activity starts, so the test waits for that type
        // before casting.
        Backend.await(() -> courses.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container) instanceof CourseWithSliderFragment);
        CourseWithSliderFragment fragment = (CourseWithSliderFragment) courses.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container);
        // Four tabs come from the seeded categories before the new row is added.
        Backend.await(() -> fragment.binding.courseTabs.getTabCount() == 4);
        JsonObject added = new JsonObject();
        added.addProperty("id", "4");
        added.addProperty("exam_category", "Class 11");
        // Only the server table changes here; the tabs show it only after another fetch.
        backend.server.table("course_categories").add(added);
        // Called with true, the refresh case; the new category must appear as the fifth tab, index
        // 4.
        fragment.dashboardViewModel.fetchSliderData(fragment, true);
        Backend.await(() -> fragment.binding.courseTabs.getTabCount() == 5);
        assertEquals("Class 11", String.valueOf(fragment.binding.courseTabs.getTabAt(4).getText()));
    }
}
