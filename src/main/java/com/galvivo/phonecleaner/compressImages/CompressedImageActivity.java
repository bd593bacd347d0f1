/*
 * Compares an image, given by the "path" intent extra, with its compressed version and offers two
 * save actions. onCreate decodes the original and fills its preview and its height, width and size
 * labels. It then builds a Compressor from a CompressionBuilder that holds only this file and a
 * CompressionListener, and runs each queued CompressionTask through a CompressRunnable on
 * AsyncTask's serial executor. The compressed-side views are not filled here. The save and
 * save-copy views pass this activity to ActionClickListener with codes 2 and 1.
 */
package com.galvivo.phonecleaner.compressImages;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.phonecleaner.R;

import app.delegate.BaseActivity;
import app.util.AppUtils;

import tasks.CompressRunnable;

import listeners.CompressionListener;

import actions.ActionClickListener;

import ads.AdHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import compression.CompressionBuilder;
import compression.CompressionTask;
import compression.Compressor;
import compression.FileInput;

public class CompressedImageActivity extends BaseActivity {
    public TextView saveText, saveCopyText;
    public TextView originalHeightText, originalWidthText, originalSizeText,
            compressedHeightText, compressedWidthText, compressedSizeText;
    public ImageView originalImage, compressedImage;
    public String imagePath;
    public Bitmap previewBitmap = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.CustomeTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_compressed_image);
        saveText = findViewById(R.id.save_tv);
        saveCopyText = findViewById(R.id.save_copy_tv);

        originalHeightText = findViewById(R.id.original_height_tv);
        originalWidthText = findViewById(R.id.original_width_tv);
        originalSizeText = findViewById(R.id.original_size_tv);
        compressedHeightText = findViewById(R.id.compressed_height_tv);
        compressedWidthText = findViewById(R.id.compressed_width_tv);
        compressedSizeText = findViewById(R.id.compressed_size_tv);
        Intent intent = getIntent();
        // The launching intent must carry "path", since a null value reaches new File and throws.
        imagePath = intent.getStringExtra("path");
        File imgFile = new File(imagePath);
        originalImage = findViewById(R.id.originalImg);
        compressedImage = findViewById(R.id.compressedImg);
        // Default options decode the image at full size, with no sampling.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The path must point to a decodable image, because decodeFile returns null otherwise and
        // the dimension reads below depend on the result.
        Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);
        originalImage.setImageBitmap(bitmap);
        int imageHeight = bitmap.getHeight();
        int imageWidth = bitmap.getWidth();
        int length = (int) imgFile.length();
        // Integer division rounds down, so 1,500,000 bytes shows as 1464 KB.
        int sizeInKb = length / 1024;
        // Height and width go into separate views, which together read like "3000 x 4000".
        originalHeightText.setText(imageHeight + " x ");
        originalWidthText.setText("" + imageWidth);
        originalSizeText.setText("  size: " + AppUtils.formatKb(sizeInKb));

        // Queue the image for compression; the listener receives the result
        CompressionBuilder builder = new CompressionBuilder(this);
        builder.inputs.add(new FileInput(imgFile));
        builder.listener = new CompressionListener(9, this);
        Compressor compressor = new Compressor(builder);
        ArrayList queue = compressor.queue;
        CompressionListener listener = compressor.listener;
        // && binds tighter than ||, so this means "queue is null, or queue is empty while a
        // listener is set". Either case only logs, and execution goes on to the loop.
        if (queue == null || queue.size() == 0 && listener != null) {
            Log.d("ImageCompression", "TODO Called if an error has been encountered while compressing");
        }
        Iterator iterator = queue.iterator();
        while (iterator.hasNext()) {
            CompressionTask task = (CompressionTask) iterator.next();
            // The serial executor runs tasks one at a time, in the order they are submitted, off
            // the main thread.
            AsyncTask.SERIAL_EXECUTOR.execute(new CompressRunnable(compressor, builder.context, task, 8));
            // Removing through the iterator empties compressor.queue while it is being walked
            // without throwing ConcurrentModificationException.
            iterator.remove();
        }

        findViewById(R.id.mIvBack).setOnClickListener(v -> finish());
        saveCopyText.setOnClickListener(new ActionClickListener(this, 1));
        saveText.setOnClickListener(new ActionClickListener(this, 2));
        LinearLayout bannerAdContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(CompressedImageActivity.this, bannerAdContainer);
    }
}
