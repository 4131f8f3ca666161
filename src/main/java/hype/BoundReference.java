package hype;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a function bound to its receiver, as Kotlin's function references are.
 */
public abstract class BoundReference extends FunctionReferenceImpl {
    public BoundReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
