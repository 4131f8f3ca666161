/*
 * Immutable value of four floats h, s, v and a, with field-by-field equality and hashing, a masked
 * copy that mixes stored and new components, and packToLong, which passes all four to
 * ColorConverter.pack with the argument 16 to get one long.
 */
package hype;

public final class ColorPickerState {
   public final float h;
   public final float s;
   public final float v;
   public final float a;

   public ColorPickerState(float h, float s, float v, float a) {
      this.h = h;
      this.s = s;
      this.v = v;
      this.a = a;
   }

   /**
    * A set mask bit keeps the stored component and a clear bit takes the argument: bit 1 is h, 2
    * is s, 4 is v, 8 is a. Mask 5 keeps h and v from state and takes s and a from the arguments.
    */
   public static ColorPickerState copy(ColorPickerState state, float h, float s, float v, float a, int mask) {
      return new ColorPickerState(((mask & 1) != 0) ? state.h : h, ((mask & 2) != 0) ? state.s : s, ((mask & 4) != 0) ? state.v : v, ((mask & 8) != 0) ? state.a : a);
   }

   public final long packToLong() {
      int colorSpace = ColorModelConstants.COLOR_SPACE;
      float hue = this.h;
      float saturation = this.s;
      float value = this.v;
      float alpha = this.a;
      return ColorConverter.pack(hue, saturation, value, alpha, 16);
   }

   @Override
   public final boolean equals(Object other) {
      // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
      // floatToIntBits values that hashCode uses.
      if (this != other) {
         if (!(other instanceof ColorPickerState)) {
            return false;
         } else {
            ColorPickerState state = (ColorPickerState) other;
            if (Float.compare(this.h, state.h) != 0) {
               return false;
            } else if (Float.compare(this.s, state.s) != 0) {
               return false;
            } else if (Float.compare(this.v, state.v) != 0) {
               return false;
            } else {
               return Float.compare(this.a, state.a) == 0;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int result = Float.floatToIntBits(this.h) * 31;
      result = HashCombiner.combine(this.s, result, 31);
      result = HashCombiner.combine(this.v, result, 31);
      return Float.floatToIntBits(this.a) + result;
   }

   @Override
   public final String toString() {
      return "ColorPickerState(h=" + this.h + ", s=" + this.s + ", v=" + this.v + ", a=" + this.a + ')';
   }
}
