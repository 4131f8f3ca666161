/*
 * Builds a LocaleList from given locales and a LocaleSpan from such a list; both platform
 * constructors need API level 24.
 */
package hype;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.Locale;

/**
 * Locale lists and spans of Android 7 and later.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static LocaleList createLocaleList(Locale... locales) {
        return new LocaleList(locales);
    }

    public static LocaleSpan createSpan(LocaleList locales) {
        return new LocaleSpan(locales);
    }
}
