// Stand-in for androidx.core's TypefaceCompat style extractor (called members only).
package d0;

public interface m_2 {

    /** The font's weight. */
    int g(Object font);

    /** Whether the font is italic. */
    boolean h(Object font);
}
