package hype;

/**
 * A filter of motion events: its handler.
 */
public final class Drfp4cOdkcUcuooSygqWCvRwK {
    public final WiPGJ3o6giA CQNIiBaxvrETfKNeeG2U;

    public Drfp4cOdkcUcuooSygqWCvRwK(WiPGJ3o6giA handler) {
        this.CQNIiBaxvrETfKNeeG2U = handler;
    }
}
