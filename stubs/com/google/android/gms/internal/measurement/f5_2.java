// Stand-in for the measurement SDK's protobuf AbstractMessageLite (called members only).
package com.google.android.gms.internal.measurement;

import app.signal.SignalCollector;

import java.io.ByteArrayOutputStream;

/**
 * A message whose fields live in its subclass and are written by its z6_2 schema.
 */
public abstract class f5_2 implements p6_2 {

    /**
     * The serialized size: the number of bytes the schema writes for this message.
     */
    public final int a(z6_2 schema) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        schema.c(this, new SignalCollector(new p5_2(body)));
        return body.size();
    }
}
