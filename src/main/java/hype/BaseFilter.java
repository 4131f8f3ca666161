package hype;

import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * An update of the launcher's items: the items it removed and the results it posted are kept for
 * those who show them.
 */
public abstract class BaseFilter {
    public final List<ItemInfo> removedItems = new ArrayList<>();
    public final List<ResultMessage> results = new ArrayList<>();

    public abstract void execute(LauncherApp app, ItemStore store, AppListModel model);

    public void removeItems(List<ItemInfo> items, UserHandle user) {
        removedItems.addAll(items);
    }

    public void postResult(ResultMessage result) {
        results.add(result);
    }
}
