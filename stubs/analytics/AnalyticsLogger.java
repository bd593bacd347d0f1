// Stand-in for the measurement SDK's event logger interface (the member ValueHolder overrides).
package analytics;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(String appId, String name, Bundle params);
}
