package hype;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the field-tagged parcel format: an object header (0xFFFF0000 | magic, then the object's
 * length), then each field as a header int (size << 16 | id) and its value. A field whose size
 * isn't known ahead, or is 0xFFFF or more, has the header 0xFFFF0000 | id and its size in a second
 * int. Null values are left out. ParcelCreator reads it back.
 */
public class ParcelWriter {
    protected ParcelWriter() {
    }

    /** Starts an object; returns the position to hand to finishHeader. */
    public static int beginHeader(Parcel out, int magic) {
        return beginVariable(out, magic);
    }

    public static void finishHeader(Parcel out, int start) {
        finishVariable(out, start);
    }

    public static void writeHeader(Parcel out, int id, int size) {
        if (size >= 0xFFFF) {
            out.writeInt(0xFFFF0000 | id);
            out.writeInt(size);
        } else {
            out.writeInt((size << 16) | id);
        }
    }

    public static void writeByteArray(Parcel out, int id, byte[] value) {
        if (value != null) {
            int start = beginVariable(out, id);
            out.writeByteArray(value);
            finishVariable(out, start);
        }
    }

    public static void writeString(Parcel out, int id, String value) {
        if (value != null) {
            int start = beginVariable(out, id);
            out.writeString(value);
            finishVariable(out, start);
        }
    }

    public static void writeBundle(Parcel out, int id, Bundle value) {
        if (value != null) {
            int start = beginVariable(out, id);
            out.writeBundle(value);
            finishVariable(out, start);
        }
    }

    public static void writeParcelable(Parcel out, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginVariable(out, id);
            value.writeToParcel(out, flags);
            finishVariable(out, start);
        }
    }

    /**
     * The count, then each item as its size (0 for a null item) and its fields, as
     * Parcel.createTypedArray reads them back.
     */
    public static void writeTypedArray(Parcel out, int id, Parcelable[] values, int flags) {
        if (values != null) {
            int start = beginVariable(out, id);
            out.writeInt(values.length);
            for (Parcelable value : values) {
                if (value == null) {
                    out.writeInt(0);
                } else {
                    int sizeAt = out.dataPosition();
                    out.writeInt(1);
                    int itemStart = out.dataPosition();
                    value.writeToParcel(out, flags);
                    int end = out.dataPosition();
                    out.setDataPosition(sizeAt);
                    out.writeInt(end - itemStart);
                    out.setDataPosition(end);
                }
            }
            finishVariable(out, start);
        }
    }

    private static int beginVariable(Parcel out, int id) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    private static void finishVariable(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    /** Writes the callback's binder, for the remote side to answer. */
    public static void writeCallback(Parcel out, CallbackWrapper callback) {
        out.writeStrongBinder(callback);
    }
}
