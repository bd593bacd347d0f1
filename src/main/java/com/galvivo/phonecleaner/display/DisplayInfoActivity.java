package com.galvivo.phonecleaner.display;

import android.content.ContentResolver;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galvivo.phonecleaner.R;
import com.google.android.gms.internal.measurement.n4_2;

import app.delegate.BackClickListener;
import app.delegate.BaseActivity;

import java.text.DecimalFormat;

import ads.AdHelper;

/**
 * Shows screen size, density and brightness for the current display, in pixels and dp, both for
 * the current orientation and for landscape.
 */
public class DisplayInfoActivity extends BaseActivity {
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
        // Must run before setContentView, because requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // NO_LIMITS lets the window extend past the screen edges, under the status and navigation
        // bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_display_info);

        /*Display dimensions */

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        final WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);

            // These values go into static fields of n4_2 and are read back below. If windowManager
            // is null they are not refreshed, and the texts show whatever those fields already
            // hold.
            n4_2.k = displayMetrics.widthPixels;
            n4_2.l = displayMetrics.heightPixels;
            n4_2.m = displayMetrics.density;
            n4_2.n = displayMetrics.densityDpi;

            // dp = px / density, so 1080 px at density 3.0 gives 360 dp.
            n4_2.o = n4_2.k / n4_2.m;
            n4_2.p = n4_2.l / n4_2.m;

            // Upper bounds are inclusive, so an in-between value such as 420 dpi is labelled
            // xxhdpi. Anything above 640 is Unknown.
            if (n4_2.n <= 120) {
                n4_2.j = "ldpi , LOW";

            } else if (n4_2.n <= 160) {
                n4_2.j = "mdpi , MEDIUM";

            } else if (n4_2.n <= 240) {
                n4_2.j = "hdpi , HIGH";

            } else if (n4_2.n <= 320) {
                n4_2.j = "xhdpi , XHIGH";

            } else if (n4_2.n <= 480) {
                n4_2.j = "xxhdpi , XXHIGH";

            } else if (n4_2.n <= 640) {
                n4_2.j = "xxxhdpi , XXXHIGH";

            } else {
                n4_2.j = "Unknown";
            }

            /* brightness level */
            final ContentResolver contentResolver = getContentResolver();

            try {
                // Brightness runs from 0 to 255. A missing setting is stored as -1 and shows as
                // "-1/255".
                n4_2.i_3 = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                n4_2.i_3 = -1;
            }

            /* Display orientation */
            n4_2.q = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
            n4_2.r = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            n4_2.s = n4_2.q / n4_2.m;
            n4_2.t = n4_2.r / n4_2.m;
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

        // One decimal and at least one integer digit, so 411.428 shows as "411.4".
        DecimalFormat formatter = new DecimalFormat("#0.0");

        landscapeHeightDpTxt.setText(formatter.format(n4_2.t) + " dp");
        landscapeWidthDpTxt.setText(formatter.format(n4_2.s) + " dp");
        landscapeHeightPxlTxt.setText(n4_2.r + " pxl");
        landscapeWidthPxlTxt.setText(n4_2.q + " pxl");
        densityDpTxt.setText(n4_2.n + " dppi");
        heightDpTxt.setText(formatter.format(n4_2.p) + " dp");
        widthDpTxt.setText(formatter.format(n4_2.o) + " dp");
        pixelsDensityTxt.setText(n4_2.j);
        heightPxlTxt.setText(n4_2.l + " pxl");
        widthPxlTxt.setText(n4_2.k + " pxl");
        densityPxlTxt.setText(n4_2.m + " ppi");
        brightnessLevelTxt.setText(n4_2.i_3 + "/255");

        findViewById(R.id.mIvBack).setOnClickListener(new BackClickListener(16, DisplayInfoActivity.this));

        AdHelper.showNativeAd(this, findViewById(R.id.native_ad_home));
        AdHelper.showBannerAd(this, findViewById(R.id.adViewContainer));

    }
}
