package hype;

import android.content.Context;

import com.android.launcher3.AppInfo;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders apps by title with the locale's collation, then by component, so that equal titles keep
 * a fixed order.
 */
public final class AppInfoComparator implements Comparator<AppInfo> {
    private final Collator collator = Collator.getInstance();

    public AppInfoComparator(Context context) {
    }

    @Override
    public int compare(AppInfo first, AppInfo second) {
        int result = collator.compare(String.valueOf(first.title), String.valueOf(second.title));
        if (result != 0) {
            return result;
        }
        result = first.componentName.compareTo(second.componentName);
        return result != 0 ? result : Integer.compare(first.user.hashCode(), second.user.hashCode());
    }
}
