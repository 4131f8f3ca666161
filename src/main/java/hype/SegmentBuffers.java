/*
 * Records index ranges by writing each start into the first buffer and the index, and each end
 * into the second buffer. kind is fixed at construction and chooses the index parameters and the
 * error message that setBounds gives.
 */
package hype;

public final class SegmentBuffers {
   public final SegmentBuffer first;
   public final SegmentIndex index;
   public final int kind;
   public final SegmentBuffer second;
   public Object tag;
   public boolean marked;

   public SegmentBuffers(int firstCapacity, int secondCapacity, int kind) {
      this.kind = kind;
      // Kind 1 builds the index with 30 and 100, every other kind with 90 and 200; the buffer
      // sizes are the same either way.
      switch(kind) {
      case 1:
         this.first = new SegmentBuffer(firstCapacity);
         this.second = new SegmentBuffer(secondCapacity);
         this.index = new SegmentIndex(firstCapacity, 30, 100);
         return;
      default:
         this.first = new SegmentBuffer(firstCapacity);
         this.second = new SegmentBuffer(secondCapacity);
         this.index = new SegmentIndex(firstCapacity, 90, 200);
      }
   }

   public final void setBounds(int start, int end) {
      // Kind 0 reports a fixed message, while other kinds add the rejected value, for example
      // "(-3)".
      switch(this.kind) {
      case 0:
         boolean valid = false;
         // Only start is checked; end is written without any range check.
         if (start >= 0.0F) {
            valid = true;
         }

         if (!valid) {
            ArgumentChecks.fail("Index should be non-negative");
         }

         // Start goes into both first and the index before end goes into second, keeping the three
         // structures in step.
         this.first.write(start);
         this.index.push(start);
         this.second.write(end);
         break;
      default:
         if (!(start >= 0.0F)) {
            ArgumentChecks.fail("Index should be non-negative (" + start + ")");
         }

         this.first.write(start);
         this.index.push(start);
         this.second.write(end);
      }

   }
}
