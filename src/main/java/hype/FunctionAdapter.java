package hype;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a named function, as Kotlin makes it for {@code ::name} (Kotlin's own function
 * reference class): its arity, owner, name, JVM signature and flags.
 */
public abstract class FunctionAdapter extends FunctionReferenceImpl {
    public FunctionAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
