/*
 * Runs at process start and does four things in order: it starts the mobile ads SDK once, sets up
 * install and daily tracking, prepares an internal SDK holder, and makes sure the app lock service
 * is running. Ads startup is guarded by flags under instance.lock, so the caller that claims it
 * does the setup and later callers only queue their callbacks. TrackerHolder and SdkHolder both
 * keep the unit id, tracking days, the ad id and the user agent in the SharedPreferences behind
 * PrefsManager. Daily reporting, the ad id lookup and the final SDK step run on new threads, so
 * onCreate does not wait for them.
 */
package com.galvivo.phonecleaner.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.galvivo.phonecleaner.R;
import com.galvivo.phonecleaner.appLock.AppLockService;
import com.android.installreferrer.api.InstallReferrerClientImpl;
import com.android.installreferrer.commons.InstallReferrerCommons;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.AdsSwitch;
import com.google.android.gms.internal.ads.VideoOptionsParcel;

import app.delegate.ValueHolder;

import config.RequestConfig;

import java.lang.reflect.Constructor;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import client.AdsConfigs;
import client.InitListenerStub;
import client.InitTask;
import client.MobileAdsManager;
import client.MobileAdsService;
import client.RequestConfigStub;

import logging.Logger;

import tracking.InstallReferrerListener;
import tracking.SdkHolder;
import tracking.TrackerHolder;

import executors.ThreadPools;

import sdk.AdsInitCallback;
import app.applock.PrefsManager;
import app.threading.AppRunnable;

import referrer.InstallListener;

/**
 * Override application to setup background service.
 */
public class MyApplication extends Application {

    public MyApplication() {
        Log.i("main", "Constructor fired");
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        AdsInitCallback adsInitCallback = new AdsInitCallback();

        MobileAdsManager instance = MobileAdsManager.getInstance();
        // Exactly one of three paths is taken under the lock. If startup already began, the
        // callback is queued. If startup is pending, the queue is flushed. Otherwise this call
        // claims startup by setting initStarted and queues its callback, so a concurrent caller
        // that arrives afterwards only queues.
        boolean startInitialization = false;
        synchronized (instance.lock) {
            if (instance.initStarted) {
                instance.pendingCallbacks.add(adsInitCallback);
            } else if (instance.initPending) {
                instance.flushPending();
            } else {
                instance.initStarted = true;
                instance.pendingCallbacks.add(adsInitCallback);
                startInitialization = true;
            }
        }

        // Only the call that claimed startup reaches this block, and it holds initLock while it
        // configures the service.
        if (startInitialization) {
            synchronized (instance.initLock) {
                try {
                    instance.setAppContext(this);
                    ((MobileAdsService) instance.service).setInitListener(new InitListenerStub(instance));
                    ((MobileAdsService) instance.service).setVideoOptions(new VideoOptionsParcel());

                    Object requestConfig = instance.requestConfig;
                    // A request configuration is sent only when one of the two tags differs from
                    // -1, the value treated here as unset. A RemoteException from that call is
                    // logged, and the rest of setup goes on.
                    if (((RequestConfig) requestConfig).tagForChildDirectedTreatment != -1 || ((RequestConfig) requestConfig).tagForUnderAgeOfConsent != -1) {
                        try {
                            ((MobileAdsService) instance.service).setRequestConfiguration(new RequestConfigStub((RequestConfig) requestConfig));
                        } catch (RemoteException e) {
                            Logger.warn("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    Logger.error("MobileAdsSettingManager initialization failed", e);
                }

                AdsFlag.initialize(this);

                // Start initialization
                if ((Boolean) AdsSwitch.INIT_ON_BACKGROUND_THREAD.get() && (Boolean) AdsConfigs.settings.flags.get(AdsFlag.INIT_ON_BACKGROUND_THREAD)) {
                    Logger.info("Initializing on bg thread");
                    ThreadPools.background.execute(new InitTask(instance, this, 0));
                } else if ((Boolean) AdsSwitch.INIT_ON_CALLING_THREAD.get() && (Boolean) AdsConfigs.settings.flags.get(AdsFlag.INIT_ON_BACKGROUND_THREAD)) {
                    ThreadPools.calling.execute(new InitTask(instance, this, 1));
                } else {
                    Logger.info("Initializing on calling thread");
                    instance.initialize(this);
                }
            }
        }

        TrackerHolder sdkManager = TrackerHolder.INSTANCE;
        // The unit id comes from a string resource. When it is empty, all tracking setup below is
        // skipped and only a log line is written, but the internal SDK section further down still
        // runs.
        String mUnitId = getString(R.string.appic_app_id);
        if (!mUnitId.isEmpty()) {
            sdkManager.prefsManager = PrefsManager.getInstance(this);
            SharedPreferences.Editor unitEditor = sdkManager.prefsManager.prefs.edit();
            unitEditor.putString("UserUnitId", mUnitId);
            // commit writes synchronously, so later reads of the same prefs in this method see the
            // unit id.
            unitEditor.commit();
            Log.d("trackerClassTag", "start Tracking here...  ");
            // Today's date is formatted year-month-day in the default time zone. It is passed to
            // the install listener and also used as the key for the once-a-day check below.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            String currentDate = dateFormat.format(date);
            System.out.println(currentDate);
            SharedPreferences installPrefs = sdkManager.prefsManager.prefs;
            // Install tracking is attempted until TrackInstallation reads true, and missing prefs
            // count as not yet tracked. This method only reads that flag and never sets it.
            boolean isInstall = installPrefs != null && installPrefs.getBoolean("TrackInstallation", false);
            // The label lets the SecurityException path use break to leave the whole
            // install-tracking block and go straight to the daily check.
            installTracking:
            if (!isInstall) {

                Log.d("trackerClassTag", "start traking...");
                InstallReferrerClientImpl referrerClient = new InstallReferrerClientImpl(this, 1);
                sdkManager.referrerClient = referrerClient;
                InstallReferrerListener referrerListener = new InstallReferrerListener(this, currentDate);
                // With state 2 and both other fields set, the listener is told 0 at once. States 1
                // and 3 report 3. Any other state goes on to locate and bind the referrer service.
                int state = referrerClient.v;
                if (state == 2 && referrerClient.x != null && referrerClient.y != null) {
                    InstallReferrerCommons.logVerbose("Service connection is valid. No need to re-initialize.");
                    referrerListener.onInstallReferrerSetupFinished(0);
                } else if (state == 1) {
                    InstallReferrerCommons.logWarn("Client is already in the process of connecting to the service.");
                    referrerListener.onInstallReferrerSetupFinished(3);
                } else if (state == 3) {
                    InstallReferrerCommons.logWarn("Client was already closed and can't be reused. Please create another instance.");
                    referrerListener.onInstallReferrerSetupFinished(3);
                } else {
                    InstallReferrerCommons.logVerbose("Starting install referrer service setup.");
                    Intent serviceIntent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                    serviceIntent.setComponent(new ComponentName("com.android.vending",
                            "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                    // The explicit intent is resolved against installed services. Only the first
                    // match is checked, and it must belong to com.android.vending and have a
                    // non-null class name.
                    List<ResolveInfo> services = ((Context) referrerClient.w).getPackageManager().queryIntentServices(serviceIntent, 0);
                    ServiceInfo serviceInfo;
                    if (services != null && !services.isEmpty() && (serviceInfo = services.get(0).serviceInfo) != null) {
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && name != null) {
                            PackageManager packageManager = ((Context) referrerClient.w).getPackageManager();
                            boolean compatibleStore;
                            try {
                                // The store package must report a versionCode at or above the
                                // fixed minimum. A missing package counts as incompatible, and
                                // both cases report 2.
                                compatibleStore = packageManager.getPackageInfo("com.android.vending", PackageManager.GET_META_DATA).versionCode >= 80837300;
                            } catch (PackageManager.NameNotFoundException e) {
                                compatibleStore = false;
                            }
                            if (compatibleStore) {
                                Intent bindIntent = new Intent(serviceIntent);
                                InstallListener connection = new InstallListener(referrerClient, referrerListener, 0);
                                referrerClient.y = connection;
                                boolean bindService;
                                try {
                                    bindService = ((Context) referrerClient.w).bindService(bindIntent, connection, 1);
                                } catch (SecurityException e) {
                                    InstallReferrerCommons.logWarn("No permission to connect to service.");
                                    referrerClient.v = 0;
                                    referrerListener.onInstallReferrerSetupFinished(4);
                                    break installTracking;
                                }
                                // A true result means binding has started, and nothing is reported
                                // here. A false result or a SecurityException resets the field
                                // read as state to 0 and reports 1 or 4 respectively.
                                if (bindService) {
                                    InstallReferrerCommons.logVerbose("Service was bonded successfully.");
                                } else {
                                    InstallReferrerCommons.logWarn("Connection to service is blocked.");
                                    referrerClient.v = 0;
                                    referrerListener.onInstallReferrerSetupFinished(1);
                                }
                            } else {
                                InstallReferrerCommons.logWarn("Play Store missing or incompatible. Version 8.3.73 or later required.");
                                referrerClient.v = 0;
                                referrerListener.onInstallReferrerSetupFinished(2);
                            }
                        } else {
                            InstallReferrerCommons.logWarn("Play Store missing or incompatible. Version 8.3.73 or later required.");
                            referrerClient.v = 0;
                            referrerListener.onInstallReferrerSetupFinished(2);
                        }
                    } else {
                        referrerClient.v = 0;
                        InstallReferrerCommons.logVerbose("Install Referrer service unavailable on device.");
                        referrerListener.onInstallReferrerSetupFinished(2);
                    }
                }
            }

            // Once-a-day check: an empty stored day is simply filled in, a stored day that differs
            // from today is replaced and starts a worker thread, and the same day does nothing. So
            // the very first launch starts no thread, the first launch on each later day starts
            // one, and further launches that day don't.
            SharedPreferences dailyPrefs = sdkManager.prefsManager.prefs;
            String savedDate = dailyPrefs != null ? dailyPrefs.getString("DailyTracking", "") : "";
            if (savedDate.equalsIgnoreCase("")) {
                SharedPreferences.Editor dateEditor = sdkManager.prefsManager.prefs.edit();
                dateEditor.putString("DailyTracking", currentDate);
                dateEditor.commit();
            } else if (!currentDate.equalsIgnoreCase(savedDate)) {
                SharedPreferences.Editor dateEditor = sdkManager.prefsManager.prefs.edit();
                dateEditor.putString("DailyTracking", currentDate);
                dateEditor.commit();
                new Thread(new AppRunnable(sdkManager, 12, this)).start();
            }
        } else {
            Log.d("AppicSdk", "Invalied Unit Id");
        }

        // This section runs whether or not the unit id was empty, and it takes PrefsManager for
        // the application context.
        SdkHolder sdkManagerInternal = SdkHolder.INSTANCE;

        Context context1 = getApplicationContext();
        String appId = getString(R.string.appic_app_id);

        ValueHolder listener1 = new ValueHolder(10, this);
        if (context1 != null) {
            sdkManagerInternal.value = listener1;
            sdkManagerInternal.prefsManager = PrefsManager.getInstance(context1);
            SharedPreferences.Editor nativeEditor = sdkManagerInternal.prefsManager.prefs.edit();
            nativeEditor.putBoolean("IsNativeLoad", false);
            nativeEditor.commit();
            // When no ad id is stored, a worker thread is started to obtain it. The user agent and
            // unit id below are written without waiting for that thread.
            boolean noAdId = sdkManagerInternal.prefsManager.getGoogleAdsId().equalsIgnoreCase("");
            if (noAdId) {
                PrefsManager prefs = PrefsManager.getInstance(context1);
                new Thread(new AppRunnable(context1, prefs, 18)).start();
            }

            /*user-agent*/
            String userAgent = null;
            PrefsManager prefsManager = sdkManagerInternal.prefsManager;

            // The user agent is first read from a WebSettings built through its hidden constructor
            // by reflection, which avoids creating a WebView. Accessibility is restored in finally
            // even when construction throws.
            try {
                Constructor<WebSettings> constructor = WebSettings.class.getDeclaredConstructor(Context.class, WebView.class);
                constructor.setAccessible(true);
                try {
                    WebSettings settings = constructor.newInstance(context1, null);
                    Log.d("mUserAgent1", settings.getUserAgentString() + "");
                    userAgent = settings.getUserAgentString();
                } finally {
                    constructor.setAccessible(false);
                }
            } catch (Exception e) {
                if (Thread.currentThread().getName().equalsIgnoreCase("main")) {
                    WebSettings settings = new WebView(context1).getSettings();
                    userAgent = settings.getUserAgentString();
                    Log.d("mUserAgent2", userAgent + "");
                } else {
                    final String[] finalUserAgentArray = new String[1];
                    ((Activity) context1).runOnUiThread(new AppRunnable(context1, finalUserAgentArray, 17));
                    userAgent = finalUserAgentArray[0] + "";
                }
            }
            SharedPreferences.Editor agentEditor = prefsManager.prefs.edit();
            agentEditor.putString("UserAgentId", userAgent);
            agentEditor.commit();

            // The unit id is written again here even when it is empty, so after onCreate the
            // stored value matches the resource string.
            SharedPreferences.Editor unitIdEditor = sdkManagerInternal.prefsManager.prefs.edit();
            unitIdEditor.putString("UserUnitId", appId);
            unitIdEditor.commit();

            // The last internal SDK step starts on a new thread only after all the prefs above are
            // committed.
            new Thread(new AppRunnable(sdkManagerInternal, 16, context1)).start();


        } else Log.d("StartAppicSdk", "Error: null context");

        // Running services are scanned for AppLockService by class name, so the service is started
        // only when it is not already running.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        boolean serviceRunning = false;
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (AppLockService.class.getName().equals(service.service.getClassName())) {
                serviceRunning = true;
                break;
            }
        }
        if (!serviceRunning) {
            Intent serviceIntent = new Intent(getApplicationContext(), AppLockService.class);
            // From Android 8 a process started in the background may start only a foreground
            // service, and from Android 12 the system may refuse even that; the app then goes on
            // without the lock service.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(serviceIntent);
                else startService(serviceIntent);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
}
