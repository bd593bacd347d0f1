/*
 * Screen where the user draws an unlock pattern. It sets up a white PatternView without vibration
 * and sends each detected pattern to PatternDetectedHandler with code 11, passing this activity.
 * firstPattern, confirmPattern and patternStep are left for that handler, and back presses are
 * ignored.
 */
package com.galvivo.phonecleaner.appLock;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivo.phonecleaner.R;
import com.galvivo.phonecleaner.customeViews.patternView.PatternView;

import app.applock.PrefsManager;
import app.delegate.BaseActivity;

import patternlock.PatternDetectedHandler;

public class PatternActivity extends BaseActivity {
    public String firstPattern;
    public PatternView patternView;
    /**
     * Starts at 0; nothing in this class reads or changes it.
     */
    public int patternStep = 0;
    public String confirmPattern;
    public PrefsManager lockStore;
    public TextView descriptionText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_set_lock);
        ImageView appIcon = findViewById(R.id.appIcon);
        descriptionText = findViewById(R.id.descTv);
        lockStore = PrefsManager.getInstance(this);
        patternView = findViewById(R.id.patternView);
        // Turns off vibration feedback while the user draws.
        patternView.setTactileFeedbackEnabled(false);
        patternView.setPathColor(Color.WHITE);
        patternView.setDotColor(Color.WHITE);
        patternView.setCircleColor(Color.WHITE);
        patternView.setOnPatternDetectedListener(new PatternDetectedHandler(11,this));
    }

    /**
     * The empty body consumes the back key, so the user cannot leave this screen with back.
     */
    @Override
    public final void onBackPressed() {
    }
}
