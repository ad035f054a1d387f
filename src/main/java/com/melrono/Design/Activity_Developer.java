/*
 * Fills the developer screen's two text views from the Constant fields and logs a tracking event
 * through the application on each pause and resume.
 */
package com.melrono.Design;

import android.os.Bundle;
import android.widget.TextView;

import com.melrono.AppController;
import com.melrono.R;
import com.melrono.Utility.Constant;

/**
 * The developer's contact number and e-mail address.
 */
public class Activity_Developer extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);
        setTitle("Developer");

        ((TextView) findViewById(R.id.developer_tv_mobile)).setText(Constant.AdminMobileNo);
        ((TextView) findViewById(R.id.developer_tv_email)).setText(Constant.ASWDCEmailAddress);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // AppController.getInstance returns the instance stored in the application's onCreate,
        // which runs before any activity, so it is set by the time this pause runs.
        AppController.getInstance().sendTrackingEvent(Activity_Developer.class.getSimpleName() , "Activity", "onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppController.getInstance().sendTrackingEvent(Activity_Developer.class.getSimpleName() , "Activity", "onResume");
    }
}
