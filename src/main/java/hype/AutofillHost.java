package hype;

/**
 * The host that an autofill target belongs to.
 */
public interface AutofillHost {
}
