package hype;

/**
 * Maps an offset of shown text to the offset of the text it shows.
 */
public interface TextOffsetMapping {
    int mapOffset(int offset);
}
