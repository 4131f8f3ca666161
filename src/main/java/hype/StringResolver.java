/*
 * Defines a callback mapping two strings to one resulting string.
 */
package hype;

public interface StringResolver {
    String resolve(String str, String str2);
}
