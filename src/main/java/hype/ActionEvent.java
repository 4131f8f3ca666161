package hype;

/**
 * An event that an action answers.
 */
public class ActionEvent {
}
