/*
 * Comparator with two modes chosen by kind; the meaning of sorters depends on the mode. Kind 0
 * casts it to a list builder and compares shortcut titles with that builder's collator. Any other
 * kind treats it as an array of selector functions and compares the values they pick, in array
 * order.
 */
package hype;

import com.android.launcher3.ShortcutInfo;

import java.util.Comparator;

public final class ShortcutComparator implements Comparator {
   public final int kind;
   public final Object sorters;

   public ShortcutComparator(int kind, Object sorters) {
      this.kind = kind;
      this.sorters = sorters;
   }

   @Override
   public final int compare(Object first, Object second) {
      int kind = this.kind;
      Object sorters = this.sorters;
      switch (kind) {
         case 0: {
            // Orders shortcuts by title; a missing shortcut or title counts as "".
            AppListBuilder builder = (AppListBuilder) sorters;
            ShortcutInfo firstInfo = (ShortcutInfo) first;
            ShortcutInfo secondInfo = (ShortcutInfo) second;
            CharSequence secondTitle = "";
            CharSequence firstTitle;
            if (firstInfo == null || (firstTitle = firstInfo.title) == null) {
               firstTitle = "";
            }
            if (secondInfo != null) {
               CharSequence title = secondInfo.title;
               if (title != null) {
                  secondTitle = title;
               }
            }
            // The collator decides locale-aware ordering; two null shortcuts become two empty
            // titles and compare as equal.
            return builder.collator.compare(firstTitle.toString(), secondTitle.toString());
         }
         default: {
            // The first selector whose values differ decides the order.
            ValueFunction[] selectors = (ValueFunction[]) sorters;
            // An empty selector array, or selectors that all tie, yields 0.
            int result = 0;
            for (ValueFunction selector : selectors) {
               // Both objects go through each selector in turn, so later selectors run only while
               // the earlier ones tie.
               int comparison = NaturalComparators.compareNullable((Comparable) selector.apply(first),
                     (Comparable) selector.apply(second));
               if (comparison != 0) {
                  result = comparison;
                  break;
               }
            }
            return result;
         }
      }
   }
}
