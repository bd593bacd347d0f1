// Stand-in for Play services' default clock: its readers take System.currentTimeMillis().
package com.google.android.gms.common.util;

public final class DefaultClock {
}
