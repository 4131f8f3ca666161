/*
 * Singleton Option holding no value: getValue yields UNSPECIFIED, getFloatValue NaN and getError
 * null, while orElseGet swaps the shared INSTANCE for the fallback's result, cast to Option.
 */
package hype;

public final class AbsentValue implements Option {

  public static final AbsentValue INSTANCE;
  @Override public final long getValue() {
    return ColorModelConstants.UNSPECIFIED;
  }
  @Override public final ErrorInfo getError() {
    return null;
  }
  @Override public final float getFloatValue() {
    return Float.NaN;
  }
  @Override public final Option orElseGet(MenuAction fallback) {
    if (this != INSTANCE)
        return this;
    return (Option) fallback.invoke();
  }
  @Override public final Option or(Option other) {
    return HypeUtils.merge(this, other);
  }
  static {
    INSTANCE = new AbsentValue();
  }
}
