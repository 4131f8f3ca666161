/*
 * Function object whose kind, fixed by which constructor ran, picks one of two actions over the
 * shared item list and source value. Kind 0 registers the items with a list scope. Kind 1 runs an
 * items action while a recorder is flagged active and then reads the source. Both kinds return the
 * unit result.
 */
package hype;

import java.util.ArrayList;

public final class ItemMapper implements ValueFunction {
   public final int kind;
   public final MutableValue source;
   public final ArrayList items;

   public ItemMapper(MutableValue source, ArrayList items) {
      this.kind = 1;
      this.source = source;
      this.items = items;
   }

   /**
    * Only the argument order distinguishes the two constructors: (items, source) gives kind 0.
    */
   public ItemMapper(ArrayList items, MutableValue source) {
      this.kind = 0;
      this.items = items;
      this.source = source;
   }

   @Override
   public final Object apply(Object input) {
      int kind = this.kind;
      UnitResult result = UnitResult.INSTANCE;
      ArrayList items = this.items;
      MutableValue source = this.source;
      switch (kind) {
         case 0: {
            ListScope scope = (ListScope)input;
            BlurSource blurSource = new BlurSource(1);
            int size = items.size();
            IndexedItemFunction itemFunction = new IndexedItemFunction(blurSource, items);
            IndexedItemFunction indexFunction = new IndexedItemFunction(1, items);
            ItemContent content = new ItemContent(items, source, 0);
            // One entry per item, with the item and index functions built over the same list.
            scope.items(size, itemFunction, indexFunction, new ActionIcon(802480018, content, true));
            return result;
         }
         default: {
            ScopeRecorder recorder = (ScopeRecorder)input;
            ItemsAction action = new ItemsAction(4, items);
            // The recorder is flagged active only for the duration of the action.
            recorder.active = true;
            action.apply(recorder);
            recorder.active = false;
            // The source value is read after recording, and the value it returns is discarded.
            source.getValue();
            return result;
         }
      }
   }
}
