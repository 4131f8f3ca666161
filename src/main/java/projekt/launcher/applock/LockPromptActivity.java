/*
 * Asks for a biometric check before a locked app opens. It reads the target component from the
 * intent, cancels if there is none, and builds the prompt's title and subtitle from the app's
 * label. The prompt runs on a main-thread executor, and PromptCallback receives the component and
 * this activity.
 */
package projekt.launcher.applock;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import hype.ExecutorHelper;
import hype.HandlerExecutor;
import hype.NaturalComparators;
import hype.PromptCallback;
import hype.SecureBaseActivity;
import hype.TargetComponentReader;

import java.util.Arrays;
import java.util.concurrent.Executor;

import projekt.launcher.R;

public final class LockPromptActivity extends SecureBaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ComponentName componentName = null;

        if (intent != null) {
            Object targetComponent = null;
            // API 34 and above use TargetComponentReader. Older versions keep the extra only when
            // it is a ComponentName, and the instanceof test also rejects a missing extra.
            if (Build.VERSION.SDK_INT >= 34) {
                targetComponent = TargetComponentReader.read(intent);
            } else {
                Parcelable parcelableExtra = intent.getParcelableExtra("target_component");
                if (parcelableExtra instanceof ComponentName) {
                    targetComponent = parcelableExtra;
                }
            }
            componentName = (ComponentName) targetComponent;
        }

        // With no intent or no component, the activity returns result 0 (RESULT_CANCELED) and no
        // prompt is shown.
        if (componentName == null) {
            setResult(0);
            finish();
            return;
        }

        CharSequence appLabel;
        try {
            PackageManager pm = getPackageManager();
            // If the package isn't installed, the catch falls back to the package name, so the
            // title still shows a name, for example "com.example.app".
            ApplicationInfo applicationInfo = pm.getApplicationInfo(componentName.getPackageName(), 0);
            appLabel = pm.getApplicationLabel(applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            appLabel = componentName.getPackageName();
        }

        // Copying the one-element array just passes the label as the single format argument.
        String title = String.format(getString(R.string.biometric_title_app), Arrays.copyOf(new Object[]{appLabel}, 1));
        String cancelText = getString(android.R.string.cancel);
        String subtitle = String.format(getString(R.string.biometric_title_app_subtitle), Arrays.copyOf(new Object[]{appLabel}, 1));

        // API 28 and above use the context's main executor. Older versions wrap a Handler on the
        // main looper.
        Executor mainExecutor = (Build.VERSION.SDK_INT >= 28)
                ? ExecutorHelper.mainExecutor(this)
                : new HandlerExecutor(new Handler(getMainLooper()), 4);

        NaturalComparators.showPrompt(
                this,
                title,
                cancelText,
                subtitle,
                mainExecutor,
                new PromptCallback(1, componentName, this),
                8
        );
    }
}
