package projekt.launcher.views.qsb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import hype.DispatchingRunnable;
import hype.LauncherHost;
import projekt.launcher.ProjektLauncher;

/**
 * The app drawer's search bar, holding its text field. A click on it opens the drawer's search.
 */
public class AllAppsQsbLayout extends FrameLayout {
    /** Raised while the search bar itself changes the drawer, so that the change is not echoed. */
    public boolean primaryFilter;

    public AllAppsQsbLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> post(new DispatchingRunnable(3, this, view)));
    }

    /** Opens the drawer's search: the drawer, with its search field focused. */
    public void onClick(View view) {
        ((ProjektLauncher) LauncherHost.getInstance(getContext())).performStateAction("app_search");
    }
}
