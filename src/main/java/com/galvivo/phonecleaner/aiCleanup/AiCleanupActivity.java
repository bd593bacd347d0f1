package com.galvivo.phonecleaner.aiCleanup;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvivo.phonecleaner.R;

import app.delegate.BaseActivity;
import app.threading.AppRunnable;

import java.io.File;
import java.util.ArrayList;

import ads.AdHelper;

/**
 * On a background thread, collects directories on external storage and walks their paths,
 * driving a progress bar.
 */
public class AiCleanupActivity extends BaseActivity {

    public ProgressBar progressBar;
    public TextView statusText, progressText;
    public int progressValue=0;

    public final Handler handler = new Handler();

    /**
     * Adds each subdirectory it finds and then recurses into it, so every directory below dir
     * appears once. For example, root holding a and b, with a holding c, gives [a, a/c, b].
     */
    public final void collectDirectories(File dir, ArrayList allDirectories) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()){
                    allDirectories.add(file);
                    collectDirectories(file, allDirectories);
                }
            }
        }
    }

    public int scanCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.CustomeTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_ai_cleanup);

        progressText = findViewById(R.id.progress_text);
        progressBar = findViewById(R.id.progress_bar);
        statusText = findViewById(R.id.statusTv);

        progressValue = progressBar.getProgress();
        // The directory walk and the work over directoryList both run on this thread.
        new Thread(() -> {
            ArrayList allDirectories = new ArrayList<>();
            File rootDir = Environment.getExternalStorageDirectory();
            collectDirectories(rootDir, allDirectories);
            ArrayList directoryList = new ArrayList<>();
            // add directory to list
            for (Object dir : allDirectories) {
                directoryList.add(((File) dir).getAbsolutePath());
            }
            // The maximum is the directory count.
            handler.post(() -> progressBar.setMax(directoryList.size()));
            new AppRunnable(this, 11, directoryList).run();
        }).start();

        // native ad
        FrameLayout nativeAdViewContainer = findViewById(R.id.native_ad_home);
        AdHelper.showNativeAd(this, nativeAdViewContainer);
        // banner ad
        LinearLayout adViewContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(this, adViewContainer);
    }
}
