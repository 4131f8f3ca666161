package hype;

public final class SimpleContentHolder implements ContentHolder {
    public final String content;

    public SimpleContentHolder(String content) {
        this.content = content;
    }
}
