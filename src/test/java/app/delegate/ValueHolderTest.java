package app.delegate;

import static app.delegate.ValueHolder.fromStateString;
import static measurement.ConsentType.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import androidx.appcompat.widget.ActionMenuView;
import collection.SmallMap;
import com.galvivo.phonecleaner.TestApp;
import com.google.android.gms.internal.measurement.p4;
import encoding.JsonWriterConfig;
import inputcontent.ClipWrapper;
import loader.*;
import measurement.*;
import menu.EventRunnable;
import menu.MenuBuilder;
import progress.ProgressCallback;
import provider.ContextProvider;
import tasks.Task;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ValueHolder's roles, each through the stand-ins that do the real work. */
@RunWith(RobolectricTestRunner.class)
public class ValueHolderTest {
    private final Application app = TestApp.start();

    @Test
    public void consentStateCodesAndString() {
        ValueHolder h = new ValueHolder(21);
        assertEquals("1----", h.toString());
        h.setPermissionFromCode(AD_STORAGE, -30);
        h.setPermissionFromCode(ANALYTICS_STORAGE, -20);
        h.setPermissionFromCode(AD_USER_DATA, -10);
        h.setPermissionFromCode(AD_PERSONALIZATION, 30);
        assertEquals("1tami", h.toString());
        h.setPermissionFromCode(AD_STORAGE, 0);
        h.setPermissionFromCode(AD_PERSONALIZATION, 7);
        assertEquals("1aam-", h.toString());
        for (String[] read : new String[][] {{"1aam-", "1aam-"}, {"1a?mi", "1a-mi"}, {"0tami", "1----"}, {"1tam", "1----"}}) {
            assertEquals(read[1], fromStateString(read[0]).toString());
        }
    }

    @Test
    public void writesJsonWithConfig() throws Exception {
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("s", "a\"b\\\n\u0001");
        doc.put("z", null);
        doc.put("l", Arrays.asList(1, 2.5, true, null, Map.of()));
        StringWriter out = new StringWriter();
        new ValueHolder(0, new JsonWriterConfig("  ", "\n", ": ", false)).writeTo(doc, out);
        assertEquals("{\n  \"s\": \"a\\\"b\\\\\\n\\u0001\",\n  \"l\": [\n    1,\n    2.5,\n    true,\n"
                + "    null,\n    {}\n  ]\n}", out.toString());
        assertEquals("{\"s\":\"a\\\"b\\\\\\n\\u0001\",\"z\":null,\"l\":[1,2.5,true,null,{}]}",
                new ValueHolder(0, new JsonWriterConfig("", "", ":", true)).serializeToString(doc));
    }

    @Test
    public void queryMapReadsRowsAndClosesCursor() {
        Robolectric.setupContentProvider(Rows.class, "kv");
        Map<?, ?> small = query(256), big = query(257);
        assertTrue(small instanceof SmallMap && big instanceof HashMap && Rows.last.isClosed());
        assertEquals(List.of(256, "v255", 257, "v256"), List.of(small.size(), small.get("k255"), big.size(), big.get("k256")));
        assertEquals(List.of(Map.of(), Map.of()), List.of(query(0), query(-1)));
    }

    private Map<?, ?> query(int rows) {
        return (Map<?, ?>) new ValueHolder(0, new p4(app.getContentResolver(), Uri.parse("content://kv/" + rows))).queryMap();
    }

    /** As many key/value rows as the Uri's last segment says; no cursor for -1. */
    public static class Rows extends ContentProvider {
        static MatrixCursor last;

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            int n = Integer.parseInt(uri.getLastPathSegment());
            last = n < 0 ? null : new MatrixCursor(columns);
            for (int i = 0; i < n; i++) last.addRow(new Object[] {"k" + i, "v" + i});
            return last;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void logEventAndMissingAppId() throws Exception {
        MeasurementSession session = new MeasurementSession("", new MeasurementLogger(3));
        MeasurementService service = new MeasurementService(session);
        ValueHolder logger = new ValueHolder(0, service);
        Bundle params = new Bundle();
        logger.logEvent("app", "open", params);
        logger.logEvent("", "lost", params);
        CountDownLatch done = new CountDownLatch(1);
        service.getTaskRunner().post(done::countDown);
        done.await();
        EventRunnable e = (EventRunnable) service.events.get(0);
        assertEquals(List.of(1, "app", "open", params), List.of(service.events.size(), e.appId, e.name, e.params));
        assertEquals(List.of("AppId not known when logging event: lost"), session.logger.errors.lines);
        service.session = null;
        logger.logEvent(null, "gone", params);
        assertEquals(1, session.logger.errors.lines.size());

        assertTrue(new ValueHolder(session).isMissingAppIdLoggable());
        assertFalse(new ValueHolder(new MeasurementSession("", new MeasurementLogger(4))).isMissingAppIdLoggable());
        assertFalse(new ValueHolder(new MeasurementSession("id", session.logger)).isMissingAppIdLoggable());
    }

    @Test
    public void loadersContentAndCallbacks() throws Exception {
        ValueHolder bytes = new ValueHolder(15, null);
        LoaderRegistry registry = new LoaderRegistry();
        DataLoader uriLoader = bytes.createLoader(registry);
        assertSame(bytes, ((LoaderFactory) uriLoader).source);
        registry.register(Uri.class, InputStream.class, uriLoader);
        ResourceLoader res = (ResourceLoader) new ValueHolder(14, app.getResources()).createLoader(registry);
        assertEquals(List.of(app.getResources(), uriLoader), List.of(res.resources, res.uriLoader));
        assertEquals(7, ((InputStream) bytes.toInputStream(new byte[] {7})).read());
        File file = File.createTempFile("val", ".bin");
        Files.write(file.toPath(), new byte[] {4, 2});
        InputStream in = (InputStream) new ValueHolder(0, app.getContentResolver()).createFetcher(Uri.fromFile(file)).a();
        assertArrayEquals(new byte[] {4, 2}, in.readAllBytes());
        Task task = bytes.convertVoid(null);
        assertTrue(task.isComplete() && task.getResult() == Boolean.TRUE);

        assertEquals(app.getPackageName(), new ValueHolder(0, new ContextProvider(app)).get());
        ContextWrapper nameless = new ContextWrapper(app) {
            @Override public String getPackageName() { return null; }
        };
        assertThrows(NullPointerException.class, () -> new ValueHolder(0, new ContextProvider(nameless)).get());

        ClipData clip = ClipData.newPlainText("l", "text");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).setFlags(1).build();
        ValueHolder content = new ValueHolder(info);
        assertEquals(List.of(clip, ContentInfo.SOURCE_CLIPBOARD, 1, info),
                List.of(content.getClip2(), content.getSource2(), content.getFlags2(), content.getContentInfo()));
        assertEquals("ContentInfoCompat{" + info + "}", content.toString());
        Uri image = Uri.parse("content://media/1");
        ClipWrapper clipHolder = (ClipWrapper) new ValueHolder(image, new ClipDescription("i", new String[0]), null).value;
        assertEquals(image, clipHolder.info.getContentUri());

        List<String> calls = new ArrayList<>();
        ValueHolder progress = new ValueHolder(0, new ProgressCallback() {
            @Override public void onProgress(int p) { calls.add("p" + p); }
            @Override public void onComplete() { calls.add("done"); }
        });
        progress.onProgress(40);
        progress.onComplete();
        ActionMenuView menuView = new ActionMenuView(app);
        new ValueHolder(0, menuView).onCloseMenu(new MenuBuilder());
        menuView.P = m -> calls.add("closed");
        new ValueHolder(0, menuView).onCloseMenu(new MenuBuilder());
        assertEquals(List.of("p40", "done", "closed"), calls);
    }
}
