/*
 * Subclasses supply a name that becomes the exception text for all four intrinsic queries, which
 * ignore their arguments. Because each throw calls message.toString(), a null name surfaces as a
 * NullPointerException rather than an IllegalStateException.
 */
package hype;

import java.util.List;

/**
 * Throws an {@link IllegalStateException} carrying {@link #message} whenever an intrinsic size is requested.
 */
public abstract class InvalidShape implements IntrinsicSizer {
  public final String message;
  public InvalidShape(String name) {
    message = name;
  }
  @Override
  public final int minIntrinsicWidth(MeasureContext measureScope, List ogLayoutResults, int w) {
    throw new IllegalStateException(message.toString());
  }
  @Override
  public final int maxIntrinsicWidth(MeasureContext measureScope, List ogLayoutResults, int w) {
    throw new IllegalStateException(message.toString());
  }
  @Override
  public final int minIntrinsicHeight(MeasureContext measureScope, List ogLayoutResults, int w) {
   throw new IllegalStateException(message.toString());
  }
  @Override
  public final int maxIntrinsicHeight(MeasureContext measureScope, List ogLayoutResults, int w) {
    throw new IllegalStateException(message.toString());
  }
}
