/*
 * Builds a WaveView on the test app and lays it out 100 × 400 px. It then drives setProgress and a
 * Parcel save and restore, reading the view's fields and the wave surface's layout params
 * directly.
 */
package com.galvivo.phonecleaner.customeViews;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.widget.LinearLayout;

import com.galvivo.phonecleaner.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wave.WaveViewState;

/** WaveView's default modes, progress clamp, wave position and saved progress. */
@RunWith(RobolectricTestRunner.class)
public class WaveViewTest {

    @Test
    public void modesClampAndSavedState() {
        WaveView view = new WaveView(TestApp.start(), null);
        assertEquals("80 1.05 16 0.09", view.progress + " " + view.waveSurface.amplitude + " "
                + view.waveSurface.waveHeight + " " + view.waveSurface.speed);
        view.layout(0, 0, 100, 400);
        view.setProgress(57);
        LinearLayout.LayoutParams wave = (LinearLayout.LayoutParams) view.waveSurface.getLayoutParams();
        // At 57 the margin is 400 × (100 − 57) / 100 = 172, which is the unfilled share of the
        // height.
        assertEquals(172, wave.topMargin);
        view.setProgress(150);
        assertEquals(100, view.progress);
        assertEquals(0, wave.topMargin);

        Parcel parcel = Parcel.obtain();
        view.onSaveInstanceState().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // With the parcel rewound, progress is zeroed so that only the restore can bring back 100.
        view.setProgress(0);
        view.onRestoreInstanceState(WaveViewState.CREATOR.createFromParcel(parcel));
        assertEquals(100, view.progress);
    }
}
