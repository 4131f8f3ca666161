package hype;

import android.app.Activity;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public final class NaturalComparators {

    /** The context that a fling runs in: the caller's. */
    public static final ExecutionContext Default = ExecutionContext.IMMEDIATE;

    private NaturalComparators() {
    }

    /**
     * Shows the system biometric prompt; the negative button cancels it, which reaches the
     * callback as an error. The last argument is the call site's flags word and changes nothing
     * here.
     */
    public static void showPrompt(Activity activity, CharSequence title, CharSequence negativeText,
            CharSequence subtitle, Executor executor, PromptCallback callback, int flags) {
        CancellationSignal cancellationSignal = new CancellationSignal();
        BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setNegativeButton(negativeText, executor, (dialog, which) -> cancellationSignal.cancel())
                .build();
        prompt.authenticate(cancellationSignal, executor, callback);
    }

    /**
     * Compares two values that may be null; null comes first.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /** As compareNullable: the values' natural order, null first. */
    public static int naturalCompare(Comparable first, Comparable second) {
        return compareNullable(first, second);
    }
}
