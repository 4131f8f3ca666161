package hype;

/**
 * Laid out paragraphs: the line of an offset and each line's top and bottom.
 */
public interface ParagraphLines {
    int NnfJkg4ZIfyRrfYLV4nbV4dCrMFW(int offset);

    float m2aAMGME69m5PNW03z3A64Q522a(int line);

    float CQNIiBaxvrETfKNeeG2U(int line);
}
