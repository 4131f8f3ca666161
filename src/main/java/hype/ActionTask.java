/*
 * Menu action that casts its bound receiver to ActionTarget, calls trigger on it and returns the
 * shared void result.
 */
package hype;

public final class ActionTask extends BoundReference implements MenuAction {
    @Override
    public final Object invoke() {
        ((ActionTarget) this.receiver).trigger();
        return VoidResult.INSTANCE;
    }

    public ActionTask(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }
}
