package hype;

/**
 * A toggle's model: its state, built afresh from the model when asked.
 */
public abstract class ToggleModel {
    public final StateHolder state = new StateHolder();

    public abstract ToggleState buildState();
}
