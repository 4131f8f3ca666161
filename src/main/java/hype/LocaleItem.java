package hype;

import java.util.Locale;

/**
 * One locale of a locale list.
 */
public final class LocaleItem {
    public final Locale locale;

    public LocaleItem(Locale locale) {
        this.locale = locale;
    }
}
