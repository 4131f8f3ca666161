package hype;

import android.view.View;

/**
 * Works on a view of the home screen with its item; true stops the walk over the views.
 */
public interface ItemViewOperator {
    boolean applyToView(View view, CellItemInfo itemInfo);
}
