/*
 * Delayed task that, when run, hands its stored composition target to its callback. The duration
 * goes to DelayedTask, and toString appends the callback to the base text.
 */
package hype;

public final class DelayedCompositionTask extends DelayedTask {
  public final CompositionTarget composition;
  public final TaskCallback callback;

  public DelayedCompositionTask(CompositionTarget composition, long duration, TaskCallback callback) {
    super(duration);
    this.composition = composition;
    this.callback = callback;
  }

  @Override
  public final void run() {
    callback.execute(this.composition);
  }

  @Override
  public final String toString() {
    return super.toString() + callback;
  }
}
