package hype

import android.graphics.drawable.Drawable

// rows of the icon pack list (IconPackAdapter); the divider is view type 2

/** An installed icon pack. */
class PackItem(val packageName: String, val label: CharSequence, val drawable: Drawable) : ListItem(1)

/** The system icons, shown as the default pack. */
class DefaultPackItem(val drawable: Drawable) : ListItem(3)

/** Leaves the icon pack list. */
object BackItem : ListItem(0)

/** Separates the packs from the market row. */
object DividerItem : ListItem(2)

/** Looks for more icon packs in the market. */
object MarketItem : ListItem(4)
