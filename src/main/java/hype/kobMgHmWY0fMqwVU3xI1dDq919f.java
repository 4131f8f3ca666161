package hype;

/**
 * A layout node, with its modifier chain.
 */
public class kobMgHmWY0fMqwVU3xI1dDq919f {
    public final H5lrrMFVMCm7ZEmaN LsWYGoxRrEApV9k = new H5lrrMFVMCm7ZEmaN();
}
