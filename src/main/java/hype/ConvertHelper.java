package hype;

/**
 * Converts what it holds, and gives the result.
 */
public interface ConvertHelper {
    Object convert();

    static Object convert(ConvertHelper helper) {
        return helper.convert();
    }
}
