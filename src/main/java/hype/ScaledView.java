package hype;

import android.content.Context;
import android.view.View;

/**
 * A view drawn at a scale.
 */
public class ScaledView extends View {
    public float scale = 1.0f;

    public ScaledView(Context context) {
        super(context);
    }
}
