/*
 * Stateless class whose only member is one eagerly created shared INSTANCE.
 */
package hype;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
