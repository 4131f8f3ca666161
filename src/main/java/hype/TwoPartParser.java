package hype;

/**
 * Stand-in for the licence server's check of a package name against its stored hash: the
 * algorithm is the licence server's part, which no file shows, so this check always refuses
 * (never matched), whatever is stored.
 */
public final class TwoPartParser {

    public Result tryParseTwoParts(char[] password, char[] hash) {
        return new Result(false);
    }

    public static final class Result {
        public final boolean matched;

        public Result(boolean matched) {
            this.matched = matched;
        }
    }
}
