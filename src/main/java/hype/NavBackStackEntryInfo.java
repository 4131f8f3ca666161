/*
 * Value holder for a visible back-stack entry, possibly null, from which equality, hash and string
 * form are all derived.
 */
package hype;

public final class NavBackStackEntryInfo extends NavInfoBase {
   public final NavBackStackEntry visibleEntry;

   public NavBackStackEntryInfo(NavBackStackEntry visibleEntry) {
      super();
      this.visibleEntry = visibleEntry;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equal only to another instance of this exact class whose entry ComparisonUtils.areEqual
         // accepts.
         return other != null && NavBackStackEntryInfo.class == other.getClass() ? ComparisonUtils.areEqual(this.visibleEntry, ((NavBackStackEntryInfo)other).visibleEntry) : false;
      }
   }

   @Override
   public final int hashCode() {
      NavBackStackEntry entry = this.visibleEntry;
      // A null entry hashes to 0.
      return entry != null ? entry.hashCode() : 0;
   }

   @Override
   public final String toString() {
      return "NavBackStackEntryInfo(visibleEntry=" + this.visibleEntry + ")";
   }
}
