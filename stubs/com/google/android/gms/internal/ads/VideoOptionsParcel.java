// Stand-in for the Play services ads SDK's video options parcel (only its constructor is called).
package com.google.android.gms.internal.ads;

public final class VideoOptionsParcel {
}
