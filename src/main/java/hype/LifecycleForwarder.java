/*
 * Observes an AndroidX lifecycle and forwards only the start event, as LifecycleSignal.START, to
 * the sink given at construction; the other five callbacks do nothing.
 */
package hype;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleForwarder implements DefaultLifecycleObserver {
   public final StateSink sink;

   public LifecycleForwarder(StateSink sink) {
      this.sink = sink;
   }

   @Override
   public final void onCreate(LifecycleOwner host) {
   }

   @Override
   public final void onResume(LifecycleOwner host) {
   }

   @Override
   public final void onStart(LifecycleOwner host) {
      // Runs on each start of the owner, so the sink can receive START more than once.
      this.sink.setState(LifecycleSignal.START);
   }

   @Override
   public final void onPause(LifecycleOwner host) {
   }

   @Override
   public final void onStop(LifecycleOwner host) {
   }

   @Override
   public final void onDestroy(LifecycleOwner host) {
   }
}
