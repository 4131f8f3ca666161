package hype;

public final class LifecycleForwarder implements LifecycleCallbacks {
   public final StateSink sink;

   public LifecycleForwarder(StateSink sink) {
      this.sink = sink;
   }

   @Override
   public final void onCreate(LifecycleHost host) {
   }

   @Override
   public final void onResume(LifecycleHost host) {
   }

   /**
    * Only onStart reaches the sink; all other callbacks are empty, so the sink only ever receives
    * START.
    */
   @Override
   public final void onStart(LifecycleHost host) {
      this.sink.setState(LifecycleSignal.START);
   }

   @Override
   public final void onPause(LifecycleHost host) {
   }

   @Override
   public final void onStop(LifecycleHost host) {
   }

   @Override
   public final void onDestroy(LifecycleHost host) {
   }
}
