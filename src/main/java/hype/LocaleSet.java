package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of locales, most preferred first.
 */
public final class LocaleSet implements Iterable<LocaleItem> {
    public final List<LocaleItem> locales = new ArrayList<>();

    /** The first locale. */
    public LocaleItem getLocale() {
        return locales.get(0);
    }

    @Override
    public java.util.Iterator<LocaleItem> iterator() {
        return locales.iterator();
    }
}
