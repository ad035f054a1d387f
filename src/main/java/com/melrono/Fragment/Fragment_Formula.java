/*
 * Lists the formulas for one chapter in a vertical RecyclerView. onCreateView reads the chapter id
 * from the host activity's CHID intent extra and fetches the matching BeanFormula rows from
 * DB_Formula. It then attaches a Formula_Adapter over that list.
 */
package com.melrono.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.Adapter.Formula_Adapter;
import com.melrono.Bean.BeanFormula;
import com.melrono.DBHelper.DB_Formula;
import com.melrono.R;

import java.util.ArrayList;

public class Fragment_Formula extends Fragment {

    RecyclerView recyclerView;
    DB_Formula formulaDb;
    ArrayList<BeanFormula> arrFormulas;
    Activity activity;
    /**
     * Starts at 0, but onCreateView always replaces it with the parsed extra before it is used.
     */
    int chid = 0;


    private Formula_Adapter fAdapter;

    void init() {
        activity = getActivity();
        formulaDb = new DB_Formula(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        init();
        View rootview = inflater.inflate(R.layout.fragment_formula, container, false);


        // A missing or non-numeric CHID extra makes parseInt throw, and the view is never created.
        chid = Integer.parseInt(activity.getIntent().getStringExtra("CHID"));


        recyclerView = rootview.findViewById(R.id.formularecycler_id);

        // The adapter gets this list directly, so its size is the number of rows shown.
        arrFormulas = formulaDb.SelectAllFormulaByID(chid);
        // Logs the row count, for example "3" when the chapter has three formulas.
        Log.d("curCount", arrFormulas.size() + "");
        fAdapter = new Formula_Adapter(getActivity(), arrFormulas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(fAdapter);
        // The adapter was given its data just above, so this only forces a full redraw.
        fAdapter.notifyDataSetChanged();

        return rootview;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
