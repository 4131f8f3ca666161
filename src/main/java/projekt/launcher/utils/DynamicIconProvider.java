package projekt.launcher.utils;

import java.time.LocalDate;

/**
 * The icons that change with the date (the calendar's): the date that they show.
 */
public final class DynamicIconProvider {
    public LocalDate date = LocalDate.now();
}
