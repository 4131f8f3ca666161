package hype;

/**
 * The ranges of {@code input} between the matches of a delimiter, as MatchIterator gives them:
 * {@code getNextMatch} takes the input and a start index and gives the next match as a Pair of
 * its index and length, or null; a positive {@code limit} caps the number of ranges.
 */
public final class DelimitedRanges {
    public final CharSequence input;
    public final int limit;
    public final Function2 getNextMatch;

    public DelimitedRanges(CharSequence input, int limit, Function2 getNextMatch) {
        this.input = input;
        this.limit = limit;
        this.getNextMatch = getNextMatch;
    }
}
