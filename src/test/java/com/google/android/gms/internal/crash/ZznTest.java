/*
 * Robolectric tests that drive zzn against an in-process Binder and compare what arrives in
 * onTransact. CrashService checks the interface token on each transaction and records the code,
 * then the arguments it reads for that code, in one flat list. It answers code 9 with its enabled
 * flag. The first test checks the whole list after ten calls; the second checks that zzd returns
 * false, then true, as the flag changes.
 */
package com.google.android.gms.internal.crash;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZznTest {

    /** Stands in for the crash service: checks the token and reads each call's arguments back. */
    static class CrashService extends Binder {
        final List<Object> calls = new ArrayList<>();
        boolean enabled;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws if the parcel's token differs from this descriptor, so a
            // wrong descriptor fails the test instead of leaving misaligned arguments to be read.
            data.enforceInterface("com.google.firebase.crash.internal.IFirebaseCrashApi");
            calls.add(code);
            switch (code) {
                case 1:
                    calls.add(data.readStrongBinder());
                    calls.add(data.readStrongBinder());
                    break;
                case 2:
                case 6:
                    calls.add(data.readString());
                    break;
                case 4:
                case 5:
                    calls.add(data.readStrongBinder());
                    break;
                case 7:
                    calls.add(data.readString());
                    calls.add(data.readLong());
                    // An int of 1 means a Bundle follows, and only its key entry is kept. The
                    // final call passes null, so it is expected to be recorded as null.
                    calls.add(data.readInt() == 1 ? Bundle.CREATOR.createFromParcel(data).getString("key") : null);
                    break;
                case 8:
                case 10:
                    calls.add(data.readInt());
                    break;
                case 11:
                    calls.add(data.createStringArrayList());
                    break;
            }
            // The no-exception header must come before any result, so whatever reads the reply can
            // clear its exception check before it reads the int.
            reply.writeNoException();
            if (code == 9) {
                reply.writeInt(enabled ? 1 : 0);
            }
            return true;
        }
    }

    @Test
    public void eachCallReachesTheServiceWithItsCodeAndArguments() throws Exception {
        CrashService service = new CrashService();
        zzn client = new zzn(service);
        IObjectWrapper wrapper = ObjectWrapper.wrap("context");
        final IBinder callbackBinder = new Binder();
        zzk callback = new zzk() {
            @Override
            public IBinder asBinder() {
                return callbackBinder;
            }
        };
        Bundle bundle = new Bundle();
        bundle.putString("key", "value");

        client.log("message");
        client.zza(wrapper, callback);
        client.zzb(wrapper);
        client.zzb("error");
        client.zza(wrapper);
        client.zzb(true);
        client.zza("event", 42L, bundle);
        client.zza(false);
        client.zza(Arrays.asList("a", "b"));
        client.zza("event", 7L, null);

        // Traced against the calls above: log sends code 2 with its text and the two-argument zza
        // sends 1 with two binders. zzb(wrapper) sends 5, zzb(String) sends 6 and zza(wrapper)
        // sends 4. zzb(true) sends 8 with 1, and zza(false) sends 10 with 0.
        List<Object> expected = Arrays.asList(2, "message", 1, wrapper.asBinder(), callbackBinder, 5, wrapper.asBinder(),
                6, "error", 4, wrapper.asBinder(), 8, 1, 7, "event", 42L, "value", 10, 0,
                11, Arrays.asList("a", "b"), 7, "event", 7L, null);
        assertEquals(expected, service.calls);
    }

    @Test
    public void zzdReturnsTheServiceReply() throws Exception {
        CrashService service = new CrashService();
        zzn client = new zzn(service);
        assertFalse(client.zzd());
        service.enabled = true;
        assertTrue(client.zzd());
        assertEquals(Arrays.asList(9, 9), service.calls);
    }
}
