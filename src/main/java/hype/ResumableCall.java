/*
 * Stores a delivered result, sets the sign bit of flags, and resumes through the owner's doResume.
 */
package hype;

public final class ResumableCall extends BaseContinuation {
  public int flags;
  public Object result;
  public final CoroutineOwner owner;

  public ResumableCall(CoroutineOwner owner, SuspendCallback continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object deliverResult(Object result) {
    this.result = result;
    this.flags |= 0x80000000;
    return this.owner.doResume(this);
  }
}
