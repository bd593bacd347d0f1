// Stand-in for an ads SDK value handed to a9_2 listeners.
package com.google.android.gms.internal.ads;

public final class b9_2 {
}
