package hype;

import android.content.Context;
import android.util.AttributeSet;

import projekt.launcher.views.smartspace.DoubleShadowTextView;

/**
 * The smartspace's weather: the temperature with the condition's icon before it.
 */
public final class WeatherTextView extends DoubleShadowTextView {

    public WeatherTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
