package hype;

import android.graphics.Rect;

import java.util.List;

/**
 * Measures a layout's children (IntrinsicSpec) within packed constraints (ConstraintPacker) and
 * gives the layout's size.
 */
public interface LayoutMeasurer {
    Rect measure(MeasureParams params, List children, long constraints);
}
