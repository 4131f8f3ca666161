package hype;

/**
 * Content that is a text.
 */
public final class SimpleContentHolder extends ContentHolder {
    public SimpleContentHolder(String content) {
        this.content = content;
    }
}
