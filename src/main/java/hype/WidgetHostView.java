package hype;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

/**
 * The view of one app widget on the home screen: it shows the widget's views, and takes its
 * provider's new info.
 */
public class WidgetHostView extends AppWidgetHostView {

    public WidgetHostView(Context context) {
        super(context);
    }

    public void onProviderChanged(AppWidgetProviderInfo info) {
        setAppWidget(getAppWidgetId(), info);
    }
}
