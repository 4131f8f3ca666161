package hype;

/**
 * Focus properties as set: whether focus may be taken, and whether by touch.
 */
public final class JpHESmm7WqA3Dn implements kCW7pIDwLo {
    public boolean pgmw33BxWlVfQe;
    public boolean s9kttDnVyAGkNmhcTo2GUDEJSIP;
}
