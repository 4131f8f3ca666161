package hype;

/**
 * What an icon load covers.
 */
public enum LoadMode {
    /** Every app's icon. */
    ALL
}
