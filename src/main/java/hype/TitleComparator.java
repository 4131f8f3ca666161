/*
 * Orders drawer items by title using the collator on fInfo. Mode 0 casts both arguments to
 * DrawerFolderInfo, while any other mode accepts AppInfo or DrawerFolderInfo. A null argument, a
 * null title or an unrecognized type compares as the empty string.
 */
package hype;

import com.android.launcher3.AppInfo;

import java.util.Comparator;

import projekt.launcher.providers.DrawerFolderInfo;

public final class TitleComparator implements Comparator {
  // Selects which comparison this instance performs.
  public final int mode;
  public final AppListBuilder fInfo;

  public TitleComparator(AppListBuilder fInfo, int mode) {
    this.mode = mode;
    this.fInfo = fInfo;
  }

  @Override
  public final int compare(Object lhs, Object rhs) {
    CharSequence lTitle = "";
    CharSequence rTitle;
    switch (this.mode) {
      case 0: {
        // Both casts are unchecked, so mode 0 throws ClassCastException for any other non-null
        // type.
        DrawerFolderInfo ff1 = (DrawerFolderInfo) lhs;
        DrawerFolderInfo ff2 = (DrawerFolderInfo) rhs;
        if (ff1 != null) {
          CharSequence t = ff1.title;
          if (t != null) {
            lTitle = t;
          }
        }
        if (ff2 != null) {
          CharSequence t = ff2.title;
          if (t != null) {
            rTitle = t;
            return this.fInfo.collator.compare(lTitle.toString(), rTitle.toString());
          }
        }
        rTitle = "";
        return this.fInfo.collator.compare(lTitle.toString(), rTitle.toString());
      }

      default: {
        // An AppInfo with a null title fails the DrawerFolderInfo check and keeps the empty
        // string.
        CharSequence lAppTitle = lhs instanceof AppInfo ? ((AppInfo) lhs).title : null;
        if (lAppTitle != null) {
          lTitle = lAppTitle;
        } else if (lhs instanceof DrawerFolderInfo) {
          CharSequence t = ((DrawerFolderInfo) lhs).title;
          lTitle = t != null ? t : "";
        }

        CharSequence rAppTitle = rhs instanceof AppInfo ? ((AppInfo) rhs).title : null;
        if (rAppTitle != null) {
          rTitle = rAppTitle;
          return this.fInfo.collator.compare(lTitle.toString(), rTitle.toString());
        } else if (rhs instanceof DrawerFolderInfo) {
          CharSequence t = ((DrawerFolderInfo) rhs).title;
          rTitle = t != null ? t : "";
          return this.fInfo.collator.compare(lTitle.toString(), rTitle.toString());
        }

        // This point is reached only when rhs is neither an AppInfo with a title nor a
        // DrawerFolderInfo. For example, an AppInfo titled "Games" on the left is compared with
        // "".
        rTitle = "";
        return this.fInfo.collator.compare(lTitle.toString(), rTitle.toString());
      }
    }
  }
}
