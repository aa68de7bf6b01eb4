package com.appx.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// GAP: the water reminder from Android O on: must remind the user at the set interval while running.
public class TimerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
