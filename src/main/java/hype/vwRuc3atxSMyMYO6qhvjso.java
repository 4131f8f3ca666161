package hype;

/**
 * A node that hands its work to delegates, the first of which is
 * {@link #dfeUTqVevkjBVGfBR1Zx04XgfhVPW}.
 */
public class vwRuc3atxSMyMYO6qhvjso extends Q8lqtpiyk35X {
    public Q8lqtpiyk35X dfeUTqVevkjBVGfBR1Zx04XgfhVPW;
}
