/*
 * Builds a vertical list of search results. DB_Formula.SelectAllFormula is given the Name extra,
 * and its result goes straight to a Search_Adapter; a tracking event is logged on each pause and
 * resume.
 */
package com.melrono.Design;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.Adapter.Search_Adapter;
import com.melrono.AppController;
import com.melrono.DBHelper.DB_Formula;
import com.melrono.R;

/**
 * Lists the formulas whose name contains the Name extra.
 */
public class Activity_Search extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        RecyclerView rvSearch = findViewById(R.id.search_recycler_id);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        // The lookup is made once, in onCreate. Nothing here reloads the list later, so the rows
        // reflect the database as it was when the screen opened.
        rvSearch.setAdapter(new Search_Adapter(new DB_Formula(this).SelectAllFormula(getIntent().getStringExtra("Name")), this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppController.getInstance().sendTrackingEvent(Activity_Search.class.getSimpleName() , "Activity", "onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppController.getInstance().sendTrackingEvent(Activity_Search.class.getSimpleName() , "Activity", "onResume");
    }
}
