/*
 * Abstract handler that receives each Event through one process call.
 */
package hype;

public abstract class EventProcessor {
    public abstract void process(Event event);
}
