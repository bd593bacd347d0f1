// Stand-in for the measurement SDK's protobuf MessageLite (a message a schema writes).
package com.google.android.gms.internal.measurement;

public interface MeasurementMessageLite {
}
