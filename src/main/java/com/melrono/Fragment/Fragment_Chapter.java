/*
 * Shows one chapter's description in a web view. It reads the chapter id from the host activity's
 * CHID intent extra and loads that chapter's text from DB_Formula, then wraps the text in a
 * justified HTML body.
 */
package com.melrono.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melrono.DBHelper.DB_Formula;
import com.melrono.R;

public class Fragment_Chapter extends Fragment {

    DB_Formula formulaDb;
    Activity activity;
    TextView tvInfo;

    /**
     * Both fields depend on getActivity(), so this only works once the fragment is attached.
     */
    void init() {
        formulaDb = new DB_Formula(getActivity());
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Must run first: the CHID extra below is read through the activity field set here.
        init();

        View rootview = inflater.inflate(R.layout.fragment_chapter, container, false);

        // parseInt throws NumberFormatException if the CHID extra is missing or is not a number.
        int Chapterid = Integer.parseInt(activity.getIntent().getStringExtra("CHID"));

        tvInfo = rootview.findViewById(R.id.chapter_tv_chapterinfo);
        WebView wvInfo = rootview.findViewById(R.id.chapter_wv_chapinfo);

        // Wrap the chapter HTML so the web view justifies the text
        String text = "<html><body  style=\"text-align:justify;\">";

        // The stored chapter text is inserted as raw HTML between the body tags.
        text = text + formulaDb.getChapterInfo(Chapterid);
        text = text + "</body></html>";
        // With no base URL, the page is rendered from the given string alone.
        wvInfo.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);

        return rootview;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
