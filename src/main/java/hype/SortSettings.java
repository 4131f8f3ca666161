package hype;

import android.os.LocaleList;

/**
 * What sorting by text uses: the device's locales.
 */
public final class SortSettings {
    public static final SortSettings instance = new SortSettings();

    private SortSettings() {
    }

    /** The device's locales now, most preferred first. */
    public LocaleSet current() {
        LocaleList list = LocaleList.getDefault();
        LocaleSet set = new LocaleSet();
        for (int i = 0; i < list.size(); i++) {
            set.locales.add(new LocaleItem(list.get(i)));
        }
        return set;
    }
}
