package com.galvivo.phonecleaner;

import com.galvivo.phonecleaner.utils.MyApplication;

import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from its manifest the way a phone does (robolectric.properties loads it lazily).
 */
public final class TestApp {
    /**
     * A phone's UI thread is called "main", which MyApplication checks before it makes a WebView;
     * Robolectric gives its main thread another name.
     */
    public static MyApplication start() {
        Thread.currentThread().setName("main");
        return (MyApplication) RuntimeEnvironment.getApplication();
    }
}
