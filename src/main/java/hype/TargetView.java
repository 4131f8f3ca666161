package hype;

import android.content.Context;
import android.view.View;

/**
 * A view that takes part in autofill.
 */
public class TargetView extends View {

    public TargetView(Context context) {
        super(context);
    }
}
