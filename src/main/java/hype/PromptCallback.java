package hype;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;

/**
 * Result of the app-lock prompt (classId 1, the one kind there is): success hands the target
 * component back as RESULT_OK, an error (the prompt cancelled or locked out) as RESULT_CANCELED;
 * both close the activity. A single failed attempt leaves the prompt open.
 */
public final class PromptCallback extends BiometricPrompt.AuthenticationCallback {
    public final int classId;
    public final ComponentName component;
    public final Activity activity;

    public PromptCallback(int classId, ComponentName component, Activity activity) {
        this.classId = classId;
        this.component = component;
        this.activity = activity;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("target_component", component));
        activity.finish();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
