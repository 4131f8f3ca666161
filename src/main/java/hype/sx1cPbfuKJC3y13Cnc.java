package hype;

/**
 * The types of route arguments: whole numbers and text.
 */
public final class sx1cPbfuKJC3y13Cnc {
    public static final WQtDAYXqZXNdiH1vqEos3Wa CQNIiBaxvrETfKNeeG2U = new WQtDAYXqZXNdiH1vqEos3Wa(true);
    public static final WQtDAYXqZXNdiH1vqEos3Wa m2aAMGME69m5PNW03z3A64Q522a = new WQtDAYXqZXNdiH1vqEos3Wa(false);

    private sx1cPbfuKJC3y13Cnc() {
    }
}
