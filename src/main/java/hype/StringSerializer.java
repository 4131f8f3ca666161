/*
 * Serializer that maps a Kotlin String straight to and from the encoder's string primitive. It
 * describes itself with a primitive descriptor named "kotlin.String", and the shared INSTANCE
 * holds no state.
 */
package hype;

public final class StringSerializer implements Serializer {
   public static final StringSerializer INSTANCE = new StringSerializer();
   public static final PrimitiveDescriptor DESCRIPTOR;

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeString();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      encoder.encodeString((String) value);
   }

   static {
      DESCRIPTOR = new PrimitiveDescriptor("kotlin.String", StringKind.INSTANCE);
   }
}
