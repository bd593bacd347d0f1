// Stand-in for the ads SDK's AdFormat enum (called members only).
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER
}
