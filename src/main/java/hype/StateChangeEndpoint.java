package hype;

/**
 * One end of a change from one state to another.
 */
public class StateChangeEndpoint {
}
