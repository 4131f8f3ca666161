/*
 * Shows a launcher smartspace strip: a single-line clock with optional weather, or a two-line
 * calendar event with optional weather once calendar access, the events preference and the
 * calendar check all allow it. refreshContent is the central step, reached from attach, run(),
 * layout switches and preference changes; it picks the layout, calls reinflateLayout and bindViews
 * to swap in and rebind the child views, fills them, and starts updateWeather. The view fields are
 * shared state that every rebind overwrites, and the time-tick receiver is registered in
 * refreshContent and dropped on detach. Long-pressing opens a popup with one
 * smartspace-preferences shortcut.
 */
package projekt.launcher.views.smartspace;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.Utilities;

import hype.AppHolder;
import hype.CompletionCallback;
import hype.ArrayUtils2;
import hype.CalendarIconDrawable;
import hype.ExecutorCallback;
import hype.ExecutorProvider;
import hype.ExecutorRef;
import hype.FontLoader;
import hype.LauncherContext;
import hype.LauncherItemInfo;
import hype.LocationService;
import hype.LocationServiceFactory;
import hype.LocationTask;
import hype.PermissionUtils;
import hype.ResultCallback;
import hype.SmartspaceClickListener;
import hype.StringSplitter;
import hype.TaggedDelegate;
import hype.TaggedDelegate2;
import hype.TaskSource;
import hype.TemperatureUnits;
import hype.TimeTickReceiver;
import hype.UnknownUnitException;
import hype.WeatherRepository;
import hype.WeatherResultHandler;
import hype.WeatherTextView;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import projekt.launcher.R;
import projekt.launcher.utils.CustomShortcutsUtil$SmartspacePreferencesShortcut;

public final class SmartspaceView extends FrameLayout
        implements ValueAnimator.AnimatorUpdateListener,
        View.OnClickListener, View.OnLongClickListener, Runnable,
        SharedPreferences.OnSharedPreferenceChangeListener {

    public final SmartspaceClickListener primaryClickListener;
    public final SmartspaceClickListener secondaryClickListener;
    public final WeatherResultHandler calendarProvider;
    public ViewGroup contentContainer;
    public TextView titleText;
    public TextView subtitleText;
    public WeatherTextView titleWeatherText;
    public TextView subtitleWeatherText;
    public IcuDateTextView clockView;
    /**
     * Read once at construction from two preferences, so turning smartspace on or off later does
     * not change this instance; bindViews and refreshContent both stop early while it is false.
     */
    public final boolean smartspaceEnabled;
    public final LocationService locationService;
    public final WeatherRepository weatherProvider;
    public final TaggedDelegate weatherCallback;
    /** Completes once the requests of the latest weather refresh are answered or failed. */
    public TaskSource weatherRefresh;

    public BubbleTextView dummyBubbleTextView;
    public boolean isDisabled;
    public TimeTickReceiver timeTickReceiver;
    public boolean twoLines;
    /**
     * Set only when detach unregistered a live receiver, so the next attach knows to refresh and
     * thereby register a new one.
     */
    private boolean timeTickPaused;

    /** Read by callers that take no flags. */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Builds the click listeners, calendar source, weather source, location service and weather
     * callback here; the child views are not bound until onFinishInflate.
     */
    public SmartspaceView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        primaryClickListener = new SmartspaceClickListener(this, context, 0);
        secondaryClickListener = new SmartspaceClickListener(this, context, 1);

        calendarProvider = new WeatherResultHandler(context);
        smartspaceEnabled = AppHolder.getApp().preferences.getBoolean(
                "pref_smartspace", false)
                || AppHolder.getApp().preferences.getBoolean(
                "pref_show_smartspace_in_dock", false);

        weatherProvider = new WeatherRepository(context);
        locationService = LocationServiceFactory.create(context);
        weatherCallback = new TaggedDelegate(2, this, context);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Redraws on each animation frame so whatever the animator drives becomes visible.
        invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppHolder.getApp().addSmartspaceListener(this);
        // Refreshes only when detach actually tore down the time-tick receiver; a first attach
        // relies on other paths to refresh.
        if (timeTickPaused) {
            timeTickPaused = false;
            refreshContent();
        }
    }

    @Override
    public final void onClick(View paramView) {
    }

    @Override
    public final void onDetachedFromWindow() {
        // Unregisters and nulls the receiver so the Context does not keep delivering ticks to a
        // detached view, and so refreshContent's null check can register again later.
        super.onDetachedFromWindow();
        AppHolder.getApp().removeSmartspaceListener(this);
        if (timeTickReceiver != null) {
            getContext().unregisterReceiver(timeTickReceiver);
            timeTickReceiver = null;
            timeTickPaused = true;
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Binds the child fields before the dummy bubble is tagged, so the first refresh finds its
        // views.
        bindViews();
        dummyBubbleTextView = findViewById(R.id.dummyBubbleTextView);
        if (dummyBubbleTextView != null) {
            // The popup opened in onLongClick is anchored on this hidden bubble, so it gets an
            // item tag that reports a component in this view's package.
            dummyBubbleTextView.setTag(new LauncherItemInfo() {
                @Override
                public final ComponentName getTargetComponent() {
                    return new ComponentName(SmartspaceView.this.getContext(), "");
                }
            });
        }
        View canvas = dummyBubbleTextView;
        if (canvas != null) {
            canvas.setContentDescription("");
        }
    }

    @Override
    public final boolean onLongClick(View paramView) {
        if (isDisabled) {
            return true;
        }

        final LauncherContext launcher = LauncherContext.getInstance(getContext());
        // When a popup is already open the long press is not consumed and only the anchor's focus
        // is cleared, so a second popup is never stacked on the first.
        if (PopupContainerWithArrow.getOpen(launcher) != null) {
            final View bubble = dummyBubbleTextView;
            if (bubble != null) bubble.clearFocus();
            return false;
        }

        // The drag layer is passed only for layout parameters (attachToRoot is false);
        // populateAndShow takes care of displaying it.
        final PopupContainerWithArrow popup = (PopupContainerWithArrow) launcher
                .getLayoutInflater().inflate(R.layout.popup_container,
                        launcher.dragLayer, false);

        ArrayList cbArray = new ArrayList<>(1);
        cbArray.add(new CustomShortcutsUtil$SmartspacePreferencesShortcut());

        // The two empty lists leave the popup without other entries, so it shows only the
        // preferences shortcut.
        popup.populateAndShow(dummyBubbleTextView, new ArrayList<>(),
                new ArrayList<>(), cbArray, true, false);
        return true;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences paramSharedPreferences, String paramString) {
        if (paramString != null) {
            // Uses the compiled form of a switch on strings: the case constants are
            // String.hashCode values and each case confirms its key with equals, so a colliding
            // key returns without effect.
            switch (paramString.hashCode()) {
                case -1024337495:
                    if (!paramString.equals("smartspace_font_id"))
                        return;

                    // A font change needs no new layout, so the font is applied to the five
                    // current text views in place and the method returns.
                    TextView[] cbArray = new TextView[5];
                    cbArray[0] = titleText;
                    cbArray[1] = subtitleText;
                    cbArray[2] = titleWeatherText;
                    cbArray[3] = subtitleWeatherText;
                    cbArray[4] = clockView;
                    FontLoader.applyToViews(getContext(),
                            new TaggedDelegate2(12, cbArray));
                    return;

                case -1867762659:
                    if (!paramString.equals("pref_smartspace_color"))
                        return;
                    break;

                case -1836940616:
                    if (!paramString.equals("pref_smartspace_show_weather"))
                        return;
                    break;

                case -1498889674:
                    if (!paramString.equals("pref_weather_owm_location"))
                        return;
                    break;

                case 1370332809:
                    if (!paramString.equals("pref_smartspace_show_time"))
                        return;
                    break;

                case 1369848682:
                    if (!paramString.equals("pref_smartspace_show_date"))
                        return;
                    break;

                case -5773870:
                    if (!paramString.equals("pref_weather_location_auto"))
                        return;
                    break;

                case -2082787883:
                    if (!paramString.equals("pref_smartspace_show_events"))
                        return;
                    break;

                case 214499339:
                    if (!paramString.equals("pref_temperature_unit"))
                        return;
                    break;
                default:
                    return;
            }

            // The remaining matched keys change colour, visible parts, location or unit, so the
            // layout is rebuilt (which runs bindViews with its colour, font and unit placeholder)
            // and then refilled unless the view is disabled.
            reinflateLayout();
            if (isDisabled) return;
            refreshContent();
        }
    }

    @Override
    public final void run() {
        // Runnable entry point that only refreshes the content.
        refreshContent();
    }

    @Override
    public final void setPadding(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        // Whatever padding is requested, it is always stored as zero.
        super.setPadding(0, 0, 0, 0);
    }

    public final void bindViews() {
        // The content is looked up first, so that reinflateLayout replaces it. When smartspace is
        // off, no other views are looked up and the fields keep their old values, which are null
        // on first inflation.
        contentContainer = findViewById(R.id.smartspace_content);
        if (!smartspaceEnabled)
            return;

        titleText = findViewById(R.id.title_text);
        subtitleText = findViewById(R.id.subtitle_text);
        titleWeatherText = findViewById(R.id.title_weather_text);
        subtitleWeatherText = findViewById(R.id.subtitle_weather_text);

        final Context context = getContext();
        // Maps the unit ordinal to a format string: 0 is Kelvin, 1 Celsius, 2 Fahrenheit; any
        // other ordinal throws, so a new unit needs a case here.
        final int unit = TemperatureUnits.ordinalOf(AppHolder.getApp().getTemperatureUnitSetting());
        final int unitFormat;
        switch (unit) {
            case 0:
                unitFormat = R.string.weather_degrees_kelvin;
                break;
            case 1:
                unitFormat = R.string.weather_degrees_celsius;
                break;
            case 2:
                unitFormat = R.string.weather_degrees_fahrenheit;
                break;
            default:
                throw new UnknownUnitException(7);
        }
        // Both weather views start with the placeholder "--" in the chosen unit's format, for
        // example "--" placed into the Celsius string.
        final String weatherText = String.format(context.getString(unitFormat), "--");
        if (titleWeatherText != null) {
            titleWeatherText.setText(weatherText);
        }
        if (subtitleWeatherText != null) {
            subtitleWeatherText.setText(weatherText);
        }

        /* Update the clock's visibility around rebinding the clock view */
        setClockVisibility(false);
        // The clock reference is replaced between the two calls, so the old clock is told it is
        // hidden and the new one visible.
        clockView = findViewById(R.id.clock);
        setClockVisibility(true);

        View[] viewArray = new View[5];
        viewArray[0] = titleText;
        viewArray[1] = subtitleText;
        viewArray[2] = titleWeatherText;
        viewArray[3] = subtitleWeatherText;
        viewArray[4] = clockView;

        // Set selected color; Integer.MAX_VALUE means no custom color
        int smartspaceColor = ((Number) AppHolder.getColorSettings().color.get()).intValue();
        // Colour is applied only when a custom value is set, so views from a fresh inflation keep
        // their layout colours otherwise.
        if (smartspaceColor != Integer.MAX_VALUE) {
            for (View v : viewArray) {
                if (v instanceof TextView) {
                    ((TextView) v).setTextColor(smartspaceColor);
                } else if (v != null) {
                    v.setBackgroundColor(smartspaceColor);
                }
            }
        }

        TextView[] textViewArray = new TextView[5];
        textViewArray[0] = titleText;
        textViewArray[1] = subtitleText;
        textViewArray[2] = titleWeatherText;
        textViewArray[3] = subtitleWeatherText;
        textViewArray[4] = clockView;

        // Applies the smartspace font to the freshly bound views; null slots occur when the
        // current layout lacks a view.
        FontLoader.applyToViews(getContext(),
                new TaggedDelegate2(12, textViewArray));
    }

    public final void reinflateLayout() {
        // indexOfChild gives -1 when contentContainer is null or no longer a child, and addView
        // with -1 appends at the end, so the new content then goes last rather than in place.
        final int n = indexOfChild(contentContainer);
        removeView(contentContainer);

        // The layout follows twoLines, so callers must set that field before calling this.
        final int layout = twoLines ?
                R.layout.smartspace_twolines : R.layout.smartspace_singleline;
        addView(LayoutInflater.from(getContext()).inflate(layout, this, false), n);
        // Without this rebind the fields would still point at the removed views and later updates
        // would not show.
        bindViews();  // rebind the views after each reinflation.
    }

    public final void refreshContent() {
        if (!smartspaceEnabled)
            return;

        boolean shouldShowTwoLines = false;
        // Two lines need all four checks; for example with calendar permission granted and events
        // shown but the dock preference on, the view stays single-line.
        if (PermissionUtils.checkSelfPermission(getContext(),
                "android.permission.READ_CALENDAR") == PackageManager.PERMISSION_GRANTED) {
            if (AppHolder.getApp().preferences.getBoolean(
                    "pref_smartspace_show_events", false)) {
                if (!AppHolder.getApp().preferences.getBoolean(
                        "pref_show_smartspace_in_dock", false)
                        && calendarProvider.isCalendarEnabled()) {
                    shouldShowTwoLines = true;
                }
            }
        }

        // Reinflation happens only on a change of mode, so repeated refreshes reuse the current
        // views.
        if (twoLines != shouldShowTwoLines) {
            // switch between the single-line and two-line layouts
            twoLines = shouldShowTwoLines;
            reinflateLayout();
        }
        setOnClickListener(this);
        setOnLongClickListener(this);

        if (twoLines) {
            setBackgroundResource(R.drawable.bg_smartspace);
            if (titleText != null) {
                // The event title is normalized, then made to scroll as a single-line marquee,
                // which needs the view selected.
                titleText.setText(StringSplitter.normalize(
                        calendarProvider.getEventTitle()).toString());
                titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                titleText.setSelected(true);
                titleText.setSingleLine(true);
                titleText.setOnLongClickListener(this);
                titleText.setOnClickListener(primaryClickListener);
            }

            // Only a DoubleShadowTextView subtitle is filled, since its shadow style is needed to
            // build the calendar icon.
            DoubleShadowTextView doubleShadowTextView = subtitleText instanceof DoubleShadowTextView ?
                    (DoubleShadowTextView) subtitleText : null;
            if (doubleShadowTextView != null) {
                doubleShadowTextView.setText(calendarProvider.getEventSubtitle());

                android.graphics.drawable.Drawable calendarIcon = doubleShadowTextView.getContext()
                        .getDrawable(R.drawable.smartspace_calendar);
                // With adaptive icon support the plain calendar drawable is wrapped using the text
                // size in dp and the shadow style; otherwise it is used as is.
                if (Utilities.supportsAdaptiveIcons) {
                    calendarIcon = new CalendarIconDrawable(calendarIcon,
                        doubleShadowTextView.getContext(),
                        ArrayUtils2.toDp(doubleShadowTextView.getTextSize()),
                        doubleShadowTextView.getShadowStyle());
                }

                doubleShadowTextView.setCompoundDrawablesWithIntrinsicBounds(calendarIcon, null, null, null);
                doubleShadowTextView.setOnLongClickListener(this);
                doubleShadowTextView.setOnClickListener(primaryClickListener);
            }

            if (AppHolder.getApp().preferences.getBoolean(
                    "pref_smartspace_show_weather", false)) {
                if (subtitleWeatherText != null) {
                    subtitleWeatherText.setOnLongClickListener(this);
                }
                // Weather is requested only when its preference is on; otherwise the subtitle
                // weather view is hidden.
                updateWeather();
            } else {
                if (subtitleWeatherText != null) {
                    subtitleWeatherText.setVisibility(GONE);
                }
            }
        } else if (smartspaceEnabled) {
            // Single-line mode clears the two-line background set above.
            setBackgroundResource(0);

            if (clockView != null) {
                clockView.setOnClickListener(primaryClickListener);
                clockView.setOnLongClickListener(this);

                // Before Nougat the framework does not call onVisibilityAggregated, so the clock
                // is told here that it is visible.
                if (!Utilities.ATLEAST_NOUGAT) {
                    clockView.onVisibilityAggregated(true);
                }
            }

            if (AppHolder.getApp().preferences.getBoolean(
                    "pref_smartspace_show_weather", false)) {
                if (titleWeatherText != null) {
                    titleWeatherText.setVisibility(VISIBLE);
                }
                updateWeather();
            } else {
                if (titleWeatherText != null) {
                    titleWeatherText.setVisibility(GONE);
                }
            }
        }
        // The receiver is created once and kept until detach, so repeated refreshes do not
        // register duplicates.
        if (!isDisabled && timeTickReceiver == null) {
            timeTickReceiver = new TimeTickReceiver(3, this);
            getContext().registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        }
    }

    public final void updateWeather() {
        final Context context = getContext();
        // Each call replaces the previous refresh task, so a waiter on weatherRefresh sees only
        // the latest request.
        weatherRefresh = new TaskSource();
        weatherProvider.completion = new CompletionCallback(weatherRefresh);
        // Uses the saved city name unless automatic location is on and fine or coarse location is
        // granted (0 being PERMISSION_GRANTED); a null or blank city sends no request.
        if (!AppHolder.getApp().preferences.getBoolean(
                "pref_weather_location_auto", false)
                || (PermissionUtils.checkSelfPermission(context,
                "android.permission.ACCESS_FINE_LOCATION") != 0
                && PermissionUtils.checkSelfPermission(context,
                "android.permission.ACCESS_COARSE_LOCATION") != 0)) {
            String owmLocation = AppHolder.getApp().preferences
                    .getString("pref_weather_owm_location", null);
            if (owmLocation == null || StringSplitter.isBlank(owmLocation))
                return;
            weatherProvider.getWeatherForCity(owmLocation, weatherCallback);
        } else {
            // Queue a location callback on the task, then let it deliver pending results
            final LocationTask future = locationService.getLocation();
            final TaggedDelegate2 locationCallback = new TaggedDelegate2(13, this);
            // The callback runs on the shared default executor rather than on the thread that
            // completes the location task.
            final ExecutorRef executor = ExecutorProvider.DEFAULT;
            final ExecutorCallback listener = new ExecutorCallback((Executor) executor,
                    (ResultCallback) locationCallback);
            future.callbacks.enqueue(listener);
            future.dispatchCallbacks();
        }
    }

    public final void setClockVisibility(boolean visibilityFlag) {
        // From Nougat on the framework reports aggregated visibility itself, and with no clock
        // bound there is nothing to tell.
        if (Utilities.ATLEAST_NOUGAT
                || clockView == null) {
            return;
        }

        // The clock counts as visible only when asked and in single-line mode, since the two-line
        // layout does not show it this way.
        final boolean adjustVisibility =
                (visibilityFlag && !twoLines);
        clockView.onVisibilityAggregated(adjustVisibility);
    }
}
