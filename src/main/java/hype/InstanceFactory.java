package hype;

/**
 * Makes a new instance of a type.
 */
public interface InstanceFactory {
    Object construct();
}
