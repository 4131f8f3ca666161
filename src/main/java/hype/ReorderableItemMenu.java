/*
 * Pairs a menu title with its action.
 */
package hype;

public final class ReorderableItemMenu {
    public final String title;
    public final MenuAction action;
    /** The menu that the item is shown in, dismissed once the item is chosen. */
    public PopupController controller;
    
    public ReorderableItemMenu(String title, MenuAction action){
        this.title = title;
        this.action = action;
    }

    /**
     * Equality and the hash cover only the title and the action. The mutable controller is left
     * out, so attaching it never changes how the item behaves in sets or maps.
     */
    public final boolean equals(Object other){
      if (this == other) return true;
      if (!(other instanceof ReorderableItemMenu)) return false;

      var menuItem = (ReorderableItemMenu) other;
      if (!ComparisonUtils.areEqual(this.title, menuItem.title)) return false;
      if (!ComparisonUtils.areEqual(this.action, menuItem.action)) return false;
      return true;
    }
    
    public final int hashCode(){
      var result = this.title.hashCode();
      // The two hashes are combined with a factor of 31. For example, a title hash of 2 and an
      // action hash of 5 give 31*2+5 = 67.
      result = 31*result + this.action.hashCode();
      return result;
    }
    
    public final String toString(){
      return "ReorderableItemMenu(title="+this.title+", action="+this.action+")";
    }
}
