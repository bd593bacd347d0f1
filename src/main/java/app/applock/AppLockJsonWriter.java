/*
 * Serializes the static appLockList to JSON with a serializer built by hand, stores the text in
 * shared preferences under "appLockListStr", and logs it. The list is read once into a local. A
 * null list is still written, as a JSON null, rather than skipped. The save uses commit, so the
 * call blocks until the preferences are written.
 */
package app.applock;

import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.io.StringWriter;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.JsonIOException;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.internal.sql.SqlTypesSupport;
import com.google.gson.stream.JsonWriter;

import json.Excluder;
import json.GsonSerializer;

import app.ui.AppLockEntry;

public abstract class AppLockJsonWriter {

    /**
     * Shared mutable state for the whole process: saveAppLockList writes whatever the list holds
     * at the moment it is called.
     */
    public static List<AppLockEntry> appLockList = new ArrayList<>();

    public static void saveAppLockList(ContextWrapper contextWrapper) {
        // Goes through the singleton, so the preferences file is the one opened by whichever
        // Context first created PrefsManager.
        PrefsManager prefsManager = PrefsManager.getInstance(contextWrapper);
        // The serializer is configured by hand before the list is written as JSON
        Excluder baseConfig = Excluder.DEFAULT;
        LongSerializationPolicy defaultPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingStrategy identityStrategy = FieldNamingPolicy.IDENTITY;
        HashMap emptyMap = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList extraFactories = new ArrayList<>();
        int unusedStyle = DateFormat.DEFAULT;
        ToNumberStrategy doubleStrategy = ToNumberPolicy.DOUBLE;
        ToNumberStrategy lazyNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
        // Settings go on a clone, so the shared Excluder.DEFAULT stays unchanged.
        Excluder config = baseConfig.clone();
        config.excludeInnerClasses = true;
        int size = factories.size();
        // Both factory lists are empty here, so the capacity works out to 0 + 0 + 3 = 3 and
        // allFactories ends up empty.
        int capacity = extraFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // The first list is reversed before the second, which is reversed separately, is appended,
        // so the two groups never interleave.
        Collections.reverse(allFactories);
        ArrayList reversedExtra = new ArrayList<>(extraFactories);
        Collections.reverse(reversedExtra);
        allFactories.addAll(reversedExtra);
        boolean unusedFlag = SqlTypesSupport.SUPPORTS_SQL_TYPES;
        GsonSerializer serializer = new GsonSerializer(config, identityStrategy, emptyMap, true, true, defaultPolicy, allFactories, doubleStrategy, lazyNumberStrategy);
        List list = appLockList;
        String json;
        // A null list skips the type lookup below, which would throw on null, and emits the JSON
        // literal null instead.
        if (list == null) {
            StringWriter writer = new StringWriter();
            try {
                serializer.writeNull(serializer.newJsonWriter(writer));
            } catch (IOException e) {
                // I/O failures are rethrown unchecked, wrapped in JsonIOException.
                throw new JsonIOException(e);
            }
            json = writer.toString();
        } else {
            // The list's runtime class, for example ArrayList, is passed as the type to serialize.
            Class listClass = list.getClass();
            StringWriter writer = new StringWriter();
            try {
                JsonWriter jsonWriter = serializer.newJsonWriter(writer);
                serializer.toJson((List) list, listClass, jsonWriter);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        }

        SharedPreferences.Editor edit = prefsManager.prefs.edit();
        // Overwrites any earlier value under the same key that PrefsManager.getAppLockList reads
        // back.
        edit.putString("appLockListStr", json);
        edit.commit();


        // Logs the full JSON at debug level on every save.
        Log.d("ConvertedJson", json);
    }
}
