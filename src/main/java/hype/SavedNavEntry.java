/*
 * Parcelable holder for a destination id, its arguments, an array of entry parcels and a saved
 * state. It writes these into a numbered-field layout wrapped in a header, and CREATOR is an
 * IndexedCreator.
 */
package hype;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedNavEntry extends SafeParcelableBase {

	public static final Parcelable.Creator<SavedNavEntry> CREATOR;

	public EntryParcel[] entries;
	public int destinationId;
	public Bundle args;
	public StateParcel savedState;

	static {
		Parcelable.Creator creator = new IndexedCreator(7);
		CREATOR = creator;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The position returned here is what finishHeader needs to close the header, so every
		// field write must sit between the two calls.
		int headerPos = ParcelWriter.beginHeader(dest, 20293);
		// Field numbers 1 to 4 tag args, entries, destinationId and savedState in that order.
		ParcelWriter.writeBundle(dest, 1, this.args);
		ParcelWriter.writeTypedArray(dest, 2, this.entries, flags);
		int id = this.destinationId;
		ParcelWriter.writeHeader(dest, 3, 4);
		dest.writeInt(id);
		StateParcel state = this.savedState;
		ParcelWriter.writeParcelable(dest, 4, state, flags);
		ParcelWriter.finishHeader(dest, headerPos);
	}

}
