/*
 * Wraps a coroutine context and forwards lookups, folding, equality and hashing to the delegate.
 * plus and minusKey build the new context first, then compare the element under ElementStateKey
 * before and after; a thread-local element that is dropped or replaced has its state reset to 0.
 * The result is wrapped again so later calls keep this reset.
 */
package hype;

public final class ForwardingContext implements CoroutineContextBase {
   public final CoroutineContextBase delegate;

   public ForwardingContext(CoroutineContextBase delegate) {
      this.delegate = delegate;
   }

   @Override
   public final CoroutineContextBase minusKey(ContextKey key) {
      // The reduced context must exist before comparison, because the element after removal is
      // read from it.
      CoroutineContextBase reduced = this.delegate.minusKey(key);
      int enabled = Assertions.ENABLED;
      ElementStateKey stateKey = ElementStateKey.INSTANCE;
      // this.get forwards to the delegate, so this is the element before removal.
      ContextElement element = this.get(stateKey);
      AbstractElement fallback = null;
      AbstractElement current;
      if (element instanceof AbstractElement) {
         current = (AbstractElement)element;
      } else {
         current = null;
      }

      ContextElement reducedElement = reduced.get(stateKey);
      // An element that is missing or not an AbstractElement counts as null, so a removed
      // thread-local element always differs and is reset.
      AbstractElement next = reducedElement instanceof AbstractElement ? (AbstractElement)reducedElement : fallback;
      // reset the state of a thread-local element that is no longer part of the context
      if (current instanceof ThreadLocalElement && current != next) {
         ((ThreadLocalElement)current).state = 0;
      }

      return new ForwardingContext(reduced);
   }

   @Override
   public final Object fold(Function2 operation, Object initial) {
      return this.delegate.fold(operation, initial);
   }

   @Override
   public final boolean equals(Object other) {
      // Compares the delegate itself with other, not with other's delegate, so the result depends
      // on the delegate's equals.
      return ComparisonUtils.areEqual(this.delegate, other);
   }

   @Override
   public final int hashCode() {
      // Matches the delegate's hash code, so the wrapper hashes like the context it wraps.
      return this.delegate.hashCode();
   }

   @Override
   public final CoroutineContextBase plus(CoroutineContextBase context) {
      // Same before-and-after check as minusKey, applied to the merged context.
      CoroutineContextBase combined = this.delegate.plus(context);
      int enabled = Assertions.ENABLED;
      ElementStateKey stateKey = ElementStateKey.INSTANCE;
      ContextElement element = this.get(stateKey);
      AbstractElement fallback = null;
      AbstractElement current;
      if (element instanceof AbstractElement) {
         current = (AbstractElement)element;
      } else {
         current = null;
      }

      ContextElement combinedElement = combined.get(stateKey);
      AbstractElement next = combinedElement instanceof AbstractElement ? (AbstractElement)combinedElement : fallback;
      // reset the state of a thread-local element that was replaced in the context
      if (current instanceof ThreadLocalElement && current != next) {
         ((ThreadLocalElement)current).state = 0;
      }

      return new ForwardingContext(combined);
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return this.delegate.get(key);
   }

   @Override
   public final String toString() {
      return "ForwardingCoroutineContext(delegate=" + this.delegate + ")";
   }
}
