/*
 * Builds a screen that reads the default display's metrics and the system brightness setting,
 * works out dp sizes, a density bucket and landscape sizes, and writes them into labelled text
 * views. Every figure passes through static fields of DisplayFigures: onCreate fills those fields
 * first and then formats the texts from them. The screen also wires a back button and places a
 * native ad and a banner ad.
 */
package com.galvivo.phonecleaner.display;

import android.content.ContentResolver;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galvivo.phonecleaner.R;

import app.delegate.BackClickListener;
import app.delegate.BaseActivity;
import app.display.DisplayFigures;

import java.text.DecimalFormat;

import ads.AdHelper;

public class DisplayInfoActivity extends BaseActivity {
    /**
     * Each text view field is bound in onCreate after setContentView and stays null before then.
     */
    public TextView landscapeHeightDpTxt;

    public TextView landscapeWidthDpTxt;

    public TextView landscapeHeightPxlTxt;

    public TextView landscapeWidthPxlTxt;

    public TextView densityDpTxt;

    public TextView heightDpTxt;

    public TextView widthDpTxt;

    public TextView pixelsDensityTxt;

    public TextView heightPxlTxt;

    public TextView widthPxlTxt;

    public TextView densityPxlTxt;

    public TextView brightnessLevelTxt;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because window features can't be requested once
        // content is set. The flag on the next line lets the layout extend past the screen's usual
        // limits.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_display_info);

        /*Display dimensions */

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        final WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (windowManager != null) {
            // getMetrics fills the DisplayMetrics object in place for the current orientation, so
            // width and height swap when the device is rotated.
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);

            // These values go into static fields of DisplayFigures and are read back below. If windowManager
            // is null they are not refreshed, and the texts show whatever those fields already
            // hold.
            DisplayFigures.widthPx = displayMetrics.widthPixels;
            DisplayFigures.heightPx = displayMetrics.heightPixels;
            DisplayFigures.density = displayMetrics.density;
            DisplayFigures.densityDpi = displayMetrics.densityDpi;

            // A dp size is pixels divided by the scale factor. At density 2.75, 1080 px gives
            // 392.7 dp and 2400 px gives 872.7 dp.
            DisplayFigures.widthDp = DisplayFigures.widthPx / DisplayFigures.density;
            DisplayFigures.heightDp = DisplayFigures.heightPx / DisplayFigures.density;

            // Buckets are checked from low to high with inclusive upper bounds, so the first bound
            // that fits wins. A densityDpi of 440 passes 320 and lands in the 480 bucket as
            // xxhdpi, and anything above 640 is labelled Unknown.
            if (DisplayFigures.densityDpi <= 120) {
                DisplayFigures.densityLabel = "ldpi , LOW";

            } else if (DisplayFigures.densityDpi <= 160) {
                DisplayFigures.densityLabel = "mdpi , MEDIUM";

            } else if (DisplayFigures.densityDpi <= 240) {
                DisplayFigures.densityLabel = "hdpi , HIGH";

            } else if (DisplayFigures.densityDpi <= 320) {
                DisplayFigures.densityLabel = "xhdpi , XHIGH";

            } else if (DisplayFigures.densityDpi <= 480) {
                DisplayFigures.densityLabel = "xxhdpi , XXHIGH";

            } else if (DisplayFigures.densityDpi <= 640) {
                DisplayFigures.densityLabel = "xxxhdpi , XXXHIGH";

            } else {
                DisplayFigures.densityLabel = "Unknown";
            }

            /* brightness level */
            final ContentResolver contentResolver = getContentResolver();

            try {
                // When the brightness setting is missing, -1 is stored, so the label then reads
                // -1/255.
                DisplayFigures.brightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                DisplayFigures.brightness = -1;
            }

            /* Display orientation */
            DisplayFigures.landscapeWidthPx = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
            DisplayFigures.landscapeHeightPx = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            DisplayFigures.landscapeWidthDp = DisplayFigures.landscapeWidthPx / DisplayFigures.density;
            DisplayFigures.landscapeHeightDp = DisplayFigures.landscapeHeightPx / DisplayFigures.density;
        }

        landscapeHeightDpTxt = findViewById(R.id.landscap_height_dp_txt);
        landscapeWidthDpTxt = findViewById(R.id.landscap_width_dp_txt);
        landscapeHeightPxlTxt = findViewById(R.id.landscap_height_pxl_txt);
        landscapeWidthPxlTxt = findViewById(R.id.landscap_width_pxl_txt);
        densityDpTxt = findViewById(R.id.density_dp_txt);
        heightDpTxt = findViewById(R.id.height_dp_txt);
        widthDpTxt = findViewById(R.id.width_dp_txt);
        pixelsDensityTxt = findViewById(R.id.pixels_density_txt);
        heightPxlTxt = findViewById(R.id.height_pxl_txt);
        widthPxlTxt = findViewById(R.id.widhth_pxl_txt);
        densityPxlTxt = findViewById(R.id.density_pxl_txt);
        brightnessLevelTxt = findViewById(R.id.brightness_level_txt);

        // The pattern keeps one decimal place and at least one integer digit, so 392.7272 shows as
        // 392.7 and a value below one keeps its leading zero.
        DecimalFormat formatter = new DecimalFormat("#0.0");

        landscapeHeightDpTxt.setText(formatter.format(DisplayFigures.landscapeHeightDp) + " dp");
        landscapeWidthDpTxt.setText(formatter.format(DisplayFigures.landscapeWidthDp) + " dp");
        landscapeHeightPxlTxt.setText(DisplayFigures.landscapeHeightPx + " pxl");
        landscapeWidthPxlTxt.setText(DisplayFigures.landscapeWidthPx + " pxl");
        densityDpTxt.setText(DisplayFigures.densityDpi + " dppi");
        heightDpTxt.setText(formatter.format(DisplayFigures.heightDp) + " dp");
        widthDpTxt.setText(formatter.format(DisplayFigures.widthDp) + " dp");
        pixelsDensityTxt.setText(DisplayFigures.densityLabel);
        heightPxlTxt.setText(DisplayFigures.heightPx + " pxl");
        widthPxlTxt.setText(DisplayFigures.widthPx + " pxl");
        // This label shows the DisplayMetrics scale factor, such as 2.75, while densityDpTxt above
        // carries the dpi count.
        densityPxlTxt.setText(DisplayFigures.density + " ppi");
        brightnessLevelTxt.setText(DisplayFigures.brightness + "/255");

        findViewById(R.id.mIvBack).setOnClickListener(new BackClickListener(16, DisplayInfoActivity.this));

        AdHelper.showNativeAd(this, findViewById(R.id.native_ad_home));
        AdHelper.showBannerAd(this, findViewById(R.id.adViewContainer));

    }
}
