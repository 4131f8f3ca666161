package hype;

/**
 * The work scheduler's logger.
 */
public final class tDNHhKzlpnnHUsXiLo6fXn4q {
    private static final tDNHhKzlpnnHUsXiLo6fXn4q INSTANCE = new tDNHhKzlpnnHUsXiLo6fXn4q();

    private tDNHhKzlpnnHUsXiLo6fXn4q() {
    }

    public static tDNHhKzlpnnHUsXiLo6fXn4q XwPCc8ef3B2TIO() {
        return INSTANCE;
    }
}
