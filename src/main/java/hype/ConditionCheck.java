/*
 * Defines a callback that reports a yes or no answer.
 */
package hype;

public interface ConditionCheck {
    boolean check();
}
