package hype;

import java.security.PrivilegedExceptionAction;

/**
 * Finds {@link sun.misc.Unsafe} when it is not handed out directly.
 */
public final class PrivilegedUnsafeAction implements PrivilegedExceptionAction {
    public final int kind;

    public PrivilegedUnsafeAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object run() throws Exception {
        return UnsafeAtomicHelper.getUnsafeViaReflection();
    }
}
