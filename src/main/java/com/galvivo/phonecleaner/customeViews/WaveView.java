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

/**
 * Vertical layout with the wave surface above a back layer. Progress 0–100 pushes the wave down
 * from the top by the unfilled share of the height.
 */
public class WaveView extends LinearLayout {

    public int topOffset;
    public final WaveSurfaceView waveSurface;
    public int progress;


    public WaveView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(1);
        Resources.Theme theme = context.getTheme();
        int[] attrIds = StyleableIds.attrIdsQuaternary;
        int i = 0;
        TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attributeSet, attrIds, R.attr.waveViewStyle, 0);

        // Indexes follow the styleable array, so speed is read from 4 and amplitude from 5.
        int primaryColor = obtainStyledAttributes.getColor(0, -1);
        int secondaryColorValue = obtainStyledAttributes.getColor(1, -1);
        this.progress = obtainStyledAttributes.getInt(2, 80);
        int heightMode = obtainStyledAttributes.getInt(3, 2);
        int amplitudeMode = obtainStyledAttributes.getInt(5, 1);
        int speedMode = obtainStyledAttributes.getInt(4, 2);
        obtainStyledAttributes.recycle();
        this.waveSurface = new WaveSurfaceView(context);
        // Modes 1, 2 and 3 give 1.5, 1.0 and 0.5, scaled by 0.7 to 1.05, 0.7 and 0.35. Any other
        // mode gives 0.
        this.waveSurface.amplitude = (amplitudeMode!=1 ? amplitudeMode!=2 ? amplitudeMode!=3 ? 0.0f : 0.5f : 1.0f : 1.5f) * 0.7f;
        if (heightMode != 1) {
            if (heightMode != 2) {
                if (heightMode == 3) {
                    i = 5;
                }
            } else {
                i = 8;
            }
        } else {
            i = 16;
        }
        // The default height mode 2 gives i = 8, so waveHeight is 16, curveDepth is 6.4 and the
        // surface is 32 px tall.
        int waveHeightValue=i*2;
        this.waveSurface.waveHeight = waveHeightValue;
        float f = 0.0f;
        if (speedMode != 1) {
            if (speedMode != 2) {
                if (speedMode == 3) {
                    f = 0.05f;
                }
            } else {
                f = 0.09f;
            }
        } else {
            f = 0.13f;
        }
        this.waveSurface.speed = f;
        this.waveSurface.curveDepth = (float) waveHeightValue * 0.4f;
        this.waveSurface.setLayoutParams(new ViewGroup.LayoutParams(-1, this.waveSurface.waveHeight * 2));
        this.waveSurface.secondaryColor = secondaryColorValue;
        Paint paint=this.waveSurface.fillPaint;
        paint.setColor(primaryColor);
        // setAlpha must follow setColor, because setColor replaces the alpha with the color's own.
        paint.setAlpha(50);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        Paint paint2=this.waveSurface.secondaryPaint;
        paint2.setColor(this.waveSurface.secondaryColor);
        paint2.setAlpha(30);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true);
        WaveBackLayer waveBackLayer=new WaveBackLayer(context);
        // The back layer is given the surface's own paint objects, so both layers draw with the
        // same alphas and colors.
        waveBackLayer.primaryPaint = paint;
        waveBackLayer.secondaryPaint = paint2;

        addView(this.waveSurface);
        addView(waveBackLayer);
        setProgress(this.progress);
    }


    public final void updateTopMargin() {
        float measuredHeight = getHeight();
        // For example, height 400 and progress 80 give a top margin of 80. Before layout getHeight
        // is 0, so the margin is computed again once the window gains focus.
        topOffset = (int) ((1.0f - ((float) this.progress / 100.0f)) * measuredHeight);

        WaveSurfaceView waveSurface=this.waveSurface;
        LayoutParams layoutParams = (LayoutParams) waveSurface.getLayoutParams();
        if (layoutParams!=null){
            layoutParams.topMargin=topOffset;
        }
        waveSurface.setLayoutParams(layoutParams);
    }


    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Expects the WaveViewState built by onSaveInstanceState. Restoring through setProgress
        // clamps the value again and repositions the wave.
        WaveViewState savedState = (WaveViewState) parcelable;
        super.onRestoreInstanceState(savedState.getSuperState());
        setProgress(savedState.progress);
    }



    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable onSaveInstanceState = super.onSaveInstanceState();
        WaveViewState savedState = new WaveViewState(onSaveInstanceState);
        savedState.progress = this.progress;
        return savedState;
    }


    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            updateTopMargin();
        }
    }

    public void setProgress(int i) {
        // Only the upper bound is clamped, so 150 becomes 100.
        if (i > 100) {
            this.progress = 100;
        } else {
            this.progress = i;
        }
        updateTopMargin();
    }

}
