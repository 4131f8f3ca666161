package hype;

import java.lang.reflect.InvocationTargetException;

/**
 * A reference to a method of a receiver that takes no arguments (such as the home activity's
 * onIconPackBackPressed), called when the reference is invoked.
 */
public final class ReflectiveReference implements IconPackListener, MenuAction {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public ReflectiveReference(int arity, Object receiver, Class owner, String name, String signature,
                               int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            owner.getMethod(name).invoke(receiver);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(signature, e);
        }
        return UnitValue.INSTANCE;
    }
}
