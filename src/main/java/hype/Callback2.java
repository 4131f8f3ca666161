/*
 * Callback with a single no-argument, no-result run method.
 */
package hype;

public interface Callback2 {
   void run();
}
