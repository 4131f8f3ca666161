/*
 * Holds one private override flag, with no accessors in this class.
 */
package hype;

public class ConfigHolder {
   private boolean override;
}
