package hype;

/**
 * A built value holding its content.
 */
public final class ContentValue {
    public final String content;

    public ContentValue(String content) {
        this.content = content;
    }
}
