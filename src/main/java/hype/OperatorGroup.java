/*
 * Interprets calls of the script runtime's operators for one group. evaluate parses the call's
 * name as a decimal operator code, checks that this group lists the operator, then dispatches on
 * it. Arguments arrive unevaluated and are evaluated on demand through Evaluation, which lets AND,
 * OR, TERNARY, IF, SWITCH and the loops skip or repeat operands. Conversions and comparisons
 * follow JavaScript-like rules in toNumber, looseEquals, strictEquals and compare. Control flow
 * travels as ControlSignal values returned from block, which loop, forEach and switchOf inspect to
 * stop, continue or pass upward.
 */
package hype;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A group of the script runtime's operators (0 bitwise, 1 comparison, 2 control, 3 logical,
 * 4 loops, 5 arithmetic, 7 general), which evaluates calls of them. Group 6 takes the calls
 * that no group claims, and rejects them. Arguments are expressions, evaluated as each operator
 * needs them; names (of variables, parameters, properties) are string values.
 */
public final class OperatorGroup {
    /**
     * Group number. With 6, every call throws, whatever operators holds.
     */
    public final int kind;
    /**
     * Starts empty, so evaluate rejects every call until operators are added. Membership is tested
     * with contains, so a duplicate entry has no effect.
     */
    public final Collection<OperatorCode> operators = new ArrayList<>();

    public OperatorGroup(int kind) {
        this.kind = kind;
    }

    public ScriptValue evaluate(String name, ScriptEnvironment environment, ArrayList arguments) {
        OperatorCode operator = null;
        try {
            // A name such as "39" becomes ADD. A non-numeric name, or a number that is not a code,
            // leaves operator null and the call is rejected.
            operator = OperatorCode.byCode(Integer.parseInt(name));
        } catch (NumberFormatException ignored) {
            // Not an operator's code.
        }
        if (kind == 6 || operator == null || !operators.contains(operator)) {
            throw new IllegalArgumentException("Unknown operator " + name);
        }
        List<ScriptValue> args = arguments;
        // args is the same list as arguments, and the subList views passed on below share it.
        Evaluation e = new Evaluation(environment, args);
        switch (operator) {
            // Bitwise, on 32-bit ints.
            case BITWISE_AND:
                // Results are built from ints but returned as doubles.
                return number(e.int32(0) & e.int32(1));
            case BITWISE_OR:
                return number(e.int32(0) | e.int32(1));
            case BITWISE_XOR:
                return number(e.int32(0) ^ e.int32(1));
            case BITWISE_NOT:
                return number(~e.int32(0));
            case BITWISE_LEFT_SHIFT:
                // Only the low five bits of the count are used, so shifting by 33 shifts by 1.
                return number(e.int32(0) << (e.int32(1) & 31));
            case BITWISE_RIGHT_SHIFT:
                return number(e.int32(0) >> (e.int32(1) & 31));
            case BITWISE_UNSIGNED_RIGHT_SHIFT:
                // The mask reads the int as unsigned, so -1 shifted right by 28 gives 15 rather
                // than -1.
                return number((double) ((e.int32(0) & 0xffffffffL) >>> (e.int32(1) & 31)));
            // Comparison.
            case EQUALS:
                return bool(looseEquals(e.value(0), e.value(1)));
            case NOT_EQUALS:
                return bool(!looseEquals(e.value(0), e.value(1)));
            case IDENTITY_EQUALS:
                return bool(strictEquals(e.value(0), e.value(1)));
            case IDENTITY_NOT_EQUALS:
                return bool(!strictEquals(e.value(0), e.value(1)));
            case LESS_THAN: {
                // compare gives null when either side converts to NaN. All four orderings are then
                // false, so undefined < 1 and undefined >= 1 are both false.
                Integer c = compare(e.value(0), e.value(1));
                return bool(c != null && c < 0);
            }
            case LESS_THAN_EQUALS: {
                Integer c = compare(e.value(0), e.value(1));
                return bool(c != null && c <= 0);
            }
            case GREATER_THAN: {
                Integer c = compare(e.value(0), e.value(1));
                return bool(c != null && c > 0);
            }
            case GREATER_THAN_EQUALS: {
                Integer c = compare(e.value(0), e.value(1));
                return bool(c != null && c >= 0);
            }
            // Logical: AND and OR give the deciding operand, as in JavaScript.
            case AND: {
                // The second operand is evaluated only when the first does not decide the result,
                // so its side effects are skipped otherwise.
                ScriptValue first = e.value(0);
                return first.truthy() ? e.value(1) : first;
            }
            case OR: {
                ScriptValue first = e.value(0);
                return first.truthy() ? first : e.value(1);
            }
            case NOT:
                return bool(!e.value(0).truthy());
            // Arithmetic.
            case ADD: {
                ScriptValue a = e.value(0);
                ScriptValue b = e.value(1);
                // Concatenation wins when either side is a string: "1" plus 2 gives "12", while
                // true plus 2 gives 3 through toNumber.
                if ("string".equals(a.typeOf()) || "string".equals(b.typeOf())) {
                    return ScriptData.of(a.toString() + b.toString());
                }
                return number(toNumber(a) + toNumber(b));
            }
            case SUBTRACT:
                return number(e.number(0) - e.number(1));
            case MULTIPLY:
                return number(e.number(0) * e.number(1));
            case DIVIDE:
                // Plain double arithmetic: dividing by zero gives infinity or NaN instead of
                // throwing, and % keeps the dividend's sign.
                return number(e.number(0) / e.number(1));
            case MODULUS:
                return number(e.number(0) % e.number(1));
            case NEGATE:
                return number(-e.number(0));
            case PRE_INCREMENT:
                // The operand evaluates to a variable name, not a value; step reads and reassigns
                // that variable in the current scope.
                return step(environment, e.name(0), 1, false);
            case PRE_DECREMENT:
                return step(environment, e.name(0), -1, false);
            case POST_INCREMENT:
                return step(environment, e.name(0), 1, true);
            case POST_DECREMENT:
                return step(environment, e.name(0), -1, true);
            // General.
            case NULL:
                return ScriptData.NULL;
            case UNDEFINED:
                return ScriptData.UNDEFINED;
            case VAR:
            case CONST: {
                // Without an initializer the variable is declared as undefined. The last argument
                // of declare is true only for CONST.
                ScriptValue value = args.size() > 1 ? e.value(1) : ScriptData.UNDEFINED;
                environment.scope.declare(e.name(0), value, operator == OperatorCode.CONST);
                return ScriptData.UNDEFINED;
            }
            case ASSIGN: {
                ScriptValue value = e.value(1);
                environment.scope.assign(e.name(0), value);
                // Assignment is an expression, so the assigned value is returned and can be
                // chained.
                return value;
            }
            case GET: {
                String variable = e.name(0);
                // Reading an undeclared name throws instead of yielding undefined.
                if (!environment.scope.has(variable)) {
                    throw new IllegalStateException(variable + " is not defined");
                }
                return environment.scope.get(variable);
            }
            case GET_PROPERTY:
            case GET_INDEX:
                // Both forms go through property, so a.b and a["b"] behave the same; the key is an
                // evaluated value.
                return property(e.value(0), e.value(1));
            case SET_PROPERTY: {
                // The value is evaluated before the target and the key, so its side effects happen
                // first.
                ScriptValue value = e.value(2);
                setProperty(e.value(0), e.value(1), value);
                return value;
            }
            case CREATE_ARRAY: {
                List<ScriptValue> items = new ArrayList<>();
                for (int i = 0; i < args.size(); i++) {
                    items.add(e.value(i));
                }
                return ScriptData.array(items);
            }
            case CREATE_OBJECT: {
                ScriptData object = ScriptData.object();
                // Arguments pair as key, value, and keys become strings. An odd trailing argument
                // is never evaluated.
                for (int i = 0; i + 1 < args.size(); i += 2) {
                    object.asMap().put(e.value(i).toString(), e.value(i + 1));
                }
                return object;
            }
            case EXPRESSION_LIST: {
                ScriptValue last = ScriptData.UNDEFINED;
                // Every expression is evaluated in order for its side effects, and only the last
                // value is kept. An empty list gives undefined.
                for (int i = 0; i < args.size(); i++) {
                    last = e.value(i);
                }
                return last;
            }
            case TYPEOF:
                return ScriptData.of(e.value(0).typeOf());
            // Control.
            case QUOTE:
                // Returned unevaluated, so the caller gets the expression itself.
                return args.get(0);
            case TERNARY:
                return e.value(0).truthy() ? e.value(1) : e.value(2);
            case IF:
                if (e.value(0).truthy()) {
                    // Branches go through run, so a list of statements runs in its own child scope
                    // while a single expression does not.
                    return run(environment, args.get(1));
                }
                return args.size() > 2 ? run(environment, args.get(2)) : ScriptData.UNDEFINED;
            case BLOCK:
                // Statements run in a fresh child scope, so declarations inside do not leak out.
                return block(environment.child(), args, 0);
            case RETURN:
                // Signals are returned as values, not thrown. block stops on them, and loops and
                // switchOf react to their kind.
                return new ControlSignal(ControlSignal.Signal.RETURN, args.isEmpty() ? ScriptData.UNDEFINED : e.value(0));
            case BREAK:
                return new ControlSignal(ControlSignal.Signal.BREAK, ScriptData.UNDEFINED);
            case CONTINUE:
                return new ControlSignal(ControlSignal.Signal.CONTINUE, ScriptData.UNDEFINED);
            case FN:
            case DEFINE_FUNCTION: {
                // Argument 0 names the function, argument 1 is a list of parameter names, and the
                // rest is the body. The current scope is captured so the body sees enclosing
                // variables.
                ScriptFunction function = new ScriptFunction(e.name(0), names(e.value(1)),
                        args.subList(2, args.size()), environment.scope);
                if (operator == OperatorCode.DEFINE_FUNCTION) {
                    // Only DEFINE_FUNCTION binds the name; FN just yields the function value.
                    environment.scope.declare(function.name, function, false);
                }
                return function;
            }
            case APPLY: {
                ScriptValue target = e.value(0);
                // The callee is evaluated and checked before any argument, so a call on a
                // non-function evaluates none of its arguments.
                if (!(target instanceof ScriptFunction)) {
                    throw new IllegalArgumentException(target.typeOf() + " is not a function");
                }
                List<ScriptValue> values = new ArrayList<>();
                for (int i = 1; i < args.size(); i++) {
                    values.add(e.value(i));
                }
                return ((ScriptFunction) target).invoke(environment, values);
            }
            case SWITCH:
                return switchOf(environment, e.value(0), args.subList(1, args.size()));
            case CASE:
            case DEFAULT:
                // switchOf reads CASE and DEFAULT clauses without evaluating them, so reaching one
                // here means it was evaluated on its own.
                throw new IllegalStateException("case outside switch");
            // Loops.
            case WHILE:
                return loop(environment, args, -1);
            case FOR_LET: {
                ScriptEnvironment inner = environment.child();
                // The name is evaluated in the outer environment, then the initializer in the
                // child. The variable lives in the child scope and is gone after the loop.
                inner.scope.declare(e.name(0), inner.evaluate(args.get(1)), false);
                return loop(inner, args, 2);
            }
            case FOR_IN:
            case FOR_IN_LET:
            case FOR_IN_CONST:
            case FOR_OF:
            case FOR_OF_LET:
            case FOR_OF_CONST:
                return forEach(environment, operator, e.name(0), e.value(1), args.subList(2, args.size()));
            default:
                // Every constant is handled above; this branch keeps every path of the method
                // returning.
                throw new IllegalArgumentException("Unknown operator " + name);
        }
    }

    /** The arguments of one call, evaluated on demand. */
    private static final class Evaluation {
        final ScriptEnvironment environment;
        final List<ScriptValue> args;

        Evaluation(ScriptEnvironment environment, List<ScriptValue> args) {
            this.environment = environment;
            this.args = args;
        }

        ScriptValue value(int i) {
            return environment.evaluate(args.get(i));
        }

        String name(int i) {
            return value(i).toString();
        }

        double number(int i) {
            return toNumber(value(i));
        }

        int int32(int i) {
            double d = number(i);
            // Truncates toward zero through long, then keeps the low 32 bits. So 4294967297.0
            // becomes 1, -1.7 becomes -1, and NaN or infinity becomes 0.
            return Double.isNaN(d) || Double.isInfinite(d) ? 0 : (int) (long) d;
        }
    }

    private static ScriptData number(double value) {
        return ScriptData.of(value);
    }

    private static ScriptData bool(boolean value) {
        return ScriptData.of(value);
    }

    static double toNumber(ScriptValue value) {
        Object v = value.unwrap();
        // Undefined is tested before null, so undefined gives NaN while a value unwrapping to null
        // gives 0.
        if (value instanceof ScriptData && ((ScriptData) value).isUndefined()) {
            return Double.NaN;
        }
        if (v == null) {
            return 0;
        }
        if (v instanceof Double) {
            return (Double) v;
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 1 : 0;
        }
        if (v instanceof String) {
            // Strings are trimmed, so " 42 " gives 42, a blank string gives 0, and "4x" gives NaN.
            // Lists, maps and any other unwrapped value give NaN.
            String s = ((String) v).trim();
            if (s.isEmpty()) {
                return 0;
            }
            try {
                return Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }
        return Double.NaN;
    }

    private static boolean strictEquals(ScriptValue a, ScriptValue b) {
        if (!a.typeOf().equals(b.typeOf())) {
            return false;
        }
        if (a instanceof ScriptData && b instanceof ScriptData) {
            Object x = a.unwrap();
            Object y = b.unwrap();
            if (x instanceof Double) {
                // Numbers compare with ==, so NaN never equals itself and 0 equals -0.
                return ((Double) x).doubleValue() == (Double) y;
            }
            if (x instanceof String || x instanceof Boolean || x == null) {
                return x == null ? y == null : x.equals(y);
            }
            // Lists and maps are equal only when they are the same instance.
            return x == y;
        }
        // Values that are not ScriptData, such as functions, compare by reference.
        return a == b;
    }

    private static boolean looseEquals(ScriptValue a, ScriptValue b) {
        boolean aNullish = a.unwrap() == null;
        boolean bNullish = b.unwrap() == null;
        // Two values unwrapping to null are equal, and such a value equals nothing else.
        if (aNullish || bNullish) {
            return aNullish && bNullish;
        }
        if (a.typeOf().equals(b.typeOf())) {
            return strictEquals(a, b);
        }
        // Mixed types involving objects or functions are never loosely equal. Other mixes compare
        // as numbers, so "5" == 5 and true == 1 hold.
        if ("object".equals(a.typeOf()) || "object".equals(b.typeOf())
                || "function".equals(a.typeOf()) || "function".equals(b.typeOf())) {
            return false;
        }
        return toNumber(a) == toNumber(b);
    }

    /** Strings compare as text, anything else as numbers; null when a number is NaN (unordered). */
    private static Integer compare(ScriptValue a, ScriptValue b) {
        if ("string".equals(a.typeOf()) && "string".equals(b.typeOf())) {
            // Text compares by UTF-16 code units, so "10" < "9" is true.
            return a.toString().compareTo(b.toString());
        }
        double x = toNumber(a);
        double y = toNumber(b);
        if (Double.isNaN(x) || Double.isNaN(y)) {
            return null;
        }
        // Double.compare orders -0 below 0, so -0 < 0 is true here.
        return Double.compare(x, y);
    }

    private static ScriptValue step(ScriptEnvironment environment, String variable, int delta, boolean post) {
        // For example, if x holds "3", 4 is stored; the pre form returns 4 and the post form
        // returns 3 as a number, not the old string.
        ScriptValue old = environment.scope.get(variable);
        ScriptData updated = number(toNumber(old) + delta);
        environment.scope.assign(variable, updated);
        return post ? number(toNumber(old)) : updated;
    }

    private static ScriptValue property(ScriptValue target, ScriptValue key) {
        Object container = target.unwrap();
        if (container instanceof List) {
            List<ScriptValue> list = (List<ScriptValue>) container;
            // "length" is matched before indexing, so it never reads an element.
            if ("length".equals(key.unwrap())) {
                return number(list.size());
            }
            double index = toNumber(key);
            // Only whole indexes inside the list read an element; 1.5, -1 or one past the end give
            // undefined.
            return index >= 0 && index < list.size() && index == Math.floor(index)
                    ? list.get((int) index) : ScriptData.UNDEFINED;
        }
        if (container instanceof Map) {
            // The key is converted with toString, and a missing key gives undefined.
            ScriptValue value = ((Map<String, ScriptValue>) container).get(key.toString());
            return value == null ? ScriptData.UNDEFINED : value;
        }
        if (container instanceof String && "length".equals(key.unwrap())) {
            return number(((String) container).length());
        }
        // A target unwrapping to null throws, while other values such as numbers or booleans give
        // undefined.
        if (container == null) {
            throw new IllegalStateException("Cannot read property " + key + " of " + target);
        }
        return ScriptData.UNDEFINED;
    }

    private static void setProperty(ScriptValue target, ScriptValue key, ScriptValue value) {
        Object container = target.unwrap();
        if (container instanceof List) {
            List<ScriptValue> list = (List<ScriptValue>) container;
            double index = toNumber(key);
            // Writing past the end pads with undefined, so index 5 on a two-element list first
            // fills indexes 2 to 4. Negative, fractional, infinite or NaN indexes leave the list
            // unchanged.
            if (index >= 0 && !Double.isInfinite(index) && index == Math.floor(index)) {
                while (list.size() <= index) {
                    list.add(ScriptData.UNDEFINED);
                }
                list.set((int) index, value);
            }
        } else if (container instanceof Map) {
            ((Map<String, ScriptValue>) container).put(key.toString(), value);
        } else {
            // Any target other than a list or a map throws.
            throw new IllegalStateException("Cannot set property " + key + " of " + target);
        }
    }

    private static List<String> names(ScriptValue list) {
        List<String> names = new ArrayList<>();
        Object value = list.unwrap();
        // A value that is not a list yields no parameter names.
        if (value instanceof List) {
            for (ScriptValue item : (List<ScriptValue>) value) {
                names.add(item.toString());
            }
        }
        return names;
    }

    /** Runs a statement; a list of statements runs as a block in a new scope. */
    private static ScriptValue run(ScriptEnvironment environment, ScriptValue statement) {
        Object value = statement.unwrap();
        if (value instanceof List) {
            return block(environment.child(), (List<ScriptValue>) value, 0);
        }
        return environment.evaluate(statement);
    }

    /** Runs statements in order; a control signal stops the block and is its value. */
    private static ScriptValue block(ScriptEnvironment environment, List<ScriptValue> statements, int from) {
        ScriptValue last = ScriptData.UNDEFINED;
        for (int i = from; i < statements.size(); i++) {
            last = environment.evaluate(statements.get(i));
            // Checking after each statement makes a signal end the block at once and pass up
            // unchanged to the caller.
            if (last instanceof ControlSignal) {
                return last;
            }
        }
        return last;
    }

    /**
     * WHILE (condition, body...) when {@code conditionAt} is -1; else FOR_LET (name, initial,
     * condition, update, body...) with the condition at {@code conditionAt}.
     */
    private static ScriptValue loop(ScriptEnvironment environment, List<ScriptValue> args, int conditionAt) {
        // For WHILE the condition is at 0 and the body starts at 1. For FOR_LET the condition is
        // at 2, the update at 3, and the body starts at 4.
        int condition = conditionAt < 0 ? 0 : conditionAt;
        int bodyFrom = conditionAt < 0 ? 1 : conditionAt + 2;
        while (environment.evaluate(args.get(condition)).truthy()) {
            // Each iteration runs its body in a new child scope, so declarations do not carry over
            // between iterations.
            ScriptValue result = block(environment.child(), args, bodyFrom);
            if (result instanceof ControlSignal) {
                ControlSignal signal = (ControlSignal) result;
                // CONTINUE needs no branch: the block has already stopped, and the loop goes on to
                // the update and the condition.
                if (signal.signal == ControlSignal.Signal.BREAK) {
                    break;
                }
                if (signal.signal == ControlSignal.Signal.RETURN) {
                    return signal;
                }
            }
            if (conditionAt >= 0) {
                // The update runs after every body, including one ended by CONTINUE, in the loop's
                // own scope.
                environment.evaluate(args.get(conditionAt + 1));
            }
        }
        return ScriptData.UNDEFINED;
    }

    /** FOR_IN goes over keys (indexes of arrays), FOR_OF over values. */
    private static ScriptValue forEach(ScriptEnvironment environment, OperatorCode operator, String variable,
            ScriptValue collection, List<ScriptValue> body) {
        boolean keys = operator == OperatorCode.FOR_IN || operator == OperatorCode.FOR_IN_LET
                || operator == OperatorCode.FOR_IN_CONST;
        boolean constant = operator == OperatorCode.FOR_IN_CONST || operator == OperatorCode.FOR_OF_CONST;
        boolean declared = operator != OperatorCode.FOR_IN && operator != OperatorCode.FOR_OF;
        // Items are collected before any body runs, so adding or removing entries inside the loop
        // does not change what is visited.
        List<ScriptValue> items = new ArrayList<>();
        Object container = collection.unwrap();
        if (container instanceof List) {
            List<ScriptValue> list = (List<ScriptValue>) container;
            for (int i = 0; i < list.size(); i++) {
                // Array keys are the index strings "0", "1" and so on. Map entries come in the
                // map's own iteration order.
                items.add(keys ? ScriptData.of(String.valueOf(i)) : list.get(i));
            }
        } else if (container instanceof Map) {
            for (Map.Entry<String, ScriptValue> entry : ((Map<String, ScriptValue>) container).entrySet()) {
                items.add(keys ? ScriptData.of(entry.getKey()) : entry.getValue());
            }
        } else if (container instanceof String && !keys) {
            for (char c : ((String) container).toCharArray()) {
                items.add(ScriptData.of(String.valueOf(c)));
            }
        }
        for (ScriptValue item : items) {
            ScriptEnvironment inner = environment.child();
            // LET and CONST forms bind a fresh variable for each item in the child scope. Plain
            // FOR_IN and FOR_OF assign the variable in the outer scope, so the last item remains
            // after the loop.
            if (declared) {
                inner.scope.declare(variable, item, constant);
            } else {
                environment.scope.assign(variable, item);
            }
            ScriptValue result = block(inner, body, 0);
            if (result instanceof ControlSignal) {
                ControlSignal signal = (ControlSignal) result;
                if (signal.signal == ControlSignal.Signal.BREAK) {
                    break;
                }
                if (signal.signal == ControlSignal.Signal.RETURN) {
                    return signal;
                }
            }
        }
        return ScriptData.UNDEFINED;
    }

    /** SWITCH (value, CASE (match, statements...) or DEFAULT (statements...)...), falling through. */
    private static ScriptValue switchOf(ScriptEnvironment environment, ScriptValue value, List<ScriptValue> clauses) {
        int start = -1;
        int defaultAt = -1;
        // Case matches are evaluated in order, and scanning stops at the first match, so later
        // match expressions are never evaluated. A DEFAULT seen before then is remembered.
        for (int i = 0; i < clauses.size() && start < 0; i++) {
            FunctionCall clause = (FunctionCall) clauses.get(i);
            if (String.valueOf(OperatorCode.DEFAULT.code).equals(clause.name)) {
                defaultAt = i;
            } else if (strictEquals(value, environment.evaluate((ScriptValue) clause.arguments.get(0)))) {
                start = i;
            }
        }
        if (start < 0) {
            // With no match, execution starts at the default clause wherever it sits; without one
            // the switch gives undefined.
            start = defaultAt;
        }
        if (start < 0) {
            return ScriptData.UNDEFINED;
        }
        ScriptEnvironment inner = environment.child();
        // Runs every later clause in one shared scope until a signal, so matching the second of
        // three clauses runs the second and third bodies.
        for (int i = start; i < clauses.size(); i++) {
            FunctionCall clause = (FunctionCall) clauses.get(i);
            // A CASE clause's first argument is its match expression, so its statements start at
            // 1.
            int from = String.valueOf(OperatorCode.DEFAULT.code).equals(clause.name) ? 0 : 1;
            ScriptValue result = block(inner, clause.arguments, from);
            if (result instanceof ControlSignal) {
                ControlSignal signal = (ControlSignal) result;
                // BREAK ends the switch with undefined. RETURN and CONTINUE pass upward to the
                // enclosing loop or caller.
                return signal.signal == ControlSignal.Signal.BREAK ? ScriptData.UNDEFINED : signal;
            }
        }
        return ScriptData.UNDEFINED;
    }
}
