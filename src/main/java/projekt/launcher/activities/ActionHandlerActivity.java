/*
 * Handles START_ACTION intents by their "action" extra and finishes on every path. Six ids reopen
 * the launcher's own home activity with the intent's extras. Any other id goes straight to
 * ActionDispatcher. A missing id or a different intent action does nothing.
 */
package projekt.launcher.activities;

import android.content.Intent;
import android.os.Bundle;

import hype.ActionDispatcher;
import hype.BaseActivity;
import hype.ComparisonUtils;
import hype.StateBinder;

public final class ActionHandlerActivity extends BaseActivity {

    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (ComparisonUtils.areEqual(getIntent().getAction(), "projekt.launcher.action.START_ACTION")) {
            String actionId = getIntent().getStringExtra("action");
            if (actionId != null) {
                // These six ids share one branch and need the launcher's home screen to act on
                // them.
                switch (actionId) {
                    case "hide_content":
                    case "show_iconpack":
                    case "show_overview":
                    case "default_page":
                    case "app_search":
                    case "all_apps":
                        // The whole extras bundle, not only the id, goes into the binder.
                        StateBinder stateBinder = new StateBinder(getIntent().getExtras());

                        // Limiting the intent to this package sends it to this launcher's home
                        // activity, not to whichever home app is the default.
                        Intent intent = new Intent("android.intent.action.MAIN")
                                .addCategory("android.intent.category.HOME")
                                .setPackage("projekt.launcher")
                                .setFlags(268435456); // FLAG_ACTIVITY_NEW_TASK

                        // Intent has no setter for a binder, so it goes into a Bundle through
                        // putBinder first.
                        Bundle bundle = new Bundle();
                        bundle.putBinder("launcher.state_handler", stateBinder);

                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    // Unknown ids also land here, and ActionDispatcher receives the full extras.
                    default:
                        ActionDispatcher.dispatch(this, getIntent().getExtras());
                        finish();
                        return;
                }
            }
        }
        finish();
    }
}
