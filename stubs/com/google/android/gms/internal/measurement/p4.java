// Stand-in for the measurement SDK's content provider key/value loader: resolver, Uri and the two-column projection.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class p4 {
    public static final String[] C = {"key", "value"};

    public final ContentResolver u;
    public final Uri v;

    public p4(ContentResolver u, Uri v) {
        this.u = u;
        this.v = v;
    }
}
