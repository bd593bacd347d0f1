/*
 * Launches DisplayInfoActivity under fixed screen qualifiers and joins the texts of chosen views
 * in a given order. It compares that against one expected string, and each launch also checks that
 * the back button finishes the activity.
 */
package com.galvivo.phonecleaner.display;

import static com.galvivo.phonecleaner.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.widget.TextView;

import com.galvivo.phonecleaner.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Display info for a 1080 x 2340 screen at 480 dpi, and the density buckets' bounds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class DisplayInfoActivityTest {

    /**
     * Texts are read in id order, and each one ends with '|'.
     */
    private static String t(int... ids) {
        DisplayInfoActivity a = Robolectric.buildActivity(DisplayInfoActivity.class).setup().get();
        StringBuilder s = new StringBuilder();
        for (int id : ids) s.append(((TextView) a.findViewById(id)).getText()).append('|');
        a.findViewById(mIvBack).performClick();
        assertTrue(a.isFinishing());
        return s.toString();
    }

    @Test
    public void showsScreenFigures() {
        Settings.System.putInt(TestApp.start().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        // At xxhdpi the scale is 3.0, so 360 dp × 3 = 1080 px and 780 dp × 3 = 2340 px. Landscape
        // swaps each pair, and brightness 128 reads as 128/255.
        assertEquals("1080 pxl|2340 pxl|360.0 dp|780.0 dp|3.0 ppi|480 dppi|xxhdpi , XXHIGH|2340 pxl|1080 pxl|"
                + "780.0 dp|360.0 dp|128/255|", t(widhth_pxl_txt, height_pxl_txt, width_dp_txt, height_dp_txt,
                density_pxl_txt, density_dp_txt, pixels_density_txt, landscap_width_pxl_txt, landscap_height_pxl_txt,
                landscap_width_dp_txt, landscap_height_dp_txt, brightness_level_txt));
    }

    @Test
    public void densityBucketsAndNoBrightness() {
        TestApp.start();
        for (String b : new String[] {"120 dppi|ldpi , LOW|", "160 dppi|mdpi , MEDIUM|", "240 dppi|hdpi , HIGH|",
                "320 dppi|xhdpi , XHIGH|", "420 dppi|xxhdpi , XXHIGH|", "640 dppi|xxxhdpi , XXXHIGH|",
                "700 dppi|Unknown|"}) {
            // Only the density qualifier changes, built from the first three characters of the
            // expected line: 420 gives +420dpi and must still read as xxhdpi, while 700 must read
            // as Unknown.
            RuntimeEnvironment.setQualifiers("+" + b.substring(0, 3) + "dpi");
            // No brightness was put in settings here, so the screen is expected to show -1/255.
            assertEquals(b + "-1/255|", t(density_dp_txt, pixels_density_txt, brightness_level_txt));
        }
    }
}
