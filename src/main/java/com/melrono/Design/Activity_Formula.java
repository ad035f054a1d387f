/*
 * Loads one formula from DB_Formula by the integer parsed from the CHID extra. It joins the
 * formula's MathML, explanation and graph into one HTML page for a WebView, and keeps the
 * favourite button in step with the stored flag. showFavourite rereads the flag from the database
 * after every change, so the label follows the stored value rather than a field kept in the
 * activity.
 */
package com.melrono.Design;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.melrono.AppController;
import com.melrono.Bean.BeanFormula;
import com.melrono.DBHelper.DB_Formula;
import com.melrono.R;

/**
 * One formula, by the formula ID that arrives as the CHID extra: its MathML, explanation and graph,
 * and a button that marks or unmarks it as a favourite.
 */
public class Activity_Formula extends BaseActivity {

    DB_Formula dbFormula;
    Button btnFavourite;
    int formulaId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formula);
        setTitle(getIntent().getStringExtra("FormulaName"));

        dbFormula = new DB_Formula(this);
        // Integer.parseInt throws NumberFormatException if CHID is absent or not a number, so
        // every caller must put the ID as a string extra.
        formulaId = Integer.parseInt(getIntent().getStringExtra("CHID"));

        BeanFormula formula = dbFormula.getDescription(formulaId);
        String text = "<html><body>" + formula.getFormulaML() + "<p>" + formula.getHtml() + "</p>"
                + formula.getGraph() + "</body></html>";
        WebView wvDescription = findViewById(R.id.formula_wv_description);
        wvDescription.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);

        btnFavourite = findViewById(R.id.formula_btn_favourite);
        showFavourite();
        btnFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag, so 1 becomes 0 and any other value becomes 1, then
                // redraws the label from the value just written.
                dbFormula.updateFavourite(formulaId, dbFormula.isfavourite(formulaId) == 1 ? 0 : 1);
                showFavourite();
            }
        });
    }

    void showFavourite() {
        btnFavourite.setText(dbFormula.isfavourite(formulaId) == 1 ? "Remove from Favourite" : "Add to Favourite");
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppController.getInstance().sendTrackingEvent(Activity_Formula.class.getSimpleName() , "Activity", "onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppController.getInstance().sendTrackingEvent(Activity_Formula.class.getSimpleName() , "Activity", "onResume");
    }
}
