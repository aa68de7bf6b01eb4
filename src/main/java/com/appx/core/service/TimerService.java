/*
 * A started, unbound service. onStartCommand schedules remind one hour ahead on a main-thread
 * Handler, and remind shows the notification and then posts itself again. The reminders therefore
 * repeat every INTERVAL_MS until onDestroy removes the callback. showReminder is static, so
 * ReminderReceiver can post the same notification without the service running.
 */
package com.appx.core.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import live.teachextra.android.R;

/** The water reminder from Android O on: while it runs, a notification every hour reminds the user to drink water. */
public class TimerService extends Service {
    /**
     * 60 × 60 × 1000 = 3,600,000 ms, one hour.
     */
    public static final long INTERVAL_MS = 60 * 60 * 1000;
    private static final String CHANNEL = "water_reminder";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable remind = new Runnable() {
        @Override
        public void run() {
            showReminder(TimerService.this);
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    /** The reminder notification (also ReminderReceiver's, below Android O). */
    public static void showReminder(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.nav_water_reminder), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The fixed id 5001 makes each reminder replace the last instead of stacking.
        manager.notify(5001, new NotificationCompat.Builder(context, CHANNEL).setSmallIcon(R.drawable.app_logo)
                .setContentTitle(context.getString(R.string.nav_water_reminder)).setContentText(context.getString(R.string.drink_water)).build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing first keeps a repeated start from queuing a second loop. The first reminder
        // then comes one hour after the latest start.
        handler.removeCallbacks(remind);
        handler.postDelayed(remind, INTERVAL_MS);
        // START_STICKY asks the system to recreate the service after killing it, which schedules
        // the loop again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(remind);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
