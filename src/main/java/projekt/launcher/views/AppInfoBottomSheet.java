package projekt.launcher.views;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hype.AccessibleContainerView;
import hype.DeviceProfile;
import hype.DispatchingRunnable;
import hype.LauncherItem;
import projekt.launcher.R;

/**
 * The sheet of an app's info over the home screen: the app's name, and its app-info action, which
 * opens the system's page of the app and closes the sheet.
 */
public class AppInfoBottomSheet extends AccessibleContainerView {
    /** The floating views' type bit of the sheet. */
    public static final int TYPE = 8;

    public AppInfoBottomSheet(Context context) {
        super(context, null);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
    }

    /** Opens the sheet for the item that the view shows (its tag). */
    public static boolean open(View view) {
        if (!(view.getTag() instanceof LauncherItem)) {
            return false;
        }
        LauncherItem item = (LauncherItem) view.getTag();
        AppInfoBottomSheet sheet = new AppInfoBottomSheet(view.getContext());
        sheet.addView(row(sheet, label(view.getContext(), item.getTargetComponent())));
        TextView appInfo = row(sheet, view.getContext().getString(R.string.app_info));
        appInfo.setOnClickListener(v -> new DispatchingRunnable(6, sheet, item).run());
        sheet.addView(appInfo);
        sheet.needsRefresh = true;
        DeviceProfile.fromContext(view.getContext()).floatingContainer.addView(sheet);
        return true;
    }

    private static CharSequence label(Context context, ComponentName component) {
        PackageManager packages = context.getPackageManager();
        try {
            return packages.getApplicationInfo(component.getPackageName(), 0).loadLabel(packages);
        } catch (PackageManager.NameNotFoundException e) {
            return component.getPackageName();
        }
    }

    private static TextView row(ViewGroup sheet, CharSequence text) {
        TextView row = new TextView(sheet.getContext());
        row.setText(text);
        row.setTextColor(Color.BLACK);
        row.setPadding(32, 24, 32, 24);
        return row;
    }

    /** Closes the sheet. */
    public void close(boolean animate) {
        finishStateChange(animate);
    }

    @Override
    public void applyStateChange(boolean animate) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public boolean isChildInState(int type) {
        return (type & TYPE) != 0;
    }

    @Override
    public void prepareStateChange() {
    }
}
