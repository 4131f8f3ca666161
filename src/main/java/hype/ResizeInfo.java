package hype;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

/**
 * A widget provider with the sizes that its widget takes, in pixels.
 */
public final class ResizeInfo {
    public final AppWidgetProviderInfo info;
    public final int minResizeWidth;
    public final int minResizeHeight;
    public final int maxResizeWidth;
    public final int maxResizeHeight;

    private ResizeInfo(AppWidgetProviderInfo info) {
        this.info = info;
        minResizeWidth = info.minResizeWidth > 0 ? info.minResizeWidth : info.minWidth;
        minResizeHeight = info.minResizeHeight > 0 ? info.minResizeHeight : info.minHeight;
        maxResizeWidth = info.maxResizeWidth > 0 ? info.maxResizeWidth : Integer.MAX_VALUE;
        maxResizeHeight = info.maxResizeHeight > 0 ? info.maxResizeHeight : Integer.MAX_VALUE;
    }

    public static ResizeInfo fromProvider(Context context, AppWidgetProviderInfo info) {
        return new ResizeInfo(info);
    }

    /** The provider's widget features; 2: hidden from the widget list. */
    public int getFlags() {
        return info.widgetFeatures;
    }
}
