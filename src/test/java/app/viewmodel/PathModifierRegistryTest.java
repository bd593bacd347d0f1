/*
 * Exercises PathModifierRegistry through its public entries list. One test applies trims to a real
 * Path under native graphics, and the other runs the conversion lookup over ConversionEntry pairs.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;

import android.graphics.*;
import app.registry.ConversionEntry;
import app.shapes.PathTrim;
import com.galvivo.phonecleaner.TestApp;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PathModifierRegistryTest {
    /**
     * JUnit makes a new instance for each test, so this registry starts empty in both.
     */
    private final PathModifierRegistry registry = new PathModifierRegistry();

    /** Last first: 0-50 % of 50-100 % is 50-75 px; null and hidden trims are skipped. */
    @Test
    public void trimsPathByVisibleTrimsLastFirst() {
        TestApp.start();
        registry.entries.addAll(java.util.Arrays.asList(new PathTrim(false, 0, 50, 0), null, new PathTrim(true, 0, 10, 0),
                new PathTrim(false, 50, 100, 0)));
        Path path = new Path();
        path.lineTo(100, 0);
        registry.applyToPath(path);
        // PathMeasure reads the trimmed path: its length gives the kept span, 25, and the position
        // at distance 0 gives its start, x = 50.
        var measure = new PathMeasure(path, false);
        float[] start = new float[2];
        measure.getPosTan(0, start, null);
        assertEquals("25.0 50.0", measure.getLength() + " " + start[0]);
    }

    @Test
    public void findsConvertibleTypes() {
        registry.entries.addAll(List.of(new ConversionEntry(Number.class, String.class),
                new ConversionEntry(Long.class, StringBuffer.class), new ConversionEntry(Integer.class, String.class),
                new ConversionEntry(Number.class, Long.class), new ConversionEntry(Integer.class, StringBuilder.class)));
        // Long to StringBuffer never shows up for Integer, and String shows once though two
        // entries give it. Boolean matches no entry, so its list is empty.
        assertEquals("[class java.lang.String, class java.lang.StringBuilder] [class java.lang.Number] []",
                registry.findConvertibleTypes(Integer.class, CharSequence.class) + " "
                + registry.findConvertibleTypes(Integer.class, Number.class) + " "
                + registry.findConvertibleTypes(Boolean.class, CharSequence.class));
    }
}
