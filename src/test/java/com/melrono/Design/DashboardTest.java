/*
 * Robolectric tests of Activity_Dashboard through its views. They cover the title and banner, the
 * six chapter buttons and their extras, search by button and keyboard action with a
 * three-character minimum, and the favourite, developer and share buttons. They also cover
 * pressing back twice to exit, hiding the keyboard on a touch outside the search box, and the
 * tracking log lines.
 */
package com.melrono.Design;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.melrono.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private ActivityController<Activity_Dashboard> controller;
    private Activity_Dashboard activity;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume, so one onResume tracking
        // event is already logged when a test begins.
        controller = Robolectric.buildActivity(Activity_Dashboard.class).setup();
        activity = controller.get();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // Returns the next started intent the shadow recorded, or null if the click started
        // nothing. Each call consumes one intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    private EditText searchBox() {
        return (EditText) activity.findViewById(R.id.dashboard_et_topicsearch);
    }

    @Test
    public void startsTitledWithItsBanner() {
        assertEquals("Engineering Maths-3", activity.getTitle().toString());
        // The banner is read as a TextView carrying the text Advertisement, so the cast fails if
        // another view type sits at this ID.
        TextView adView = (TextView) activity.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals("Advertisement", adView.getText().toString());
    }

    @Test
    public void chapterButtonsOpenTheirChapter() {
        int[] buttons = {R.id.dashboard_btn_specialfunction, R.id.dashboard_btn_fourierseries,
                R.id.dashboard_btn_differentialequation, R.id.dashboard_btn_seriessolutionofde,
                R.id.dashboard_btn_laplacetransform, R.id.dashboard_btn_pde};
        String[] names = {"Special Function", "Fourier Series", "Differential Equation",
                "Series Solution of D.E.", "Laplace Transform", "P.D.E."};
        for (int i = 0; i < buttons.length; i++) {
            Intent intent = click(buttons[i]);
            assertEquals(Activity_Fragment.class.getName(), intent.getComponent().getClassName());
            // For i = 0 the Special Function button must send CHID and ChapterNo of "1", and so on
            // up to "6" for P.D.E. Both extras are strings.
            assertEquals("" + (i + 1), intent.getStringExtra("CHID"));
            assertEquals(names[i], intent.getStringExtra("CHName"));
            assertEquals("" + (i + 1), intent.getStringExtra("ChapterNo"));
        }
    }

    @Test
    public void searchNeedsThreeCharactersByButtonAndKeyboard() {
        searchBox().setText("Lap");
        Intent intent = click(R.id.dashboard_btn_search);
        assertEquals(Activity_Search.class.getName(), intent.getComponent().getClassName());
        assertEquals("Lap", intent.getStringExtra("Name"));

        searchBox().setText("Series");
        // The search key on the keyboard must start the same screen as the button, with the typed
        // text as Name.
        searchBox().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("Series", intent.getStringExtra("Name"));

        searchBox().setText("La");
        // Two characters start nothing and show the toast. The toast text is matched exactly,
        // spelling included.
        assertNull(click(R.id.dashboard_btn_search));
        assertEquals("Make sure for valid serach", ShadowToast.getTextOfLatestToast());
        // Clears the recorded toasts, so the keyboard path must raise a toast of its own rather
        // than pass on the button's.
        ShadowToast.reset();
        searchBox().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Make sure for valid serach", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteDeveloperAndShare() {
        assertEquals(Activity_Favourite.class.getName(), click(R.id.dashboard_btn_favourite).getComponent().getClassName());
        assertEquals(Activity_Developer.class.getName(), click(R.id.dashboard_btn_developer).getComponent().getClassName());
        Intent share = click(R.id.dashboard_btn_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Download Engineering Mathematics 3 app"));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        TextView snackbar = (TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please click BACK again to exit", snackbar.getText().toString());
        assertFalse(activity.isFinishing());

        // Moves the clock 2.1 seconds, past the two-second window. The next press then counts as a
        // first press again, and only the press after it finishes the activity.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void touchOutsideTheSearchBoxHidesTheKeyboard() {
        EditText box = searchBox();
        box.requestFocus();
        // Robolectric's activity reports as current focus only what the test sets.
        shadowOf(activity).setCurrentFocus(box);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(box, 0);
        ShadowInputMethodManager shadowImm = shadowOf(imm);
        int[] location = new int[2];
        box.getLocationOnScreen(location);

        // A touch at the box's centre lies inside its bounds and must leave the keyboard shown.
        touch(location[0] + box.getWidth() / 2, location[1] + box.getHeight() / 2);
        assertTrue(shadowImm.isSoftInputVisible());
        // Four box heights down from the top of the box is outside it, so this touch must hide the
        // keyboard.
        touch(location[0] + box.getWidth() / 2, location[1] + box.getHeight() * 4);
        assertFalse(shadowImm.isSoftInputVisible());
    }

    private void touch(float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Only ACTION_UP is sent, so the dashboard must react to the up event alone.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void pauseAndResumeAreTracked() {
        controller.pause();
        // Exactly two Tracking lines are expected: the onResume from setup and the onPause from
        // this call, in that order.
        assertEquals(2, ShadowLog.getLogsForTag("Tracking").size());
        assertEquals("Activity_Dashboard Activity onResume", ShadowLog.getLogsForTag("Tracking").get(0).msg);
        assertEquals("Activity_Dashboard Activity onPause", ShadowLog.getLogsForTag("Tracking").get(1).msg);
    }
}
