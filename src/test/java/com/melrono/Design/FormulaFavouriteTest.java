/*
 * Robolectric tests of Activity_Formula and Activity_Favourite: the formula page content,
 * favourite toggling and listing, the list refresh on resume, and the up arrow. Favourite flags
 * are stored in the database and carry across the activities built within a test. One test
 * therefore marks two formulas, unmarks one of them, and checks the list after each change.
 */
package com.melrono.Design;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static com.melrono.Design.ChapterTest.assertStripedRows;
import static com.melrono.Design.ChapterTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FormulaFavouriteTest {

    /** Opens a formula as the lists do. */
    private Activity_Formula formula(String id, String name) {
        // CHID carries the formula ID as a string, which Activity_Formula parses with
        // Integer.parseInt.
        Intent intent = new Intent().putExtra("CHID", id).putExtra("FormulaName", name);
        return Robolectric.buildActivity(Activity_Formula.class, intent).setup().get();
    }

    private void flipFavourite(String id, String expectedWord) {
        // An empty name is enough here, since only the title uses it and the favourite flag does
        // not.
        Button button = (Button) formula(id, "").findViewById(R.id.formula_btn_favourite);
        button.performClick();
        // The label after the click shows the new stored state: Remove from Favourite means the
        // flag is now set.
        assertEquals(expectedWord, button.getText().toString());
    }

    @Test
    public void formulaShowsMathMlExplanationAndGraph() {
        // ID 15 starts unmarked, so its button is expected to read Add to Favourite.
        Activity_Formula activity = formula("15", "One Dimensional Wave Equation");
        assertEquals("One Dimensional Wave Equation", activity.getTitle().toString());
        String data = shadowOf((WebView) activity.findViewById(R.id.formula_wv_description)).getLastLoadDataWithBaseURL().data;
        assertTrue(data.contains("<math display=\"block\"><mfrac>"));
        assertTrue(data.contains("<p>Describes the displacement u(x, t) of a vibrating string.</p>"));
        assertTrue(data.contains("<svg"));
        assertEquals("Add to Favourite", ((Button) activity.findViewById(R.id.formula_btn_favourite)).getText().toString());
    }

    @Test
    public void favouritesFollowTheFormulaScreen() {
        flipFavourite("4", "Remove from Favourite");
        flipFavourite("13", "Remove from Favourite");

        ActivityController<Activity_Favourite> controller = Robolectric.buildActivity(Activity_Favourite.class).setup();
        Activity_Favourite favourite = controller.get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = (RecyclerView) favourite.findViewById(R.id.favourite_id);
        assertStripedRows(list, R.id.recycler_favouritename, R.id.rv_favourite_no,
                "Fourier Series", "Laplace Transform of Exponential Function");
        assertEquals("Fourier Series", text(list.getChildAt(0), R.id.recycler_favouritechaptername));
        assertEquals("Laplace Transform", text(list.getChildAt(1), R.id.recycler_favouritechaptername));

        list.getChildAt(1).performClick();
        Intent intent = shadowOf(favourite).getNextStartedActivity();
        assertEquals("13", intent.getStringExtra("CHID"));
        // Pausing before the flip and resuming after it lets the check below see whether the list
        // reloads on resume, not only in onCreate.
        controller.pause();
        flipFavourite("13", "Add to Favourite");
        controller.resume();
        ShadowLooper.idleMainLooper();
        // After 13 is unmarked only Fourier Series, ID 4, remains, so the count drops from 2 to 1.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Fourier Series", text(list.getChildAt(0), R.id.recycler_favouritename));
    }

    @Test
    public void upArrowClosesFavourites() {
        Activity_Favourite favourite = Robolectric.buildActivity(Activity_Favourite.class).setup().get();
        ActionBar actionBar = favourite.getSupportActionBar();
        // Masks the display options down to the home-as-up bit, so the check passes whatever other
        // options are set.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        shadowOf(favourite).clickMenuItem(android.R.id.home);
        assertTrue(favourite.isFinishing());
    }
}
