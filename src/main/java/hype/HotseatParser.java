/*
 * Parses the launcher's default hotseat layout XML, choosing the phone or tablet resource by grid
 * size and mapping the favorite, shortcut and resolve tags to their tag parsers.
 */
package hype;

import android.content.Context;
import android.util.ArrayMap;

import projekt.launcher.R;

public final class HotseatParser extends LayoutXmlParser {
   public HotseatParser(Context context, LayoutParserCallbacks callback) {
      // Small grids get the phone hotseat layout, larger ones the tablet layout.
      super(context, null, callback, context.getResources(),
            DeviceGrid.get(context).gridSize <= 5 ? R.xml.dw_phone_hotseat
            : R.xml.dw_tablet_hotseat);
   }

   @Override
   public final ArrayMap createHandlers() {
      ArrayMap handlers = new ArrayMap();
      handlers.put("favorite", new FavoriteTagParser(this));
      handlers.put("shortcut", new ShortcutTagParser(this, sourceResources, 1));
      handlers.put("resolve", new ResolveTagParser(this, 1));
      return handlers;
   }
}
