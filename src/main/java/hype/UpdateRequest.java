package hype;

import java.util.function.UnaryOperator;

/**
 * An update: how it turns the current value into the new one.
 */
public final class UpdateRequest {
    public final UnaryOperator<Object> transform;

    public UpdateRequest(UnaryOperator<Object> transform) {
        this.transform = transform;
    }
}
