/*
 * Rebuilds a SavedNavEntry from a parcel laid out as tagged fields, each an int header, a size and
 * its payload. createFromParcel reads fields until the object's end position and fills the entry's
 * args, entries, destination id and saved state by field id. It jumps past each field by its size,
 * so unknown or partly read fields are skipped. Any kind other than 7 is refused.
 */
package hype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads parcelables back from the field-tagged format that ParcelWriter writes; kind 7 makes a
 * SavedNavEntry. Fields of unknown id are skipped.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind != 7) {
            throw new UnsupportedOperationException("Unknown parcelable kind " + kind);
        }
        int end = ParcelCreator.readObjectEnd(in);
        SavedNavEntry entry = new SavedNavEntry();
        while (in.dataPosition() < end) {
            int field = in.readInt();
            int size = ParcelCreator.readSize(in, field);
            int start = in.dataPosition();
            switch (field & 0xFFFF) {
                case 1:
                    entry.args = in.readBundle(IndexedCreator.class.getClassLoader());
                    break;
                case 2:
                    entry.entries = in.createTypedArray(EntryParcel.CREATOR);
                    break;
                case 3:
                    entry.destinationId = in.readInt();
                    break;
                case 4:
                    entry.savedState = StateParcel.CREATOR.createFromParcel(in);
                    break;
                default:
                    break;
            }
            // Jumping by the stated size keeps the reader lined up on the next header even when a
            // field was skipped or read short.
            in.setDataPosition(start + size);
        }
        if (in.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        return entry;
    }

    @Override
    public Object[] newArray(int size) {
        return new SavedNavEntry[size];
    }
}
