/*
 * Implements AtomicHelper with sun.misc.Unsafe. A static initializer obtains the Unsafe instance
 * and the offsets of three FutureNode fields and two Waiter fields. Every operation then reads,
 * writes or compare-and-swaps those fields by offset. The three cas methods retry a failed swap
 * while the field still holds the expected value. The two clear methods build on them to swap in a
 * NONE marker and return the previous content. All methods use the static unsafe.
 */
package hype;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends AtomicHelper {
   public static final long waitersOffset;
   public static final long listenersOffset;
   public static final long valueOffset;
   public static final long waiterThreadOffset;
   public static final long waiterNextOffset;
   public static final Unsafe unsafe;

   static {
      // Offsets stay zero and the instance stays null when the lookup fails.
      long waiters = 0L;
      long listeners = 0L;
      long value = 0L;
      long waiterThread = 0L;
      long waiterNext = 0L;
      Unsafe resolved = null;
      initialize: {
         Unsafe found;
         try {
            // Unsafe.getUnsafe throws SecurityException for callers it rejects, which sends
            // control to the two fallbacks below.
            found = Unsafe.getUnsafe();
         } catch (SecurityException securityException) {
            try {
               PrivilegedUnsafeAction action = new PrivilegedUnsafeAction(1);

               try {
                  // AccessController is looked up by name and doPrivileged is invoked reflectively
                  // with the action. Any failure there falls back to scanning the fields of
                  // Unsafe.
                  found = (Unsafe) Class.forName("java.security.AccessController").getMethod("doPrivileged", PrivilegedExceptionAction.class).invoke(null, action);
               } catch (Exception privilegedFailure) {
                  found = getUnsafeViaReflection();
               }
            } catch (Exception e) {
               ErrorUtil.log("Could not initialize intrinsics", e);
               // Breaking out skips the offset lookups, so found is never dereferenced when no
               // instance was obtained.
               break initialize;
            }
         }

         try {
            waiters = found.objectFieldOffset(FutureNode.class.getDeclaredField("s9kttDnVyAGkNmhcTo2GUDEJSIP"));
            listeners = found.objectFieldOffset(FutureNode.class.getDeclaredField("pwqVjSN2ToYPLN2qMN6VFB"));
            value = found.objectFieldOffset(FutureNode.class.getDeclaredField("dQ1xdYremJkrMZgy"));
            waiterThread = found.objectFieldOffset(Waiter.class.getDeclaredField("P40JNmHTff"));
            waiterNext = found.objectFieldOffset(Waiter.class.getDeclaredField("CQNIiBaxvrETfKNeeG2U"));
            // Assigned only after all five offset lookups have succeeded.
            resolved = found;
         } catch (NoSuchFieldException e) {
            ErrorUtil.rethrow(e);
         }
      }
      // Each static final is assigned exactly once here from the locals, whichever path the block
      // took.
      waitersOffset = waiters;
      listenersOffset = listeners;
      valueOffset = value;
      waiterThreadOffset = waiterThread;
      waiterNextOffset = waiterNext;
      unsafe = resolved;
   }

   /**
    * Makes each declared field of Unsafe accessible, reads it with a null receiver, and returns
    * the first value that is an Unsafe instance. Throws NoSuchFieldError when no field matches.
    */
   public static Unsafe getUnsafeViaReflection() throws IllegalAccessException {
      Field[] fields = Unsafe.class.getDeclaredFields();
        for (Field field : fields) {
         field.setAccessible(true);
         Object candidate = field.get(null);
         if (Unsafe.class.isInstance(candidate)) {
            return (Unsafe)Unsafe.class.cast(candidate);
         }
      }

      throw new NoSuchFieldError("the Unsafe");
   }

   @Override
   public final boolean casListeners(FutureBase future, Listener expected, Listener update) {
      while (true) {
         Unsafe theUnsafe = unsafe;
         long offset = listenersOffset;
         if (UnsafeCas.compareAndSwapObject(theUnsafe, future, offset, expected, update)) {
            return true;
         }
         // A failed swap is retried as long as the field still holds the expected value.
         if (theUnsafe.getObject(future, offset) != expected) {
            return false;
         }
      }
   }

   @Override
   public final boolean casWaiters(FutureNode future, Waiter expected, Waiter update) {
      while (true) {
         Unsafe theUnsafe = unsafe;
         long offset = waitersOffset;
         if (UnsafeCas.compareAndSwapObject(theUnsafe, future, offset, expected, update)) {
            return true;
         }
         if (theUnsafe.getObject(future, offset) != expected) {
            return false;
         }
      }
   }

   @Override
   public final Listener clearListeners(FutureBase future) {
      Listener none = Listener.NONE;
      Listener current;
      // Rereads the field until it already holds NONE or the swap to NONE succeeds, then returns
      // the value it replaced. A second call therefore returns NONE.
      do
         current = future.pwqVjSN2ToYPLN2qMN6VFB;
      while (none != current && !this.casListeners(future, current, none));

      return current;
   }

   @Override
   public final void setWaiterNext(Waiter waiter, Waiter next) {
      // Plain putObject store with no compare step.
      unsafe.putObject(waiter, waiterNextOffset, next);
   }

   @Override
   public final Waiter clearWaiters(FutureBase future) {
      Waiter none = Waiter.NONE;
      Waiter current;
      do
         current = future.s9kttDnVyAGkNmhcTo2GUDEJSIP;
      while (none != current && !this.casWaiters(future, current, none));

      return current;
   }

   @Override
   public final void setWaiterThread(Waiter waiter, Thread thread) {
      unsafe.putObject(waiter, waiterThreadOffset, thread);
   }

   @Override
   public final boolean casValue(FutureNode future, Object expected, Object update) {
      while (true) {
         Unsafe theUnsafe = unsafe;
         long offset = valueOffset;
         if (UnsafeCas.compareAndSwapObject(theUnsafe, future, offset, expected, update)) {
            return true;
         }
         // A concurrent change to any other value ends the loop with false instead of retrying.
         if (theUnsafe.getObject(future, offset) != expected) {
            return false;
         }
      }
   }
}
