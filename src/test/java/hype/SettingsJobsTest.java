/*
 * Tests jobs from the settings screens that are run through DispatchFunction. Index 29 builds a
 * SearchEntry from a Pair of the selected title and a preference item, using a PathResolver's path
 * and page title. Index 8 writes a list of components into a BaseSettingModel's preference key.
 * The last test runs FontLoader.applyToViews with a TypefaceResultHandler and reads the outcome
 * back from the StateHolder the handler was given.
 */
package hype;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    private static SearchEntry search(PathResolver resolver, String selected, PreferenceItem item) {
        // The pair's first element is the selected title, which is null for a plain preference
        // row.
        return (SearchEntry) new DispatchFunction(29, resolver).invoke(new Pair(selected, item));
    }

    @Test
    public void searchEntryOfARouteCarriesItsBreadcrumb() {
        SearchEntry entry = search(new PathResolver(Arrays.asList("Settings", "Interface"), "Interface"),
                "Drawer", new CategoryItem("Drawer"));

        assertEquals("Drawer", entry.title);
        assertEquals("Drawer", entry.label);
        // The breadcrumb joins the resolver's path and the selected title with " > ".
        assertEquals("Settings > Interface > Drawer", entry.breadcrumb);
        assertEquals("Drawer", entry.text);
    }

    @Test
    public void searchEntryOfARowTakesThePageTitleItsPlainTextAndItsLabelWithoutAPath() {
        PreferenceItem row = new MultiSelectPreference(null, "<b>Hidden</b> apps", null, true, Collections.emptyMap());
        // With an empty path, the title comes from the resolver's page title.
        SearchEntry entry = search(new PathResolver(Collections.emptyList(), "Drawer"), null, row);

        assertEquals("Drawer", entry.title);
        // The breadcrumb keeps the row's raw label, markup included, while text has the tags
        // stripped.
        assertEquals("<b>Hidden</b> apps", entry.breadcrumb);
        assertEquals("Hidden apps", entry.text);
    }

    @Test
    public void searchBreadcrumbRunsBackwardsRightToLeft() {
        // An Arabic locale gives the system configuration a right-to-left direction, which
        // reverses both the order and the separator. The finally block resets it to English so
        // later tests are not affected.
        Resources.getSystem().getConfiguration().setLayoutDirection(new Locale("ar"));
        try {
            SearchEntry entry = search(new PathResolver(Arrays.asList("Settings", "Interface"), "Interface"),
                    "Drawer", new CategoryItem("Drawer"));

            assertEquals("Drawer < Interface < Settings", entry.breadcrumb);
        } finally {
            Resources.getSystem().getConfiguration().setLayoutDirection(Locale.ENGLISH);
        }
    }

    @Test
    public void chosenAppsAreStoredAsTheSetOfTheirNames() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", 0);
        BaseSettingModel chosen = new BaseSettingModel(prefs, "all_apps_hide", null);
        ComponentName clock = new ComponentName("a.clock", "a.clock.Main");
        // The clock component is passed twice, and the stored set keeps it once.
        new DispatchFunction(8, chosen).invoke(Arrays.asList(clock, new ComponentName("b.mail", "b.mail.Inbox"), clock));

        // Each ComponentName is stored as package/class.
        assertEquals(new HashSet<>(Arrays.asList("a.clock/a.clock.Main", "b.mail/b.mail.Inbox")),
                prefs.getStringSet("all_apps_hide", null));
    }

    @Test
    public void fontCallHandsTheResolvedTypefaceOnAsASuccess() {
        StateHolder state = new StateHolder();
        FontLoader.applyToViews(RuntimeEnvironment.getApplication(), new TypefaceResultHandler(state, 0));

        // The handler wraps the typeface in a SuccessResult whose value is a TaggedValue2 of kind
        // 3. Here the resolved face is Typeface.DEFAULT.
        TaggedValue2 typeface = (TaggedValue2) ((SuccessResult) state.getValue()).value;
        assertEquals(3, typeface.kind);
        assertEquals(Typeface.DEFAULT, typeface.value);
    }
}
