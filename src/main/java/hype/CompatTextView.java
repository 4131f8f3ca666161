/*
 * A TextView subclass whose static helpers call the text classifier and auto-size setters and
 * getters on a given view, so callers reach them through one place.
 */
package hype;

import android.content.Context;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

/**
 * A text view whose text classifier and auto-sizing its helpers set through the platform's own
 * methods.
 */
public class CompatTextView extends TextView {
    public CompatTextView(Context context) {
        super(context);
    }

    public static void superSetTextClassifier(CompatTextView view, TextClassifier classifier) {
        view.setTextClassifier(classifier);
    }

    public static TextClassifier superGetTextClassifier(CompatTextView view) {
        return view.getTextClassifier();
    }

    /**
     * The type is one of TextView's auto-size types, such as none or uniform.
     */
    public static void superSetAutoSizeTextTypeWithDefaults(CompatTextView view, int type) {
        view.setAutoSizeTextTypeWithDefaults(type);
    }

    /**
     * The minimum, maximum and step are read in the given TypedValue unit, and the view converts
     * them.
     */
    public static void superSetAutoSizeTextTypeUniformWithConfiguration(CompatTextView view, int min, int max,
            int step, int unit) {
        view.setAutoSizeTextTypeUniformWithConfiguration(min, max, step, unit);
    }

    /**
     * The preset sizes are read in the same given unit.
     */
    public static void superSetAutoSizeTextTypeUniformWithPresetSizes(CompatTextView view, int[] sizes, int unit) {
        view.setAutoSizeTextTypeUniformWithPresetSizes(sizes, unit);
    }

    public static int superGetAutoSizeTextType(CompatTextView view) {
        return view.getAutoSizeTextType();
    }

    /**
     * The auto-size getters report sizes in pixels, whatever unit the sizes were set in.
     */
    public static int superGetAutoSizeMinTextSize(CompatTextView view) {
        return view.getAutoSizeMinTextSize();
    }

    public static int superGetAutoSizeMaxTextSize(CompatTextView view) {
        return view.getAutoSizeMaxTextSize();
    }

    public static int superGetAutoSizeStepGranularity(CompatTextView view) {
        return view.getAutoSizeStepGranularity();
    }

    /**
     * These are the candidate sizes in pixels that the view picks from when it fits the text.
     */
    public static int[] superGetAutoSizeTextAvailableSizes(CompatTextView view) {
        return view.getAutoSizeTextAvailableSizes();
    }
}
