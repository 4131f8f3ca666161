package hype;

/**
 * A protocol buffer message of the lite runtime. Generated messages answer dynamicMethod (also
 * called dispatchOp) with their operations, numbered from 1: 1 whether initialized, 3 the
 * message's layout, 4 a new mutable instance, 5 a new builder, 6 the default instance, 7 the
 * parser. Each overrides one of the two names; each hands on to the other.
 */
public abstract class DefaultMessage implements Cloneable {
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;

    public Object dynamicMethod(int method) {
        return dispatchOp(method);
    }

    public Object dispatchOp(int method) {
        return dynamicMethod(method);
    }

    public Object createBuilder() {
        return dynamicMethod(NEW_BUILDER);
    }

    /** A builder that starts from a copy of this message. */
    public MessageBuilder toBuilder() {
        MessageBuilder builder = (MessageBuilder) createBuilder();
        builder.instance = copy();
        return builder;
    }

    /** A copy of this message whose fields can be set without changing this one. */
    public DefaultMessage copy() {
        try {
            return (DefaultMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
