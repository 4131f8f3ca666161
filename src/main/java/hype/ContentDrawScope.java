package hype;

/**
 * Where content is drawn: {@link #P40JNmHTff} draws the content itself, and shapes are painted
 * over it with a brush (a null shape covers the whole area).
 */
public interface ContentDrawScope {
    void P40JNmHTff();

    void paint(Object shape, Brush brush, float alpha);
}
