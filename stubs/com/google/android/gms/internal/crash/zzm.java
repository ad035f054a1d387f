// Stand-in for the crash library's service interface, which no registry here serves: the calls
// that zzn sends.
package com.google.android.gms.internal.crash;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface zzm extends IInterface {
    void log(String str) throws RemoteException;

    void zza(IObjectWrapper iObjectWrapper, zzk callback) throws RemoteException;

    void zzb(IObjectWrapper iObjectWrapper) throws RemoteException;

    boolean zzd() throws RemoteException;

    void zzb(String str) throws RemoteException;

    void zza(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzb(boolean flag) throws RemoteException;

    void zza(String str, long value, Bundle bundle) throws RemoteException;

    void zza(boolean flag) throws RemoteException;

    void zza(List<String> list) throws RemoteException;
}
