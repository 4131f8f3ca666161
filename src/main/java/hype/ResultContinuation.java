/*
 * Stores the resumed result, sets the top bit of label and re-enters the outer operation, passing
 * itself.
 */
package hype;

public final class ResultContinuation extends BaseContinuation {

	public final SuspendingOperation outer;
	public int label;
	public Object result;

	public ResultContinuation(SuspendingOperation outer, SuspendCallback continuation) {
		super(continuation);
		this.outer = outer;
	}

	@Override
	public final Object deliverResult(Object result) {
		this.result = result;
		// Only the sign bit is set; the lower bits of label keep their value.
		label |= 0x80000000;
		return outer.execute(null, this);
	}

}
