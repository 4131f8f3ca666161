/*
 * Lazily splits source.input into the ranges between delimiter matches found by
 * source.getNextMatch, and yields each range as an IntRange. hasNext and next share state: -1
 * means nothing is computed yet, 1 means a range waits in result, and 0 means the input is
 * exhausted. Both call computeNext only while state is -1.
 */
package hype;

import java.util.Iterator;

public final class MatchIterator implements Iterator, CollectionMarker {
   public int position;
   public int searchFrom;
   public final DelimitedRanges source;
   public int matchCount;
   public int state;
   public IntRange result;

   @Override
   public final Object next() {
      if (this.state == -1) {
         this.computeNext();
      }

      if (this.state == 0) {
         IteratorErrors.noMoreElements();
         return null;
      } else {
         IntRange next = this.result;
         this.result = null;
         // Resetting the state to -1 makes the next call compute a new range instead of returning
         // this one again.
         this.state = -1;
         return next;
      }
   }

   @Override
   public final boolean hasNext() {
      if (this.state == -1) {
         this.computeNext();
      }

      return this.state == 1;
   }

   // Finds the next range between delimiters; state 1 means a range is ready, 0 means the input is exhausted.
   public final void computeNext() {
      DelimitedRanges source = this.source;
      CharSequence input = source.input;
      if (this.searchFrom < 0) {
         this.state = 0;
         this.result = null;
         return;
      }

      int limit = source.limit;
      // The match count only advances when limit is positive. With limit 2, the second call
      // already returns the tail from position, so at most two ranges come out.
      if (limit > 0 && ++this.matchCount >= limit || this.searchFrom > input.length()) {
         this.result = new IntRange(this.position, CharSequenceUtils.lastIndex(input), 1);
         // A searchFrom of -1 marks that the tail range was produced, so the next computation ends
         // iteration.
         this.searchFrom = -1;
      } else {
         Pair match = (Pair) source.getNextMatch.invoke(input, this.searchFrom);
         if (match == null) {
            this.result = new IntRange(this.position, CharSequenceUtils.lastIndex(input), 1);
            this.searchFrom = -1;
         } else {
            int index = ((Number) match.first).intValue();
            int length = ((Number) match.second).intValue();
            this.result = RangeUtils.until(this.position, index);
            this.position = index + length;
            // An empty match would be found again at the same spot, so the search skips one
            // character. For example, a zero-length match at 3 gives position 3 and searchFrom 4.
            this.searchFrom = this.position + (length == 0 ? 1 : 0);
         }
      }

      this.state = 1;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public MatchIterator(DelimitedRanges source) {
      this.source = source;
      this.state = -1;
      this.position = RangeUtils.coerceIn(0, 0, source.input.length());
      this.searchFrom = this.position;
   }
}
