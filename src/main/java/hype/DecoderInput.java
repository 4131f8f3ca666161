/*
 * Holds the text that a decoder reads, fixed once constructed.
 */
package hype;

/**
 * Text to decode.
 */
public final class DecoderInput {
    public final String text;

    public DecoderInput(String text) {
        this.text = text;
    }
}
