/*
 * Adapts a raw call for a suspending caller by converting it to a pending call and awaiting it
 * with the continuation taken from the arguments; isSuspend picks the optional or plain await.
 */
package hype;

public final class CoroutineCallAdapter extends CallServiceMethod {
   public final CallConverter converter;
   public final boolean isSuspend;

   public CoroutineCallAdapter(RequestTemplate requestTemplate, CallSource callSource, ResultConverter resultConverter,
         CallConverter converter, boolean isSuspend) {
      super(requestTemplate, callSource, resultConverter);
      this.converter = converter;
      this.isSuspend = isSuspend;
   }

   @Override
   public final Object invoke(RawCall call, Object[] args) {
      // The converter's result must be a PendingCall; any other type fails with ClassCastException
      // before the try block is entered.
      PendingCall pending = (PendingCall) this.converter.convert(call);
      // The continuation is passed as the last argument of a suspending call.
      ResultContinuation continuation = (ResultContinuation) args[args.length - 1];
      try {
         if (this.isSuspend) {
            return ObjectWrapper.awaitOptional(pending, continuation);
         }
         return ObjectWrapper.await(pending, continuation);
      } catch (VirtualMachineError | ThreadDeath | LinkageError e) {
         throw e;
      } catch (Throwable e) {
         // Any other failure is delivered to the suspended caller.
         ObjectWrapper.suspendAndThrow(e, continuation);
         // COROUTINE_SUSPENDED is the marker a suspending function returns when its result arrives
         // later through the continuation.
         return CoroutineSingletons.COROUTINE_SUSPENDED;
      }
   }
}
