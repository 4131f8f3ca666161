/*
 * Keeps a current value together with a stack of earlier ones. push saves the current value and
 * replaces it, and pop restores the most recently saved value. reset empties the stack, returns to
 * the initial value and calls the subclass's onUpdate. notifyChanged calls onUpdate on the current
 * value only when that value is a Callback.
 */
package hype;

import java.util.ArrayList;

public abstract class StateStack implements Stateful {
    public final ArrayList<Object> stack;
    public Object current;
    public final Object initialValue;

    public StateStack(Object initialValue) {
        this.initialValue = initialValue;
        this.stack = new ArrayList<Object>();
        this.current = initialValue;
    }

    @Override
    public void onIdle() {
    }

    public abstract void onUpdate();

    public final void reset() {
        this.stack.clear();
        this.current = this.initialValue;
        this.onUpdate();
    }

    @Override
    public final void push(final Object o) {
        this.stack.add(this.current);
        this.current = o;
    }

    @Override
    public final void pop() {
        // Popping an empty stack throws IndexOutOfBoundsException, so each pop needs a matching
        // earlier push.
        this.current = this.stack.remove(this.stack.size() - 1);
    }

    public final Object getCurrent() {
        return this.current;
    }

    @Override
    public final void applyTo(final CoroutineContinuationInterface c, final Object o) {
        c.invoke(this.getCurrent(), o);
    }

    @Override
    public void notifyChanged() {
        final Object current = this.getCurrent();
        Callback callback = null;
        if (current instanceof Callback) {
            callback = (Callback) current;
        }
        if (callback != null) {
            callback.onUpdate();
        }
    }

}
