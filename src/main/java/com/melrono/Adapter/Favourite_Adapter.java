/*
 * Shows a list of favourite formulas as RecyclerView rows and opens Activity_Formula when a row is
 * tapped. The constructor loads the icon font once. onCreateViewHolder inflates each row and
 * attaches one click listener to it, and onBindViewHolder fills the row's text views from the
 * list. The click listener reads its values back from the row's text views, so the extras it sends
 * are whatever the last bind wrote, not values looked up in the list.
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

public class Favourite_Adapter extends RecyclerView.Adapter<Favourite_Adapter.MyHolder> {

    Context context;
    Activity activity;
    ArrayList<BeanFormula> formulas;
    Typeface typeface;

    public Favourite_Adapter(Activity activity, ArrayList<BeanFormula> formulas) {
        this.context = activity;
        this.activity = activity;
        this.formulas = formulas;
        // The font is loaded once here and shared by every row's arrow in onBindViewHolder.
        typeface = Typeface.createFromAsset(activity.getAssets(),"fontawesome-webfont.ttf");
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.rv_design_favourite, parent, false);
        // The listener is attached once per inflated view, not per bind, so it keeps working for
        // whichever item the recycled view later shows.
        v.setOnClickListener(new MyOnClickListener());
        return new MyHolder(v);
    }

    class MyOnClickListener implements  View.OnClickListener{

        @Override
        public void onClick(View v) {
            // ID, name and number come from the tapped row's text views; for the number this is
            // the 1-based row position written in onBindViewHolder, not the formula's own number.
            String formulaId = ((TextView)v.findViewById(R.id.recycler_favouriteid)).getText().toString();
            String formulaName = ((TextView)v.findViewById(R.id.recycler_favouritename)).getText().toString();
            String formulaNo = ((TextView)v.findViewById(R.id.rv_favourite_no)).getText().toString();
            Intent intent = new Intent(context, Activity_Formula.class);
            intent.putExtra("CHID", formulaId);
            intent.putExtra("FormulaName", formulaName);
            intent.putExtra("FormulaNo", formulaNo);
            context.startActivity(intent);
        }
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.tvFormulaIDF.setText(""+formulas.get(position).getFormulaID());
        holder.tvFormulaNameF.setText(formulas.get(position).getFormulaName());
        holder.tvFormulaNoF.setText(""+formulas.get(position).getFormulaNo());
        holder.tvFormulaChapterNameF.setText(formulas.get(position).getChapterName());
        // This later call replaces the text set two lines above, so the row shows its 1-based
        // position, e.g. position 0 shows "1".
        holder.tvFormulaNoF.setText(""+(position+1));

        // Rows alternate in colour: even positions (0, 2, ...) get white and odd ones get gray.
        if(position % 2 == 0){
            holder.llf.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
        else{
            holder.llf.setBackgroundColor(activity.getResources().getColor(R.color.gray));
        }
        holder.arrow.setTypeface(typeface);
    }

    @Override
    public int getItemCount() {
        return formulas.size();
    }

    public static class MyHolder extends RecyclerView.ViewHolder{
        public TextView tvFormulaIDF,tvFormulaNameF,tvFormulaNoF,tvFormulaChapterNameF;
        public LinearLayout llf;
        TextView arrow;
        public MyHolder(View itemView) {
            super(itemView);
            tvFormulaIDF = itemView.findViewById(R.id.recycler_favouriteid);
            tvFormulaNameF = itemView.findViewById(R.id.recycler_favouritename);
            tvFormulaNoF = itemView.findViewById(R.id.rv_favourite_no);
            tvFormulaChapterNameF = itemView.findViewById(R.id.recycler_favouritechaptername);
            llf = itemView.findViewById(R.id.recycler_favourite_linear);
            arrow = itemView.findViewById(R.id.rv_favourite_arrow);
        }
    }
}
