/*
 * Shows formulas from a search as RecyclerView rows using the formula row layout, and opens
 * Activity_Formula when a row's inner layout is tapped. The click listener is created in
 * onBindViewHolder and captures the bound BeanFormula, so the extras come from the list item
 * rather than from the row's text. The icon font is loaded on every bind, not in the constructor.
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

import java.util.List;

public class Search_Adapter extends RecyclerView.Adapter<Search_Adapter.MyViewHolder>{
    private List<BeanFormula> formulaList;
    Context context;
    Typeface typeface;

    /**
     * The font field stays null until the first bind loads it.
     */
    public Search_Adapter(List<BeanFormula> formulaList, Activity activity) {
        this.formulaList = formulaList;
        this.context = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_design_formula, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final  BeanFormula formula = formulaList.get(position);
        holder.tvFormulaID.setText(""+formula.getFormulaID());
        holder.tvFormulaName.setText(""+formula.getFormulaName());
        holder.tvFormulaNo.setText(""+formula.getFormulaNo());
        // Replaces the number set above, so the row shows its 1-based position.
        holder.tvFormulaNo.setText(""+(position+1));
        if(position % 2 == 0){
            holder.ll.setBackgroundResource(R.color.white);
        }
        else{
            holder.ll.setBackgroundResource(R.color.gray);
        }
        typeface = Typeface.createFromAsset(context.getAssets(),"fontawesome-webfont.ttf");
        holder.arrow.setTypeface(typeface);

        // A new listener is set on every bind, replacing the one from the view's previous item, so
        // a tap opens the formula now shown; only ID and name are sent, with no FormulaNo extra.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String formulaId = ""+formula.getFormulaID();
                String formulaName = ""+formula.getFormulaName();
                Intent intent = new Intent(context, Activity_Formula.class);
                intent.putExtra("CHID", formulaId);
                intent.putExtra("FormulaName", formulaName);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return formulaList.size();
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView tvFormulaID, tvFormulaName, tvFormulaNo, arrow;
        public LinearLayout ll;
        public MyViewHolder(View view){
            super(view);
            init();
            view.setTag(view);
        }
        /**
         * Looks up the row's views once per holder; it is called from the constructor before the
         * holder is used.
         */
        public void init(){
            tvFormulaID = itemView.findViewById(R.id.recycler_formulaid);
            tvFormulaName = itemView.findViewById(R.id.recycler_formulaname);
            ll = itemView.findViewById(R.id.recycler_linear);
            arrow = itemView.findViewById(R.id.rv_arrow);
            tvFormulaNo = itemView.findViewById(R.id.rv_formula_no);

        }
    }
}
