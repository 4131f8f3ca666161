/*
 * Abstract Android backend that keeps one delegate and leaves the loggable check, log output and
 * scaling to subclasses. Its animation, context, dispatcher, logger and scheduler accessors throw
 * a NullPointerException through "throw null" instead of returning a value.
 */
package hype;

import android.content.Context;
import android.util.Log;

import java.util.logging.Level;

public abstract class AbstractAndroidBackend implements Backend {

  public final Object delegate;

  public AbstractAndroidBackend(Store delegate) {
    Guards.check(delegate);
    this.delegate = delegate;
  }

  @Override
  public AnimationSetter getAnimationSetter() {
    throw null;
  }

  @Override
  public Context getContext() {
    throw null;
  }

  @Override
  public Dispatcher getDispatcher() {
    throw null;
  }

  public void logInternalError(RuntimeException logException, LogEntry originalLogRecord) {
    Log.e("AbstractAndroidBackend", "Internal logging error", logException);
  }

  @Override
  public MeasurementLogger getLogger() {
    throw null;
  }

  @Override
  public Scheduler getScheduler() {
    throw null;
  }

  /**
   * The delegate is cast to Store, so this requires a Store delegate. One passed through the
   * Object constructor that is not a Store fails here with ClassCastException. The scheduler is
   * checked with checkInitialized before it is flushed.
   */
  public void flushDelegate() {
    Scheduler scheduler = ((Store) delegate).scheduler;
    Store.checkInitialized(scheduler);
    scheduler.flush();
  }

  public AbstractAndroidBackend(Object delegate) {
    this.delegate = delegate;
  }

  public abstract boolean isLoggable(Level level);

  public abstract void log(LogEntry record);

  public abstract float getScale(int maxUnscaledDimension);
}
