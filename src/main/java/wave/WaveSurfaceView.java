/*
 * Animates itself: onDraw draws both waves at the current phase, then advances phase by speed and
 * schedules the next frame. The waves keep moving until speed is 0, which leaves a still picture.
 */
package wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * The top of WaveView's fill: two sine waves (fillPaint and secondaryPaint, a quarter turn apart)
 * filled down to the bottom, moving sideways by speed per frame.
 */
public class WaveSurfaceView extends View {
    public float amplitude;
    public int waveHeight;
    public float speed;
    public float curveDepth;
    public int secondaryColor;
    public final Paint fillPaint = new Paint();
    public final Paint secondaryPaint = new Paint();
    private final Path path = new Path();
    private float phase;

    public WaveSurfaceView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWave(canvas, phase + (float) (Math.PI / 2), secondaryPaint);
        drawWave(canvas, phase, fillPaint);
        if (speed != 0f) {
            phase += speed;
            postInvalidateOnAnimation();
        }
    }

    private void drawWave(Canvas canvas, float wavePhase, Paint paint) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // Peak offset from waveHeight. With waveHeight 100 and swing 20, the curve runs from y 80
        // to 120, with y growing downward.
        float swing = curveDepth * amplitude;
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            // x from 0 to width spans exactly one full sine period, sampled every 4 px.
            double angle = 2 * Math.PI * x / width + wavePhase;
            path.lineTo(x, waveHeight + swing * (float) Math.sin(angle));
        }
        // Adds the right-edge point when width isn't a multiple of 4: a width of 402 stops the
        // loop at 400, and this line adds 402.
        path.lineTo(width, waveHeight + swing * (float) Math.sin(2 * Math.PI + wavePhase));
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
