package com.google.android.gms.internal.measurement;

/**
 * The app's holder of DisplayInfoActivity's figures: brightness i_3, density label j, width k and
 * height l in px, density m, density dpi n, dp width o and height p, landscape px q and r, and
 * landscape dp s and t.
 */
public final class n4_2 {
    public static int i_3;
    public static String j;
    public static int k;
    public static int l;
    public static float m;
    public static int n;
    public static float o;
    public static float p;
    public static int q;
    public static int r;
    public static float s;
    public static float t;
}
