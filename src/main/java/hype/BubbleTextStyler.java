/*
 * Adapts a launcher text view to two callbacks: a delivered typeface is applied to it, and a
 * delivered result becomes its text colour.
 */
package hype;

import android.graphics.Typeface;

import com.android.launcher3.BubbleTextView;

public final class BubbleTextStyler implements TypefaceCallback, ResultCallback {

  public final BubbleTextView textView;

  public BubbleTextStyler(BubbleTextView textView) {
    this.textView = textView;
  }

  @Override
  public void applyTypeface(Typeface typeface) {
    textView.setTypeface(typeface);
  }

  @Override
  public void onResult(Object object) {
    // The result must be an Integer colour; anything else fails the cast, and null fails on
    // unboxing.
    int i = (Integer) object;
    textView.setTextColor(i);
  }

}
