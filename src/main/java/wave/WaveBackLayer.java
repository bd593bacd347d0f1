/*
 * Its paints are public fields that other code assigns; until then onDraw draws nothing.
 */
package wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** The filled part under the waves: both wave paints over the whole view. */
public class WaveBackLayer extends View {
    public Paint primaryPaint;
    public Paint secondaryPaint;

    public WaveBackLayer(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Secondary goes first so primary covers it. A null paint is skipped, so the view can draw
        // before its paints are set.
        if (secondaryPaint != null) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), secondaryPaint);
        }
        if (primaryPaint != null) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), primaryPaint);
        }
    }
}
