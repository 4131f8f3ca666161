package hype;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import projekt.launcher.views.smartspace.SmartspaceView;

/**
 * Shows a result in the smartspace on the UI thread; the kind says which. Kind 3: the weather, the
 * temperature text with its icon, sized to the text, before it.
 */
public final class SmartspaceUpdateTask implements Runnable {
    public final SmartspaceView view;
    public final String text;
    public final Drawable icon;
    public final Context context;
    public final int kind;

    public SmartspaceUpdateTask(SmartspaceView view, String text, Drawable icon, Context context, int kind) {
        this.view = view;
        this.text = text;
        this.icon = icon;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        show(view.titleWeatherText);
        show(view.subtitleWeatherText);
    }

    private void show(TextView weather) {
        if (weather == null) {
            return;
        }
        weather.setText(text);
        if (icon != null) {
            int size = Math.round(weather.getTextSize());
            Drawable sized = icon.getConstantState() == null ? icon : icon.getConstantState().newDrawable().mutate();
            sized.setBounds(0, 0, size, size);
            weather.setCompoundDrawablesRelative(sized, null, null, null);
        }
    }
}
