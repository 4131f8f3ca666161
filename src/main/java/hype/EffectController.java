package hype;

/**
 * Runs an effect for its current state; {@link #refresh} runs it again.
 */
public class EffectController {
    public ControllerState currentState;
    public Runnable effect;

    public void refresh() {
        if (effect != null) {
            effect.run();
        }
    }
}
