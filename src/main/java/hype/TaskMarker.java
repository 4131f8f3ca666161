/*
 * Declares an empty marker interface with no methods to implement.
 */
package hype;

public interface TaskMarker {
}
