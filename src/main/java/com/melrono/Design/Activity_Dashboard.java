/*
 * Home screen of the app. Six chapter buttons each open Activity_Fragment with the chapter's id,
 * name and number as string extras. Other buttons open the developer screen, a plain-text share
 * sheet and the favourites list. Search runs from a button or from the keyboard's search key.
 * Either way it opens Activity_Search only when the field holds more than two characters. Touches
 * outside a focused EditText hide the keyboard, and leaving the app needs two back presses within
 * two seconds.
 */
package com.melrono.Design;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melrono.AppController;
import com.melrono.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;

public class Activity_Dashboard extends BaseActivity {

    LinearLayout mainLayout;
    Button btnSpecialFunction, btnFourierSeries, btnDifferentialEquation, btnSeriesSolutionOfDe, btnLaplaceTransform, btnPde, btnDeveloper, btnShare, btnFavourite, btnSearch;
    EditText etTopicSearch;

    /**
     * Armed by the first back press and cleared 2000 ms later by a posted Runnable. Only a second
     * press while it is true lets the activity close.
     */
    boolean backPressedOnce = false;


    /**
     * Runs before any view gets the touch. On ACTION_UP or ACTION_MOVE with an EditText focused,
     * it converts the raw screen point into the view's parent coordinates by adding getLeft and
     * subtracting the view's screen x. For example, a field at screen x 100 with left 40 and a
     * touch at raw x 90 gives 90 + 40 - 100 = 30. That is below 40, so the touch is outside and
     * the keyboard is hidden. Focused views whose class is in android.webkit are skipped.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        if (v != null &&
                (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE)
                && v instanceof EditText
                && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())

                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), 0);
        }
        // The event is always passed on, so taps still reach buttons after the keyboard check.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Must run after setContentView, or findViewById finds nothing. onResume calls it again, but
     * it gets back the same views from the layout set once in onCreate, so the listeners attached
     * in onCreate stay in place.
     */
    public void init() {
        mainLayout = findViewById(R.id.mainlayout);
        btnSpecialFunction = findViewById(R.id.dashboard_btn_specialfunction);
        btnFourierSeries = findViewById(R.id.dashboard_btn_fourierseries);
        btnDifferentialEquation = findViewById(R.id.dashboard_btn_differentialequation);
        btnSeriesSolutionOfDe = findViewById(R.id.dashboard_btn_seriessolutionofde);
        btnLaplaceTransform = findViewById(R.id.dashboard_btn_laplacetransform);
        btnPde = findViewById(R.id.dashboard_btn_pde);
        btnDeveloper = findViewById(R.id.dashboard_btn_developer);
        btnShare = findViewById(R.id.dashboard_btn_share);
        etTopicSearch = findViewById(R.id.dashboard_et_topicsearch);
        btnSearch = findViewById(R.id.dashboard_btn_search);
        btnFavourite = findViewById(R.id.dashboard_btn_favourite);
    }

    @Override
    public void onBackPressed() {

        // A second press inside the 2000 ms window hands off to the default back handling. The
        // return keeps it from showing another Snackbar or scheduling another reset.
        if (backPressedOnce) {
            super.onBackPressed();

            return;
        }

        this.backPressedOnce = true;
        Snackbar.make(findViewById(android.R.id.content), "Please click BACK again to exit", Snackbar.LENGTH_LONG).show();
        // The Handler with no argument posts to the current thread's looper, the main thread here,
        // so the flag is reset on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        AdView adView= findViewById(R.id.adView);
        loadAdView(adView);

        setTitle("Engineering Maths-3");
        // init has to run before the listener setup below, because every setOnClickListener call
        // uses a field it assigns.
        init();

        // Each chapter button sends CHID and ChapterNo as the same number in string form, 1 to 6,
        // plus a display name in CHName. The receiving screen gets strings, not ints.
        btnSpecialFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_Dashboard.this, Activity_Fragment.class);
                intent.putExtra("CHID", "1");
                intent.putExtra("CHName", "Special Function");
                intent.putExtra("ChapterNo", "1");
                startActivity(intent);
            }
        });
        btnFourierSeries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Activity_Dashboard.this, Activity_Fragment.class);
                intent.putExtra("CHID", "2");
                intent.putExtra("CHName", "Fourier Series");
                intent.putExtra("ChapterNo", "2");
                startActivity(intent);
            }
        });
        btnDifferentialEquation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Activity_Dashboard.this, Activity_Fragment.class);
                intent.putExtra("CHID", "3");
                intent.putExtra("CHName", "Differential Equation");
                intent.putExtra("ChapterNo", "3");
                startActivity(intent);
            }
        });
        btnSeriesSolutionOfDe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Activity_Dashboard.this, Activity_Fragment.class);
                intent.putExtra("CHID", "4");
                intent.putExtra("CHName", "Series Solution of D.E.");
                intent.putExtra("ChapterNo", "4");
                startActivity(intent);
            }
        });
        btnLaplaceTransform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Activity_Dashboard.this, Activity_Fragment.class);
                intent.putExtra("CHID", "5");
                intent.putExtra("CHName", "Laplace Transform");
                intent.putExtra("ChapterNo", "5");
                startActivity(intent);
            }
        });
        btnPde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Activity_Dashboard.this, Activity_Fragment.class);
                intent.putExtra("CHID", "6");
                intent.putExtra("CHName", "P.D.E.");
                intent.putExtra("ChapterNo", "6");
                startActivity(intent);
            }
        });


        btnDeveloper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_Dashboard.this, Activity_Developer.class);
                startActivity(intent);
            }
        });

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with type text/plain lets the system offer any app that accepts
                // shared text.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Download Engineering Mathematics 3 app for B.E. 2nd Year Engineering students. You can download it from Play Store.\n" + "http://share.example/app");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);

            }
        });

        btnFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Activity_Dashboard.this, Activity_Favourite.class);
                // Marks the launch source with "From" set to "Favourite".
                intent.putExtra("From", "Favourite");
                startActivity(intent);
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires at least three characters, and spaces count. "fo" shows the Toast,
                // while "fou" opens Activity_Search with the raw text in the "Name" extra.
                if (etTopicSearch.getText().length() > 2) {
                    Intent intent = new Intent(Activity_Dashboard.this, Activity_Search.class);
                    intent.putExtra("Name", etTopicSearch.getText().toString());
                    startActivity(intent);
                } else {
                    Toast.makeText(Activity_Dashboard.this, "Make sure for valid serach", Toast.LENGTH_LONG).show();
                }
            }
        });

        etTopicSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is handled here and reported as consumed by
                // returning true. Other actions return false so default editor handling still
                // runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Same three-character rule as the search button, so both entry points behave
                    // alike.
                    if (etTopicSearch.getText().length() > 2) {
                        Intent intent = new Intent(Activity_Dashboard.this, Activity_Search.class);
                        intent.putExtra("Name", etTopicSearch.getText().toString());
                        startActivity(intent);
                    } else {
                        Toast.makeText(Activity_Dashboard.this, "Make sure for valid serach", Toast.LENGTH_LONG).show();
                    }
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        AppController.getInstance().sendTrackingEvent(Activity_Dashboard.class.getSimpleName() , "Activity", "onPause");

    }

    @Override
    protected void onResume() {
        super.onResume();
        AppController.getInstance().sendTrackingEvent(Activity_Dashboard.class.getSimpleName() , "Activity", "onResume");
        // Clears the field each time the screen returns, so going back from a search leaves an
        // empty box.
        init();
        etTopicSearch.setText("");

    }




}
