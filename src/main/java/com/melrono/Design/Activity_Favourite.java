/*
 * Shows every formula marked as favourite in a vertical RecyclerView. The list is reloaded from
 * DB_Formula on each onResume, so flags changed on other screens appear on return. onCreate only
 * builds the views and the database helper, and the action bar's up arrow closes the screen.
 */
package com.melrono.Design;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.Adapter.Favourite_Adapter;
import com.melrono.AppController;
import com.melrono.Bean.BeanFormula;
import com.melrono.DBHelper.DB_Formula;
import com.melrono.R;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Activity_Favourite extends BaseActivity {

    private RecyclerView rvFavourite;

    private ArrayList<BeanFormula> fList = new ArrayList<>();
    private Favourite_Adapter favourite_adapter;

    DB_Formula dbFormula;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void onCreate(Bundle savedInstanceState) {
        // The null check skips the up-arrow setup when no action bar is available.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        super.onCreate(savedInstanceState);
        setTitle("Favourite");
        setContentView(R.layout.activity_favourite);

        AdView adView= findViewById(R.id.adView);
        loadAdView(adView);

        // Created once and reused by every onResume. Each query opens and closes its own handle.
        dbFormula = new DB_Formula(this);
        rvFavourite = findViewById(R.id.favourite_id);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvFavourite.setLayoutManager(mLinearLayoutManager);

        rvFavourite.setItemAnimator(new DefaultItemAnimator());

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the up arrow enabled in onCreate. finish returns to the previous
        // screen.
        if (item.getItemId() == android.R.id.home) {

            finish();

        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onPause() {
        super.onPause();
        AppController.getInstance().sendTrackingEvent(Activity_Favourite.class.getSimpleName() , "Activity", "onPause");

    }
    @Override
    protected void onResume() {
        // Runs on every return to the screen. It rebuilds the list and attaches a fresh adapter,
        // so unmarked formulas disappear and new favourites show without any further refresh.
        fList = dbFormula.SelectAllFavourite();
        favourite_adapter = new Favourite_Adapter(this, fList);
        rvFavourite.setAdapter(favourite_adapter);
        favourite_adapter.notifyDataSetChanged();
        AppController.getInstance().sendTrackingEvent(Activity_Favourite.class.getSimpleName() , "Activity", "onResume");
        super.onResume();

    }

}
