/*
 * Shows the current time, date or weekday and date as shadowed text and keeps it current while the
 * view is visible. updateText picks a formatter from the smartspace preferences and writes the
 * result to both the text and the content description. onVisibilityAggregated registers
 * timeTickReceiver for tick, time-set and time zone broadcasts when the view becomes visible,
 * refreshing at once, and unregisters it when the view is hidden. Below Nougat, detaching from the
 * window does the unregistering.
 */
package projekt.launcher.views.smartspace;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.icu.text.DateFormat;
import android.text.format.DateUtils;
import android.util.AttributeSet;

import com.android.launcher3.Utilities;

import hype.CallbackReceiver;
import hype.Diagnostics;
import hype.AppHolder;

import java.util.HashSet;
import java.util.Locale;

import projekt.launcher.App;
import projekt.launcher.R;

/** As named, a date text view using ICU DateFormat. */
public final class IcuDateTextView extends DoubleShadowTextView {
    /**
     * Tracks whether the receiver is registered, so each visibility change registers or
     * unregisters it at most once.
     */
    public boolean receiverRegistered;
    /**
     * Cached formatter, which only the weekday-month-day branch reuses between calls.
     */
    public DateFormat dateFormat;

    public final CallbackReceiver timeTickReceiver = new CallbackReceiver(2, this);

    public IcuDateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void updateText(final boolean needUpdateFormat) {
        String value;

        if (Utilities.ATLEAST_NOUGAT) {
            HashSet appSet = App.initListeners;
            final boolean hasEvents = AppHolder.getInstance().prefs.getBoolean("pref_smartspace_show_events", false);
            // When the events preference is on, both time and date are off, which leaves the
            // weekday-month-day format.
            final boolean showTime = AppHolder.getInstance().prefs.getBoolean("pref_smartspace_show_time", false) && !hasEvents;
            final boolean showDate = AppHolder.getInstance().prefs.getBoolean("pref_smartspace_show_date", false) && !hasEvents;

            final boolean is24HourFormat = android.text.format.DateFormat.is24HourFormat(getContext());

            // Date wins when both date and time are on. Both of these branches rebuild the
            // formatter on every call, so each call reads the current 24-hour setting.
            if (showDate) {
                final String skeleton = is24HourFormat
                        ? getContext().getString(R.string.icu_abbrev_time_date)
                        : getContext().getString(R.string.icu_abbrev_time_date_12hr);
                dateFormat = DateFormat.getInstanceForSkeleton(skeleton, Locale.getDefault());
                dateFormat.setContext(Diagnostics.getDisplayContext());
            } else if (showTime) {
                final String skeleton = is24HourFormat
                        ? getContext().getString(R.string.icu_abbrev_time)
                        : getContext().getString(R.string.icu_abbrev_time_12hr);

                dateFormat = DateFormat.getInstanceForSkeleton(skeleton, Locale.getDefault());
                dateFormat.setContext(Diagnostics.getDisplayContext());
            } else if (dateFormat == null || needUpdateFormat) {
                // Rebuilt only when it is missing or when the caller asks, as on becoming visible.
                dateFormat = DateFormat.getInstanceForSkeleton(
                        getContext().getString(R.string.icu_abbrev_wday_month_day_no_year),
                        Locale.getDefault()
                );
                dateFormat.setContext(Diagnostics.getDisplayContext());
            }

            value = dateFormat.format(System.currentTimeMillis());
        } else {
            // Below Nougat, the preferences are ignored and the output is always an abbreviated
            // weekday and date.
            value = DateUtils.formatDateTime(
                    getContext(),
                    System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_MONTH
            );
        }

        setText(value);
        setContentDescription(value);
    }

    @Override
    public final void onVisibilityAggregated(final boolean isVisible) {
        if (Utilities.ATLEAST_NOUGAT) {
            // View.onVisibilityAggregated exists only from API 24 (Nougat), so super is called
            // only there.
            super.onVisibilityAggregated(isVisible);
        }

        try {
            if (!receiverRegistered && isVisible) {
                receiverRegistered = true;
                final IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_TIME_TICK);
                filter.addAction(Intent.ACTION_TIME_CHANGED);
                filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
                getContext().registerReceiver(timeTickReceiver, filter);
                // Refreshes right away and rebuilds the format, since no broadcasts arrived while
                // the view was hidden.
                updateText(true);
            } else if (receiverRegistered && !isVisible) {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered, and the catch below swallows it.
                getContext().unregisterReceiver(timeTickReceiver);
                receiverRegistered = false;
            }
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Below Nougat, the framework has no onVisibilityAggregated callback, so detaching calls
        // it with false to unregister the receiver.
        if (!Utilities.ATLEAST_NOUGAT) onVisibilityAggregated(false);
    }
}
