/*
 * Holds two shared dispatchers: a UI dispatcher and a task dispatcher of the default type.
 */
package hype;

public final class DispatcherHolder {
    public static final UiDispatcher main = new UiDispatcher();
    public static final TaskDispatcher dispatcher = new TaskDispatcher(DispatcherType.DEFAULT);

    private DispatcherHolder() {
    }
}
