package hype;

import android.os.Parcel;

/**
 * The field-tagged parcel format of ParcelWriter, under the name that ParcelPayload calls.
 */
public final class JobKt extends ParcelWriter {
    private JobKt() {
    }

    public static void writeFieldHeader(Parcel out, int id, int size) {
        writeHeader(out, id, size);
    }
}
