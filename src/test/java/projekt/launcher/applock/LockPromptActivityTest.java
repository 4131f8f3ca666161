/*
 * Robolectric tests for LockPromptActivity, which is started with a "target_component" extra and
 * shows a biometric prompt titled with that component's app label. It finishes with RESULT_OK and
 * the same component on success, and with RESULT_CANCELED on a prompt error or when no component
 * is given. Each test builds the activity through create() only, then drives the shadow prompt and
 * idles the main looper so the prompt callbacks run before results are read.
 */
package projekt.launcher.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBiometricPrompt;

@RunWith(RobolectricTestRunner.class)
public class LockPromptActivityTest {

    @Test
    public void withoutAComponentItCancels() {
        // The extra holds an Intent, not a ComponentName, so the activity finds no component under
        // that key and has to cancel and finish during onCreate.
        LockPromptActivity activity = Robolectric.buildActivity(LockPromptActivity.class,
                new Intent().putExtra("target_component", new Intent())).create().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void promptIsTitledWithTheAppLabel() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.mail";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Mail";
        // Installing the package gives the package manager a label to return; without it the title
        // falls back to the package name, as the error test shows.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Inbox");

        LockPromptActivity activity = open(mail);
        BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        assertEquals("Unlock Mail", prompt.getTitle());
        assertEquals("Confirm it's you to open Mail", prompt.getSubtitle());
        assertFalse(activity.isFinishing());

        // A failed attempt must leave the prompt open: the activity keeps running with no result
        // until a success or an error arrives.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        // The prompt's callbacks are posted to the main looper, so it is idled before each check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(mail, shadowOf(activity).getResultIntent().getParcelableExtra("target_component", ComponentName.class));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void promptErrorCancels() {
        // An uninstalled package is labelled by its package name.
        LockPromptActivity activity = open(new ComponentName("com.example.gone", "com.example.gone.Main"));
        assertEquals("Unlock com.example.gone", ShadowBiometricPrompt.getCurrentPrompt().getTitle());
        // A user cancel arrives as an authentication error, which the activity answers with
        // RESULT_CANCELED.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /**
     * Puts a real ComponentName under "target_component" and runs only create(), which is enough
     * for the prompt to be showing.
     */
    private static LockPromptActivity open(ComponentName component) {
        return Robolectric.buildActivity(LockPromptActivity.class,
                new Intent().putExtra("target_component", component)).create().get();
    }
}
