/*
 * Interface for a popup that shows an adapter-backed list, with selection, a title, a background
 * drawable, dimensions, horizontal and vertical offsets, and a showing state with dismissal.
 */
package hype;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {

    void setSelection(int position);

    Drawable getBackground();

    int getWidth();

    void setAdapter(ListAdapter adapter);

    void setTitle(CharSequence title);

    CharSequence getTitle();

    void setDimensions(int width, int height);

    int getHorizontalOffset();

    void dismiss();

    boolean isShowing();

    void setHorizontalOffset(int offset);

    void setVerticalOffset(int offset);

    void setBackgroundDrawable(Drawable overlay);
}
