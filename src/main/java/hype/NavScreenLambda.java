package hype;

import android.app.Activity;
import android.widget.TextView;

import projekt.launcher.R;

/**
 * A screen of the settings' route graph that has its own way out (id 1: "home", which lists the
 * settings' areas; its way back runs the home action, which leaves the settings).
 */
public final class NavScreenLambda implements Function4 {
    public final int id;
    public final SettingsNavigation navigation;
    public final Function0 homeAction;

    public NavScreenLambda(int id, SettingsNavigation navigation, Function0 homeAction) {
        this.id = id;
        this.navigation = navigation;
        this.homeAction = homeAction;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        SettingsPage page = new SettingsPage(composer, navigation, entry);
        page.links();
        // The premium purchase runs through the billing client and shows what it answered: paid only
        // when a purchase came back (its payload); a query with no products answers OK with none.
        Activity activity = (Activity) page.context;
        TextView premium = page.text(activity.getString(R.string.settings_premium));
        premium.setOnClickListener(view -> new PurchaseHandler(new ServiceContext(activity), (code, payload) -> {
            int answer = (Integer) code;
            premium.setText(answer == PurchaseHandler.OK && payload != null
                    ? activity.getString(R.string.settings_premium_paid)
                    : activity.getString(R.string.settings_premium_unpaid, answer));
            return null;
        }).startPurchase(activity));
        page.text(activity.getString(R.string.settings_back)).setOnClickListener(view -> homeAction.invoke());
        return Unit.INSTANCE;
    }
}
