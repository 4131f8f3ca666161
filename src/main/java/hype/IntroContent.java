package hype;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/**
 * The intro's content: the first-run screen, whose button opens the settings for the first run
 * and leaves the intro.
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
        TextView title = new TextView(activity);
        title.setText(R.string.app_name);
        slotComposer.emit(title);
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
