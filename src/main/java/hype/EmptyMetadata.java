package hype;

/**
 * Shared zero-entry metadata: any key lookup yields null, and every indexed read throws because no
 * index is valid.
 */
public final class EmptyMetadata extends ItemMatcher {
   public static final EmptyMetadata INSTANCE = new EmptyMetadata();

   public EmptyMetadata() {
      super(0);
   }

   @Override
   public final int getCount() {
      return 0;
   }

   @Override
   public final Object getValueFor(MetadataKey key) {
      return null;
   }

   @Override
   public final Object getItem(int index) {
      throw new IndexOutOfBoundsException("cannot read from empty metadata");
   }

   @Override
   public final MetadataKey getSlot(int index) {
      throw new IndexOutOfBoundsException("cannot read from empty metadata");
   }
}
