/*
 * Drives the create-shortcut picker of ActionChooserActivity and of the gestures settings'
 * custom-shortcut dialog. Setup installs three apps plus one activity labelled "Note" that answers
 * ACTION_CREATE_SHORTCUT. The helpers read the current screen as a list of row texts and click
 * rows by their text. The rows load in the background, so shows() polls until "Note" is listed
 * before anything is read or clicked. The premium state one test turns on is set back to false
 * after every test.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

import hype.LicenseStore;
import projekt.launcher.activities.ActionChooserActivity;
import projekt.launcher.activities.SettingsActivity;

/** The create-shortcut chooser's picker: the apps by label, then the activities that make shortcuts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShortcutPickerTest {
    /**
     * A shortcut maker; its label "Note" is the row shows() waits for and the tests click.
     */
    private static final ComponentName NOTES = new ComponentName("com.example.notes", "com.example.notes.NewNote");
    private ActionChooserActivity chooser;
    private ViewGroup screen;

    @Before
    public void installAppsAndAShortcutMaker() {
        // Labels are given out of order and one is lower case, so the expected order Apple,
        // banana, Zebra shows a sort that ignores case.
        AppDrawerTest.install("com.example.zebra", "Zebra");
        AppDrawerTest.install("com.example.banana", "banana");
        AppDrawerTest.install("com.example.apple", "Apple");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(NOTES).nonLocalizedLabel = "Note";
        // Declares NOTES an answer to ACTION_CREATE_SHORTCUT in the default category, which is
        // what lists it after the apps as a shortcut maker.
        IntentFilter filter = new IntentFilter(Intent.ACTION_CREATE_SHORTCUT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(NOTES, filter);
    }

    /**
     * LicenseStore.premiumState is static, so the premium state one test sets would otherwise
     * reach the tests that follow.
     */
    @After
    public void unpaid() {
        LicenseStore.premiumState.updateState(null, Boolean.FALSE);
    }

    /** Waits until the screen's lists, which load in the background, show the shortcut maker. */
    private void shows(ViewGroup screen) throws InterruptedException {
        // Stored for texts() and click(), which always work on the screen shown last.
        this.screen = screen;
        // Polls up to 200 times at 20 ms, about four seconds, idling the main looper each time so
        // the results of background loading get applied. If "Note" never appears it returns
        // quietly and the assertions that follow fail.
        for (int i = 0; i < 200 && !texts().contains("Note"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void startChooser() throws InterruptedException {
        chooser = Robolectric.buildActivity(ActionChooserActivity.class, new Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get();
        // The first child of the content view is the column of rows.
        shows((ViewGroup) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * A row that is not a TextView becomes an empty string, so each index still matches its child
     * position.
     */
    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < screen.getChildCount(); i++) {
            View row = screen.getChildAt(i);
            texts.add(row instanceof TextView ? ((TextView) row).getText().toString() : "");
        }
        return texts;
    }

    private void click(String text) {
        // A text that is missing gives index -1; getChildAt then returns null and the click
        // throws.
        screen.getChildAt(texts().indexOf(text)).performClick();
    }

    @Test
    public void listsTheAppsByLabelAndAChosenAppBecomesItsShortcut() throws InterruptedException {
        startChooser();
        List<String> texts = texts();
        // The chooser itself makes shortcuts too, but is no maker of its own list.
        assertEquals(List.of("Apple", "banana", "Zebra", "Note"),
                texts.subList(texts.indexOf("Assistant") + 1, texts.size()));
        click("banana");
        // For an app row the chooser sets its result at once: the label as the name, a launch
        // intent for the app's Main activity and an icon extra. It then finishes.
        Intent result = shadowOf(chooser).getResultIntent();
        assertEquals("banana", result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent launch = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT, Intent.class);
        assertEquals(new ComponentName("com.example.banana", "com.example.banana.Main"), launch.getComponent());
        assertTrue(result.hasExtra(Intent.EXTRA_SHORTCUT_ICON));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void aShortcutMakersResultBecomesTheChoosersResult() throws InterruptedException {
        startChooser();
        // A shortcut-maker row does not set a result; it starts the maker for one.
        click("Note");
        Intent asked = shadowOf(chooser).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_SHORTCUT, asked.getAction());
        assertEquals(NOTES, asked.getComponent());
        Intent made = new Intent().putExtra(Intent.EXTRA_SHORTCUT_NAME, "Shopping list");
        // The maker's result is relayed unchanged as the chooser's own result, after which the
        // chooser finishes.
        shadowOf(chooser).receiveResult(asked, Activity.RESULT_OK, made);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals("Shopping list", shadowOf(chooser).getResultIntent().getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void aGesturesCustomShortcutIsMadeByThePickedShortcutMaker() throws InterruptedException {
        // Premium is turned on before the settings activity is built.
        LicenseStore.premiumState.updateState(null, Boolean.TRUE);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shows((ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
        click("gestures");
        // Idles so the gestures screen is in place before its "Custom shortcut" row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click("Custom shortcut");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Waits until the dialog's own list shows the maker.
        shows((ViewGroup) shadowOf(dialog).getView());
        click("Note");

        Intent asked = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(NOTES, asked.getComponent());
        // The maker answers with a shortcut intent carrying its own extra, so the saved setting
        // can be told apart from an intent built only from NOTES.
        Intent list = new Intent(Intent.ACTION_VIEW).setComponent(NOTES).putExtra("list", "shopping");
        Intent made = new Intent().putExtra(Intent.EXTRA_SHORTCUT_NAME, "Shopping list")
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, list);
        shadowOf(settings).receiveResult(asked, Activity.RESULT_OK, made);
        // What is kept is the shortcut's own intent, which the gesture starts (HomeGesturesTest).
        assertEquals("custom_shortcut;" + list.toUri(0), PreferenceManager.getDefaultSharedPreferences(settings)
                .getString("pref_double_tap_action", null));
        // Once the result arrives, the dialog is dismissed.
        assertFalse(dialog.isShowing());
    }
}
