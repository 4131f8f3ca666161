package hype;

/**
 * Adapts a call to the form that a service method gives back.
 */
public interface CallConverter {
    Object convert(RawCall call);
}
