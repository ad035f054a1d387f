/*
 * Shows a list of formulas as RecyclerView rows and opens Activity_Formula when a row is tapped,
 * using the formula row layout and no chapter field. The constructor loads the icon font once.
 * onCreateViewHolder inflates a row and attaches one click listener, and onBindViewHolder writes
 * the item's ID, name and row number into the holder's views. A tap sends the texts currently
 * shown in the row as extras, so what the next screen receives depends on what bind wrote there.
 */
package com.melrono.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrono.Bean.BeanFormula;
import com.melrono.Design.Activity_Formula;
import com.melrono.R;

import java.util.ArrayList;

public class Formula_Adapter extends RecyclerView.Adapter<Formula_Adapter.MyHolder> {

    Context context;
    Activity activity;
    ArrayList<BeanFormula> formulas;
    Typeface typeface;

    public Formula_Adapter(Activity activity, ArrayList<BeanFormula> formulas) {
        this.context = activity;
        this.activity = activity;
        this.formulas = formulas;
        typeface = Typeface.createFromAsset(activity.getAssets(),"fontawesome-webfont.ttf");
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.rv_design_formula, parent, false);
        v.setOnClickListener(new MyOnClickListener());
        return new MyHolder(v);
    }

    class MyOnClickListener implements  View.OnClickListener{

        @Override
        public void onClick(View v) {
            // Values are read back from the tapped row's views, so FormulaNo carries the displayed
            // row number rather than the formula's stored number.
            String formulaId = ((TextView)v.findViewById(R.id.recycler_formulaid)).getText().toString();
            String formulaName = ((TextView)v.findViewById(R.id.recycler_formulaname)).getText().toString();
            String formulaNo = ((TextView)v.findViewById(R.id.rv_formula_no)).getText().toString();
            Intent intent = new Intent(context, Activity_Formula.class);
            intent.putExtra("CHID", formulaId);
            intent.putExtra("FormulaName", formulaName);
            intent.putExtra("FormulaNo", formulaNo);
            context.startActivity(intent);
        }
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.tvFormulaID.setText(""+formulas.get(position).getFormulaID());
        holder.tvFormulaName.setText(formulas.get(position).getFormulaName());
        holder.tvFormulaNo.setText(""+formulas.get(position).getFormulaNo());
        // Overrides the text just set, so the row shows position plus one, e.g. position 4 shows
        // "5".
        holder.tvFormulaNo.setText(""+(position+1));

        // Even positions get a white background and odd ones gray; both branches set a colour
        // because a recycled view keeps the previous row's background.
        if(position % 2 == 0){
            holder.ll.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
        else{
            holder.ll.setBackgroundColor(activity.getResources().getColor(R.color.gray));
        }
        // Sets the font on this row's arrow.
        holder.arrow.setTypeface(typeface);
    }

    @Override
    public int getItemCount() {
        return formulas.size();
    }

    public static class MyHolder extends RecyclerView.ViewHolder{
        public TextView tvFormulaID,tvFormulaName,tvFormulaNo;
        public LinearLayout ll;
        TextView arrow;

        public MyHolder(View itemView) {
            super(itemView);
            tvFormulaID = itemView.findViewById(R.id.recycler_formulaid);
            tvFormulaName = itemView.findViewById(R.id.recycler_formulaname);
            tvFormulaNo = itemView.findViewById(R.id.rv_formula_no);

            ll = itemView.findViewById(R.id.recycler_linear);
            arrow = itemView.findViewById(R.id.rv_arrow);
        }
    }
}
