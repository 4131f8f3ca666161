/*
 * Interface that declares nothing beyond what ItemsDeletedCallback already requires.
 */
package hype;

public interface ItemCallback extends ItemsDeletedCallback {
}
