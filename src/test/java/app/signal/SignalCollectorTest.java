/*
 * Exercises SignalCollector in each of its roles by building it around a different collaborator.
 * The collaborators are protobuf writers over two coded output streams, a data-URL image decoder
 * and bundle-to-JSON helper, a measurement session recorder, a factory registry, a web view
 * boundary, a signal retry callback, a profile-install result reporter and a banner ad loader.
 * Each test calls through SignalCollector and checks only observable output: written bytes as hex,
 * preference values, log lines, tracker events or callback results.
 */
package app.signal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import androidx.datastore.preferences.protobuf.*;
import androidx.profileinstaller.ProfileInstallReceiver;
import com.galvivo.phonecleaner.TestApp;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.*;
import com.google.android.material.behavior.SwipeDismissBehavior;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import v6.*;

import java.io.*;
import java.lang.reflect.InvocationHandler;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** SignalCollector's roles, each through the stand-ins that do the real work. */
@RunWith(RobolectricTestRunner.class)
public class SignalCollectorTest {
    /**
     * Tag for field 1 followed by a ten-byte varint, the standard protobuf encoding of any 64-bit
     * value with the top bit set, such as int64 -1 or zigzag Long.MIN_VALUE.
     */
    private static final String MAX64 = "08ffffffffffffffffff01";
    private final Application app = TestApp.start();
    /**
     * Collects everything the writers emit so hex() can compare whole byte runs at once.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private String hex() {
        return HexFormat.of().formatHex(out.toByteArray());
    }

    @Test
    public void protobufWireFormat() throws Exception {
        SignalCollector w = new SignalCollector(new CodedOutputStream(out));
        // 150 is the classic varint example: it encodes as 0x96 0x01 after the 0x08 tag.
        w.writeInt32Field(1, 150);
        // int32 -1 is sign-extended to 64 bits, so it takes the full ten bytes of MAX64.
        w.writeInt32Field(1, -1);
        w.writeEnumField(1, 2);
        // uint32 -1 is treated as 2^32-1 and takes only five varint bytes.
        w.writeUInt32Field(1, -1);
        // Zigzag maps -2 to 3 and Integer.MIN_VALUE to 2^32-1; for sint64, -1 maps to 1 and
        // Long.MIN_VALUE to all ones, which is MAX64 again.
        w.writeSInt32Field(1, -2);
        w.writeSInt32Field(1, Integer.MIN_VALUE);
        w.writeSInt64Field(1, -1);
        w.writeSInt64Field(1, Long.MIN_VALUE);
        w.writeUInt64Field(1, 300);
        w.writeInt64Field(1, -1);
        w.writeFixed32Field(1, 1);
        w.writeSFixed32Field(1, -2);
        w.writeFixed64Field(1, 1);
        w.writeSFixed64Field(1, -2);
        // The NaN payload bit is set so the expected bytes prove raw bits are written rather than
        // a canonical NaN.
        w.writeFloatField(1, Float.intBitsToFloat(0x7fc00001));
        w.writeDoubleField(1, Double.longBitsToDouble(0x7ff8000000000001L));
        w.writeBoolField(3, true);
        w.writeBytesField(4, new ByteString(new byte[] {1, 2}));
        AbstractMessageLite message = new AbstractMessageLite() {};
        // A message field is length-delimited: tag, then the nested size 3, then the nested 150
        // field.
        w.writeMessageField(5, (m, f) -> f.writeInt32Field(1, 150), message);
        // Groups have no length: the nested bytes sit between the start-group and end-group tags
        // of field 6. The m == message check shows the same object reaches the schema lambda.
        w.writeGroupField(6, (m, f) -> f.writeBoolField(1, m == message), message);
        // Fixed-width values are little-endian after a wire-type-5 or wire-type-1 tag for field 1,
        // so 1 gives 01 00 00 00 and -2 gives fe ff ff ff.
        String fixed = "0d01000000" + "0dfeffffff" + "090100000000000000" + "09feffffffffffffff"
                + "0d0100c07f" + "09010000000000f87f";
        assertEquals("089601" + MAX64 + "0802" + "08ffffffff0f" + "0803" + "08ffffffff0f" + "0801" + MAX64 + "08ac02" + MAX64
                + fixed + "1801" + "22020102" + "2a03089601" + "330801" + "34", hex());

        out.reset();
        // The measurement stream and its Value-named methods are expected to produce the same wire
        // bytes as the protobuf ones, reusing MAX64 and fixed.
        w = new SignalCollector(new MeasurementCodedOutputStream(out));
        w.writeInt32Value(1, -1);
        w.writeEnumValue(1, 2);
        w.writeUInt32Value(1, -1);
        w.writeSInt32Value(1, -2);
        w.writeSInt64Value(1, Long.MIN_VALUE);
        w.writeInt64Value(1, 300);
        w.writeUInt64Value(1, -1);
        w.writeFixed32Value(1, 1);
        w.writeSFixed32Value(1, -2);
        w.writeFixed64Value(1, 1);
        w.writeSFixed64Value(1, -2);
        w.writeFloatValue(1, Float.intBitsToFloat(0x7fc00001));
        w.writeDoubleValue(1, Double.longBitsToDouble(0x7ff8000000000001L));
        w.writeBoolValue(2, false);
        w.writeByteStringField(3, new MeasurementByteString(new byte[] {1, 2}));
        MeasurementAbstractMessageLite value = new MeasurementAbstractMessageLite() {};
        w.writeMessageValue(4, (m, f) -> f.writeInt32Value(1, 150), value);
        w.writeNestedGroupField(5, (m, f) -> f.writeBoolValue(1, m == value), value);
        // Bare start and end tags for field 6, with nothing between them, give the final two
        // bytes.
        w.writeStartGroup(6);
        w.writeEndGroup(6);
        assertEquals(MAX64 + "0802" + "08ffffffff0f" + "0803" + MAX64 + "08ac02" + MAX64 + fixed
                + "1000" + "1a020102" + "2203089601" + "2b0801" + "2c" + "3334", hex());
    }

    @Test
    public void imagesJsonAndBreadcrumbs() throws Exception {
        // The bytes after the comma are base64-decoded into the returned stream.
        assertArrayEquals(new byte[] {1, 2, 3}, SignalCollector.decodeBase64Image("data:image/png;base64,AQID").readAllBytes());
        // Each rejection carries its own message: the input is not a data URL, has no comma, or
        // has no base64 marker directly before the comma.
        for (String[] bad : new String[][] {{"https://x.org/a.png", "Not a valid image data URL."},
                {"data:image/png;base64", "Missing comma in data URL."},
                {"data:image/png,x;base64,", "Not a base64 image data URL."}}) {
            assertEquals(bad[1], assertThrows(RuntimeException.class,
                    () -> SignalCollector.decodeBase64Image(bad[0])).getMessage());
        }
        Bundle bundle = new Bundle();
        bundle.putInt("k", 1);
        // The null string entry is expected to be left out, since the JSON shows only k.
        bundle.putString("none", null);
        String json = "{\"name\":\"e\",\"parameters\":{\"k\":1}}";
        SignalCollector receiver = new SignalCollector(0);
        o8.n_2 writer = new o8.n_2(Runnable::run);
        receiver.c(bundle, "early");
        receiver.j(new o8.o_2(new o8.q(writer)));
        receiver.c(bundle, "e");
        assertEquals(json, SignalCollector.bundleToJson(bundle, "e"));
        // The last log line splits into a numeric prefix and a payload. A log size of one means
        // only the bundle passed after the writer was wired in produced output.
        String[] line = writer.log.get(writer.log.size() - 1).split(" ", 2);
        assertEquals(List.of(1, true, "$A$:" + json), List.of(writer.log.size(), Long.parseLong(line[0]) < 60_000, line[1]));
    }

    @Test
    public void sessionRecordsAndExpires() {
        SharedPreferences prefs = app.getSharedPreferences("measurement", 0);
        d1_2 runtime = new d1_2(new s0_2(prefs), new a1_2(Looper.getMainLooper()));
        SignalCollector session = new SignalCollector(0, runtime);
        Bundle bundle = new Bundle();
        // Neither an empty bundle nor a bundle sent while the runtime is disabled is expected to
        // start a session.
        session.recordEvent(bundle, null);
        bundle.putString("source", "x");
        runtime.disabled = true;
        session.recordEvent(bundle, null);
        assertFalse(session.hasSessionStart() || session.isSessionExpired());
        runtime.disabled = false;
        session.recordEvent(bundle, null);
        // A null event name is stored as "auto", followed by the bundle's key=value pairs as a
        // query.
        assertEquals("auto?source=x", prefs.getString("recorded_event", null));
        assertTrue(session.hasSessionStart() && !session.isSessionExpired());
        session.recordEvent(bundle, "screen");
        assertEquals("screen?source=x", prefs.getString("recorded_event", null));
        // Backdating the stored time by one hour makes the session expired under the default
        // timeout; raising the timeout entry to two hours makes it live again.
        prefs.edit().putLong("recorded_event_time", System.currentTimeMillis() - 3_600_000).commit();
        assertTrue(session.isSessionExpired());
        runtime.A.values.put(w_2.T, 7_200_000L);
        assertFalse(session.isSessionExpired());

        t1_2 events = new t1_2(runtime);
        SignalCollector logger = new SignalCollector(0, events);
        // A non-null app id is rejected with this message; a null one is stored under origin
        // "auto" with the bundle's params.
        assertEquals("Unexpected call on client side",
                assertThrows(RuntimeException.class, () -> logger.f("app", "n", bundle)).getMessage());
        logger.f(null, "n", bundle);
        t1_2.Event e = events.events.get(0);
        assertEquals(List.of(1, "auto", "n", "x"),
                List.of(events.events.size(), e.origin, e.name, e.params.getString("source")));
    }

    @Test
    public void registryFontsDigestFetcherAndBoundary() throws Exception {
        SignalCollector registry = new SignalCollector();
        z3.p_2 numbers = new z3.p_2() {};
        ((List) registry.target).add(new m4.d_2(Number.class, numbers));
        ((List) registry.target).add(new m4.d_2(Integer.class, new z3.p_2() {}));
        // Lookup walks entries in list order by assignability, so Integer resolves to the earlier
        // Number entry rather than the exact Integer one, and an unrelated type gives null.
        assertSame(numbers, registry.findFactoryFor(Integer.class));
        assertNull(registry.findFactoryFor(String.class));
        SignalCollector fonts = new SignalCollector(0);
        assertEquals(List.of(700, true, "SHA-256"), List.of(fonts.g(new i0.h_2(700, true)), fonts.h(new i0.h_2(700, true)),
                ((d4.j_2) fonts.v()).digest.getAlgorithm()));
        File file = File.createTempFile("sig", ".bin");
        Files.write(file.toPath(), new byte[] {9, 8, 7});
        // The descriptor opened on the three-byte temp file through the content resolver must
        // report length 3.
        f4.j0_2 loader = (f4.j0_2) new SignalCollector(0, app.getContentResolver()).r(new f4.d0_2());
        assertEquals(3, ((AssetFileDescriptor) loader.factory.d(Uri.fromFile(file)).a()).getLength());

        WebView webView = new WebView(app);
        // Each handler returns a string naming the method that created it, so toString on the
        // returned proxies shows which factory call was used and that the same WebView came
        // through.
        SignalCollector boundary = new SignalCollector(0, new WebViewProviderFactoryBoundaryInterface() {
            @Override public String[] getSupportedFeatures() { return new String[] {"F"}; }
            @Override public InvocationHandler getStatics() { return (p, m, a) -> "statics." + m.getName(); }
            @Override public InvocationHandler createWebView(WebView v) { return (p, m, a) -> "view." + (v == webView); }
        });
        assertArrayEquals(new String[] {"F"}, boundary.l());
        assertEquals("statics.toString", boundary.getStatics().toString());
        assertEquals("view.true", boundary.createWebView(webView).toString());

        // Expected: "1" maps to granted, "0" to denied, and a two-character string to
        // uninitialized.
        assertEquals(List.of(p1_2.GRANTED, p1_2.DENIED, p1_2.UNINITIALIZED), List.of(SignalCollector.fromChar("1").target,
                SignalCollector.fromChar("0").target, SignalCollector.fromChar("10").target));
        SwipeDismissBehavior swipe = new SwipeDismissBehavior();
        swipe.x = 2;
        // Constructing around the behavior is expected to set its float fields to 0.1 and 0.6 and
        // reset the int field from 2 to 0.
        new SignalCollector(swipe);
        assertEquals(List.of(0.1f, 0.6f, 0f), List.of(swipe.z, swipe.A, (float) swipe.x));
    }

    @Test
    public void signalWebViewInitRetries() {
        EventTracker tracker = new EventTracker();
        z5.b_2 generator = new z5.b_2(app, tracker);
        SignalCollector callback = new SignalCollector(22, generator);
        try {
            // With zero retries allowed, one failure logs a single sgf event carrying the reason
            // and retry number 0, and X stays false.
            p5.r_2.d.flagValues.values.put(AdsFlag.SIGNAL_WEBVIEW_RETRIES, 0);
            callback.onFailure(new RuntimeException("no webview"));
            assertFalse(generator.X.get());
            assertEquals("{action=sgf, sgf_reason=no webview, se=query_g, ad_format=BANNER, rtype=6, scar=true, sgi_rn=0}",
                    tracker.events.get(0).toString());
            // With three retries allowed, the next failure sets X, and the third event is an sgs
            // event with sgi_rn 2.
            p5.r_2.d.flagValues.values.put(AdsFlag.SIGNAL_WEBVIEW_RETRIES, 3);
            callback.onFailure(new RuntimeException("again"));
            assertTrue(generator.X.get());
            assertEquals(List.of("sgs", "2"), List.of(tracker.events.get(2).get("action"), tracker.events.get(2).get("sgi_rn")));
            // A further failure adds only one event, and Y stays at 2.
            callback.onFailure(new RuntimeException("late"));
            assertEquals(List.of(2, 4), List.of(generator.Y.get(), tracker.events.size()));
        } finally {
            // The flag map is static and shared, so clearing it in finally keeps these retry
            // settings out of other tests.
            p5.r_2.d.flagValues.values.clear();
        }
    }

    @Test
    public void profileInstallResult() {
        // The receiver calls E with 3 and "dex"; the final receiver of the ordered broadcast reads
        // the resulting code, and the -5 start value would show if it were never set.
        app.registerReceiver(new ProfileInstallReceiver() {
            @Override public void onReceive(Context context, Intent intent) { new SignalCollector(0, this).E(3, "dex"); }
        }, new IntentFilter("test.PROFILE"), Context.RECEIVER_EXPORTED);
        int[] code = {-5};
        app.sendOrderedBroadcast(new Intent("test.PROFILE"), null, new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { code[0] = getResultCode(); }
        }, null, 0, null, null);
        // Ordered broadcasts are delivered on the main looper, so it must idle before the result
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(3, "dex"), List.of(code[0], v4_2.i.data));
        // Expected to leave a ProfileInstaller log line that mentions IS_COMPRESSED.
        new SignalCollector(0).B();
        assertTrue(ShadowLog.getLogsForTag("ProfileInstaller").stream().anyMatch(l -> l.msg.contains("IS_COMPRESSED")));
    }

    @Test
    public void loadBannerAdReachesCallback() {
        List<String> ads = new ArrayList<>();
        // The callback must receive exactly one ad, the test banner.
        SignalCollector.loadBannerAd(app, new i5.f_2(new Bundle()), ads::add);
        assertEquals(List.of("Test Ad (BANNER)"), ads);
    }
}
