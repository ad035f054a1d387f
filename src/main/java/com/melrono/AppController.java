package com.melrono;

import android.app.Application;
import android.util.Log;

/**
 * The application; screens reach it through getInstance to send their tracking events.
 */
public class AppController extends Application {

    /**
     * Set only in onCreate, so it is null until the Application has been created.
     */
    private static AppController mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    /**
     * Returns the instance stored by onCreate, or null if called before the Application's onCreate
     * has run.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * No analytics package is served here, so each event is written to the Android log.
     */
    public void sendTrackingEvent(String category, String action, String label) {
        // The tests read this tag and this space-joined text, for example "Activity_Dashboard
        // Activity onResume".
        Log.i("Tracking", category + " " + action + " " + label);
    }
}
