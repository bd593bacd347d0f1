// Stand-in for an ads SDK value handed to ValueListener listeners.
package com.google.android.gms.internal.ads;

public final class AdsValue {
}
