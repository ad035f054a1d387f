package com.melrono.Design;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Base of every screen: an AppCompat activity that can load its ad banner.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Each call builds a new, empty request and loads it into the given banner.
     */
    public void loadAdView(AdView adView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
