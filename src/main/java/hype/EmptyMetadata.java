/*
 * Metadata with no entries, shared through INSTANCE: it counts zero, returns null for any key and
 * throws IndexOutOfBoundsException on any indexed read.
 */
package hype;

public final class EmptyMetadata extends LogMetadata {
   public static final EmptyMetadata INSTANCE = new EmptyMetadata();

   public EmptyMetadata() {
      super(0);
   }

   @Override
   public final int getCount() {
      return 0;
   }

   @Override
   public final Object getValueFor(LogMetadataKey key) {
      return null;
   }

   /**
    * With a count of zero, every index is out of range.
    */
   @Override
   public final Object getItem(int index) {
      throw new IndexOutOfBoundsException("cannot read from empty metadata");
   }

   @Override
   public final LogMetadataKey getSlot(int index) {
      throw new IndexOutOfBoundsException("cannot read from empty metadata");
   }
}
