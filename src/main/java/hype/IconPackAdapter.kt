/*
 * builds and binds the rows of an icon pack picker list: a back row, a default-pack row, one row
 * per installed icon pack, a divider and a market row. The list is built synchronously when the
 * adapter is created. loadItems later rebuilds it off the main thread and swaps it in on the main
 * thread, but only when the sorted pack package names differ from those already shown. Binding
 * marks the row whose package equals AppHolder's selected package, or the default row when that
 * selection is empty.
 */
package hype

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import projekt.launcher.R

// adapter for icon packs
class IconPackAdapter(
    val context: Context,
    val listener: IconPackListener
) : AdapterBase() {

    /**
     * filled during construction with refresh = true, which skips the change check, so buildItems
     * returns a list here and the empty fallback is not reached on that path.
     */
    val items = ArrayList<ListItem?>().apply {
        addAll(buildItems(refresh = true) ?: emptyList())
    }
    /**
     * looked up on every access; requireNotNull throws IllegalStateException when the app instance
     * or its iconsHandler is null.
     */
    val repository: IconsHandler
        get() = requireNotNull(LauncherApp.getInstance()?.iconsHandler)

    override fun getItemCount(): Int {
        return items.size
    }
    override fun getItemViewType(position: Int): Int {
        val item = items[position] ?: return 0
        return item.viewType
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 2) {
            R.layout.market_divider
        } else {
            R.layout.icon_pack_item
        }
        val view = LayoutInflater.from(context).inflate(layout, null)
        return ItemHolder(this, view)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val iconView = (holder as ItemHolder).iconView
        val labelView = holder.labelView
        val checkView = holder.checkView
        val item = items[position]
        // dividers have nothing to bind
        if (item == null || item is DividerItem) {
            return
        }
        // only non-null, non-divider items reach these checks, so they require that the pack item
        // layout supplied all three views; a missing one throws IllegalStateException.
        check(iconView != null)
        check(labelView != null)
        check(checkView != null)
        if (item is PackItem) {
            // flags controlling check box visibility
            val visible = item.packageName == AppHolder.get().selectedPackage

            // update icon view
            iconView.setImageDrawable(item.drawable)

            // update label view
            labelView.text = item.label
            labelView.isSelected = visible

            // update check view
            checkView.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        } else if (item is DefaultPackItem) {
            // flags controlling check box visibility
            val visible = TextUtils.isEmpty(AppHolder.get().selectedPackage)

            // update icon view
            iconView.setImageDrawable(item.drawable)

            // update label view
            labelView.setText(R.string.icon_pack_default)
            labelView.isSelected = visible

            // update check view
            checkView.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        } else if (item is BackItem) {
            // update icon view
            iconView.setImageResource(R.drawable.ic_back)

            // update label view
            labelView.visibility = View.INVISIBLE

            // update check view
            checkView.visibility = View.INVISIBLE
        } else if (item is MarketItem) {
            // update icon view
            iconView.setImageResource(R.drawable.ic_market)

            // update label view
            labelView.setText(R.string.market)
            labelView.isSelected = false

            // update check view
            checkView.visibility = View.INVISIBLE
        }
    }

    // rebuild icon packs list in the background and show it if it changed
    // ordering is: back, default pack, installed packs, divider, market
    suspend fun loadItems() {
        // buildItems runs on the IO dispatcher; a null result means the package list is unchanged,
        // and the main-thread swap is skipped.
        withContext(Dispatchers.IO) {
            buildItems(refresh = false)
        }?.let { newItems ->
            withContext(Dispatchers.Main) {
                // the list is replaced on the main thread, where the RecyclerView reads it, and
                // notifyDataSetChanged redraws every row.
                items.clear()
                items.addAll(newItems)
                notifyDataSetChanged()
            }
        }
    }

    // helpers
    fun buildItems(refresh: Boolean): ArrayList<ListItem>? {
        // get all icon packs
        if (refresh) {
            // a refresh calls loadIconPacks(true) before the loadIconPacks(false) call below;
            // otherwise only the false call runs.
            repository.loadIconPacks(true)
        }
        val repository = this.repository
        repository.loadIconPacks(false)
        val packNames = ArrayList<String>()
        val activityNames = ArrayList<String>()
        // the comparator's order decides both the display order and the change check, since list
        // equality compares element by element.
        for (pack in repository.iconPacks.values.toList().sortedWith(SortOrderComparator(4))) {
            packNames.add(pack.packageName)
            activityNames.add(pack.componentName().toString())
        }
        val newPackages = Pair(packNames, activityNames).first

        // check if anything changed
        if (!refresh) {
            // the comparison is ordered, so old [a, b] against new [b, a] counts as a change and
            // triggers a rebuild.
            val oldPackages = items.filterIsInstance<PackItem>().map {
                it.packageName
            }
            if (newPackages == oldPackages) {
                return null
            }
        }

        // populate pre-sorted items
        val sortedItems = ArrayList<ListItem>()
        for (packageName in newPackages) {
            // packages that no longer resolve are skipped, so their rows are left out.
            try {
                val appInfo = context.packageManager.getApplicationInfo(packageName, 0)
                sortedItems.add(
                    PackItem(
                        packageName,
                        appInfo.loadLabel(context.packageManager),
                        appInfo.loadIcon(context.packageManager)
                    )
                )
            } catch (ignored: PackageManager.NameNotFoundException) {}
        }

        // build all icon packs
        val final = ArrayList<ListItem>()
        final.addAll(sortedItems)
        // inserting at 0 and 1 shifts the packs down: with three packs the result is back,
        // default, the three packs, divider, market, seven rows in all.
        final.add(0, BackItem)
        final.add(1, DefaultPackItem(try {
            // the default row shows the system UI app icon, falling back to the bundled framework
            // drawable when that package is missing.
            context.packageManager.getApplicationIcon("com.android.systemui")
        } catch (ignored: PackageManager.NameNotFoundException) {
            DrawableUtils.loadDrawable(context, R.drawable.ic_framework)
        }))
        final.add(DividerItem)
        final.add(MarketItem)
        return final
    }
}
