package hype;

/**
 * Where content is drawn: {@link #drawContent} draws the content itself, and shapes are painted
 * over it with a brush (a null shape covers the whole area).
 */
public interface ContentDrawScope {
    void drawContent();

    void paint(Object shape, Brush brush, float alpha);
}
