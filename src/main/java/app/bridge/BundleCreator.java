/*
 * Rebuilds a zzas from a safe-parcel stream. The object header gives the end offset, and the loop
 * reads one field header at a time, keeping only field 2 as a Bundle. The loop stops at that
 * offset, and the end check runs before the Bundle is wrapped. newArray supplies typed arrays of
 * zzas for the Parcelable machinery.
 */
package app.bridge;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.EventParamsAccess;
import com.google.android.gms.measurement.internal.zzas;

public final class BundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        // validateObjectHeader returns the absolute position where this object's data ends, so the
        // loop stops there even if the parcel holds more data after it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            // Field 2 holds the bundle; other fields are skipped.
            if ((id & 0xffff) != 2) {
                SafeParcelReader.skipUnknownField(parcel, id);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, id);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Without field 2 the bundle stays null and is passed to zzas as null.
        return EventParamsAccess.create(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array type matches what createFromParcel returns.
        return new zzas[size];
    }
}
