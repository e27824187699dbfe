package parcelwriter;

import android.os.Parcel;

/**
 * Field headers of a safe-parcel: an int with the field id in the low 16 bits and the size in the
 * high 16 bits, or 0xFFFF in the high bits followed by the size as a second int for large fields.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    /** Writes the size of the field that started at start (just after its header) into that header. */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
