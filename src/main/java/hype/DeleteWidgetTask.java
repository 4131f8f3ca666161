/*
 * Frees a launcher widget's id in the widget host on an AsyncTask background thread, keeping that
 * call off the calling thread.
 */
package hype;

import android.os.AsyncTask;

import com.android.launcher3.LauncherAppWidgetInfo;

public final class DeleteWidgetTask extends AsyncTask {
    public final WidgetHost host;
    public final LauncherAppWidgetInfo widgetInfo;

    public DeleteWidgetTask(WidgetHost host, LauncherAppWidgetInfo widgetInfo) {
        this.host = host;
        this.widgetInfo = widgetInfo;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Forwards the untyped AsyncTask entry point to the Void-typed overload.
        return doInBackground((Void[]) objArr);
    }

    protected Void doInBackground(Void[] voidArr) {
        this.host.deleteAppWidgetId(this.widgetInfo.appWidgetId);
        return null;
    }
}
