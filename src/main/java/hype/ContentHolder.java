package hype;

/**
 * Holds content.
 */
public class ContentHolder {
    public Object content;
}
