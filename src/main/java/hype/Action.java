/*
 * Defines a callback that takes no arguments and returns nothing.
 */
package hype;

public interface Action {
    void invoke();
}
