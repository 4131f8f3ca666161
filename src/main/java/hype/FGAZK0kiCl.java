package hype;

public final class FGAZK0kiCl {

    private FGAZK0kiCl() {
    }

    /** A new value to complete later. */
    public static n7Ekola8oVj2qiD9SLJpOG3y P40JNmHTff() {
        return new n7Ekola8oVj2qiD9SLJpOG3y();
    }
}
