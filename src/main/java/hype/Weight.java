package hype;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A node's share of the room left in its row or column; a view in a LinearLayout takes it as its
 * layout weight.
 */
public final class Weight implements ActionLambda {
    public final float weight;
    public final boolean fill;

    public Weight(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).weight = weight;
            view.setLayoutParams(params);
        }
    }
}
