package hype;

/**
 * The one value of functions that give nothing back.
 */
public final class wpmdwi4cU1g {
    public static final wpmdwi4cU1g P40JNmHTff = new wpmdwi4cU1g();

    private wpmdwi4cU1g() {
    }
}
