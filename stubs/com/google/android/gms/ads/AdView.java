// Stand-in for the ad library's banner view: the ad service is not rebuilt here. It is a plain view
// for layouts that stays hidden until loadAd, then shows a placeholder banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /**
     * Shows fixed placeholder text; the real AdView requests an ad.
     */
    public void loadAd(AdRequest adRequest) {
        setText("Advertisement");
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(255, 224, 130));
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setVisibility(VISIBLE);
    }
}
