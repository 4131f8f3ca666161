package hype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The saved state of a SavedNavEntry. No field of it is known: it is written as an empty object.
 */
public final class StateParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<StateParcel> CREATOR = new Parcelable.Creator<StateParcel>() {
        @Override
        public StateParcel createFromParcel(Parcel in) {
            in.setDataPosition(ParcelCreator.readObjectEnd(in));
            return new StateParcel();
        }

        @Override
        public StateParcel[] newArray(int size) {
            return new StateParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishHeader(dest, ParcelWriter.beginHeader(dest, ParcelCreator.OBJECT_HEADER));
    }
}
