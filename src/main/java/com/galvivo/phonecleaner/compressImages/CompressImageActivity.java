/*
 * Shows device image paths in a three-column grid and passes swipes to an ItemSwipeListener. The
 * adapter and the listener both receive the constant 2 along with this activity. onResume refills
 * the same path list in place and notifies the adapter, so images added or removed elsewhere show
 * up when the user returns.
 */
package com.galvivo.phonecleaner.compressImages;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galvivo.phonecleaner.R;
import com.galvivo.phonecleaner.customeViews.swipableRV.SwipeableRecyclerView;

import app.delegate.BaseActivity;

import app.duplicates.ContactAdapter;
import app.util.AppUtils;
import adapter.ItemSwipeListener;

import java.util.ArrayList;

import ads.AdHelper;

public class CompressImageActivity extends BaseActivity {
    /**
     * Package-private. The object assigned in onCreate is the one passed to the adapter, and
     * onResume only changes its contents.
     */
    ArrayList<String> images = new ArrayList<>();
    public SwipeableRecyclerView imagesRecyclerView;
    public ContactAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.CustomeTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_compress_image);
        imagesRecyclerView = findViewById(R.id.images_rv);
        imagesRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Assigned before the adapter is created, so the adapter gets this exact list object.
        images =AppUtils.imagePaths(this);
        adapter = new ContactAdapter(CompressImageActivity.this, images, 2);
        imagesRecyclerView.setAdapter(adapter);
        findViewById(R.id.mIvBack).setOnClickListener(v -> finish());
        // Swipe handling is delegated to ItemSwipeListener, which receives the same constant 2
        // that the adapter got.
        imagesRecyclerView.setListener(new ItemSwipeListener(2, this));
        LinearLayout bannerAdContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(CompressImageActivity.this, bannerAdContainer);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public final void onResume() {
        super.onResume();
        // onResume also runs right after the first onCreate, so the images are read twice on
        // launch. They are reloaded into the list the adapter holds.
        images.clear();
        images.addAll(AppUtils.imagePaths(this));
        adapter.notifyDataSetChanged();
    }
}
