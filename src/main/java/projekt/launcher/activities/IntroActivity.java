/*
 * Shows the intro as full-window Compose content, with the Back key turned off.
 */
package projekt.launcher.activities;

import android.os.Bundle;

import hype.ActionIcon;
import hype.BaseActivity;
import hype.ComposeActivityUtils;
import hype.IntroContent;
import hype.IoUtils;

public final class IntroActivity extends BaseActivity {

    public static final int $stable = 0;

    /**
     * With an empty body, Back neither finishes the activity nor calls the default handling.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IoUtils.setEdgeToEdge(getWindow(), false);

        IntroContent introContent = new IntroContent(this, 0);

        ComposeActivityUtils.setContent(this, new ActionIcon(-954817782, introContent, true));
    }
}
