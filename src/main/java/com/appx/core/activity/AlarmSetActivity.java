/*
 * Sets and cancels the water reminder. onCreate wires the set, cancel and sleep-time buttons to
 * shared listener classes. TimeSetListener copies a picked time into selectedCalendar.
 * onAlarmButtonClick saves the enabled flag in preferences, then schedules an hourly repeat.
 * isServiceRunning checks whether a given service is up.
 */
package com.appx.core.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.app.TimePickerDialog;
import android.widget.TimePicker;
import java.util.Calendar;

/** The water reminder: its set button (ScreenClickHandler branch 2) sets it, its cancel button (ViewClickHandler 1) stops it. */
public class AlarmSetActivity extends CustomAppCompatActivity {
    /**
     * Must be non-null before a time is picked, because onTimeSet writes into it without a check.
     */
    public Calendar selectedCalendar;

    public static final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
        public final AlarmSetActivity activity;

        public TimeSetListener(AlarmSetActivity activity) {
            this.activity = activity;
        }

        /** Keeps the picked sleeping time in selectedCalendar. */
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Only hour and minute change; the date and seconds keep whatever the calendar already
            // held.
            activity.selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            activity.selectedCalendar.set(Calendar.MINUTE, minute);
        }
    }

    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(live.teachextra.android.R.layout.activity_alarm_set);
        // Loaded before the buttons are wired, because onAlarmButtonClick writes to these
        // preferences.
        sharedPreferences = utils.AppUtils.getPreferences(this);
        findViewById(live.teachextra.android.R.id.set_reminder).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(this, 2));
        findViewById(live.teachextra.android.R.id.cancel_reminder).setOnClickListener(new app.listeners.ViewClickHandler(this, 1));
        findViewById(live.teachextra.android.R.id.sleep_time).setOnClickListener(new app.listeners.ClickHandler(this, 1));
    }

    /** true while a service of this class runs. */
    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Services are matched by fully qualified class name. From Android O on, this list holds
        // only the app's own services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Sets the water reminder, every hour until it is cancelled: TimerService, or below Android O an alarm for ReminderReceiver. */
    public static void onAlarmButtonClick(AlarmSetActivity activity) {
        // The flag is saved first, whichever branch then schedules the reminder.
        activity.sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", true).apply();
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            // Request code 5001 with FLAG_CANCEL_CURRENT drops any earlier pending intent for this
            // receiver, so setting again replaces the old alarm rather than adding a second.
            android.app.PendingIntent alarm = android.app.PendingIntent.getBroadcast(activity.getBaseContext(), 5001,
                    new android.content.Intent(activity.getBaseContext(), com.appx.core.receiver.ReminderReceiver.class),
                    android.app.PendingIntent.FLAG_CANCEL_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
            // The first firing comes one interval after now, then one every interval after that.
            long hour = com.appx.core.service.TimerService.INTERVAL_MS;
            ((android.app.AlarmManager) activity.getSystemService(ALARM_SERVICE)).setRepeating(android.app.AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + hour, hour, alarm);
        } else {
            // On Android O and above, TimerService does the hourly work instead of an alarm.
            activity.startService(new android.content.Intent(activity, com.appx.core.service.TimerService.class));
        }
        // The confirmation shows in both branches.
        android.widget.Toast.makeText(activity, live.teachextra.android.R.string.reminder_set, android.widget.Toast.LENGTH_SHORT).show();
    }
}
