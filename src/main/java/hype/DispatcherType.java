/*
 * The kinds of dispatcher; DispatcherHolder's task dispatcher uses DEFAULT.
 */
package hype;

public enum DispatcherType {
    DEFAULT, IO, MAIN
}
