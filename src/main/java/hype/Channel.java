package hype;

import android.graphics.drawable.ColorDrawable;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.widget.TextView;

import java.util.concurrent.Executor;

import projekt.launcher.R;

/**
 * The icons that buttons show, and the text field's cursor events. The art is missing: each icon
 * is a plain square in a colour of its own, with the button's word where the button's job is
 * known. It also shows the biometric prompt of protected settings pages, as the app lock's
 * prompt (LockPromptActivity) does.
 */
public final class Channel {
    /** The appearance settings' reset icon. */
    public static final Function2 updateFunction = new Icon(0xFF1E88E5, R.string.settings_reset);
    /** The way-back icon. */
    public static final Function2 HOLDER = new Icon(0xFF43A047, R.string.settings_back);
    public static final Function2 MEDIUM = new Icon(0xFFFB8C00, 0);
    public static final Function2 CHANNEL = new Icon(0xFF8E24AA, 0);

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

    /** The text field's cursor: shown or hidden. */
    public static void sendEvent(ChannelScope scope, boolean showCursor, Composer composer, int changed) {
        scope.view.setCursorVisible(showCursor);
    }

    /** The cursor's handle, which shows while the text field has the focus: it takes it. */
    public static void dispatch(ChannelScope scope, Composer composer, int changed) {
        scope.view.requestFocus();
    }

    /** Emits its square and word. */
    public static final class Icon implements Function2 {
        public final int color;
        public final int word;

        public Icon(int color, int word) {
            this.color = color;
            this.word = word;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer slotComposer = (Composer) composer;
            TextView icon = new TextView(slotComposer.context);
            ColorDrawable square = new ColorDrawable(color);
            square.setBounds(0, 0, 48, 48);
            icon.setCompoundDrawables(square, null, null, null);
            icon.setCompoundDrawablePadding(16);
            icon.setPadding(32, 24, 32, 24);
            if (word != 0) {
                icon.setText(word);
            }
            slotComposer.emit(icon);
            return Unit.INSTANCE;
        }
    }
}
