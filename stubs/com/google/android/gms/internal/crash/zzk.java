// Stand-in for the crash library's callback interface, which no registry here serves.
package com.google.android.gms.internal.crash;

import android.os.IInterface;

public interface zzk extends IInterface {
}
