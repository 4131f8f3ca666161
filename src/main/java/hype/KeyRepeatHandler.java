/*
 * Routes a metadata key and its values to a sink by mode: mode 0 drops them, while any other mode
 * checks that the key may repeat before emitting its values.
 */
package hype;

import java.util.Iterator;

public final class KeyRepeatHandler {
   public final int mode;

   public final void handle(LogMetadataKey key, Iterator values, KeyValueSink sink) {
      switch(this.mode) {
      case 0:
         break;
      default:
         // A key that cannot repeat is rejected through Logs.fail, and none of its values reach
         // the sink.
         if (!key.canRepeat) {
            Logs.fail("non repeating key");
         } else if (key.isCustom && ((RecursionState)RecursionState.CURRENT.get()).depth > 20) {
            // Nested too deeply: emit the raw values instead of the key's own formatting.
            while(true) {
               if (!values.hasNext()) {
                  break;
               }

               String label = key.label;
               sink.accept(values.next(), label);
            }
         } else {
            key.emitRepeated(values, sink);
         }
         break;
      }

   }

   private final void skip(LogMetadataKey key, Iterator values, KeyValueSink sink) {
   }

   public KeyRepeatHandler(int mode) {
      this.mode = mode;
   }
}
