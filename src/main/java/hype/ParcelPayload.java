/*
 * Parcelable holding a timestamp, a byte payload, a tag, extras, flags, a deadline and a source
 * name. writeToParcel writes them as numbered fields 1 to 7 inside a header-framed block, and
 * CREATOR reads them back.
 */
package hype;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelPayload extends AbstractParcelable {
   public static final Parcelable.Creator<ParcelPayload> CREATOR = new ParcelCreator(29);
   public final long timestamp;
   public byte[] payload;
   public final String tag;
   public final Bundle extras;
   public final int flags;
   public final long deadline;
   public final String source;

   public ParcelPayload(long timestamp, byte[] payload, String tag, Bundle extras, int flags, long deadline, String source) {
      this.timestamp = timestamp;
      this.payload = payload;
      this.tag = tag;
      this.extras = extras;
      this.flags = flags;
      this.deadline = deadline;
      this.source = source;
   }

   @Override public final void writeToParcel(Parcel out, int flags) {
      // The start position from beginHeader has to be passed to finishHeader once every field is
      // written, which closes the block.
      int start = JobKt.beginHeader(out, 20293);
      // The declared size matches the raw write that follows: 8 bytes for a long, 4 for an int.
      JobKt.writeFieldHeader(out, 1, 8);
      out.writeLong(timestamp);
      JobKt.writeByteArray(out, 2, payload);
      JobKt.writeString(out, 3, tag);
      JobKt.writeBundle(out, 4, extras);
      JobKt.writeFieldHeader(out, 5, 4);
      out.writeInt(this.flags);
      JobKt.writeFieldHeader(out, 6, 8);
      out.writeLong(deadline);
      JobKt.writeString(out, 7, source);
      JobKt.finishHeader(out, start);
   }
}
