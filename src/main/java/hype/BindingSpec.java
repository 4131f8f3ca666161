package hype;

/**
 * How a text field's input is changed as it is typed.
 */
public interface BindingSpec {
}
