package hype;

/**
 * A shared instance, made once.
 */
public final class InstanceHolder {
    public Object instance;
}
