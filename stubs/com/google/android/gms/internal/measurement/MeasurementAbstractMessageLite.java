// Stand-in for the measurement SDK's protobuf AbstractMessageLite (called members only).
package com.google.android.gms.internal.measurement;

import app.signal.SignalCollector;

import java.io.ByteArrayOutputStream;

/**
 * A message whose fields live in its subclass and are written by its MeasurementSchema.
 */
public abstract class MeasurementAbstractMessageLite implements MeasurementMessageLite {

    /**
     * The serialized size: the number of bytes the schema writes for this message.
     */
    public final int getSerializedSize(MeasurementSchema schema) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        schema.writeTo(this, new SignalCollector(new MeasurementCodedOutputStream(body)));
        return body.size();
    }
}
