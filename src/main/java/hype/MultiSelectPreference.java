/*
 * Holds the fixed settings of a multi-select preference item and gives it value semantics. The
 * overrides return constant answers for supreme and enabled. equals and hashCode cover every
 * stored field, and toString prints the constant icon, enabled and supreme values alongside them.
 */
package hype;

import java.util.Map;

public final class MultiSelectPreference extends PreferenceItem {
   public final PreferenceModel pref;
   public final String title;
   public final String summary;
   public final boolean visible;
   public final Function1 onValueChanged;
   public final Map entries;

   public MultiSelectPreference(PreferenceModel pref, String title, String summary, boolean visible, Map entries) {
      super();
      // Each instance gets its own new PreferenceCallbacks(29). equals compares this callback with
      // the callback's own equals, so whether two otherwise identical items are equal depends on
      // how that type defines equality.
      PreferenceCallbacks callback = new PreferenceCallbacks(29);
      this.pref = pref;
      this.title = title;
      this.summary = summary;
      this.visible = visible;
      this.onValueChanged = callback;
      this.entries = entries;
   }

   @Override
   public final boolean isSupreme() {
      return false;
   }

   @Override
   public final boolean isVisible() {
      return this.visible;
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MultiSelectPreference) {
            MultiSelectPreference that = (MultiSelectPreference)other;
            // Every field takes part in the comparison; pref, title and summary go through
            // ComparisonUtils.areEqual, while the callback and entries are compared with their own
            // equals.
            if (!ComparisonUtils.areEqual(this.pref, that.pref) || !ComparisonUtils.areEqual(this.title, that.title) || !ComparisonUtils.areEqual(this.summary, that.summary) || this.visible != that.visible || !this.onValueChanged.equals(that.onValueChanged) || !this.entries.equals(that.entries)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int prefHash = this.pref.hashCode() * 31;
      int titleHash = HashUtils.combine(this.title, prefHash, 31);
      String summary = this.summary;
      // icon, enabled and supreme are constant and folded into fixed terms
      int flagsHash = ((((titleHash + (summary == null ? 0 : summary.hashCode())) * 961 + 1231) * 31 + (!this.visible ? 1237 : 1231)) * 31 + 1237) * 31;
      int callbackHash = (this.onValueChanged.hashCode() + flagsHash) * 31;
      return this.entries.hashCode() + callbackHash;
   }

   @Override
   public final String toString() {
      String text = "MultiSelectListPreference(pref=" + this.pref + ", title=" + this.title + ", summary=" + this.summary + ", icon=null, enabled=true, visible=" + this.visible + ", supreme=false, onValueChanged=" + this.onValueChanged + ", entries=" + this.entries + ")";
      return text;
   }
}
