package com.appx.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.appx.core.service.TimerService;

/** The water reminder below Android O: the hourly alarm (request code 5001) that AlarmSetActivity sets shows the reminder. */
public class ReminderReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        TimerService.showReminder(context);
    }
}
