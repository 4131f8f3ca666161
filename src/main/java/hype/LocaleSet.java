package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of locales, most preferred first.
 */
public final class LocaleSet {
    public final List<LocaleItem> locales = new ArrayList<>();

    /** The first locale. */
    public LocaleItem getLocale() {
        return locales.get(0);
    }
}
