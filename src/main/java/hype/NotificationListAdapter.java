package hype;

import com.android.launcher3.notification.NotificationFooterLayout;
import com.android.launcher3.notification.NotificationMainView;

/**
 * The notifications of an item's popup: the main view shows the first, the footer the rest.
 */
public final class NotificationListAdapter {
    public final NotificationMainView adapter;
    public final NotificationFooterLayout footer;

    public NotificationListAdapter(NotificationMainView adapter, NotificationFooterLayout footer) {
        this.adapter = adapter;
        this.footer = footer;
    }
}
