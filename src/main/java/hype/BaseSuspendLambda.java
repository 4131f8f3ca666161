/*
 * Abstract type that adds no members of its own to SuspendLambdaHelpers.
 */
package hype;

public abstract class BaseSuspendLambda extends SuspendLambdaHelpers {
}
