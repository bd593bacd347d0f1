// Stand-in for Crashlytics' analytics event receiver (called members only).
package m8;

import android.os.Bundle;

public interface b_2 {

    /** An analytics event with its params. */
    void c(Bundle params, String name);
}
