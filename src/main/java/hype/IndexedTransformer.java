package hype;

/**
 * Turns an event into what its transport sends; the kind says how. Kind 7: a lite message is sent
 * as its text form.
 */
public final class IndexedTransformer {
    public final int kind;

    public IndexedTransformer(int kind) {
        this.kind = kind;
    }

    public Object transform(Object event) {
        return String.valueOf(event);
    }
}
