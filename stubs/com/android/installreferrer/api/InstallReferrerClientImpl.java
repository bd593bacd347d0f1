// Stand-in for the install referrer library's client (called members only): the state and the store connection.
package com.android.installreferrer.api;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.installreferrer.commons.InstallReferrerCommons;

public final class InstallReferrerClientImpl {
    public static final String SERVICE_DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int v;
    /** The context the client binds with. */
    public final Object w;
    /** The store service's binder while connected. */
    public Object x;
    /** The service connection while bound. */
    public Object y;

    public InstallReferrerClientImpl(Context context, int kind) {
        this.w = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Asks the connected store service for this package's install referrer ("" when it has none). */
    public final String getInstallReferrer() throws RemoteException {
        if (v != 2 || x == null) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        Bundle args = new Bundle();
        args.putString("package_name", ((Context) w).getPackageName());
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(SERVICE_DESCRIPTOR);
            data.writeInt(1);
            args.writeToParcel(data, 0);
            ((IBinder) x).transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
            Bundle result = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
            // Returns the text itself, while the library returns a ReferrerDetails over the
            // bundle, whose referrer is null when missing.
            return result != null ? result.getString("install_referrer", "") : "";
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** Ends the connection; the client can't be used again. */
    public final void endConnection() {
        v = 3;
        if (y != null) {
            InstallReferrerCommons.logVerbose("Unbinding from service.");
            ((Context) w).unbindService((ServiceConnection) y);
            y = null;
        }
        x = null;
    }
}
