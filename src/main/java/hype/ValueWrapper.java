/*
 * Wraps a single WrappedValue, fixed at construction, in a WrapperBase subtype.
 */
package hype;

public final class ValueWrapper extends WrapperBase {

	public final WrappedValue value;

	public ValueWrapper(WrappedValue value) {
		this.value = value;
	}

}
