// Stand-in for the measurement SDK's event logging interface (called members only).
package v6;

import android.os.Bundle;

public interface p3_2 {

    /** Logs an event with its params, from the given origin. */
    void f(String origin, String name, Bundle params);
}
