/*
 * Shows device image paths in a three-column grid and deletes an image either through the
 * adapter's item callback or by swiping its cell. Both paths call deleteImage. deleteImage looks
 * up the MediaStore id whose DATA column equals the path and deletes that content URI. If the
 * delete succeeds, it removes the path from images at the given position and redraws the grid. If
 * the platform throws RecoverableSecurityException, the user is sent to the system prompt, and the
 * list is not changed on that path.
 */
package com.galvivo.phonecleaner.cleanImages;

import android.app.RecoverableSecurityException;
import android.content.ContentUris;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galvivo.phonecleaner.R;
import com.galvivo.phonecleaner.customeViews.swipableRV.SwipeableRecyclerView;

import app.delegate.BaseActivity;
import app.util.AppUtils;

import ui.AppListAdapter;

import java.util.ArrayList;

import ads.AdHelper;

public class CleanImageActivity extends BaseActivity {
    /**
     * onCreate replaces this list with the result of AppUtils.imagePaths before building the
     * adapter, so the adapter receives the replaced list.
     */
    public ArrayList<String> images = new ArrayList<>();
    public SwipeableRecyclerView imagesRecyclerView;
    public AppListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.CustomeTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_clean_image);
        imagesRecyclerView = findViewById(R.id.images_rv);
        imagesRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        images = AppUtils.imagePaths(this);
        // indexOf returns the first match. If the same path appears twice, for example at 2 and 5,
        // the entry at 2 is the one removed.
        adapter = new AppListAdapter(CleanImageActivity.this, images, model -> {
            deleteImage(CleanImageActivity.this, model, images.indexOf(model));
        }, 3);
        imagesRecyclerView.setAdapter(adapter);
        findViewById(R.id.mIvBack).setOnClickListener(v -> finish());
        imagesRecyclerView.setListener(viewHolder -> {
            // The swipe path uses the adapter position directly as the index into images.
            int position = viewHolder.getAdapterPosition();
            String  imagePath=images.get(position);
            deleteImage(CleanImageActivity.this, imagePath, position);

        });
        LinearLayout bannerAdContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(CleanImageActivity.this, bannerAdContainer);
    }

    /**
     * position must be the index of path in activity.images, because a successful delete removes
     * that index without checking it.
     */
    public static void deleteImage(CleanImageActivity activity, String path, int position) {
        String[] projection = {MediaStore.Images.Media._ID};
        // The lookup is an exact string match on the full file path.
        String selection = MediaStore.Images.Media.DATA + "=?";
        String[] selectionArgs = new String[]{path};
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
        Uri contentUri = null;
        // Only the first matching row is used. When no row matches, contentUri stays null and the
        // failure toast is shown.
        if (cursor != null && cursor.moveToFirst()) {
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int id = cursor.getInt(idColumn);
            contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        }
        // The cursor is closed before the delete, because only the built URI is still needed.
        if (cursor != null) cursor.close();
        if (contentUri != null) {

            try {
                // On Android 10 and later, deleting media owned by another app throws
                // RecoverableSecurityException instead of returning zero.
                int deletedRows = activity.getContentResolver().delete(contentUri, null, null);
                if (deletedRows > 0) {
                    Toast.makeText(activity, "Image deleted", Toast.LENGTH_SHORT).show();
                    activity.images.remove(position);
                    // The whole grid is redrawn rather than only the removed cell.
                    activity.adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(activity, "Failed to delete image", Toast.LENGTH_SHORT).show();
                }
            } catch (RecoverableSecurityException e) {
                // Ask the user for permission to delete a file owned by another app
                IntentSender intentSender = e.getUserAction().getActionIntent().getIntentSender();
                try {
                    // 9211 is the request code that the user's answer comes back with. If the
                    // intent cannot be sent, the failure is only logged.
                    activity.startIntentSenderForResult(intentSender, 9211, null, 0, 0, 0);
                } catch (IntentSender.SendIntentException sendIntentException) {
                    sendIntentException.printStackTrace();
                }
            }
        } else {
            Toast.makeText(activity, "Failed to get content URI", Toast.LENGTH_SHORT).show();
        }
    }
}
