package hype;

/**
 * The work of a {@link DelayedCompositionTask}, run on its target.
 */
public interface TaskCallback {
    void execute(CompositionTarget target);
}
