/*
 * Marker interface with no members, used only as a type tag.
 */
package hype;

public interface Marker2 {
}
