package hype;

/**
 * An enum value of a protocol message, written as its number.
 */
public interface EnumLite {
    int getNumber();
}
