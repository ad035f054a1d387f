/*
 * Robolectric tests for the search results and developer screens. Each screen is opened from the
 * intent that a real dashboard click produces, so the extras the dashboard sets are part of what
 * is checked.
 */
package com.melrono.Design;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.Utility.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static com.melrono.Design.ChapterTest.assertStripedRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchDeveloperTest {

    /** Searches from the dashboard and opens the results screen that it starts. */
    private Activity_Search search(String text) {
        Activity_Dashboard dashboard = Robolectric.buildActivity(Activity_Dashboard.class).setup().get();
        ((EditText) dashboard.findViewById(R.id.dashboard_et_topicsearch)).setText(text);
        // The click goes through the dashboard's three-character check. Shorter text starts
        // nothing and leaves the intent below null.
        dashboard.findViewById(R.id.dashboard_btn_search).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        Activity_Search search = Robolectric.buildActivity(Activity_Search.class, intent).setup().get();
        // Lets the RecyclerView lay out its rows before callers read its children.
        ShadowLooper.idleMainLooper();
        return search;
    }

    @Test
    public void searchListsEveryMatchNumberedAndStriped() {
        Activity_Search search = search("Series");
        RecyclerView list = (RecyclerView) search.findViewById(R.id.search_recycler_id);
        // IDs 4, 6 and 9: neighbours of the same parity still take turns.
        assertStripedRows(list, R.id.recycler_formulaname, R.id.rv_formula_no,
                "Fourier Series", "Half Range Sine Series", "Power Series Solution");

        // Row 1 is Half Range Sine Series, ID 6, so the click must send "6" as CHID and that name
        // as FormulaName.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(Activity_Formula.class.getName(), intent.getComponent().getClassName());
        assertEquals("6", intent.getStringExtra("CHID"));
        assertEquals("Half Range Sine Series", intent.getStringExtra("FormulaName"));
        // Search rows, unlike chapter rows, send no FormulaNo extra.
        assertFalse(intent.hasExtra("FormulaNo"));
    }

    @Test
    public void searchWithoutMatchListsNothing() {
        // A query matching no name gives an empty adapter, not an error.
        RecyclerView list = (RecyclerView) search("Quaternion").findViewById(R.id.search_recycler_id);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void developerShowsNumberAndAddress() {
        Activity_Dashboard dashboard = Robolectric.buildActivity(Activity_Dashboard.class).setup().get();
        dashboard.findViewById(R.id.dashboard_btn_developer).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        // Built from the intent that the developer button started.
        Activity_Developer developer = Robolectric.buildActivity(Activity_Developer.class, intent).setup().get();
        assertEquals("Developer", developer.getTitle().toString());
        // Compares against the same Constant fields the screen reads, so the check holds whatever
        // their values are.
        assertEquals(Constant.AdminMobileNo, ((TextView) developer.findViewById(R.id.developer_tv_mobile)).getText().toString());
        assertEquals(Constant.ASWDCEmailAddress, ((TextView) developer.findViewById(R.id.developer_tv_email)).getText().toString());
    }
}
