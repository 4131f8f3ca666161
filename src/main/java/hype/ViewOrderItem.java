package hype;

import android.view.View;

/**
 * A view's place in a drawing order: whether it is flagged to go first, its position (higher
 * first) and the order it was added in.
 */
public class ViewOrderItem {
    public View view;
    public boolean flag;
    public int position;
    public int order;
}
