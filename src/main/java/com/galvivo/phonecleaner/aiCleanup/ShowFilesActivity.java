/*
 * Builds a storage summary: used and total size of the data partition, total bytes of the images
 * and videos that AppUtils lists, and total bytes of PDFs of at least 21 MB found by walking
 * external storage. Up to four image and four video thumbnails are shown, and onClick sends each
 * thumbnail, PDF row and "all" button to CleanImageActivity, VideoFileActivity or
 * PdfManagerActivity. The PDF scan needs all-files access: with it, scanLargeFiles runs at once;
 * without it, a dialog is shown and onActivityResult for request code 1111 rescans or closes the
 * screen. largeFilePaths is replaced only on the UI thread and summed by showLargeFilesTotal.
 */
package com.galvivo.phonecleaner.aiCleanup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvivo.phonecleaner.PdfManagerActivity;
import com.galvivo.phonecleaner.R;
import com.galvivo.phonecleaner.cleanImages.CleanImageActivity;
import com.galvivo.phonecleaner.videoFile.VideoFileActivity;
import com.bumptech.glide.b_2;

import app.delegate.ActionCallback;
import app.delegate.BaseActivity;
import app.util.AppUtils;

import ui.PermissionDialogClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ads.AdHelper;

public class ShowFilesActivity extends BaseActivity implements View.OnClickListener{
    public ImageView imageThumb1,imageThumb2,imageThumb3,imageThumb4, videoThumb1,videoThumb2,videoThumb3,videoThumb4;
    public RelativeLayout pdfLayout1,pdfLayout2,pdfLayout3,pdfLayout4;
    public TextView imageSizeText,videoSizeText,fileSizeText,usedStorageText,totalStorageText;
    public Button allImagesButton,allVideosButton, allFilesButton;
    /**
     * Byte totals for the three categories, each built by summing File.length over its paths.
     */
    public long imageBytes,videoBytes,fileBytes;
    /**
     * Request code that onActivityResult matches before rechecking all-files access.
     */
    public final int permissionRequestCode = 1111;
    /**
     * Absolute paths of the large PDFs; scanLargeFiles replaces the whole list object on the UI
     * thread instead of filling it.
     */
    public ArrayList largeFilePaths = new ArrayList<>();

    /**
     * Same depth-first walk as in PdfManagerActivity: the .pdf match ignores letter case, and
     * directories whose listFiles returns null are skipped.
     */
    public final void collectPdfFiles(File dir, ArrayList pdfFiles) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    collectPdfFiles(file, pdfFiles);
                } else if (file.getName().toLowerCase().endsWith(".pdf")) {
                    pdfFiles.add(file);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.CustomeTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_show_files);

        // Reset so that each loop below starts its total from zero.
        imageBytes=0;
        videoBytes=0;
        fileBytes=0;
        usedStorageText = findViewById(R.id.usedStorageTV);
        totalStorageText = findViewById(R.id.totalStorageTV);

        allImagesButton = findViewById(R.id.allImagesBtn);
        allVideosButton = findViewById(R.id.allVideosBtn);
        allFilesButton = findViewById(R.id.allFilesBtn);

        imageThumb1 =findViewById(R.id.imgIV1);
        imageThumb2 =findViewById(R.id.imgIV2);
        imageThumb3 =findViewById(R.id.imgIV3);
        imageThumb4 =findViewById(R.id.imgIV4);
        videoThumb1 =findViewById(R.id.videoImg1);
        videoThumb2 =findViewById(R.id.videoImg2);
        videoThumb3 =findViewById(R.id.videoImg3);
        videoThumb4 =findViewById(R.id.videoImg4);

        pdfLayout1 =findViewById(R.id.pdfRL1);
        pdfLayout2 =findViewById(R.id.pdfRL2);
        pdfLayout3 =findViewById(R.id.pdfRL3);
        pdfLayout4 =findViewById(R.id.pdfRL4);

        imageSizeText =findViewById(R.id.imgSizeTV);
        videoSizeText =findViewById(R.id.videoSizeTV);
        fileSizeText =findViewById(R.id.fileSizeTV);

        // Storage in use on the data partition (its size minus the bytes still available). It stays
        // -1 if reading it throws.
        long usedMemory = -1L;
        // Used space is total minus available, e.g. 68,719,476,736 total minus 34,359,738,368
        // available leaves 34,359,738,368 bytes used.
        try {
            StatFs info = new StatFs(Environment.getDataDirectory().getPath());
            long free = info.getAvailableBytes();
            long total = info.getTotalBytes();
            usedMemory = total - free;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A float holds integers exactly only up to 16,777,216, so larger figures may be rounded
        // before the int cast.
        float usedBytes = usedMemory;

        try {
            Runtime runtime = Runtime.getRuntime();
            runtime.freeMemory();
            runtime.totalMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Bytes become KB before formatting: 34,359,738,368 / 1024 = 33,554,432 KB; if StatFs
        // threw, -1 / 1024 truncates to 0.
        usedStorageText.setText(AppUtils.formatKb((int) (usedBytes / 1024)));

        File dataDir = Environment.getDataDirectory();
        StatFs statFs = new StatFs(dataDir.getPath());
        // blockSize is a long, so the block count is multiplied in 64-bit arithmetic, e.g.
        // 16,777,216 blocks × 4096 bytes = 68,719,476,736 bytes, which is 67,108,864 KB; the same
        // product in int would overflow.
        long blockSize = statFs.getBlockSize();
        long totalBytes = statFs.getBlockCount() * blockSize;

        // AppUtils.formatKb takes KB.
        totalStorageText.setText(AppUtils.formatKb((int) (totalBytes / 1024)));

        ArrayList imagePath = AppUtils.imagePaths(this);
        ArrayList videoPath = AppUtils.videoPaths(this);

        // Below Android 11 neither branch runs, so no PDF scan starts and the file total stays
        // that of the empty list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // With all-files access the PDF scan starts right away on a worker thread. Otherwise a
            // dialog is shown and the outcome arrives in onActivityResult.
            if (Environment.isExternalStorageManager()) {
                // Permission granted, proceed with file operations
                largeFilePaths.clear();
                scanLargeFiles();
            } else {
                ActionCallback.Builder builder = new ActionCallback.Builder(this);
                LayoutInflater inflater = getLayoutInflater();
                View view = inflater.inflate(R.layout.manage_file_permission_dialog_lyt,null);
                builder.r(view);

                Button allowPermission = view.findViewById(R.id.mBtnAllow);
                Button closePermission = view.findViewById(R.id.mBtnClose);

                ActionCallback actionCallback = builder.h();
                // Clears the dialog window's own background so that only the inflated layout is
                // drawn.
                actionCallback.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // Both buttons share PermissionDialogClickListener and are told apart by the last
                // argument: 0 for the allow button, 1 for the close button.
                allowPermission.setOnClickListener(new PermissionDialogClickListener(this,actionCallback,0));

                closePermission.setOnClickListener(new PermissionDialogClickListener(this,actionCallback,1));

                actionCallback.show();
            }
        }

        // Runs on the main thread; a path whose file no longer exists adds 0, since File.length
        // returns 0 for a missing file.
        for (int i=0; i<imagePath.size();i++){
            File file = new File((String)imagePath.get(i));
            imageBytes=imageBytes+file.length();
        }

        for (int j=0; j<videoPath.size();j++){
            File file = new File((String)videoPath.get(j));
            videoBytes=videoBytes+file.length();
        }

        // E.g. 3,145,728 image bytes / 1024 = 3072 KB passed to formatKb.
        imageSizeText.setText(AppUtils.formatKb((int) (imageBytes / 1024)));
        videoSizeText.setText(AppUtils.formatKb((int) (videoBytes / 1024)));
        // At this point largeFilePaths is still empty, because scanLargeFiles replaces it only
        // from a UI-thread callback that cannot run before onCreate returns, so the first figure
        // shown is the zero total.
        showLargeFilesTotal();

        // The branches pass the first min(size, 4) image paths, in order, to imageThumb1 onward
        // through the b_2 chain, e.g. 6 images use paths 0 to 3, 2 images fill only the first two
        // views, and 0 images touch none.
        if (imagePath.size()==1){
            b_2.b(this).c(this).l((String) imagePath.get(0)).l().f().b().z(imageThumb1);
        }else if (imagePath.size()==2){
            b_2.b(this).c(this).l((String) imagePath.get(0)).l().f().b().z(imageThumb1);
            b_2.b(this).c(this).l((String) imagePath.get(1)).l().f().b().z(imageThumb2);
        }else if (imagePath.size()==3){
            b_2.b(this).c(this).l((String) imagePath.get(0)).l().f().b().z(imageThumb1);
            b_2.b(this).c(this).l((String) imagePath.get(1)).l().f().b().z(imageThumb2);
            b_2.b(this).c(this).l((String) imagePath.get(2)).l().f().b().z(imageThumb3);
        }else if (imagePath.size()==4 || imagePath.size() >4){
            b_2.b(this).c(this).l((String) imagePath.get(0)).l().f().b().z(imageThumb1);
            b_2.b(this).c(this).l((String) imagePath.get(1)).l().f().b().z(imageThumb2);
            b_2.b(this).c(this).l((String) imagePath.get(2)).l().f().b().z(imageThumb3);
            b_2.b(this).c(this).l((String) imagePath.get(3)).l().f().b().z(imageThumb4);
        }

        // Same min(size, 4) pattern as the images, e.g. 3 videos fill videoThumb1 to videoThumb3
        // and leave videoThumb4 unset.
        if (videoPath.size()==1){
            // createVideoThumbnail decodes a micro-size frame synchronously on the main thread and
            // returns null when the video cannot be decoded, which leaves the view showing no
            // bitmap.
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(new File((String) videoPath.get(0)).getAbsolutePath(), MediaStore.Images.Thumbnails.MICRO_KIND);
            videoThumb1.setImageBitmap(bitmap);
        }else if (videoPath.size()==2){
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(new File((String) videoPath.get(0)).getAbsolutePath(), MediaStore.Images.Thumbnails.MICRO_KIND);
            videoThumb1.setImageBitmap(bitmap);
            Bitmap bitmap1 = ThumbnailUtils.createVideoThumbnail(new File((String) videoPath.get(1)).getAbsolutePath(), MediaStore.Images.Thumbnails.MICRO_KIND);
            videoThumb2.setImageBitmap(bitmap1);
        }else if (videoPath.size()==3){
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(new File((String) videoPath.get(0)).getAbsolutePath(), MediaStore.Images.Thumbnails.MICRO_KIND);
            videoThumb1.setImageBitmap(bitmap);
            Bitmap bitmap1 = ThumbnailUtils.createVideoThumbnail(new File((String) videoPath.get(1)).getAbsolutePath(), MediaStore.Images.Thumbnails.MICRO_KIND);
            videoThumb2.setImageBitmap(bitmap1);
            Bitmap bitmap2 = ThumbnailUtils.createVideoThumbnail(new File((String) videoPath.get(2)).getAbsolutePath(), MediaStore.Images.Thumbnails.MICRO_KIND);
            videoThumb3.setImageBitmap(bitmap2);
        }else if (videoPath.size()>=4){
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(new File((String) videoPath.get(0)).getAbsolutePath(), MediaStore.Images.Thumbnails.MICRO_KIND);
            videoThumb1.setImageBitmap(bitmap);
            Bitmap bitmap1 = ThumbnailUtils.createVideoThumbnail(new File((String) videoPath.get(1)).getAbsolutePath(), MediaStore.Images.Thumbnails.MICRO_KIND);
            videoThumb2.setImageBitmap(bitmap1);
            Bitmap bitmap2 = ThumbnailUtils.createVideoThumbnail(new File((String) videoPath.get(2)).getAbsolutePath(), MediaStore.Images.Thumbnails.MICRO_KIND);
            videoThumb3.setImageBitmap(bitmap2);
            Bitmap bitmap3 = ThumbnailUtils.createVideoThumbnail(new File((String) videoPath.get(3)).getAbsolutePath(), MediaStore.Images.Thumbnails.MICRO_KIND);
            videoThumb4.setImageBitmap(bitmap3);
        }

        allImagesButton.setOnClickListener(this);
        allVideosButton.setOnClickListener(this);
        allFilesButton.setOnClickListener(this);

        // Thumbnails get listeners even when nothing was loaded into them, so tapping an empty one
        // still opens the matching screen.
        imageThumb1.setOnClickListener(this);
        imageThumb2.setOnClickListener(this);
        imageThumb3.setOnClickListener(this);
        imageThumb4.setOnClickListener(this);

        videoThumb1.setOnClickListener(this);
        videoThumb2.setOnClickListener(this);
        videoThumb3.setOnClickListener(this);
        videoThumb4.setOnClickListener(this);

        pdfLayout1.setOnClickListener(this);
        pdfLayout2.setOnClickListener(this);
        pdfLayout3.setOnClickListener(this);
        pdfLayout4.setOnClickListener(this);

        // native ad
        FrameLayout nativeAdViewContainer = findViewById(R.id.native_ad_home);
        AdHelper.showNativeAd(this, nativeAdViewContainer);

        LinearLayout adViewContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(this, adViewContainer);
    }



    /** Sums the large PDFs found and shows the total; scanLargeFiles shows it again when its scan is done. */
    public final void showLargeFilesTotal() {
        // Restarts from 0 so repeated calls do not add up, and lengths are read again, so a file
        // deleted since the scan counts as 0; e.g. files of 25 MB and 30 MB give 57,671,680 bytes,
        // shown as 56,320 KB.
        fileBytes = 0;
        for (int k = 0; k < largeFilePaths.size(); k++) {
            File file = new File((String) largeFilePaths.get(k));
            fileBytes = fileBytes + file.length();
        }
        fileSizeText.setText(AppUtils.formatKb((int) (fileBytes / 1024)));
    }

    /** Scans for large PDFs on a worker thread, then shows their total on the UI thread. */
    public final void scanLargeFiles() {
        // The walk and the size checks run off the main thread; only the assignment and the text
        // update are posted back, so largeFilePaths is read and written on the UI thread alone.
        new Thread(() -> {
            List found = findLargeFiles();
            runOnUiThread(() -> {
                // Replaces the list object; if two scans overlap, the one that finishes last
                // decides the total.
                largeFilePaths = (ArrayList) found;
                showLargeFilesTotal();
            });
        }).start();
    }

    /**
     * Same filter as PdfManagerActivity.findLargeFiles, but it returns a List and logs every PDF
     * path it sees under the tag "LargeFiles ls", large or not.
     */
    public final List findLargeFiles() {
        List largeFiles = new ArrayList<>();
        ArrayList allPdfFile = new ArrayList<>();
        File rootDir = Environment.getExternalStorageDirectory();
        collectPdfFiles(rootDir, allPdfFile);

        for (File file : (ArrayList<File>) allPdfFile) {
            // size in whole megabytes
            long fileSizeInMb = file.length() / (1024 * 1024);
            Log.d("LargeFiles ls",file.getAbsolutePath());

            // The smallest size kept is 21 × 1,048,576 = 22,020,096 bytes, because 22,020,095
            // bytes truncates to 20.
            if (fileSizeInMb > 20) {
                largeFiles.add(file.getAbsolutePath());
            }
        }
        return largeFiles;
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes go only to the superclass; below Android 11 even a matching code
        // does nothing.
        if (requestCode == permissionRequestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    // Permission granted, proceed with file operations
                    largeFilePaths.clear();
                    scanLargeFiles();
                } else {
                    // Permission denied: close the screen and tell the user
                    finish();
                   // finish only marks the activity for closing, so the Toast, shown with this
                   // activity as its context, still appears.
                   Toast.makeText(this, "Permission Not Granted", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    @Override
    public void onClick(View view) {
        // Maps the 15 registered views to three screens: the four image thumbnails and
        // allImagesBtn open CleanImageActivity, the four video thumbnails and allVideosBtn open
        // VideoFileActivity, and the four PDF rows and allFilesBtn open PdfManagerActivity.
        int id = view.getId();
        Intent intent = null;
        if(id == R.id.imgIV1 || id == R.id.imgIV2 || id == R.id.imgIV3 || id == R.id.imgIV4 || id == R.id.allImagesBtn ){
            intent = new Intent(this, CleanImageActivity.class);
        }
         else if (id == R.id.videoImg1 || id == R.id.videoImg2 || id == R.id.videoImg3 || id == R.id.videoImg4 || id == R.id.allVideosBtn) {
           intent = new Intent(this, VideoFileActivity.class);
        } else if (id == R.id.pdfRL1 || id == R.id.pdfRL2 || id == R.id.pdfRL3 || id == R.id.pdfRL4 || id == R.id.allFilesBtn) {
            intent = new Intent(this, PdfManagerActivity.class);
        }
        // Any other id leaves intent null, so nothing is started.
        if (intent == null) {
            return;
        }
        startActivity(intent);
    }
}
