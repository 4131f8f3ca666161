/*
 * Stand-in for Launcher3's AlphabeticIndexCompat (outside code): the section of a title in the
 * drawer's index.
 */
package com.android.launcher3.compat;

import android.content.Context;

import java.util.Locale;

public class AlphabeticIndexCompat {
    private final Locale locale;

    public AlphabeticIndexCompat(Context context) {
        locale = context.getResources().getConfiguration().getLocales().get(0);
    }

    /** The title's first letter in upper case, "#" when it starts with no letter. */
    public String computeSectionName(CharSequence title) {
        String text = title.toString().trim();
        if (text.isEmpty() || !Character.isLetter(text.codePointAt(0))) {
            return "#";
        }
        return text.substring(0, Character.charCount(text.codePointAt(0))).toUpperCase(locale);
    }
}
