/*
 * Gives each test the same starting point: the main thread named as on a phone, no leftover prefs
 * singleton, and the manifest's application. joinAppThreads lets the app's background work finish.
 */
package com.galvivo.phonecleaner;

import app.applock.PrefsManager;

import com.galvivo.phonecleaner.utils.MyApplication;

import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from its manifest the way a phone does (robolectric.properties loads it lazily).
 */
public final class TestApp {
    /**
     * A phone's UI thread is called "main", which MyApplication checks before it makes a WebView;
     * Robolectric gives its main thread another name. The prefs singleton starts empty, as in a new process.
     */
    public static MyApplication start() {
        Thread.currentThread().setName("main");
        PrefsManager.instance = null;
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** Waits for the threads the app starts with new Thread(...). */
    public static void joinAppThreads() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Threads made without a name are called Thread- plus a number, so this waits on each
            // such thread for up to 30 s.
            if (thread.getName().startsWith("Thread-")) {
                thread.join(30000);
            }
        }
    }
}
