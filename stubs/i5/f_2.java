// Stand-in for the ads SDK's AdRequest (called members only).
package i5;

import android.os.Bundle;

public final class f_2 {

    /** The request's extras. */
    public final Bundle extras;

    public f_2(Bundle extras) {
        this.extras = extras;
    }
}
