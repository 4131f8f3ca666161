package hype;

/**
 * Content that a text-style transition (StateTransitionLambda) shows: a composable lambda.
 */
public interface EventHandler extends Function2 {
}
