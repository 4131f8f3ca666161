/*
 * Serializes a content holder by writing its text under the single "content" field key, shared
 * through the stateless singleton instance.
 */
package hype;

import java.io.IOException;

public final class ContentFieldWriter implements ValueWriter {
   public static final ContentFieldWriter instance = new ContentFieldWriter();
   public static final FieldKey content = FieldKey.of("content");

   @Override
   public final void write(Object value, Object writer) throws IOException {
      // Both casts require value to be a SimpleContentHolder; anything else throws
      // ClassCastException.
      ContentHolder holder = (ContentHolder)value;
      ((EventWriter)writer).writeString(content, ((SimpleContentHolder)holder).content);
   }
}
