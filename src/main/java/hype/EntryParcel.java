package hype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry of a SavedNavEntry's back stack. No field of it is known: it is written as an empty object.
 */
public final class EntryParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<EntryParcel> CREATOR = new Parcelable.Creator<EntryParcel>() {
        @Override
        public EntryParcel createFromParcel(Parcel in) {
            in.setDataPosition(ParcelCreator.readObjectEnd(in));
            return new EntryParcel();
        }

        @Override
        public EntryParcel[] newArray(int size) {
            return new EntryParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishHeader(dest, ParcelWriter.beginHeader(dest, ParcelCreator.OBJECT_HEADER));
    }
}
