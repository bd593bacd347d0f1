// Stand-in for Glide's UriLoader fetcher factory (called members only).
package f4;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface i0_2 {

    /** A fetcher for the Uri's data. */
    e_2 d(Uri uri);
}
