package hype;

import com.android.launcher3.model.PackageItemInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Widgets grouped by package, in the order that their packages came.
 */
public final class SectionMap extends LinkedHashMap {
    public void addItem(PackageItemInfo packageItem, Object item) {
        ((ArrayList) computeIfAbsent(packageItem, key -> new ArrayList())).add(item);
    }
}
