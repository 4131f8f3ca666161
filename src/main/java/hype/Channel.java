package hype;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/**
 * Authentication of protected settings through the biometric prompt, as the app lock's prompt
 * (LockPromptActivity) asks for it.
 */
public final class Channel {

    private Channel() {
    }

    /**
     * Shows the prompt over the activity, titled with the activity's title; success and failure
     * (an error, the prompt cancelled) each run their callback on the main thread.
     */
    public static void showAuthDialog(BaseActivity host, CharSequence subtitle, CharSequence description,
            SuccessCallback onSuccess, RetryCallback onFailure, int flags) {
        Executor mainExecutor = host.getMainExecutor();
        CancellationSignal cancellationSignal = new CancellationSignal();
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(host)
                .setTitle(host.getTitle())
                .setSubtitle(subtitle)
                .setNegativeButton(host.getString(android.R.string.cancel), mainExecutor, (dialog, which) -> {
                    cancellationSignal.cancel();
                    onFailure.invoke();
                });
        if (description != null) {
            builder.setDescription(description);
        }
        builder.build().authenticate(cancellationSignal, mainExecutor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                onSuccess.invoke();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                onFailure.invoke();
            }
        });
    }
}
