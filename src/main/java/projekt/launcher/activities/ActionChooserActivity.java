/*
 * Shows a chooser for the system's create-shortcut request in a transparent window. For any other
 * intent action, the activity finishes before anything is drawn. Otherwise it puts a Compose view
 * holding the chooser content in the window.
 */
package projekt.launcher.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import hype.ActionIcon;
import hype.BaseActivity;
import hype.ChooserContent;
import hype.ComparisonUtils;
import hype.DispatchTask;

public final class ActionChooserActivity extends BaseActivity {

    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a transparent background, a solid window would cover the screen behind the
        // chooser.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // This check comes before any view is built, so other intent actions never create the
        // chooser content.
        if (!ComparisonUtils.areEqual(getIntent().getAction(), "android.intent.action.CREATE_SHORTCUT")) {
            finish();
            return;
        }

        ComposeView composeView = new ComposeView(this, null, 6);

        ChooserContent chooserContent = new ChooserContent(this, 0);
        composeView.setContent(new ActionIcon(-322074293, chooserContent, true));

        setContentView(composeView);
        // A tap outside the rows, on the transparent rest of the window, closes the chooser.
        composeView.setOnClickListener(view -> new DispatchTask(0, this).invoke());
    }
}
