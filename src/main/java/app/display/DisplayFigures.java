/*
 * Static fields shared across the app. Nothing here sets or resets them, so they read 0, 0f or
 * null until a writer fills them, and every reader sees the last values written.
 */
package app.display;

/**
 * The app's holder of DisplayInfoActivity's figures: brightness, density label, width and height in px,
 * density, density dpi, width and height in dp, and landscape width and height in px and in dp.
 */
public final class DisplayFigures {
    public static int brightness;
    public static String densityLabel;
    public static int widthPx;
    public static int heightPx;
    public static float density;
    public static int densityDpi;
    public static float widthDp;
    public static float heightDp;
    public static int landscapeWidthPx;
    public static int landscapeHeightPx;
    public static float landscapeWidthDp;
    public static float landscapeHeightDp;
}
