package hype;

import android.content.ComponentName;

import com.android.launcher3.ShortcutInfo;

import java.util.HashSet;
import java.util.function.Predicate;

/**
 * Kind 0: true for a folder item whose package is not among the given installed packages.
 */
public final class HiddenPackagePredicate implements Predicate {
    public final HashSet packages;
    public final int kind;

    public HiddenPackagePredicate(HashSet packages, int kind) {
        this.packages = packages;
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        ShortcutInfo shortcut = (ShortcutInfo) o;
        ComponentName component = shortcut == null ? null : ComponentName.unflattenFromString(shortcut.componentName);
        return component != null && !packages.contains(component.getPackageName());
    }
}
