package hype;

/**
 * A suspending function that {@link ResumableCall} re-enters when it is resumed.
 */
public interface CoroutineOwner {
    Object doResume(ResumableCall call);
}
