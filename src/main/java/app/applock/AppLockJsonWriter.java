package app.applock;

import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import o9.a_2;
import o9.b0_2;
import o9.h_2;
import o9.n_2;
import o9.q;
import o9.u_2;
import o9.w_2;
import o9.x_2;
import o9.y_2;

import q9.g_2;

import t9.e_2;

import app.ui.AppLockEntry;

public abstract class AppLockJsonWriter {

    /**
     * Shared, reassignable list read by saveAppLockList; null is allowed and takes its own branch
     * there.
     */
    public static List<AppLockEntry> appLockList = new ArrayList<>();

    /**
     * Serializes appLockList to JSON, stores it under appLockListStr with a synchronous commit,
     * then logs it.
     */
    public static void saveAppLockList(ContextWrapper contextWrapper) {
        PrefsManager prefsManager = PrefsManager.getInstance(contextWrapper);
        // The serializer is configured by hand before the list is written as JSON
        g_2 baseConfig = g_2.x;
        u_2 defaultPolicy = w_2.DEFAULT;
        a_2 identityStrategy = h_2.IDENTITY;
        HashMap emptyMap = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList extraFactories = new ArrayList<>();
        int unusedStyle = n_2.k;
        x_2 doubleStrategy = b0_2.DOUBLE;
        y_2 lazyNumberStrategy = b0_2.LAZILY_PARSED_NUMBER;
        // Settings go on a clone, so the shared g_2.x stays unchanged.
        g_2 config = baseConfig.clone();
        config.u = true;
        int size = factories.size();
        // Both factory lists are empty here, so capacity is 0 + 0 + 3 = 3.
        int capacity = extraFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedExtra = new ArrayList<>(extraFactories);
        Collections.reverse(reversedExtra);
        allFactories.addAll(reversedExtra);
        boolean unusedFlag = e_2.a;
        n_2 serializer = new n_2(config, identityStrategy, emptyMap, true, true, defaultPolicy, allFactories, doubleStrategy, lazyNumberStrategy);
        List list = appLockList;
        String json;
        // Null needs its own path because getClass() below would throw on it.
        if (list == null) {
            StringWriter writer = new StringWriter();
            try {
                serializer.f(serializer.d(writer));
            } catch (IOException e) {
                // I/O failures are rethrown unchecked, wrapped in q.
                throw new q(e);
            }
            json = writer.toString();
        } else {
            Class listClass = list.getClass();
            StringWriter writer = new StringWriter();
            try {
                v9.b_2 jsonWriter = serializer.d(writer);
                serializer.e((List) list, listClass, jsonWriter);
            } catch (IOException e) {
                throw new q(e);
            }
            json = writer.toString();
        }

        SharedPreferences.Editor edit = prefsManager.prefs.edit();
        edit.putString("appLockListStr", json);
        edit.commit();


        Log.d("ConvertedJson", json);
    }
}
