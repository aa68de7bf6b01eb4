package com.appx.core;

import android.app.Application;
import android.content.Context;

import util.ScreenshotDetector;

/** The application: keeps the application context for code that has none of its own. */
public class Appx extends Application {

    public static Context context;
    /** Watches for screenshots once the screenshot policy allows them (see SplashActivity). */
    public static ScreenshotDetector screenshotDetector;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        screenshotDetector = new ScreenshotDetector(context);
    }
}
