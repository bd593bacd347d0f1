/*
 * Bundles many unrelated helpers into one class whose behaviour depends on what the constructor
 * stored in target. That can be a protobuf CodedOutputStream for the write*Field methods, a
 * measurement output stream for the write*Value methods, a session object for the analytics
 * methods, a list for factory lookup, a WebView provider factory, a signal generator for the
 * webview init callbacks, or an activity for the delete dialog. Apart from showDeleteDialog, no
 * method reads kind before casting target, so calling a method meant for another kind fails with
 * ClassCastException, or NullPointerException when target was never set. The two stream
 * constructors store this collector back into the stream's wrapper field, so a schema writing a
 * nested message or group body calls back into these same methods. The static helpers
 * decodeBase64Image, bundleToJson and loadBannerAd use no instance state.
 */
package app.signal;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.webkit.WebView;

import androidx.appcompat.widget.e1_2;
import androidx.appcompat.widget.q1_2;
import androidx.datastore.preferences.protobuf.AbstractMessageLite;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.Internal;
import androidx.datastore.preferences.protobuf.Schema;
import androidx.profileinstaller.ProfileInstallReceiver;

import b2.n_2;

import com.galvivo.phonecleaner.cleanImages.CleanImageActivity;
import com.galvivo.phonecleaner.videoFile.VideoFileActivity;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.AdsSwitch;
import com.google.android.gms.internal.ads.AdsValue;
import com.google.android.gms.internal.ads.BannerAdLoader;
import com.google.android.gms.internal.ads.EventTracker;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.ValueListener;
import com.google.android.gms.internal.ads.ValueReceiver;
import com.google.android.gms.internal.measurement.MeasurementAbstractMessageLite;
import com.google.android.gms.internal.measurement.MeasurementByteString;
import com.google.android.gms.internal.measurement.MeasurementCodedOutputStream;
import com.google.android.gms.internal.measurement.MeasurementMessageLite;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.MeasurementInternal;
import com.google.android.gms.internal.measurement.MeasurementSchema;
import com.google.android.material.behavior.SwipeDismissBehavior;

import d0.m_2;

import dialogs.DialogButtonListener;

import f4.d0_2;
import f4.i0_2;
import f4.j0_2;
import f4.x_2;
import f4.y_2;

import h6.i_2;

import i0.h_2;

import i5.f_2;

import images.DeleteImageListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import l0.i1_2;
import l0.k_2;

import androidx.recyclerview.widget.ItemTouchHelper;

import o8.g_2;
import o8.l_2;
import o8.o_2;
import o8.q;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import p5.r_2;

import app.ads.receiver.f0_2;
import app.delegate.ActionCallback;

import v6.a1_2;
import v6.d1_2;
import v6.n1_2;
import v6.p1_2;
import v6.p3_2;
import v6.s0_2;
import v6.t1_2;
import v6.w_2;

import videos.DeleteVideoListener;

import z5.j_2;

public class SignalCollector
        implements q1_2,
        e1_2,
        m_2,
        k_2,
        m1.d_2,
        n_2,
        s4.a_2,
        y_2,
        i0_2,
        ValueListener,
        FutureCallback,
        i6.c_2,
        p3_2,
        m8.b_2,
        n8.a_2 {

    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    /**
     * Holds the one collaborator a method works on; its runtime type must match the cast in
     * whichever method is called. It stays null after the int-only and SwipeDismissBehavior
     * constructors, and j replaces it.
     */
    public Object target;

    /**
     * Kind 14 starts with an empty list, the shape findFactoryFor reads; that method casts each
     * element to m4.d_2, so only such entries may be added.
     */
    public SignalCollector() {
        this.kind = 14;
        this.target = new ArrayList();
    }

    /**
     * Maps a one-character string through n1_2.f into a kind-21 collector; null, empty or longer
     * text gives p1_2.UNINITIALIZED instead, so both "" and "ab" yield the uninitialized state.
     */
    public static SignalCollector fromChar(String text) {
        p1_2 state =
                (TextUtils.isEmpty(text) || text.length() > 1)
                        ? p1_2.UNINITIALIZED
                        : n1_2.f(text.charAt(0));
        return new SignalCollector(21, state);
    }

    /**
     * Leaves target null, so only methods that don't touch target, or j, which assigns it, work
     * until it is set.
     */
    public SignalCollector(int kind) {
        this.kind = kind;
    }

    public SignalCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Accepts only strings that start with data:image and whose header before the first comma ends
     * in ;base64, throwing IllegalArgumentException for every other shape; Base64.decode also
     * throws IllegalArgumentException on a bad payload, and a null string throws
     * NullPointerException.
     */
    public static ByteArrayInputStream decodeBase64Image(String dataUrl) {
        ByteArrayInputStream stream;
        if (dataUrl.startsWith("data:image")) {
            // Only the header before the first comma is checked for ";base64".
            int commaIndex = dataUrl.indexOf(',');
            // A header with no payload, such as "data:image/png", fails here before any decoding.
            if (commaIndex == -1) {
                throw new IllegalArgumentException("Missing comma in data URL.");
            }
            // For "data:image/png;base64,iVBO" the header is "data:image/png;base64" and only
            // "iVBO" is decoded, with Base64.DEFAULT.
            if (dataUrl.substring(0, commaIndex).endsWith(";base64")) {
                stream =
                        new ByteArrayInputStream(Base64.decode(dataUrl.substring(commaIndex + 1), Base64.DEFAULT));
            } else {
                throw new IllegalArgumentException("Not a base64 image data URL.");
            }
        } else {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        return stream;
    }

    /**
     * Kind 4 wraps a GestureDetector created with a null handler, so the detector binds to the
     * calling thread's looper and must be built on a thread that has one.
     */
    public SignalCollector(Context context, ItemTouchHelper.ItemTouchHelperGestureListener listener) {
        this.kind = 4;
        this.target = new GestureDetector(context, listener, null);
    }

    /**
     * Each write*Field method down to writeEnumField casts target to CodedOutputStream, so they
     * work only on a collector built by the CodedOutputStream constructor; each writes the tag and
     * then the value.
     */
    public final void writeUInt64Field(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    /**
     * Int64 goes out through writeUInt64 because a varint of the two's-complement bits is the
     * int64 wire form; a negative value such as -1 takes the full ten bytes.
     */
    public final void writeInt64Field(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    /**
     * ZigZag maps signed values so small magnitudes stay short: -1 becomes (-1 >> 63) ^ (-1 << 1)
     * = -1 ^ -2 = 1, and 1 becomes 0 ^ 2 = 2.
     */
    public final void writeSInt64Field(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public final void writeFixed64Field(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeFixed64(fieldNumber, value);
    }

    /**
     * SFixed64 shares the fixed64 encoding, since eight little-endian bytes carry the sign bit
     * unchanged.
     */
    public final void writeSFixed64Field(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeFixed64(fieldNumber, value);
    }

    public final void writeFixed32Field(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    public final void writeUInt32Field(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt32(fieldNumber, value);
    }

    /**
     * Uses writeInt32 rather than writeUInt32, so a negative value is sign-extended to a ten-byte
     * varint as the int32 wire form requires.
     */
    public final void writeInt32Field(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeInt32(fieldNumber, value);
    }

    // ZigZag encoding keeps small negative numbers short on the wire.
    public final void writeSInt32Field(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt32(fieldNumber, (value >> 31) ^ (value << 1));
    }

    public final void writeSFixed32Field(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    public final void writeBoolField(int fieldNumber, boolean value) throws IOException {
        ((CodedOutputStream) this.target).writeBool(fieldNumber, value);
    }

    public final void writeBytesField(int fieldNumber, ByteString bytes)
            throws IOException {
        ((CodedOutputStream) this.target).writeBytes(fieldNumber, bytes);
    }

    public final void writeDoubleField(int fieldNumber, double value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        // getClass only forces a NullPointerException on a null target before anything is written;
        // the same call appears in the other float and double writers.
        output.getClass();
        // Raw bits keep NaN payloads exactly; the double goes out as eight fixed bytes, for
        // example 1.0 as 0x3FF0000000000000.
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeFloatField(int fieldNumber, float value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.getClass();
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * The library's writeMessage writes tag, length and body using the given schema; value must be
     * an AbstractMessageLite or the cast throws.
     */
    public final void writeMessageField(int fieldNumber, Schema schema, Object value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        AbstractMessageLite message = (AbstractMessageLite) value;
        output.writeMessage(fieldNumber, message, schema);
    }

    /**
     * A group has no length prefix: a start tag with wire type 3, then the body, which the schema
     * writes back through output.wrapper (this collector), then an end tag with wire type 4 and
     * the same field number.
     */
    public final void writeGroupField(int fieldNumber, Schema schema, Object value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        AbstractMessageLite message = (AbstractMessageLite) value;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Enums share the int32 varint encoding; there is no separate enum wire type.
     */
    public final void writeEnumField(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeInt32(fieldNumber, value);
    }

    /**
     * From here on the write*Value methods mirror the field writers but cast target to
     * MeasurementCodedOutputStream, so they work only on a collector built by that constructor.
     */
    public final void writeEnumValue(int fieldNumber, int value) {
        ((MeasurementCodedOutputStream) this.target).writeInt32(fieldNumber, value);
    }

    public final void writeSFixed32Value(int fieldNumber, int value) {
        ((MeasurementCodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    public final void writeSFixed64Value(int fieldNumber, long value) {
        ((MeasurementCodedOutputStream) this.target).writeFixed64(fieldNumber, value);
    }

    public final void writeSInt64Value(int fieldNumber, long value) {
        ((MeasurementCodedOutputStream) this.target).writeUInt64(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public final void writeFixed32Value(int fieldNumber, int value) {
        ((MeasurementCodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    public final void writeInt64Value(int fieldNumber, long value) {
        ((MeasurementCodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    public final void writeFixed64Value(int fieldNumber, long value) {
        ((MeasurementCodedOutputStream) this.target).writeFixed64(fieldNumber, value);
    }

    public final void writeFloatValue(int fieldNumber, float value) {
        ((MeasurementCodedOutputStream) this.target).getClass();
        ((MeasurementCodedOutputStream) this.target).writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeDoubleValue(int fieldNumber, double value) {
        ((MeasurementCodedOutputStream) this.target).getClass();
        ((MeasurementCodedOutputStream) this.target).writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeInt32Value(int fieldNumber, int value) {
        ((MeasurementCodedOutputStream) this.target).writeInt32(fieldNumber, value);
    }

    /**
     * The bool is written by hand as a tag with wire type 0 followed by one byte, 1 or 0, which is
     * exactly its one-byte varint form.
     */
    public final void writeBoolValue(int fieldNumber, boolean value) {
        MeasurementCodedOutputStream output = (MeasurementCodedOutputStream) this.target;
        output.writeTag(fieldNumber, 0);
        output.write((byte) (value ? 1 : 0));
    }

    public final void writeUInt64Value(int fieldNumber, long value) {
        ((MeasurementCodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    public final void writeSInt32Value(int fieldNumber, int value) {
        ((MeasurementCodedOutputStream) this.target).writeUInt32(fieldNumber, (value >> 31) ^ (value << 1));
    }

    public final void writeUInt32Value(int fieldNumber, int value) {
        ((MeasurementCodedOutputStream) this.target).writeUInt32(fieldNumber, value);
    }

    /**
     * Wire type 2 marks a length-delimited field; writeBytesNoTag then supplies the length and the
     * bytes.
     */
    public final void writeByteStringField(int fieldNumber, MeasurementByteString bytes) {
        MeasurementCodedOutputStream output = (MeasurementCodedOutputStream) this.target;
        output.writeTag(fieldNumber, 2);
        output.writeBytesNoTag(bytes);
    }

    /**
     * Unlike writeNestedGroupField, this frames the message by length: a tag with wire type 2, the
     * size as a varint, then the body.
     */
    public final void writeMessageValue(int fieldNumber, MeasurementSchema schema, Object value) {
        MeasurementCodedOutputStream output = (MeasurementCodedOutputStream) this.target;
        MeasurementMessageLite message = (MeasurementMessageLite) value;
        output.writeTag(fieldNumber, 2);
        MeasurementAbstractMessageLite sizedMessage = (MeasurementAbstractMessageLite) message;
        // The length prefix must precede the body, so the size is computed first; it has to match
        // exactly what schema.writeTo then writes.
        int size = sizedMessage.getSerializedSize(schema);
        output.writeUInt32NoTag(size);
        schema.writeTo(message, output.wrapper);
    }

    /**
     * Same group framing as writeGroupField, on the measurement stream.
     */
    public final void writeNestedGroupField(int fieldNumber, MeasurementSchema schema, Object value) {
        MeasurementCodedOutputStream output = (MeasurementCodedOutputStream) this.target;
        MeasurementMessageLite message = (MeasurementMessageLite) value;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * writeStartGroup and writeEndGroup must be called in pairs with the same field number and the
     * group's fields between them; nothing here checks the pairing.
     */
    public final void writeStartGroup(int fieldNumber) {
        ((MeasurementCodedOutputStream) this.target).writeTag(fieldNumber, 3);
    }

    public final void writeEndGroup(int fieldNumber) {
        ((MeasurementCodedOutputStream) this.target).writeTag(fieldNumber, 4);
    }

    /**
     * Forwards the result unchanged to target cast to i_2.
     */
    @Override
    public final void P(f6.b_2 result) {
        ((i_2) this.target).P(result);
    }

    /**
     * Accepts only a null or empty origin and throws IllegalStateException for any other; the
     * event is then logged under origin "auto", stamped with the current wall-clock time.
     */
    @Override
    public final void f(String origin, String name, Bundle bundle) {
        t1_2 session = (t1_2) this.target;
        if (!TextUtils.isEmpty(origin)) {
            ((d1_2) session.v).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((DefaultClock) session.getClock()).getClass();
        session.J(
                "auto",
                name,
                bundle,
                true,
                true,
                System.currentTimeMillis());
    }

    /**
     * True once the timestamp stored in settings.T is positive; a stored value of 0 or less counts
     * as no session start.
     */
    public final boolean hasSessionStart() {
        s0_2 settings = ((d1_2) this.target).B;
        d1_2.d(settings);
        return settings.T.a() > 0;
    }

    /**
     * Expired means more time has passed since the stored timestamp than the limit A returns for
     * w_2.T, and with no stored timestamp it is never expired. For example, stored 1000, now 5000
     * and limit 3000 give 4000 > 3000, so true.
     */
    public final boolean isSessionExpired() {
        if (!hasSessionStart()) {
            return false;
        }
        ((d1_2) this.target).H.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        s0_2 settings = ((d1_2) this.target).B;
        d1_2.d(settings);
        return currentTimeMillis - settings.T.a()
                > ((d1_2) this.target).A.A(null, w_2.T);
    }

    /**
     * Does nothing when f() on the session is true or the bundle is empty. Otherwise it builds a
     * relative URI from the path and bundle entries, stores it in settings.S and stamps settings.T
     * with the current time, the value hasSessionStart and isSessionExpired read. For example, a
     * null path with {a: "1"} stores "auto?a=1".
     */
    public final void recordEvent(Bundle bundle, String path) {
        d1_2 session = (d1_2) this.target;
        a1_2 worker = session.D;
        d1_2.e(worker);
        worker.u();
        if (!((d1_2) this.target).f()) {
            String builder = null;
            if (!bundle.isEmpty()) {
                if (path == null || path.isEmpty()) {
                    path = "auto";
                }
                Uri.Builder uriBuilder = new Uri.Builder();
                uriBuilder.path(path);
                for (String key : bundle.keySet()) {
                    // Bundle.getString returns null for a value that is not a String.
                    uriBuilder.appendQueryParameter(key, bundle.getString(key));
                }
                builder = uriBuilder.build().toString();
            }
            // builder is still null only when the bundle was empty, so the timestamp is refreshed
            // only when a URI was stored.
            if (!TextUtils.isEmpty(builder)) {
                s0_2 settings = session.B;
                d1_2.d(settings);
                settings.S.d(builder);
                s0_2 timeSettings = session.B;
                d1_2.d(timeSettings);
                ((d1_2) this.target).H.getClass();
                timeSettings.T.b(System.currentTimeMillis());
            }
        }
    }

    @Override
    public final int g(Object item) {
        return ((h_2) item).c;
    }

    @Override
    public final boolean h(Object item) {
        return ((h_2) item).d;
    }

    /**
     * Each call makes a fresh SHA-256 digest wrapped in d4.j_2; SHA-256 is a required algorithm on
     * every Java platform, so the RuntimeException path is not expected.
     */
    @Override
    public final Object v() {
        try {
            return new d4.j_2(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * target must be the ContentResolver the returned loader reads the Uri from.
     */
    @Override
    public final com.bumptech.glide.load.data.e_2 d(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    /**
     * Returns a new j0_2 wrapping this collector.
     */
    @Override
    public final x_2 r(d0_2 registry) {
        return new j0_2(this);
    }

    /**
     * Forwards each value unchanged to target as a ValueReceiver.
     */
    @Override
    public final void onValue(AdsValue value) {
        ((ValueReceiver) this.target).receive(value);
    }

    /**
     * Returns factory b of the first entry whose class a is the same as, or a supertype of, type,
     * or null when none matches; order decides, so with [Object→p1, String→p2] a String lookup
     * yields p1. The lock is this collector, so code that changes the list must hold the same lock
     * for the size read before the loop to stay valid.
     */
    public final synchronized z3.p_2 findFactoryFor(Class type) {
        int size = ((List) this.target).size();
        for (int index = 0; index < size; index++) {
            m4.d_2 entry = (m4.d_2) ((List) this.target).get(index);
            if (entry.a.isAssignableFrom(type)) {
                return entry.b;
            }
        }
        return null;
    }

    /**
     * Replaces target with the handler that c sends breadcrumbs to; the log line appears only when
     * the FirebaseCrashlytics tag is loggable at DEBUG.
     */
    @Override
    public final void j(o_2 handler) {
        this.target = handler;
        boolean loggable = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        if (loggable) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Drops events while no handler is set. Each event becomes "$A$:" plus the JSON from
     * bundleToJson, for example "$A$:{"name":"open","parameters":{}}" for an empty bundle, timed
     * in milliseconds since owner.d and passed to writer.e.s inside an l_2.
     */
    @Override
    public final void c(Bundle bundle, String name) {
        o_2 handler = (o_2) this.target;
        if (handler != null) {
            try {
                String breadcrumb = "$A$:".concat(bundleToJson(bundle, name));
                q owner = handler.a;
                owner.getClass();
                long now = System.currentTimeMillis();
                long start = owner.d;
                o8.n_2 writer = owner.g;
                writer.getClass();
                writer.e.s(new l_2(writer, now - start, breadcrumb));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * l, getStatics and createWebView all need target to be a
     * WebViewProviderFactoryBoundaryInterface; this one returns its feature list unchanged.
     */
    @Override
    public final String[] l() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * The factory returns an untyped object, which ya.a_2.a presents as the requested boundary
     * interface; createWebView does the same for each WebView.
     */
    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) ya.a_2.a(
                StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) ya.a_2.a(
                WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    /**
     * Reports only when the TRACK_SIGNAL_WEBVIEW flag is on, sending an sgs event whose sgi_rn
     * carries the current attempt count.
     */
    @Override
    public final void onSuccess(Object result) {
        j_2 signal = (j_2) result;
        f0_2.e("Initialized webview successfully for SDKCore.");
        // Setting X stops the retry path in onFailure.
        if (((Boolean) r_2.d.flagValues.get(AdsFlag.TRACK_SIGNAL_WEBVIEW)).booleanValue()) {
            EventTracker tracker = ((z5.b_2) this.target).G;
            Pair[] pairs = new Pair[5];
            pairs[0] = new Pair<>("se", "query_g");
            pairs[1] = new Pair<>("ad_format", "BANNER");
            pairs[2] = new Pair<>("rtype", Integer.toString(6));
            pairs[3] = new Pair<>("scar", "true");
            pairs[4] = new Pair<>("sgi_rn", Integer.toString(((z5.b_2) this.target).Y.get()));
            p6.f_2.I(tracker, "sgs", pairs);
            ((z5.b_2) this.target).X.set(true);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        // sgi_rn reports the attempt counter before onFailure increments it.
        o5.j_2.A.g.f("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        // Unlike the success event, sgf is sent whatever the flag, with the error message as
        // sgf_reason.
        p6.f_2.I(
                ((z5.b_2) this.target).G,
                "sgf",
                new Pair<>("sgf_reason", error.getMessage()),
                new Pair<>("se", "query_g"),
                new Pair<>("ad_format", "BANNER"),
                new Pair<>("rtype", Integer.toString(6)),
                new Pair<>("scar", "true"),
                new Pair<>("sgi_rn", Integer.toString(((z5.b_2) this.target).Y.get())));
        f0_2.h("Failed to initialize webview for loading SDKCore. ", error);
        r_2 flags = r_2.d;
        if (((Boolean) flags.flagValues.get(AdsFlag.TRACK_SIGNAL_WEBVIEW)).booleanValue()) {
            z5.b_2 generator = (z5.b_2) this.target;
            // Retry initialization until the configured attempt limit is reached.
            if (!generator.X.get()
                    && generator.Y.getAndIncrement() < ((Integer) flags.flagValues.get(AdsFlag.SIGNAL_WEBVIEW_RETRIES)).intValue()) {
                // A retry needs X still false and the counter, read before its increment, below
                // SIGNAL_WEBVIEW_RETRIES; with a limit of 2 and the counter at 0, the first two
                // failures retry and the third stops.
                generator.V3();
            }
        }
    }

    /**
     * Forwards the code and data to v4_2.i first, then sets the same code as the receiver's result
     * code.
     */
    @Override
    public final void E(int code, Object data) {
        v4_2.i.E(code, data);
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override
    public final void B() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void a(int value) {}

    @Override
    public void e(int value) {}

    /**
     * Bundle.get returns each value as stored; JSONObject.put throws JSONException for values it
     * rejects, such as non-finite doubles, which c turns into a warning.
     */
    public static String bundleToJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Loads on the calling thread unless both the LOAD_BANNER_ON_BACKGROUND switch and flag are
     * true, in which case an i1_2 task goes to the executor t5.b_2.b; AdsFlag.initialize runs
     * before either flag is read.
     */
    public static void loadBannerAd(
            Context context, f_2 request, g_2 callback) {
        AdFormat format = AdFormat.BANNER;
        AdsFlag.initialize(context);
        if (!((Boolean) AdsSwitch.LOAD_BANNER_ON_BACKGROUND.get()).booleanValue()
                || !((Boolean) r_2.d.flagValues.get(AdsFlag.LOAD_BANNER_ON_BACKGROUND)).booleanValue()) {
            new BannerAdLoader(context, format, request.extras, null, 0).load(callback);
        } else {
            t5.b_2.b.execute(new i1_2(context, request, callback));
        }
    }

    /**
     * Kind 9 builds the dialog over the image activity and every other kind over the video
     * activity, so target must match the kind; both pass the position to their delete listener and
     * otherwise differ only in the code given to DialogButtonListener.
     */
    public final void showDeleteDialog(int position) {
        switch (this.kind) {
            case 9:
                CleanImageActivity cleanImageActivity = (CleanImageActivity) this.target;
                ActionCallback.Builder imageDialog = new ActionCallback.Builder(cleanImageActivity);
                imageDialog.q("Delete");
                imageDialog.n();
                imageDialog.m();
                imageDialog.p(new DeleteImageListener(this, position, 0));
                imageDialog.o(new DialogButtonListener(1, this));
                imageDialog.t();
                break;
            default:
                VideoFileActivity videoFileActivity = (VideoFileActivity) this.target;
                ActionCallback.Builder videoDialog = new ActionCallback.Builder(videoFileActivity);
                videoDialog.q("Delete");
                videoDialog.n();
                videoDialog.m();
                videoDialog.p(new DeleteVideoListener(this, position, 0));
                videoDialog.o(new DialogButtonListener(3, this));
                videoDialog.t();
                break;
        }
    }

    /**
     * Kind 25 only configures the behaviour and keeps no reference to it, so target stays null;
     * each clamp to [0, 1] leaves 0.1 and 0.6 unchanged.
     */
    public SignalCollector(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 25;
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.z = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.A = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.x = 0;
    }

    public SignalCollector(MeasurementCodedOutputStream output) {
        Charset charset = MeasurementInternal.UTF_8;
        this.kind = 20;
        // The null check runs before wrapper is set, so a null stream fails with a
        // NullPointerException naming output and nothing is linked.
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        // The back-link lets nested messages written through output.wrapper come back through this
        // writer.
        output.wrapper = this;
    }

    /**
     * Kind 5 backs the write*Field methods; a null stream is rejected just as in the measurement
     * constructor.
     */
    public SignalCollector(CodedOutputStream output) {
        Charset charset = Internal.UTF_8;
        this.kind = 5;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        // Same back-link as above, read by writeGroupField through output.wrapper.
        output.wrapper = this;
    }
}
