/*
 * Draws a gauge as the top half of a circle resting on the view's bottom edge. It has a grey
 * track, a green arc for value over maxValue, and the whole value as text. setValue stores the
 * value and redraws. The paints are set once in the constructor, with stroke and text sizes scaled
 * by screen density.
 */
package com.galvivo.phonecleaner.customeViews.arcGuage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A half-circle gauge: a grey track from left to right over the top, a filled part for
 * value / maxValue, and the value as a number in the middle.
 */
public class ArcGauge extends View {
    public float value;
    public float maxValue = 5000f;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ArcGauge(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(12 * density);
        trackPaint.setColor(0xFFDDDDDD);
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeWidth(12 * density);
        valuePaint.setColor(0xFF2E7D32);
        textPaint.setColor(0xFF212121);
        textPaint.setTextSize(20 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public final void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = trackPaint.getStrokeWidth();
        float centerX = getWidth() / 2f;
        // The center sits half a stroke above the bottom and the radius loses half a stroke, so
        // the thick line stays inside the view. Example: width 200, height 120 and density 1 give
        // stroke 12, center (100, 114) and radius 94.
        float centerY = getHeight() - stroke / 2f;
        float radius = Math.min(centerX, centerY) - stroke / 2f;
        if (radius <= 0) {
            return;
        }
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // The share is clamped to 0..1, and is 0 when maxValue is not positive. Example: 2500 of
        // 5000 gives 0.5, a 90 degree arc from the left end up to the top.
        float share = maxValue > 0 ? Math.max(0f, Math.min(1f, value / maxValue)) : 0f;
        canvas.drawArc(oval, 180f, 180f, false, trackPaint);
        canvas.drawArc(oval, 180f, 180f * share, false, valuePaint);
        canvas.drawText(String.valueOf((int) value), centerX, centerY - stroke, textPaint);
    }
}
