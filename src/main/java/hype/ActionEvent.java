package hype;

/**
 * An event that an action answers: a span's action, its value the action's id.
 */
public class ActionEvent {
    public final Object value;

    public ActionEvent(Object value) {
        this.value = value;
    }
}
