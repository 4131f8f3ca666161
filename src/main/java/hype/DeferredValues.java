package hype;

public final class DeferredValues {

    private DeferredValues() {
    }

    /** A new value to complete later. */
    public static n7Ekola8oVj2qiD9SLJpOG3y P40JNmHTff() {
        return new n7Ekola8oVj2qiD9SLJpOG3y();
    }
}
