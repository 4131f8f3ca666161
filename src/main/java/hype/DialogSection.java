/*
 * Navigator for dialog destinations. Added entries are pushed onto the shared navigator state, and
 * updating an entry removes it from that state and then finishes each entry that comes after it in
 * the state's entry list.
 */
package hype;

import java.util.List;

@DestinationKind("dialog")
public final class DialogSection extends SectionNavigator {
   @Override
   public final void addItems(List entries, ItemOptions options) {
      for (NavBackStackEntry entry : (List<NavBackStackEntry>) entries) {
         getState().addEntry(entry);
      }
   }

   @Override
   public final Destination createAdapter() {
      return new DialogAdapter(this);
   }

   @Override
   public final void updateItem(NavBackStackEntry entry, boolean flag) {
      getState().removeEntry(entry, flag);
      // The index is read after removeEntry, from the store's current entry list.
      int index = SetUtil.indexOf((Iterable) getState().store.entries.getValue(), entry);
      int position = 0;

      for (Object item : (Iterable) getState().store.entries.getValue()) {
         int next = position + 1;
         // Guards against the position counter wrapping past Integer.MAX_VALUE.
         if (position < 0) {
            ArrayUtils2.throwIndexOverflow();
            throw null;
         }

         NavBackStackEntry laterEntry = (NavBackStackEntry) item;
         // Entries after the updated one are finished as well.
         if (position > index) {
            getState().finishEntry(laterEntry);
         }
         position = next;
      }
   }
}
