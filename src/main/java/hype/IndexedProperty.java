/*
 * Exposes a BlurController's blur depth as an android Property, so animators can read and drive
 * it; only kind 2 is handled, and any other kind throws on get and on set.
 */
package hype;

import android.util.Property;

/**
 * An animatable property of a launcher part, picked by kind: 2 is a {@link BlurController}'s
 * depth.
 */
public final class IndexedProperty extends Property<Object, Object> {
    public final int kind;

    public IndexedProperty(int kind, Class type, String name) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(Object target) {
        switch (kind) {
            case 2:
                return ((BlurController) target).blurDepth;
            default:
                throw new IllegalStateException("No property of kind " + kind);
        }
    }

    @Override
    public void set(Object target, Object value) {
        switch (kind) {
            // The value must be a Float, and it is applied through setZoomProgress rather than
            // written to blurDepth directly.
            case 2:
                ((BlurController) target).setZoomProgress((Float) value);
                break;
            default:
                throw new IllegalStateException("No property of kind " + kind);
        }
    }
}
