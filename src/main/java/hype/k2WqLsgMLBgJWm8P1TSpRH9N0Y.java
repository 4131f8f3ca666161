package hype;

/**
 * A route argument under its name.
 */
public final class k2WqLsgMLBgJWm8P1TSpRH9N0Y {
    public final String name;
    public final CVoybsUaHx argument;

    public k2WqLsgMLBgJWm8P1TSpRH9N0Y(String name, CVoybsUaHx argument) {
        this.name = name;
        this.argument = argument;
    }
}
