// Stand-in for Glide's local Uri fetcher factory (the member ValueHolder overrides).
package fetch;

import android.net.Uri;

public interface FetcherSource {
    com.bumptech.glide.load.data.e_2 createFetcher(Uri uri);
}
