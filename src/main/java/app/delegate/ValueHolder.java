/*
 * One class implements many unrelated interfaces, and value holds the object a given role needs.
 * Most methods cast value to that type and forward to it. The constructor that ran sets kind, and
 * among the methods only toString and createLoader branch on it. Every other method just assumes
 * value has its type and fails at the cast when called on a holder built for another role. Roles
 * include content info wrappers, a consent map stored as a string of status codes, JSON writing, a
 * cursor-to-map query, image loaders and fetchers, measurement logging and the app-lock PIN
 * screen.
 */
package app.delegate;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.a2_2;

import ads.AdSettingsManager;
import analytics.AnalyticsLogger;
import app.applock.AppLockJsonWriter;
import collection.SmallMap;
import encoding.JsonStreamWriter;
import encoding.JsonWriterConfig;
import inject.Supplier;
import inputcontent.ClipWrapper;
import com.google.gson.Gson;
import menu.EventRunnable;
import menu.MenuBuilder;
import menu.MenuCallback;
import progress.ProgressCallback;
import stream.StreamConverter;
import tasks.Task;
import tracking.InstallReferrerListener;
import app.ui.AppLockEntry;
import app.ui.ObjectWrapper;
import viewcompat.ItemClickListener;

import com.galvivo.phonecleaner.appLock.PinActivity;
import com.galvivo.phonecleaner.customeViews.passcodeView.PasscodeView;
import com.google.android.gms.internal.measurement.p4;
import com.google.android.gms.internal.measurement.v5_2;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import measurement.ConsentStatus;
import measurement.ConsentType;
import measurement.ContentInfoProvider;
import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.MeasurementSession;

/**
 * Multi-purpose holder; {@code kind} selects which role {@code value} plays.
 */
public class ValueHolder
        implements a2_2, MenuCallback, ItemClickListener, AnalyticsLogger, loader.ModelLoader, loader.ModelLoaderFactory,
                loader.LoaderProvider, StreamConverter, Supplier,
                ContentInfoProvider, fetch.FetcherSource, tasks.Encoder, PasscodeView.PinListener {

    /**
     * Role tag set by the constructors: 3 ad settings manager, 4 content info, 5 clip wrapper, 21
     * consent map, 22 measurement session, 24 toggle group. createLoader also treats 14 as a
     * holder of Resources.
     */
    public int kind;
    public final Object value;

    /**
     * Parses a consent string made of a leading '1' followed by one status code character per
     * ConsentType, in enum order. A string no longer than the number of types, or one not starting
     * with '1', yields an empty kind-21 holder. With four types, a five-character string fills all
     * four entries from characters 1 to 4. Characters past that are ignored, and a character
     * matching no status's code maps to UNSET.
     */
    public static ValueHolder fromStateString(String stateString) {
        EnumMap newMap = new EnumMap<ConsentType, ConsentStatus>(ConsentType.class);

        if (stateString.length() <= ConsentType.values().length || stateString.charAt(0) != '1') {
            return new ValueHolder(21);
        }

        int index = 1;
        for (ConsentType type : ConsentType.values()) {
            char c = stateString.charAt(index++);
            ConsentStatus status = ConsentStatus.UNSET;
            for (ConsentStatus s : ConsentStatus.values()) {
                if (s.code == c) {
                    status = s;
                    break;
                }
            }
            newMap.put(type, status);
        }
        return new ValueHolder(newMap);
    }

    /**
     * value must be a ProgressCallback for both progress methods.
     */
    @Override
    public final void onProgress(int progress) {
        ((ProgressCallback) value).onProgress(progress);
    }

    @Override public final void onComplete() { ((ProgressCallback) value).onComplete(); }

    /**
     * The clip, flags, source and getContentInfo accessors all read a kind-4 holder whose value is
     * a ContentInfo.
     */
    @Override public final ClipData getClip2() { return ((ContentInfo) value).getClip(); }

    /**
     * This is the reported data class for this role; toInputStream below produces matching
     * ByteArrayInputStreams over the given bytes.
     */
    @Override public final Class getDataClass() { return InputStream.class; }

    @Override public final Task convertVoid(Object result) {
        Void ignored = (Void) result;
        return v5_2.n(Boolean.TRUE);
    }

    /**
     * value must be a ContentResolver, which is handed to the fetcher together with the uri.
     */
    @Override public final com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) value, uri, 0);
    }

    /**
     * Serializes an object to a string.
     */
    public final String serializeToString(Object src) {
        // An IOException from writeTo is caught, and the text written up to that point is
        // returned.
        StringWriter sw = new StringWriter();
        try { writeTo(src, sw); } catch (IOException unlikely) { }
        return sw.toString();
    }


    @Override public final int getFlags2() { return ((ContentInfo) value).getFlags(); }

    @Override
    public final void logEvent(String appId, String name, Bundle params) {
        // With no app id nothing is posted; if the service has a session, its error logger records
        // the event name instead. Otherwise the event is queued as an EventRunnable with tag 12 on
        // the service's task runner.
        if (TextUtils.isEmpty(appId)) {
            MeasurementSession session = ((MeasurementService) value).session;
            if (session != null) {
                MeasurementLogger logger = session.logger;
                MeasurementSession.checkInitialized(logger);
                logger.errors.log(name, "AppId not known when logging event");
            }
        } else {
            ((MeasurementService) value).getTaskRunner().post(
                    new EventRunnable(this, appId, name, params, 12));
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuBuilder menuBuilder, MenuItem menuItem) {
        androidx.appcompat.widget.q menuHelper = ((ActionMenuView) value).U;
        if (menuHelper != null) {
            listeners.ToolbarHelper helper = (listeners.ToolbarHelper) menuHelper;
            for (Object actionItem : (CopyOnWriteArrayList) ((Toolbar) helper.toolbar).d0.w) {
                actions.ActionHandler.handle(actionItem);
                throw null;
            }
        }
        return false;
    }

    @Override
    public final Object get() {
        // value is a provider of a Context; a null package name throws NullPointerException
        // instead of being returned.
        String packageName = ((Context) ((provider.ContextProvider) value).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override public final ContentInfo getContentInfo() { return (ContentInfo) value; }

    @Override public final int getSource2() { return ((ContentInfo) value).getSource(); }

    @Override
    public final void showWrongPinToast() {
        Toast.makeText(((PinActivity) value).getApplication(), "Wrong Pin!!", Toast.LENGTH_SHORT)
                .show();
    }


    /**
     * Serializes the specified object and writes it to the writer.
     */
    public final void writeTo(Object src, Writer sink) throws IOException {
        // value must be a JsonWriterConfig whose indent, newline, separator and null handling
        // configure a fresh writer on each call. The writer is finished and its output flushed,
        // but sink is not closed here, so the caller keeps ownership of it.
        JsonWriterConfig wc = (JsonWriterConfig) value;
        JsonStreamWriter jsonWriter = new JsonStreamWriter(sink,
                wc.indent, wc.newline, wc.separator, wc.serializeNulls);
        jsonWriter.writeValue(src);
        jsonWriter.finish();
        jsonWriter.out.flush();
    }

    @Override
    public final void launchPackage(String nextPackage) {
        // Reads the package to open from the PIN activity's intent and marks each saved lock entry
        // whose package matches it, ignoring case, as locked. It then saves that list, launches
        // the package and finishes the activity.
        final PinActivity pinActivity = (PinActivity) value;
        String packageNameToOpen = pinActivity.getIntent().getStringExtra("packageName");

        List<AppLockEntry> entryList = new Gson().fromJson(
                pinActivity.lockStore.getAppLockList(),
                new ObjectWrapper(pinActivity).getType());
        // A null or empty stored list skips the save, but the package is still launched.
        if (entryList != null && entryList.size() != 0) {
            for (int i = 0; i < entryList.size(); i++) {
                if (packageNameToOpen.equalsIgnoreCase(entryList.get(i).packageName)) {
                    entryList.get(i).isLocked = true;
                }
            }
            AppLockJsonWriter.appLockList = entryList;
            AppLockJsonWriter.saveAppLockList(pinActivity);
        }

        pinActivity.startActivity(
                pinActivity.getPackageManager().getLaunchIntentForPackage(packageNameToOpen));
        pinActivity.finish();
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu) {
        MenuCallback callback = ((ActionMenuView) value).P;
        if (callback != null) {
            callback.onCloseMenu(menu);
        }
    }



    @Override public final Object toInputStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Runs one query built from fields of the held object and maps column 0 to column 1 for every
     * row. A null cursor or zero rows gives an immutable empty map, and up to 256 rows go into a
     * SmallMap sized to the row count. The cursor is closed in the finally block even when reading
     * throws.
     */
    public final Object queryMap() {
        p4 populated = (p4) value;
        Cursor cursor = populated.u.query(
                populated.v, p4.C, null, null, null);
        Map<String, String> result;
        if (cursor == null) {
            result = Collections.emptyMap();
        } else {
            try {
                int count = cursor.getCount();
                if (count == 0) {
                    result = Collections.emptyMap();
                } else {
                    if (count <= 256) {
                        result = new SmallMap<>(count);
                    } else {
                        // Capacity equal to the row count with load factor 1 lets all rows fit
                        // without a resize. For example, 300 rows round the table to 512 buckets,
                        // whose threshold of 512 exceeds 300.
                        result = new HashMap<>(count, 1.0f);
                    }
                    while (cursor.moveToNext()) {
                        result.put(cursor.getString(0), cursor.getString(1));
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    @Override
    public final loader.DataLoader createLoader(loader.LoaderRegistry loaderRegistry) {
        // Kind 14 expects Resources in value and builds a resource loader over the registry's
        // Uri-to-InputStream loader. Every other kind wraps this holder in a LoaderFactory.
        switch (kind) {
            case 14:
                Resources resources = (Resources) value;
                return new loader.ResourceLoader(resources, loaderRegistry.getLoader(Uri.class, InputStream.class));
            default:
                return new loader.LoaderFactory(this);
        }
    }


    /**
     * value must be the consent map. Codes map as follows: -30 to TCF, -20 and 0 to API, -10 to
     * MANIFEST and 30 to INITIALIZATION. Any other code, such as 10, stores UNSET.
     */
    public final void setPermissionFromCode(ConsentType consentType, int code) {
        EnumMap<ConsentType, ConsentStatus> permissions = (EnumMap<ConsentType, ConsentStatus>) value;
        ConsentStatus cs = ConsentStatus.UNSET;
        switch (code) {
            case -30:
                cs = ConsentStatus.TCF;
                break;
            case -20:
                cs = ConsentStatus.API;
                break;
            case -10:
                cs = ConsentStatus.MANIFEST;
                break;
            case 0:
                cs = ConsentStatus.API;
                break;
            case 30:
                cs = ConsentStatus.INITIALIZATION;
                break;
        }
        permissions.put(consentType, cs);
    }

    public final void setPermission(ConsentType consentType, ConsentStatus consentStatus) {
        ((EnumMap<ConsentType, ConsentStatus>) value).put(consentType, consentStatus);
    }

    @Override public final String toString() {
        switch (kind) {
            // Kind 4 wraps the ContentInfo's own string form.
            case 4: return "ContentInfoCompat{" + (ContentInfo) value + "}";
            case 21:
                // Kind 21 writes the format fromStateString reads: '1' followed by each type's
                // status code in enum order, with missing entries written as UNSET's code. With
                // four types the result is five characters long, which passes fromStateString's
                // length check.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType ct : ConsentType.values()) {
                    ConsentStatus status = ((EnumMap<ConsentType, ConsentStatus>) value).get(ct);
                    if (status == null) {
                        status = ConsentStatus.UNSET;
                    }
                    sb.append(status.code);
                }
                return sb.toString();
            default: return super.toString();
        }
    }

    /**
     * Returns true only when the session has no app id and its logger accepts level 3. When an app
     * id is set, the logger is not consulted and false is returned.
     */
    public final boolean isMissingAppIdLoggable() {
        MeasurementSession session = (MeasurementSession) value;
        if (TextUtils.isEmpty(session.appId)) {
            MeasurementLogger logger = session.logger;
            MeasurementSession.checkInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }



    // Kind 21 holds a consent map; every other kind starts with an empty deque.
    public ValueHolder(int kind) {
        this.kind = kind;
        if (kind != 21) {
            char[] chars = util.CharCache.chars;
            value = new ArrayDeque(0);
            return;
        }
        value = new EnumMap(ConsentType.class);
    }

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * On API 25 and above the URIs and description are wrapped in ClipWrapper. Older versions use
     * InstallReferrerListener with the extra arguments 6 and 0.
     */
    public ValueHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        kind = 5;
        value =
                Build.VERSION.SDK_INT >= 25
                        ? new ClipWrapper(contentUri, description, linkUri)
                        : new InstallReferrerListener(contentUri, description, linkUri, 6, 0);
    }

    public ValueHolder(ContentInfo contentInfo) {
        kind = 4;
        // getClass() serves as a null check: a null contentInfo throws NullPointerException before
        // value is set.
        contentInfo.getClass();
        value = contentInfo;
    }

    public ValueHolder(MaterialButtonToggleGroup delegate) {
        this(24, delegate);
    }

    public ValueHolder(EnumMap enumMap) {
        kind = 21;
        // The entries are copied into a new EnumMap owned by this holder, so later changes to the
        // argument map do not reach it.
        value = new EnumMap(ConsentType.class);
        ((EnumMap) value).putAll(enumMap);
    }

    public ValueHolder(AdSettingsManager appNavigator) {
        kind = 3;
        this.value = appNavigator;
    }

    public ValueHolder(MeasurementSession session) {
        kind = 22;
        value = session;
    }
}
