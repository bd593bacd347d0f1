/*
 * Walks external storage for PDFs, keeps those of at least 21 whole megabytes, and lists their
 * absolute paths in a RecyclerView. rescan runs findLargeFiles, which calls collectPdfFiles, off
 * the main thread, then refills pdfPaths and calls adapter.refresh on the UI thread. The list is
 * therefore filled only inside runOnUiThread.
 */
package com.galvivo.phonecleaner;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.delegate.BaseActivity;

import ui.AppListAdapter;

import listeners.ItemClickListener;

import java.io.File;
import java.util.ArrayList;

import ads.AdHelper;

import app.delegate.BackClickListener;

/**
 * Lists PDF files on external storage larger than 20 MB. It scans once in onCreate and again when
 * permission request 1 is granted, each time on a worker thread.
 */
public class PdfManagerActivity extends BaseActivity {

    public ArrayList pdfPaths;
    public RecyclerView pdfRecyclerView;
    public AppListAdapter adapter;

    /**
     * Depth-first walk that appends every file whose name ends in .pdf in any letter case, e.g.
     * SCAN.PDF; a directory whose listFiles returns null (unreadable, or not a directory) is
     * skipped without error.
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
        // requestWindowFeature has to come before setContentView below, since Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        setContentView(R.layout.activity_dpf_manager);

        pdfRecyclerView = findViewById(R.id.pdf_rv);
        pdfRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        pdfPaths = new ArrayList();

        adapter = new AppListAdapter(this, pdfPaths, new ItemClickListener(8, this), 0);

        pdfRecyclerView.setAdapter(adapter);
        // Runs after adapter is assigned, because the scan's UI-thread callback calls
        // adapter.refresh.
        rescan();

        findViewById(R.id.mIvBack).setOnClickListener(new BackClickListener(2, this));
        LinearLayout adViewContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(this, adViewContainer);
    }

    public final ArrayList findLargeFiles() {
        ArrayList largeFiles = new ArrayList<>();
        ArrayList allPdfFile = new ArrayList<>();
        File rootDir = Environment.getExternalStorageDirectory();
        collectPdfFiles(rootDir, allPdfFile);

        for (File file : (ArrayList<File>) allPdfFile) {
            // size in whole megabytes
            long fileSizeInMb = file.length() / (1024 * 1024);
            // Integer division truncates, so a file of 21,915,000 bytes (about 20.9 MB) counts as
            // 20 and is left out, while 22,020,096 bytes (21 × 1,048,576) counts as 21 and is
            // kept.
            if (fileSizeInMb > 20){
                largeFiles.add(file.getAbsolutePath());
            }
        }
        return largeFiles;
    }


    /** Scans storage on a worker thread, then shows what it found in place of the listed files. */
    public final void rescan() {
        new Thread(() -> {
            ArrayList found = findLargeFiles();
            runOnUiThread(() -> {
                // Clearing before adding means a second scan, such as the one after the permission
                // grant, does not duplicate entries; whichever scan finishes last decides the
                // list.
                pdfPaths.clear();
                pdfPaths.addAll(found);
                adapter.refresh();
            });
        }).start();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // A cancelled request can deliver an empty grantResults array, which the length check
            // turns into no rescan; only the first result is examined.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                rescan();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
