package hype;

import android.appwidget.AppWidgetHost;
import android.content.Context;

/**
 * The launcher's app-widget host: it allocates and deletes the ids of the widgets it shows.
 */
public class WidgetHost extends AppWidgetHost {

    public WidgetHost(Context context, int hostId) {
        super(context, hostId);
    }
}
