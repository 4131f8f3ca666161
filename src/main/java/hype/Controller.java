package hype;

/**
 * A change of the home's launcher state: the home it changes, its running animation and job,
 * its progress and the state it goes to.
 */
public final class Controller {
    public Loadable profile;
    public HashleArray pendingTask;
    public Object lastTask;
    public Object currentJob;
    public final ControllerState state = new ControllerState();
    public Event target;
}
