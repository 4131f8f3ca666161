/*
 * Callback that publishes each resolved Typeface to its MutableResult as a SuccessResult wrapping
 * a TaggedValue2 tagged 3. kind is stored, but every branch of the switch does the same thing, so
 * any kind value gives the same result.
 */
package hype;

import android.graphics.Typeface;

public final class TypefaceResultHandler implements TypefaceCallback {
    public final int kind;
    public final MutableResult target;

    public TypefaceResultHandler(MutableResult mutableResult, int i) {
        this.kind = i;
        this.target = mutableResult;
    }

    @Override
    public final void onTypefaceResolved(final Typeface typeface) {
        switch (this.kind) {
            case 0:
                this.target.setValue(new SuccessResult(new TaggedValue2(3, typeface)));
                return;
            case 1:
                this.target.setValue(new SuccessResult(new TaggedValue2(3, typeface)));
                return;
            default:
                this.target.setValue(new SuccessResult(new TaggedValue2(3, typeface)));
                return;
        }
    }
}
