/*
 * Sets up the video screen: onCreate shows the device's video paths from AppUtils.videoPaths as
 * kind-4 tiles in a three-column grid, and a tap opens SignalCollector's delete dialog for that
 * video's index. DeleteVideoListener later removes entries from videos by that index and calls
 * adapter.refresh.
 */
package com.galvivo.phonecleaner.videoFile;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.phonecleaner.R;

import app.delegate.BaseActivity;
import app.signal.SignalCollector;
import app.util.AppUtils;

import ui.AppListAdapter;

import java.util.ArrayList;

import ads.AdHelper;

/**
 * Shows device videos in a grid of thumbnails. A tap asks whether to delete that video
 * (SignalCollector.showDeleteDialog; videos.DeleteVideoListener deletes it).
 */
public class VideoFileActivity extends BaseActivity {
    /** The SignalCollector kind of the video delete dialog (any kind but 9, which is images). */
    public static final int DELETE_DIALOG = 10;

    /**
     * Reassigned in onCreate before the adapter is built. The adapter keeps this same list object,
     * so later changes must edit the list in place, not replace it.
     */
    public ArrayList<String> videos = new ArrayList<>();
    public RecyclerView videosRecyclerView;
    public AppListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.CustomeTheme);
        // requestWindowFeature has to run before setContentView adds content, or the Android
        // framework rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_video_file);
        videosRecyclerView = findViewById(R.id.videos_rv);
        videosRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        videos = AppUtils.videoPaths(this);
        // indexOf runs at tap time and gives the first entry equal to the path, so the index
        // matches the list as it is then.
        adapter = new AppListAdapter(this, videos,
                path -> new SignalCollector(DELETE_DIALOG, this).showDeleteDialog(videos.indexOf(path)), 4);
        videosRecyclerView.setAdapter(adapter);
        findViewById(R.id.mIvBack).setOnClickListener(v -> finish());
        LinearLayout bannerAdContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(this, bannerAdContainer);
    }
}
