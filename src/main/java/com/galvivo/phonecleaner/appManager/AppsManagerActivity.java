/*
 * Lists installed apps and removes them from the list after an uninstall. onCreate shows the
 * progress layout and starts AppLoaderTask with code 1 and a SignalListener. onAppsLoaded stores
 * the list, shows its size, hides the progress and builds an AppListAdapter that gets this
 * activity as both list and item callback. When an activity result arrives with request code 1 and
 * RESULT_OK, the row at selectedPosition is removed and the adapter is refreshed.
 */
package com.galvivo.phonecleaner.appManager;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.phonecleaner.R;

import ads.AdHelper;

import app.delegate.BackClickListener;
import app.delegate.BaseActivity;
import app.signal.SignalListener;
import app.ui.AppLoaderTask;

import adapters.AppListAdapter;

import appmanager.AppsItemCallback;
import appmanager.AppsListCallback;

import java.util.ArrayList;
import java.util.List;

public class AppsManagerActivity extends BaseActivity implements AppsListCallback, AppsItemCallback {
    /**
     * Raw list; onAppsLoaded replaces it as a whole.
     */
    public List apps = new ArrayList();
    public RecyclerView appsRecyclerView;
    public AppListAdapter appsAdapter;
    public TextView totalAppsText;
    /**
     * -1 means no row is selected; onActivityResult then leaves the list alone.
     */
    public int selectedPosition = -1;
    public RelativeLayout progressLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.CustomeTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_apps_manager);
        totalAppsText = findViewById(R.id.total_apps);
        appsRecyclerView = findViewById(R.id.user_apps_rv);
        progressLayout = findViewById(R.id.progress_rl);
        appsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Stays visible until onAppsLoaded hides it.
        progressLayout.setVisibility(View.VISIBLE);
        findViewById(R.id.mIvBack).setOnClickListener(new BackClickListener(5,this));
        new AppLoaderTask(1, this, new SignalListener(1,this)).execute(new Void[0]);
        LinearLayout adContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(AppsManagerActivity.this, adContainer);
    }

    @Override
    public final void onAppsLoaded(List apps) {
        this.apps = apps;
        // Adding "" turns the count into a String. Without it, setText(int) would treat the number
        // as a resource id.
        totalAppsText.setText(apps.size() + "");
        progressLayout.setVisibility(View.GONE);
        appsAdapter = new AppListAdapter(this.apps, this, this);
        appsRecyclerView.setAdapter(appsAdapter);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String isAppUninstall = "app not uninstalled";
        // Remove the uninstalled app from the list when one was selected
        if (requestCode == 1 && resultCode == RESULT_OK&&this.selectedPosition!=-1) {
            // selectedPosition is an int, so this removes by index: with 5 apps and position 2,
            // the list drops to 4 entries.
            this.apps.remove(this.selectedPosition);
                appsAdapter.refresh();
                isAppUninstall = "app uninstalled";
        }
        // Logs "app uninstalled" only when the removal above ran.
        Log.d("isAppUninstall", isAppUninstall);
    }
}
