package hype;

/**
 * A stored preference's key, by name.
 */
public final class FKNwWlBtdDLIcEh6B88x0VPZ {
    public final String P40JNmHTff;

    public FKNwWlBtdDLIcEh6B88x0VPZ(String name) {
        this.P40JNmHTff = name;
    }
}
