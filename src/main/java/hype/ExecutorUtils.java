/*
 * Shuts down executors, with three methods sharing one loop: shutdown, wait until terminated, and
 * on interruption switch to shutdownNow and restore the thread's interrupt flag. The common
 * ForkJoinPool is left alone on SDK levels above 23, while all other executors, and any executor
 * on older levels, are shut down. A wrapper executor reports rejected submissions to a future
 * instead of throwing them.
 */
package hype;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorUtils {
   public static void shutdownAwaitTermination(TerminableExecutor executor) {
      // Passes for every executor on SDK 23 and below, and for any executor other than the common
      // pool on newer levels.
      if (Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) {
         boolean terminated = executor.isTerminated();
         if (!terminated) {
            executor.shutdown();
            boolean interrupted = false;

            // Waits in one-day chunks until terminated; only the first interrupt triggers
            // shutdownNow, later interrupts just continue waiting.
            while(!terminated) {
               try {
                  terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  if (!interrupted) {
                     executor.shutdownNow();
                     interrupted = true;
                  }
                  continue;
               }
            }

            // The interrupt was swallowed inside the loop, so the flag is set again for callers
            // that check it.
            if (interrupted) {
               Thread.currentThread().interrupt();
            }
         }
      }

   }

   /**
    * Has no body; calling it does nothing.
    */
   public static void touch() {
   }

   public static void awaitTerminationOf(ExecutorService executor) {
      if (Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) {
         boolean terminated = executor.isTerminated();
         if (!terminated) {
            executor.shutdown();
            boolean interrupted = false;

            while(!terminated) {
               try {
                  terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  if (!interrupted) {
                     executor.shutdownNow();
                     interrupted = true;
                  }
                  continue;
               }
            }

            if (interrupted) {
               Thread.currentThread().interrupt();
            }
         }
      }

   }

   public static void shutdownOrThrowAlt(ShutdownHolder holder) {
      if (Build.VERSION.SDK_INT <= 23 || holder != ForkJoinPool.commonPool()) {
         holder.shutdown();
         throw null;
      }
   }

   public static void shutdownOrThrow(ExecutorHolder holder) {
      if (Build.VERSION.SDK_INT <= 23 || holder != ForkJoinPool.commonPool()) {
         boolean terminated = holder.executor.isTerminated();
         if (!terminated) {
            holder.shutdown();
            throw null;
         }
      }

   }

   public static void shutdownAndAwait(ExecutorService executor) {
      if (Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) {
         boolean terminated = executor.isTerminated();
         if (!terminated) {
            executor.shutdown();
            boolean interrupted = false;

            while(!terminated) {
               try {
                  terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  if (!interrupted) {
                     executor.shutdownNow();
                     interrupted = true;
                  }
                  continue;
               }
            }

            if (interrupted) {
               Thread.currentThread().interrupt();
            }
         }
      }

   }

   /**
    * An executor that runs work on {@code executor}; work it rejects fails {@code future} instead.
    */
   public static java.util.concurrent.Executor propagatingRejection(java.util.concurrent.Executor executor,
         TrackedFuture future) {
      // Only RejectedExecutionException is caught; any other exception from execute still reaches
      // the caller.
      return command -> {
         try {
            executor.execute(command);
         } catch (java.util.concurrent.RejectedExecutionException e) {
            future.setException(e);
         }
      };
   }

   /** Stops the executor: no new work, and the running work is interrupted. */
   public static void shutdown(java.util.concurrent.ExecutorService executor) {
      // The list of tasks that never started, returned by shutdownNow, is discarded.
      executor.shutdownNow();
   }
}

