/*
 * Runs each submitted task according to classId: ids 0, 2 and any unknown id run the task inline
 * on the calling thread, and id 1 starts a new thread per task.
 */
package hype;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
   /**
    * CALLER and DIRECT use ids 2 and 0, so both run tasks inline.
    */
   public static final DirectExecutor CALLER;
   public static final DirectExecutor DIRECT;
   public final int classId;

   static {
      DirectExecutor direct = new DirectExecutor(0);
      DIRECT = direct;
      CALLER = new DirectExecutor(2);
   }

   public DirectExecutor(int classId) {
      this.classId = classId;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch(this.classId) {
      case 0:
         runnable.run();
         break;
      case 1:
         (new Thread(runnable)).start();
         break;
      case 2:
         runnable.run();
         break;
      default:
         runnable.run();
      }

   }
}
