package hype;

/**
 * A touch handler: it takes a motion event and tells whether it handled it.
 */
public interface WiPGJ3o6giA extends PblthyTS25OSlAs {
}
