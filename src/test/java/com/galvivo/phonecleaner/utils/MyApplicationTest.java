/*
 * Starts the test app as a new process would and checks what MyApplication's start leaves behind:
 * log lines under its tags, values in the PrefsManager preferences, started services and the lines
 * AdTrackingBackend received. Every test waits for the app's threads before asserting.
 */
package com.galvivo.phonecleaner.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.os.*;

import app.applock.PrefsManager;
import backend.AdTrackingBackend;
import client.MobileAdsManager;
import com.galvivo.phonecleaner.*;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

/** MyApplication's start on a fresh install and on later starts. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    MyApplication app;
    SharedPreferences prefs;
    String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Before
    public void freshProcess() throws Exception {
        // Nulls MobileAdsManager's static instance by reflection, so each test starts without one
        // left by an earlier test in the same JVM.
        Field ads = MobileAdsManager.class.getDeclaredField("instance");
        ads.setAccessible(true);
        ads.set(null, null);
        AdTrackingBackend.received.clear();
        app = TestApp.start();
        prefs = PrefsManager.getInstance(app).prefs;
        TestApp.joinAppThreads();
    }

    private static List<String> logs(String tag, String start) {
        // Keeps the messages under the tag that start with the prefix; an empty prefix keeps them
        // all.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).filter(m -> m.startsWith(start)).collect(Collectors.toList());
    }

    private String prefs(String... keys) {
        return Arrays.stream(keys).map(k -> String.valueOf(prefs.getAll().get(k))).collect(Collectors.joining(" "));
    }

    @Test
    public void freshInstallStart() {
        assertEquals(1, logs("AdsInit", "").size());
        assertEquals(List.of("Install referrer not available, response code 2"), logs("trackerClassTag", "Install"));
        // On a fresh install TrackInstallation is still unset, while DailyTracking already holds
        // today.
        assertEquals("null " + today + " phonecleaner-unit-1", prefs("TrackInstallation", "DailyTracking", "UserUnitId"));
        assertTrue(AdTrackingBackend.received.isEmpty());
        assertTrue(prefs("UserAgentId").startsWith("Mozilla/"));
        assertTrue(shadowOf(app).getNextStartedService().getComponent().getClassName().endsWith(".AppLockService"));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void adsIdFetchedOnlyWhenMissing() throws Exception {
        List<Runnable> tasks = new ArrayList<>();
        // AsyncTasks are queued in tasks instead of run, so the test decides when the ads id fetch
        // happens.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        String id = prefs("googleAdsId");
        prefs.edit().putString("googleAdsId", "").commit();
        Robolectric.buildActivity(SplashScreen.class).setup();
        tasks.remove(0).run();
        assertEquals(id, prefs("googleAdsId"));
        prefs.edit().putString("googleAdsId", "stored").commit();
        app.onCreate();
        Robolectric.buildActivity(SplashScreen.class).setup();
        TestApp.joinAppThreads();
        // With a non-empty id stored, neither onCreate nor the splash queues a task, so tasks
        // stays empty.
        assertEquals("[] stored", tasks + " " + prefs("googleAdsId"));
    }

    @Test
    public void dailyPingOncePerLaterDay() throws Exception {
        // A past date makes the first start send the daily line. The second start, now dated
        // today, must send none.
        prefs.edit().putString("DailyTracking", "2000-01-01").commit();
        for (int i = 0; i < 2; i++) {
            app.onCreate();
            TestApp.joinAppThreads();
        }
        assertEquals(List.of("daily unit=phonecleaner-unit-1 bundle=" + app.getPackageName() + " adsId="
                + prefs("googleAdsId") + " date=" + today), AdTrackingBackend.received);
        assertEquals(today, prefs("DailyTracking"));
    }

    @Test
    public void connectedStoreTracksInstallOnce() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        ServiceInfo service = new ServiceInfo();
        service.packageName = store.packageName;
        service.name = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
        store.services = new ServiceInfo[]{service};
        store.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(store);
        // Any call to the bound service gets the reply a referrer call expects: no exception, a
        // non-null marker, then a bundle holding install_referrer.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(store.packageName, service.name), new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                Bundle answer = new Bundle();
                answer.putString("install_referrer", "utm_source=ad");
                reply.writeNoException();
                reply.writeInt(1);
                reply.writeBundle(answer);
                return true;
            }
        });
        app.onCreate();
        // Lets the service connection callbacks posted to the main looper run before the second
        // start.
        shadowOf(Looper.getMainLooper()).idle();
        app.onCreate();
        // Both starts log start traking, but only the first sends the install line, after which
        // TrackInstallation is true.
        assertEquals(2, logs("trackerClassTag", "start traking").size());
        assertEquals(List.of("install unit=phonecleaner-unit-1 bundle=" + app.getPackageName() + " referrer=utm_source=ad date="
                + today), AdTrackingBackend.received);
        assertEquals("true", prefs("TrackInstallation"));
    }
}
