/*
 * Numbers the operators of the script runtime. Each constant carries a fixed decimal code, and
 * OperatorGroup turns a call's name into an operator by parsing it and looking the code up with
 * byCode.
 */
package hype;

/**
 * The script runtime's operators; a call names its operator by code, in decimal.
 */
public enum OperatorCode {
    BITWISE_AND(0),
    BITWISE_LEFT_SHIFT(1),
    BITWISE_NOT(2),
    BITWISE_OR(3),
    BITWISE_RIGHT_SHIFT(4),
    BITWISE_UNSIGNED_RIGHT_SHIFT(5),
    BITWISE_XOR(6),
    EQUALS(7),
    GREATER_THAN(8),
    GREATER_THAN_EQUALS(9),
    IDENTITY_EQUALS(10),
    IDENTITY_NOT_EQUALS(11),
    LESS_THAN(12),
    LESS_THAN_EQUALS(13),
    NOT_EQUALS(14),
    APPLY(15),
    BLOCK(16),
    BREAK(17),
    CASE(18),
    DEFAULT(19),
    CONTINUE(20),
    DEFINE_FUNCTION(21),
    FN(22),
    IF(23),
    QUOTE(24),
    RETURN(25),
    SWITCH(26),
    TERNARY(27),
    AND(28),
    NOT(29),
    OR(30),
    FOR_IN(31),
    FOR_IN_CONST(32),
    FOR_IN_LET(33),
    FOR_LET(34),
    FOR_OF(35),
    FOR_OF_CONST(36),
    FOR_OF_LET(37),
    WHILE(38),
    ADD(39),
    DIVIDE(40),
    MODULUS(41),
    MULTIPLY(42),
    NEGATE(43),
    POST_DECREMENT(44),
    POST_INCREMENT(45),
    PRE_DECREMENT(46),
    PRE_INCREMENT(47),
    SUBTRACT(48),
    ASSIGN(49),
    CONST(50),
    CREATE_ARRAY(51),
    CREATE_OBJECT(52),
    EXPRESSION_LIST(53),
    GET(54),
    GET_INDEX(55),
    GET_PROPERTY(56),
    NULL(57),
    SET_PROPERTY(58),
    TYPEOF(59),
    UNDEFINED(60),
    VAR(61);

    /**
     * Codes run from 0 to 61 with no gaps or repeats. A call's name is this number written in
     * decimal, and switchOf also matches DEFAULT by it, so changing a code changes which calls
     * resolve to which operator.
     */
    public final int code;

    OperatorCode(int code) {
        this.code = code;
    }

    /** The operator of {@code code}, or null. */
    public static OperatorCode byCode(int code) {
        // Scans all 62 constants in turn. A code outside 0 to 61 falls through to null, and
        // OperatorGroup.evaluate rejects that.
        for (OperatorCode operator : values()) {
            if (operator.code == code) {
                return operator;
            }
        }
        return null;
    }
}
