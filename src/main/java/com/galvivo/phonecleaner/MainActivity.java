/*
 * Main dashboard of the cleaner. onCreate shows internal-storage and RAM usage percentages and
 * fills three badges with cache, image and video sizes. It also loads banner and interstitial ads,
 * animates the badges and wires sixteen click targets to MainClickListener. If any of a fixed set
 * of runtime permissions is missing, it requests them all. Badge sizes are recomputed on every
 * resume, and a static helper builds the feedback dialog.
 */
package com.galvivo.phonecleaner;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;


import app.delegate.ActionCallback;
import app.delegate.BaseActivity;

import app.clicklisteners.MainClickListener;
import app.clicklisteners.PermissionClickListener;
import app.clicklisteners.ActionClickListener;
import app.clicklisteners.AdLoadListener;

import app.adrequest.AdRequestConfig;
import app.adrequest.AdRequestFactory;

import java.io.File;
import java.util.ArrayList;

import ads.AdHelper;

import app.memory.MemoryUsage;

import app.base.InterstitialAdLoader;

import app.permissions.PermissionHelper;
import app.util.AppUtils;

public class MainActivity extends BaseActivity {
    /**
     * Checked one by one in onCreate and, if any is not granted, all are requested together under
     * request code 100.
     */
    public final String[] requiredPermissions = new String[]{
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final int INITIAL_STATE = 0;
    public TextView storageUsedTv;
    public TextView memoryUsedTv;
    public ImageView menuIcon;
    public TextView junkFileTv;
    public TextView videoCleanupTv;
    public TextView imageCleanupTv;
    public DrawerLayout drawerLayout;
    /**
     * Bytes in the internal and external cache directories, rebuilt from zero on each refresh.
     */
    public long cacheSize = 0;

    /**
     * Sums only the immediate children's lengths and does not walk nested directories. listFiles
     * returns null for a missing or non-directory path; that case is logged and counts as 0.
     */
    public static long calculateDirSize(File file, String cacheType) {
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += child.length();
                Log.d("CacheFiles", cacheType + " File: " + child.getAbsolutePath());
            }
        } else {
            Log.d("CacheFiles", cacheType + " directory is empty or does not exist.");
        }
        Log.d("CacheFiles", "fileSize: " + size);
        return size;
    }

    @SuppressLint({"MissingInflatedId", "SetTextI18n"})
    public final void refreshStorageInfo() {
        cacheSize = 0;

        File internalCacheDir = getCacheDir();
        cacheSize = calculateDirSize(internalCacheDir, "Internal Cache");

        File externalCacheDir = getExternalCacheDir();
        // getExternalCacheDir can return null when shared storage is unavailable, and then only
        // the internal total counts.
        if (externalCacheDir != null) {
            cacheSize += calculateDirSize(externalCacheDir, "External Cache");
        }

        if (cacheSize > 0) {
            String humanFileSize;
            // Integer division picks the largest unit not above the value and truncates: 1536000
            // bytes is at least 1048576, so it shows 1mb.
            if (cacheSize < 1024) {
                humanFileSize = cacheSize + "b";
            } else if (cacheSize < 1024 * 1024) {
                humanFileSize = (cacheSize / 1024) + "kb";
            } else if (cacheSize < 1024 * 1024 * 1024) {
                humanFileSize = (cacheSize / (1024 * 1024)) + "mb";
            } else if (0 <= cacheSize) {
                humanFileSize = (cacheSize / (1024 * 1024 * 1024)) + "gb";
            } else {
                humanFileSize = "";
            }
            junkFileTv.setText(humanFileSize);
            junkFileTv.setVisibility(View.VISIBLE);
        } else {
            // An empty cache hides the badge instead of showing zero.
            junkFileTv.setVisibility(View.GONE);
        }
        int totalVideoSize = 0;
        ArrayList<String> videos = AppUtils.videoPaths(this);
        for (int i = 0; i < videos.size(); i++) {
            // Each file adds its size in whole KB, truncated, so a 1500-byte file adds 1 and any
            // file under 1024 bytes adds nothing.
            totalVideoSize += (int) (new File(videos.get(i)).length() / 1024);
        }
        ArrayList<String> images = AppUtils.imagePaths(this);
        int totalImageSize = 0;
        for (int i = 0; i < images.size(); i++) {
            totalImageSize += (int) (new File(images.get(i)).length() / 1024);
        }

        // Both totals are in KB and are formatted by AppUtils.formatKb.
        imageCleanupTv.setText(AppUtils.formatKb(totalImageSize));
        videoCleanupTv.setText(AppUtils.formatKb(totalVideoSize));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_main);

        storageUsedTv = findViewById(R.id.storage_used_txt);
        memoryUsedTv = findViewById(R.id.mamory_used_txt);
        drawerLayout = findViewById(R.id.drawar_layout);
        menuIcon = findViewById(R.id.menu_iv);
        junkFileTv = findViewById(R.id.junk_file_wadge_tv);
        videoCleanupTv = findViewById(R.id.video_file_wadge_tv);
        imageCleanupTv = findViewById(R.id.image_cleanup_wadge_tv);

        File internalStorage = Environment.getDataDirectory();
        long totalInternalStorage = internalStorage.getTotalSpace();
        long freeInternalStorage = internalStorage.getFreeSpace();

        // Long arithmetic truncates the free share before subtracting: 20 GB free of 64 GB gives
        // 2000/64 = 31, shown as 69%.
        float usedInternalStorage = 100 - (freeInternalStorage * 100 / totalInternalStorage);
        storageUsedTv.setText((int) usedInternalStorage + "%");

        float usedRamPercent = MemoryUsage.getUsedRamPercent(this);
        memoryUsedTv.setText((int) usedRamPercent + "%");

        // The badges are filled here before their animation starts. On a first launch, onResume
        // runs the same refresh again right after onCreate.
        refreshStorageInfo();

        LinearLayout adContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(this, adContainer);

        // The interstitial request is built from a fresh AdRequestConfig and reported to an
        // AdLoadListener that holds this activity.
        InterstitialAdLoader.load(this, "ca-app-pub-3940256099942544/1033173712", new AdRequestFactory(new AdRequestConfig()), new AdLoadListener(this));

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scal);
        junkFileTv.startAnimation(animation);
        videoCleanupTv.startAnimation(animation);
        imageCleanupTv.startAnimation(animation);

        // Each target gets its own integer, 0 to 15 with none repeated, which MainClickListener
        // receives along with the activity.
        menuIcon.setOnClickListener(new MainClickListener(this, 7));
        findViewById(R.id.duplicate_contact_ll).setOnClickListener(new MainClickListener(this, 8));
        findViewById(R.id.junk_file_rl).setOnClickListener(new MainClickListener(this, 9));
        findViewById(R.id.ai_cleanup_rl).setOnClickListener(new MainClickListener(this, 10));
        findViewById(R.id.compress_img_rl).setOnClickListener(new MainClickListener(this, 11));
        findViewById(R.id.calander_event_ll).setOnClickListener(new MainClickListener(this, 12));
        findViewById(R.id.baterry_doctor_ll).setOnClickListener(new MainClickListener(this, 13));
        findViewById(R.id.screen_info_ll).setOnClickListener(new MainClickListener(this, 14));
        findViewById(R.id.apps_manager_ll).setOnClickListener(new MainClickListener(this, 15));
        findViewById(R.id.apps_lock_ll).setOnClickListener(new MainClickListener(this, INITIAL_STATE));
        findViewById(R.id.share_iv).setOnClickListener(new MainClickListener(this, 1));
        findViewById(R.id.mCardRateUS).setOnClickListener(new MainClickListener(this, 2));
        findViewById(R.id.mCardFeedback).setOnClickListener(new MainClickListener(this, 3));
        findViewById(R.id.mCardShare).setOnClickListener(new MainClickListener(this, 4));
        findViewById(R.id.mCardPolicy).setOnClickListener(new MainClickListener(this, 5));
        findViewById(R.id.mCardSupport).setOnClickListener(new MainClickListener(this, 6));

        // Sums the plain files in the internal cache in whole KB through a string round-trip; the
        // total is only logged.
        int totalCacheSize = 0;
        File cacheDir = getCacheDir();
        if (cacheDir != null) {
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        long fileSize = file.length();
                        totalCacheSize += Integer.parseInt(fileSize / 1024 + "");
                    }
                }
            }
            Log.d("JunkFilesMemory", totalCacheSize + " mb");
        }

        boolean allPermissionsGranted = true;
        // One missing permission is enough to request the whole set again.
        for (String permission : requiredPermissions) {
            if (PermissionHelper.checkPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false;
                break;
            }
        }

        if (!allPermissionsGranted) {
            // Request code 100 must match the check in onRequestPermissionsResult.
            PermissionHelper.requestPermissions(this, requiredPermissions, 100);
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 100) {
            boolean allPermissionsGranted = true;
            // An empty result array, as when the request is cancelled, leaves the flag true and
            // shows no toast.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }

            if (!allPermissionsGranted) {
                Toast.makeText(this, "Permissions not granted", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recomputes the cache, image and video badges each time the screen returns to the
        // foreground.
        refreshStorageInfo();
    }

    public static void showFeedbackDialog(MainActivity mainActivity) {
        ActionCallback.Builder dialogBuilder = new ActionCallback.Builder(mainActivity);
        LayoutInflater layoutInflater = mainActivity.getLayoutInflater();
        @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.feedback_dialog_home_lyt, null);
        dialogBuilder.r(view);

        EditText mEdtFeedback = view.findViewById(R.id.mEdtFeedback);
        Button mBtnSend = view.findViewById(R.id.mBtnSend);
        Button mBtnRemindLAter = view.findViewById(R.id.mBtnRemindLAter);

        // The dialog must exist before the listeners are created, because both button listeners
        // take it as an argument.
        final ActionCallback dialog = dialogBuilder.h();
        // Only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The send listener gets the text field and the dialog, while the remind-later listener
        // gets only the dialog.
        mBtnSend.setOnClickListener(new ActionClickListener(mainActivity, mEdtFeedback, dialog, 0));

        mBtnRemindLAter.setOnClickListener(new PermissionClickListener(mainActivity, dialog, 5));
        dialog.show();
    }
}
