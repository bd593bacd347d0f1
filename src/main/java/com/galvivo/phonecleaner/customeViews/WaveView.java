/*
 * Draws a wave whose level follows a progress value taken from layout attributes or from
 * setProgress. The constructor reads two colors and the progress, height, amplitude and speed
 * modes from styled attributes, turns each mode into a number on a WaveSurfaceView, and stacks
 * that surface above a WaveBackLayer that gets the surface's two Paint objects. The level is set
 * through the surface's top margin. Progress is kept across instance-state saves in a
 * WaveViewState.
 */
package com.galvivo.phonecleaner.customeViews;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvivo.phonecleaner.R;

import app.clicklisteners.StyleableIds;

import wave.WaveBackLayer;
import wave.WaveSurfaceView;
import wave.WaveViewState;

public class WaveView extends LinearLayout {

    public int topOffset;
    public final WaveSurfaceView waveSurface;
    public int progress;


    public WaveView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        Resources.Theme theme = context.getTheme();
        int[] attrIds = StyleableIds.attrIdsQuaternary;
        int halfHeight = 0;
        TypedArray attributes = theme.obtainStyledAttributes(attributeSet, attrIds, R.attr.waveViewStyle, 0);

        // Attribute indexes follow StyleableIds.attrIdsQuaternary: 0 and 1 are the colors (default
        // -1), 2 is progress (default 80), 3 is the height mode (default 2), 4 is the speed mode
        // (default 2) and 5 is the amplitude mode (default 1).
        int primaryColor = attributes.getColor(0, -1);
        int secondaryColorValue = attributes.getColor(1, -1);
        this.progress = attributes.getInt(2, 80);
        int heightMode = attributes.getInt(3, 2);
        int amplitudeMode = attributes.getInt(5, 1);
        int speedMode = attributes.getInt(4, 2);
        attributes.recycle();
        this.waveSurface = new WaveSurfaceView(context);
        // Amplitude modes 1, 2 and 3 give 1.5, 1.0 and 0.5, which the factor 0.7 scales to 1.05,
        // 0.7 and 0.35. Any other mode gives 0.
        this.waveSurface.amplitude = (amplitudeMode!=1 ? amplitudeMode!=2 ? amplitudeMode!=3 ? 0.0f : 0.5f : 1.0f : 1.5f) * 0.7f;
        // Height modes 1, 2 and 3 give a halfHeight of 16, 8 and 5. Any other value leaves it at
        // 0.
        if (heightMode != 1) {
            if (heightMode != 2) {
                if (heightMode == 3) {
                    halfHeight = 5;
                }
            } else {
                halfHeight = 8;
            }
        } else {
            halfHeight = 16;
        }
        // The default height mode 2 gives halfHeight = 8, so waveHeight is 16, curveDepth is 6.4
        // and the surface is 32 px tall.
        int waveHeightValue=halfHeight*2;
        this.waveSurface.waveHeight = waveHeightValue;
        float speed = 0.0f;
        // Speed modes 1, 2 and 3 give 0.13, 0.09 and 0.05. Any other value leaves it at 0.
        if (speedMode != 1) {
            if (speedMode != 2) {
                if (speedMode == 3) {
                    speed = 0.05f;
                }
            } else {
                speed = 0.09f;
            }
        } else {
            speed = 0.13f;
        }
        this.waveSurface.speed = speed;
        this.waveSurface.curveDepth = (float) waveHeightValue * 0.4f;
        this.waveSurface.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.waveSurface.waveHeight * 2));
        this.waveSurface.secondaryColor = secondaryColorValue;
        Paint paint=this.waveSurface.fillPaint;
        paint.setColor(primaryColor);
        paint.setAlpha(50);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        Paint secondaryPaint=this.waveSurface.secondaryPaint;
        secondaryPaint.setColor(this.waveSurface.secondaryColor);
        secondaryPaint.setAlpha(30);
        secondaryPaint.setStyle(Paint.Style.FILL);
        secondaryPaint.setAntiAlias(true);
        WaveBackLayer waveBackLayer=new WaveBackLayer(context);
        // The back layer is given the same Paint instances the surface holds, not copies with
        // their own settings.
        waveBackLayer.primaryPaint = paint;
        waveBackLayer.secondaryPaint = secondaryPaint;

        addView(this.waveSurface);
        addView(waveBackLayer);
        // Called after addView because updateTopMargin casts the surface's params to
        // LinearLayout.LayoutParams, and addView converts them to that type. getHeight() is still
        // 0 here, so topOffset starts at 0.
        setProgress(this.progress);
    }


    public final void updateTopMargin() {
        float measuredHeight = getHeight();
        // Example: a height of 400 and a progress of 80 give (1 - 0.8) * 400 = 80, so the surface
        // sits 80 px down. Progress 100 gives 0, and progress 0 gives the full height.
        topOffset = (int) ((1.0f - ((float) this.progress / 100.0f)) * measuredHeight);

        LayoutParams layoutParams = (LayoutParams) waveSurface.getLayoutParams();
        if (layoutParams!=null){
            layoutParams.topMargin=topOffset;
        }
        waveSurface.setLayoutParams(layoutParams);
    }


    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        WaveViewState savedState = (WaveViewState) parcelable;
        super.onRestoreInstanceState(savedState.getSuperState());
        setProgress(savedState.progress);
    }



    @Override
    public final Parcelable onSaveInstanceState() {
        WaveViewState savedState = new WaveViewState(super.onSaveInstanceState());
        savedState.progress = this.progress;
        return savedState;
    }


    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Recomputes the margin with the current getHeight(), which was 0 when the constructor
            // first called it.
            updateTopMargin();
        }
    }

    public void setProgress(int progress) {
        // Only values above 100 are clamped, and the stored value takes effect at once through
        // updateTopMargin.
        if (progress > 100) {
            this.progress = 100;
        } else {
            this.progress = progress;
        }
        updateTopMargin();
    }

}
