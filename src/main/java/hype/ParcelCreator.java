/*
 * Decodes one tagged parcel record. readObjectEnd checks the record's header and works out where
 * the record stops. In each field's header, the low 16 bits give the field id and the size comes
 * from readSize. After each field the loop seeks to the field's start plus its size, whatever was
 * read. Seven ids fill the parts of a ParcelPayload, and any part that isn't found keeps its zero
 * or null default.
 */
package hype;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads parcelables back from the field-tagged format that ParcelWriter writes; kind 29 makes a
 * ParcelPayload. Fields of unknown id are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public static final int OBJECT_HEADER = 20293;
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Only kind 29 can be built; any other kind fails before the parcel is read.
        if (kind != 29) {
            throw new UnsupportedOperationException("Unknown parcelable kind " + kind);
        }
        // The header must be read first so that the loop knows the position where this object
        // ends.
        int end = readObjectEnd(in);
        long timestamp = 0;
        byte[] payload = null;
        String tag = null;
        Bundle extras = null;
        int flags = 0;
        long deadline = 0;
        String source = null;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            int size = readSize(in, field);
            // The start is taken after the size is read, so seeking to start plus size skips
            // exactly this field, even for an unknown id or a partial read.
            int start = in.dataPosition();
            switch (field & 0xFFFF) {
                case 1:
                    timestamp = in.readLong();
                    break;
                case 2:
                    payload = in.createByteArray();
                    break;
                case 3:
                    tag = in.readString();
                    break;
                case 4:
                    extras = in.readBundle(ParcelCreator.class.getClassLoader());
                    break;
                case 5:
                    flags = in.readInt();
                    break;
                case 6:
                    deadline = in.readLong();
                    break;
                case 7:
                    source = in.readString();
                    break;
                default:
                    break;
            }
            in.setDataPosition(start + size);
        }
        // A last field whose size runs past the end leaves the position beyond it, and the whole
        // parcel is then refused.
        if (in.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        return new ParcelPayload(timestamp, payload, tag, extras, flags, deadline, source);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelPayload[size];
    }

    /** Reads an object's header; returns the position where the object ends. */
    public static int readObjectEnd(Parcel in) {
        int header = in.readInt();
        // The low 16 bits must equal 20293 (0x4F45), for example 0x00084F45.
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int size = readSize(in, header);
        return in.dataPosition() + size;
    }

    /** The size of the field whose header int was just read. */
    public static int readSize(Parcel in, int header) {
        // When the high 16 bits are all ones, the size follows as its own int; otherwise they are
        // the size. 0x00084F45 gives 8, while 0xFFFF4F45 reads the next int.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) : in.readInt();
    }
}
