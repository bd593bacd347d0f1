/*
 * Drives a WorkConstraintsTracker on the test app through replaceWorkSpecs, isConstrained and
 * reset. After each step it reads both ids' answers, the tracker's last log line and how many
 * broadcast receivers the app holds.
 */
package work.constraints;

import static android.net.NetworkCapabilities.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import c2.p_2;
import com.galvivo.phonecleaner.TestApp;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTrackerTest {
    private final Application app = TestApp.start();
    private final WorkConstraintsTracker tracker = new WorkConstraintsTracker(app, null, null);

    private String check() {
        // The result reads: the answer for a, the answer for b, the last message under TAG, then
        // the receiver count.
        String checked = tracker.isConstrained("a") + " " + tracker.isConstrained("b") + " ";
        var logs = ShadowLog.getLogsForTag(WorkConstraintsTracker.TAG);
        return checked + logs.get(logs.size() - 1).msg + " " + shadowOf(app).getRegisteredReceivers().size();
    }

    /** Battery (no value) and storage (met) are skipped: no network, then a metered one, holds the ids. */
    @Test
    public void replacesSpecsChecksThemAndResets() {
        int before = shadowOf(app).getRegisteredReceivers().size();
        // A sticky storage-OK broadcast is already in place when tracking starts.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_OK));
        tracker.replaceWorkSpecs(List.of(new p_2("a")));
        // Tracking one spec registers 7 more receivers, and only the tracked id answers false.
        assertEquals("false true Work a constrained by DeviceStateController " + (before + 7), check());
        tracker.replaceWorkSpecs(List.of(new p_2("b")));
        assertEquals("true false Work b constrained by DeviceStateController " + (before + 7), check());
        // reset unregisters all of those receivers and both ids answer true, while the last log
        // line stays the same.
        tracker.reset();
        assertEquals("true true Work b constrained by DeviceStateController " + before, check());
        var connectivity = app.getSystemService(ConnectivityManager.class);
        var caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NET_CAPABILITY_NOT_METERED);
        shadowOf(caps).addCapability(NET_CAPABILITY_NOT_ROAMING);
        // The active network now has internet, is unmetered and is not roaming. After that, the
        // log names NetworkMeteredController instead.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), caps);
        tracker.replaceWorkSpecs(List.of(new p_2("a")));
        assertEquals("false true Work a constrained by NetworkMeteredController " + (before + 7), check());
    }
}
