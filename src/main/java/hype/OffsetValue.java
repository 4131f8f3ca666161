/*
 * Static helpers and a value wrapper for 2D offsets packed into one long, so offsets can be passed
 * around as primitives. Each helper unpacks the float bits of x and y, computes on each
 * coordinate, and repacks the result. The wrapper class bases equality, hashing and its string
 * form on the same packed bits.
 */
package hype;

// An offset packed into a long: x as float bits in the high 32 bits, y in the low 32 bits.
public final class OffsetValue {
   public final long packedValue;

   public OffsetValue(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final long divide(float divisor, long offset) {
      // Each coordinate is divided separately, so (6, 4) divided by 2 gives (3, 2); dividing by 0
      // follows float rules and gives infinities or NaN.
      float x = Float.intBitsToFloat((int)(offset >> 32)) / divisor;
      float y = Float.intBitsToFloat((int)(offset & 0xffffffffL)) / divisor;
      long xBits = Float.floatToRawIntBits(x);
      // The y bits are masked to 32 bits because widening the int to long would sign-extend a
      // negative y into the x half.
      return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
   }

   public static final float getDistance(long offset) {
      float x = Float.intBitsToFloat((int)(offset >> 32));
      float y = Float.intBitsToFloat((int)(offset & 0xffffffffL));
      // The result is the Euclidean length; for (3, 4) this is 5.
      return (float)Math.sqrt(y * y + x * x);
   }

   // A set mask bit keeps the current coordinate; otherwise x becomes 0 and y the given value.
   public static long copy(long offset, float y, int mask) {
      float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int)(offset >> 32)) : 0.0F;
      float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int)(offset & 0xffffffffL)) : y;
      // For the offset (2, 5) and y = 9, mask 1 gives (2, 9), mask 0 gives (0, 9), and mask 3
      // gives back (2, 5).
      return (long)Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
   }

   public static final long minus(long first, long second) {
      // The result is first minus second for each coordinate: (5, 3) minus (2, 1) gives (3, 2).
      float x = Float.intBitsToFloat((int)(first >> 32)) - Float.intBitsToFloat((int)(second >> 32));
      float y = Float.intBitsToFloat((int)(first & 0xffffffffL)) - Float.intBitsToFloat((int)(second & 0xffffffffL));
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   public static final boolean isSameOffset(long first, long second) {
      // This compares raw bits, so 0.0 and -0.0 differ, while identical NaN bit patterns are
      // equal.
      return first == second;
   }

   public static String offsetToString(long offset) {
      // Both coordinates NaN, ignoring sign bits, marks an unspecified offset.
      if ((0x7fffffff7fffffffL & offset) != 9205357640488583168L) {
         return TextConcat.concat("Offset(",
               ObjectWrapper.formatFloat(Float.intBitsToFloat((int)(offset >> 32))), ", ",
               ObjectWrapper.formatFloat(Float.intBitsToFloat((int)(offset & 0xffffffffL))), ")");
      }
      return "Offset.Unspecified";
   }

   public static final long plus(long first, long second) {
      float firstX = Float.intBitsToFloat((int)(first >> 32));
      // (1, 2) plus (3, 4) gives (4, 6).
      float x = Float.intBitsToFloat((int)(second >> 32)) + firstX;
      float firstY = Float.intBitsToFloat((int)(first & 0xffffffffL));
      float y = Float.intBitsToFloat((int)(second & 0xffffffffL)) + firstY;
      long xBits = Float.floatToRawIntBits(x);
      return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
   }

   public static final long times(float factor, long offset) {
      // Scaling (3, 2) by 2 gives (6, 4).
      float x = Float.intBitsToFloat((int)(offset >> 32)) * factor;
      float y = Float.intBitsToFloat((int)(offset & 0xffffffffL)) * factor;
      long xBits = Float.floatToRawIntBits(x);
      return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof OffsetValue) {
         long otherValue = ((OffsetValue)other).packedValue;
         // Equality is by packed bits, which matches isSameOffset.
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return LongHash.hash(this.packedValue);
   }

   @Override
   public final String toString() {
      return offsetToString(this.packedValue);
   }
}
