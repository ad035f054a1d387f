/*
 * Sets up a two-page ViewPager for one chapter, titled from the CHName extra, and ties a TabLayout
 * to it so each tab takes its label from getPageTitle. Page 0 is Fragment_Chapter and any other
 * position gives Fragment_Formula. getCount of 2 limits the positions to 0 and 1.
 */
package com.melrono.Design;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melrono.AppController;
import com.melrono.Fragment.Fragment_Chapter;
import com.melrono.Fragment.Fragment_Formula;
import com.melrono.R;

/**
 * One chapter: its description and its formula list in two tabs. Both fragments read the CHID
 * extra from this activity's intent.
 */
public class Activity_Fragment extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        setTitle(getIntent().getStringExtra("CHName"));

        ViewPager viewPager = findViewById(R.id.fragment_vp_pager);
        // These page titles, Chapter then Formula, become the tab labels through the
        // setupWithViewPager call below.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // A new fragment is built on each call; FragmentPagerAdapter calls getItem only
                // when no fragment for that position is already attached.
                return position == 0 ? new Fragment_Chapter() : new Fragment_Formula();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Chapter" : "Formula";
            }
        });
        ((TabLayout) findViewById(R.id.fragment_tl_tabs)).setupWithViewPager(viewPager);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppController.getInstance().sendTrackingEvent(Activity_Fragment.class.getSimpleName() , "Activity", "onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppController.getInstance().sendTrackingEvent(Activity_Fragment.class.getSimpleName() , "Activity", "onResume");
    }
}
