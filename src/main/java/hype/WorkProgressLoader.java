/*
 * Loads the WorkProgressUpdater native library once, when this class initializes.
 */
package hype;

public final class WorkProgressLoader {
   static {
      NativeLoader.load("WorkProgressUpdater");
   }
}
