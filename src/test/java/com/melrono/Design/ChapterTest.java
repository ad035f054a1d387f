/*
 * Robolectric tests of the chapter screen reached from the dashboard's Fourier Series button. They
 * cover the description tab, the formula tab's list and clicks, the icon font on rows, and the
 * chapter list read from DB_Formula. assertStripedRows and text are shared with the other screen
 * tests, which import them statically.
 */
package com.melrono.Design;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melrono.Adapter.Formula_Adapter;
import com.melrono.Bean.BeanChapter;
import com.melrono.DBHelper.DB_Formula;
import com.melrono.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChapterTest {

    private Activity_Fragment chapter;

    /** Opens Fourier Series from its dashboard button. */
    @Before
    public void openChapter() {
        // The intent comes from a real button click, so these tests also depend on the extras the
        // dashboard puts on it.
        Activity_Dashboard dashboard = Robolectric.buildActivity(Activity_Dashboard.class).setup().get();
        dashboard.findViewById(R.id.dashboard_btn_fourierseries).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        chapter = Robolectric.buildActivity(Activity_Fragment.class, intent).setup().get();
        // Runs the work posted to the main looper, so the fragments and their views are in place
        // before any test reads them.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void chapterTabShowsTheDescription() {
        assertEquals("Fourier Series", chapter.getTitle().toString());
        WebView webView = (WebView) chapter.findViewById(R.id.chapter_wv_chapinfo);
        String data = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        // The expected page rebuilds the wrapper around chapter 2's text as read from the
        // database. The check still holds if that text changes, but not if the wrapper markup
        // does.
        assertEquals("<html><body  style=\"text-align:justify;\">"
                + new DB_Formula(chapter).getChapterInfo(2) + "</body></html>", data);
        assertTrue(data.contains("sines and cosines"));
    }

    @Test
    public void formulaTabListsTheChapterStriped() {
        ((ViewPager) chapter.findViewById(R.id.fragment_vp_pager)).setCurrentItem(1);
        // Switching pages posts work to the looper; idling lets the formula list lay out its rows
        // before getChildAt is called.
        ShadowLooper.idleMainLooper();
        RecyclerView list = (RecyclerView) chapter.findViewById(R.id.formularecycler_id);
        assertStripedRows(list, R.id.recycler_formulaname, R.id.rv_formula_no,
                "Fourier Series", "Fourier Coefficients", "Half Range Sine Series");

        // Row index 1 is the second formula. Its ID 5 and its row number 2 go out as strings in
        // CHID and FormulaNo.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(chapter).getNextStartedActivity();
        assertEquals(Activity_Formula.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", intent.getStringExtra("CHID"));
        assertEquals("Fourier Coefficients", intent.getStringExtra("FormulaName"));
        assertEquals("2", intent.getStringExtra("FormulaNo"));
    }

    /** A row bound after another was created, as during a prefetch, still gets the icon font. */
    @Test
    public void everyFormulaRowGetsTheIconFont() {
        ((ViewPager) chapter.findViewById(R.id.fragment_vp_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        RecyclerView list = (RecyclerView) chapter.findViewById(R.id.formularecycler_id);
        Formula_Adapter adapter = (Formula_Adapter) list.getAdapter();
        Formula_Adapter.MyHolder first = adapter.createViewHolder(list, 0);
        // This second holder is thrown away; it only sits between creating the first holder and
        // binding it.
        adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(first, 0);
        Typeface shown = ((TextView) list.getChildAt(0).findViewById(R.id.rv_arrow)).getTypeface();
        assertEquals(shown, ((TextView) first.itemView.findViewById(R.id.rv_arrow)).getTypeface());
    }

    /** The list shows these names in order, numbered from 1, white and gray in turn. */
    static void assertStripedRows(RecyclerView list, int nameId, int numberId, String... names) {
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], text(row, nameId));
            assertEquals("" + (i + 1), text(row, numberId));
            // Even indexes must be white and odd ones gray, so rows 0 and 2 are white and row 1 is
            // gray.
            int colour = list.getResources().getColor(i % 2 == 0 ? R.color.white : R.color.gray);
            // Holds only when the row background is a ColorDrawable; any other drawable fails with
            // ClassCastException.
            assertEquals(colour, ((ColorDrawable) row.getBackground()).getColor());
        }
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void selectAllChapterGivesTheSixChaptersInOrder() {
        // Checks the whole chapter table: IDs and numbers both run 1 to 6 in list order, and the
        // short names follow in the same order.
        ArrayList<BeanChapter> chapters = new DB_Formula(RuntimeEnvironment.getApplication()).SelectAllChapter();
        String[] shortNames = {"SF", "FS", "DE", "SS", "LT", "PDE"};
        assertEquals(6, chapters.size());
        for (int i = 0; i < 6; i++) {
            assertEquals(i + 1, chapters.get(i).getChapterID());
            assertEquals(i + 1, chapters.get(i).getChapterNo());
            assertEquals(shortNames[i], chapters.get(i).getChapterShortName());
        }
    }
}
