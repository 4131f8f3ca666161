/*
 * Declares an empty abstract base type with no members or behavior.
 */
package hype;

public abstract class BaseNode {}
