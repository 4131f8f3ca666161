package hype;

import android.os.LocaleList;

/**
 * The locales that text is compared in.
 */
public final class CaseFoldingOptions {

    /** The device's locales as they are now, most preferred first. */
    public LocaleSet getSettings() {
        LocaleList current = LocaleList.getDefault();
        LocaleSet locales = new LocaleSet();
        for (int i = 0; i < current.size(); i++) {
            locales.locales.add(new LocaleItem(current.get(i)));
        }
        return locales;
    }
}
