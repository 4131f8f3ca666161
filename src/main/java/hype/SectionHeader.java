package hype;

/**
 * A section of the app drawer (e.g. the letter "A"), its first row and its place in the fast
 * scroller (0 to 1).
 */
public final class SectionHeader {
    public final String name;
    public AdapterItem firstItem;
    public float position;

    public SectionHeader(String name) {
        this.name = name;
    }
}
