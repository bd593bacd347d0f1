/*
 * Records the pattern from touch events in onTouchEvent and draws the grid and the joined dots in
 * onDraw. Each dot is added once, in the order the finger reaches it. A release hands a copy of
 * the pattern to the PatternDetectedHandler and leaves the drawing in place. A cancel or
 * clearPattern empties it. The color setters redraw at once.
 */
package com.galvivo.phonecleaner.customeViews.patternView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import patternlock.PatternDetectedHandler;

/**
 * A 3 x 3 grid of dots numbered 1 to 9 row by row. A drag joins the dots it passes; on release the
 * joined dots go to the listener. The pattern stays until clearPattern().
 */
public class PatternView extends View {
    public final ArrayList<Integer> pattern = new ArrayList<>();
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * When true, each newly joined dot plays a short haptic tap.
     */
    public boolean tactileFeedback = true;
    public PatternDetectedHandler listener;
    /** The finger while it is down, for the line from the last dot; NaN when up. */
    public float fingerX = Float.NaN;
    public float fingerY = Float.NaN;

    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.WHITE);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(4);
        pathPaint.setColor(Color.WHITE);
        pathPaint.setStrokeWidth(8);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedback = enabled;
    }

    public final void setPathColor(int color) {
        pathPaint.setColor(color);
        invalidate();
    }

    public final void setDotColor(int color) {
        dotPaint.setColor(color);
        invalidate();
    }

    public final void setCircleColor(int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    public final void setOnPatternDetectedListener(PatternDetectedHandler listener) {
        this.listener = listener;
    }

    public final void clearPattern() {
        pattern.clear();
        fingerX = Float.NaN;
        fingerY = Float.NaN;
        invalidate();
    }

    /**
     * The column is (dot - 1) % 3 and the row is (dot - 1) / 3, each cell a third of the view.
     * Example: dot 5 sits at the center and dot 7 at the left of the bottom row.
     */
    public final float centerX(int dot) {
        return ((dot - 1) % 3 + 0.5f) * getWidth() / 3f;
    }

    public final float centerY(int dot) {
        return ((dot - 1) / 3 + 0.5f) * getHeight() / 3f;
    }

    /** The dot within reach of (x, y) (a third of the smaller cell side), or 0. */
    public final int dotAt(float x, float y) {
        // reach is a third of the smaller cell side. Example: a 300 x 300 view gives reach 33.3. A
        // touch at (60, 60) is 14.1 from dot 1 at (50, 50), so it picks dot 1.
        float reach = Math.min(getWidth(), getHeight()) / 9f;
        for (int dot = 1; dot <= 9; dot++) {
            if (Math.hypot(x - centerX(dot), y - centerY(dot)) <= reach) {
                return dot;
            }
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                // fall through: the first touch may already be on a dot
            case MotionEvent.ACTION_MOVE:
                int dot = dotAt(event.getX(), event.getY());
                // A dot already in the pattern is skipped. A dot the finger crosses between two
                // samples without coming within reach is not added, since only the touch point
                // itself is tested.
                if (dot != 0 && !pattern.contains(dot)) {
                    pattern.add(dot);
                    if (tactileFeedback) {
                        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    }
                }
                fingerX = event.getX();
                fingerY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                fingerX = Float.NaN;
                fingerY = Float.NaN;
                invalidate();
                if (!pattern.isEmpty() && listener != null) {
                    // A copy is handed over, so a later clear or new touch does not change the
                    // listener's list. An empty pattern or a missing listener reports nothing.
                    listener.onPatternDetected(new ArrayList<>(pattern));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dot sizes follow the smaller side, while centers spread over width and height
        // separately. A non-square view therefore stretches the grid but keeps the dots round.
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        for (int dot = 1; dot <= 9; dot++) {
            canvas.drawCircle(centerX(dot), centerY(dot), cell / 12f, dotPaint);
        }
        for (int i = 0; i < pattern.size(); i++) {
            int dot = pattern.get(i);
            canvas.drawCircle(centerX(dot), centerY(dot), cell / 4f, circlePaint);
            if (i > 0) {
                int previous = pattern.get(i - 1);
                canvas.drawLine(centerX(previous), centerY(previous), centerX(dot), centerY(dot), pathPaint);
            }
        }
        // The trailing line shows only while the finger is down, since fingerX is NaN after a
        // release or clear.
        if (!pattern.isEmpty() && !Float.isNaN(fingerX)) {
            int last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, pathPaint);
        }
    }
}
