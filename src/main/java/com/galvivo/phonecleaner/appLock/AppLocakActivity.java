/*
 * Shows the list of apps that can be locked: a vertical RecyclerView, a progress bar, and an
 * AppLoaderTask started with code 0 that gets the activity both as context and as its AppLockHost.
 * When the stored app-lock password is empty, a dialog first asks whether to lock with a pattern
 * or a PIN. The change-lock and back views share ActivityClickListener, told apart by codes 0 and
 * 1. A banner ad fills the bottom container.
 */
package com.galvivo.phonecleaner.appLock;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.phonecleaner.R;

import ads.AdHelper;

import app.applock.PrefsManager;
import app.delegate.ActionCallback;
import app.delegate.BaseActivity;
import app.ui.ActivityClickListener;
import app.ui.AppLoaderTask;
import app.ui.AppLockHost;
import app.ui.LockTypeClickListener;

public class AppLocakActivity extends BaseActivity implements AppLockHost {
    /**
     * Code passed for the pattern choice in the lock-type dialog; the PIN button gets 1.
     */
    public static final int defaultCode = 0;
    public RecyclerView appsRecyclerView;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme and the window feature are set before setContentView, because
        // requestWindowFeature fails once content has been added.
        setTheme(R.style.CustomeTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_app_locak);

        progressBar = findViewById(R.id.progress);
        appsRecyclerView = findViewById(R.id.appsRv);
        appsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // No lock set yet: ask the user to choose one
        if (PrefsManager.getInstance(this).getAppLockPassword().length() == 0) {
            showSetLockDialog();
        }

        findViewById(R.id.changeLock).setOnClickListener(new ActivityClickListener(this, 0));
        findViewById(R.id.mIvBack).setOnClickListener(new ActivityClickListener(this, 1));
        // Code 0 selects this screen's loading mode in the shared loader task; the empty Void
        // array satisfies the varargs execute call.
        new AppLoaderTask(0,this, this).execute(new Void[0]);
        LinearLayout adContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(AppLocakActivity.this, adContainer);

    }
    public final void showSetLockDialog() {
        ActionCallback.Builder builder = new ActionCallback.Builder(this);

        // Inflate the layout
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent because the dialog builder supplies the container through
        // builder.r.
        View dialogView = inflater.inflate(R.layout.choose_lock_lyt, null);

        // Set the custom view
        builder.r(dialogView);

        // Initialize views
        Button patternButton = dialogView.findViewById(R.id.mBtnPattern);
        Button pinButton = dialogView.findViewById(R.id.mBtnPin);



        // Create the dialog
        ActionCallback  dialog = builder.h();

        // The transparent window background lets only the inflated layout's own background show
        // around the dialog content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Set button click listeners
        patternButton.setOnClickListener(new LockTypeClickListener(this,dialog,defaultCode));

        // Both buttons hold the same dialog instance, so either one can act on that dialog when
        // tapped.
        pinButton.setOnClickListener(new LockTypeClickListener(this,dialog,1));

        dialog.show();
    }
}
