package hype;

/**
 * Focus properties as set: whether focus may be taken, and whether by touch.
 */
public final class FocusPropertiesValues implements FocusProperties {
    public boolean pgmw33BxWlVfQe;
    public boolean s9kttDnVyAGkNmhcTo2GUDEJSIP;
}
