/*
 * Shows device RAM figures on a screen with a task-killer button and a banner ad. onCreate binds
 * the text views and fills them once from ActivityManager. It then wires two click listeners and
 * starts a ProcessKillerThread bound to the activity. A static helper deletes files and whole
 * directory trees.
 */
package com.galvivo.phonecleaner;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import app.delegate.BaseActivity;

import app.clicklisteners.JunkCleanClickListener;
import app.clicklisteners.ProcessKillerThread;

import java.io.File;

import app.memory.MemoryUsage;

import ads.AdHelper;

public class JunkFileActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    public MaterialToolbar toolbar;
    public TextView usedRamTv;
    public TextView usedPercentTv;
    public Button taskKillerButton;
    public TextView freePercentTv;
    public TextView availableRamTv;

    /**
     * A null or nonexistent path gives false, and a plain file is deleted directly. A directory is
     * emptied depth-first and then deleted itself. The first child that fails stops the walk and
     * returns false, leaving the remaining children in place.
     */
    public static boolean deleteRecursively(File file) {
        if (file == null || !file.isDirectory()) {
            if (file == null) {
                return false;
            }
            if (file.isFile()) {
                return file.delete();
            }
            return false;
        }
        for (String child : file.list()) {
            if (!deleteRecursively(new File(file, child))) {
                return false;
            }
        }
        return file.delete();
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public final void updateMemoryInfo() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);

        // Dividing bytes by 1073741824 (2^30) gives GiB, so 3221225472 available bytes print as
        // 3.0.
        double availableRam = memoryInfo.availMem / 1073741824.0;
        double totalRam = getTotalRAM();
        String formattedAvailableRam = String.format("%.1f", availableRam);
        String formattedTotalRam = String.format("%.1f", totalRam);

        int usedPercent = (int) MemoryUsage.getUsedRamPercent(this);
        // Free percent is the complement of the truncated used percent: 63 used shows 37 free.
        int freePercent = 100 - usedPercent;

        // Used RAM comes from a separate memory query, so its snapshot can differ slightly from
        // the available value read above.
        double usedRam = getUsedRam();
        String formattedUsedRam = String.format("%.1f", usedRam);

        usedPercentTv.setText(usedPercent + "%");
        freePercentTv.setText(freePercent + "%");
        availableRamTv.setText(formattedAvailableRam + " GB" + "/" + formattedTotalRam + " GB");
        usedRamTv.setText(formattedUsedRam + " GB" + "/" + formattedTotalRam + " GB");
    }

    /**
     * Returns total memory in GiB, or -1 when the activity service is unavailable;
     * updateMemoryInfo would then print -1.0.
     */
    private double getTotalRAM() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
            return memoryInfo.totalMem / 1073741824.0;
        }
        return -1;
    }

    private double getUsedRam() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
            long totalRam = memoryInfo.totalMem;
            long availableRam = memoryInfo.availMem;
            // Used memory is total minus available from the same snapshot: 8 GiB total with 3 GiB
            // available gives 5.0.
            return (totalRam - availableRam) / 1073741824.0;
        }
        return -1;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.CustomeTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_process2);
        usedRamTv = findViewById(R.id.usedRamTV);
        availableRamTv = findViewById(R.id.availableRam);
        toolbar = findViewById(R.id.processManagerTopAppBar);
        taskKillerButton = findViewById(R.id.idBtnTaskKillerProcess);
        usedPercentTv = findViewById(R.id.idTextUsedMemPercent);
        freePercentTv = findViewById(R.id.idTextFreeMemory);
        // The views must be bound before this call, because it writes all four text fields.
        updateMemoryInfo();

        // The same listener class serves both views, with 0 and 1 passed to tell the two
        // registrations apart.
        taskKillerButton.setOnClickListener(new JunkCleanClickListener(this, INITIAL_STATE));
        toolbar.setOnClickListener(new JunkCleanClickListener(this, 1));

        new ProcessKillerThread(this).start();

        AdHelper.showBannerAd(this, findViewById(R.id.adViewContainer));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Thread.interrupted();
    }
}
