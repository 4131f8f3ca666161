/*
 * Continuation that stores a delivered result and passes itself back into ColorConverter.collect.
 */
package hype;

import java.io.Serializable;
import java.util.Iterator;

public final class ResultCollector extends BaseContinuation {
   public final ColorConverter converter;
   public Serializable key;
   public Iterator iterator;
   public int flags;
   public Object value;

   public ResultCollector(ColorConverter converter, SuspendCallback parent) {
      super(parent);
      this.converter = converter;
   }

   @Override
   public final Object deliverResult(Object value) {
      this.value = value;
      // Sets the sign bit of flags and leaves the other bits unchanged before collect is
      // re-entered with this object.
      this.flags |= -2147483648;
      return this.converter.collect(null, null, this);
   }
}
