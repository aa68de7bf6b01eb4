package com.appx.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// GAP: the water reminder's alarm (request code 5001): must show the reminder notification.
public class ReminderReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
