// Stand-in for the crash library's Parcel helpers, which no registry here serves.
package com.google.android.gms.internal.crash;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class zzb {

    /** Writes the interface as its binder; null is written as a null binder. */
    public static void zza(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    /** Writes 0 for null, else 1 and the Parcelable. */
    public static void zza(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    public static void writeBoolean(Parcel parcel, boolean flag) {
        parcel.writeInt(flag ? 1 : 0);
    }

    public static boolean zza(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
