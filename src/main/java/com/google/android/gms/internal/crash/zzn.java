/*
 * Builds outgoing binder calls for the interface named by the descriptor string passed to the
 * superclass. Each void method gets a parcel from a(), writes its arguments in a fixed order and
 * passes the parcel to c with its own integer code. zzd is the one method that calls b instead and
 * reads a boolean back from the reply parcel. Every method has a distinct code, and no state is
 * kept between calls.
 */
package com.google.android.gms.internal.crash;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public final class zzn extends zza implements zzm {
    zzn(IBinder iBinder) {
        // This descriptor string is handed to the superclass along with the binder.
        super(iBinder, "com.google.firebase.crash.internal.IFirebaseCrashApi");
    }

    @Override
    public final void log(String str) throws RemoteException {
        Parcel parcel = a();
        parcel.writeString(str);
        c(2, parcel);
    }

    @Override
    public final void zza(IObjectWrapper iObjectWrapper, zzk callback) throws RemoteException {
        Parcel parcel = a();
        // The wrapper is written before the callback, and the receiving side must read the values
        // in this same order.
        zzb.zza(parcel, iObjectWrapper);
        zzb.zza(parcel, callback);
        c(1, parcel);
    }

    @Override
    public final void zzb(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel parcel = a();
        zzb.zza(parcel, iObjectWrapper);
        c(5, parcel);
    }

    @Override
    public final boolean zzd() throws RemoteException {
        // Code 9 goes through b, not c, because this call needs a reply parcel to read a result
        // from.
        Parcel reply = b(9, a());
        boolean result = zzb.zza(reply);
        // The boolean is read first and the reply is recycled afterwards, since the parcel must
        // not be used once it is recycled.
        reply.recycle();
        return result;
    }

    @Override
    public final void zzb(String str) throws RemoteException {
        Parcel parcel = a();
        parcel.writeString(str);
        c(6, parcel);
    }

    @Override
    public final void zza(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel parcel = a();
        zzb.zza(parcel, iObjectWrapper);
        c(4, parcel);
    }

    @Override
    public final void zzb(boolean flag) throws RemoteException {
        Parcel parcel = a();
        zzb.writeBoolean(parcel, flag);
        c(8, parcel);
    }

    @Override
    public final void zza(String str, long value, Bundle bundle) throws RemoteException {
        Parcel parcel = a();
        parcel.writeString(str);
        parcel.writeLong(value);
        // The bundle comes last, after the string and the long, and this field order is part of
        // the call's contract.
        zzb.zza(parcel, bundle);
        c(7, parcel);
    }

    @Override
    public final void zza(boolean flag) throws RemoteException {
        Parcel parcel = a();
        zzb.writeBoolean(parcel, flag);
        c(10, parcel);
    }

    @Override
    public final void zza(List<String> list) throws RemoteException {
        Parcel parcel = a();
        parcel.writeStringList(list);
        c(11, parcel);
    }
}
