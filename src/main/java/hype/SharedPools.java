/*
 * Holds a single public static FixedPool created with the argument 24.
 */
package hype;

public final class SharedPools {
  public static final FixedPool pool = new FixedPool(24);
}
