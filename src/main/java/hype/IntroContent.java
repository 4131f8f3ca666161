package hype;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/**
 * The intro's content: the first-run screen, with its accessibility step (DispatchTask 24: the
 * system's accessibility setting, where the app's service is turned on) and the button that opens
 * the settings for the first run and leaves the intro.
 */
public final class IntroContent implements Function2 {
    public final Activity activity;
    public final int kind;

    public IntroContent(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer slotComposer = (Composer) composer;
        TextComponents.render(activity.getString(R.string.app_name), BaseModifier.INSTANCE, 16L, 0L, null, null, 0L, null, 0L,
                1, true, Integer.MAX_VALUE, 1, null, slotComposer, 0, 0, 0);
        Button accessibility = new Button(activity);
        accessibility.setText(R.string.intro_accessibility);
        accessibility.setOnClickListener(view -> new DispatchTask(24, activity).invoke());
        slotComposer.emit(accessibility);
        Button start = new Button(activity);
        start.setText(R.string.intro_start);
        start.setOnClickListener(view -> {
            activity.startActivity(new Intent(activity, SettingsActivity.class).putExtra("first_run", true));
            activity.finish();
        });
        slotComposer.emit(start);
        return null;
    }
}
