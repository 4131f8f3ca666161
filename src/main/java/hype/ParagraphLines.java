package hype;

/**
 * Laid out paragraphs: the line of an offset and each line's top and bottom.
 */
public interface ParagraphLines {
    int getLineForOffset(int offset);

    float getLineTop(int line);

    float getLineBottom(int line);
}
