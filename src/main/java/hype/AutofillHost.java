package hype;

/**
 * The host that an autofill target belongs to.
 */
public interface AutofillHost {
    /** The result of a task run for the host. */
    void onSuccess(Object result);

    /** The task failed. */
    void onFailure(Exception error);
}
