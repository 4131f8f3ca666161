package hype;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * An empty drawable of a fixed size, in the place of a badge that an item doesn't have.
 */
public final class PlaceholderDrawable extends ColorDrawable {
    public final int size;

    public PlaceholderDrawable(int size) {
        super(Color.TRANSPARENT);
        this.size = size;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }
}
