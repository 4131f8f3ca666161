package hype;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * An operation not yet evaluated: the operator's code in decimal, and its argument expressions.
 */
public final class FunctionCall extends ScriptValue {
    public final String name;
    public final ArrayList arguments;

    public FunctionCall(String name, ArrayList arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    /** A call of {@code operator} with these argument expressions. */
    public static FunctionCall of(OperatorCode operator, ScriptValue... arguments) {
        return new FunctionCall(String.valueOf(operator.code), new ArrayList<>(Arrays.asList(arguments)));
    }
}
