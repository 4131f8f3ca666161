/*
 * Fling behaviour that runs an AnimateAction built from the duration, this adapter and the scope
 * through CoroutineRunner.withContext, returning its result.
 */
package hype;

public final class FloatValueAdapter implements FlingBehavior {

  public ValueSource source;

  public FloatValueAdapter(ValueSource source) {
    this.source = source;
  }

  @Override
  public final Object getAnimationOffset(AnimationScope scope, float duration, SuspendCallback cb) {
    return CoroutineRunner.withContext(NaturalComparators.Default, new AnimateAction(duration, this, scope, null), cb);
  }
}
