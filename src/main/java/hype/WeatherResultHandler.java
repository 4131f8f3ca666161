package hype;

import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.format.DateUtils;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.models.weather.WeatherResponse;

/**
 * Receives results; the kind says whose. Kinds 18 (a city's) and 19 (a coordinate's) take the
 * weather service's answer to the repository: they save the temperature, the weather id, the time
 * and the query, then hand the formatted temperature and its icon to the smartspace's callback.
 * Kind 0, made with a context, is the smartspace's calendar: the next event of the coming day.
 */
public final class WeatherResultHandler implements HttpCallback<WeatherResponse> {
    public final int kind;
    public final WeatherRepository repository;
    public final Object query;
    public final TaggedDelegate callback;
    public final Context context;

    public WeatherResultHandler(WeatherRepository repository, Object query, TaggedDelegate callback, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.query = query;
        this.callback = callback;
        this.context = repository.context;
        // Made for a request that is sent at once.
        pending.set(1);
        this.completion = repository.completion;
    }

    /** The requests of this handler still out; {@link #completion} hears once none is. */
    public final AtomicInteger pending = new AtomicInteger();
    public CompletionCallback completion;

    /** A request is answered (or failed): with none left out, the completion hears of it. */
    private void requestDone() {
        pending.decrementAndGet();
        if (completion != null) {
            new BackgroundTask(9, this, completion).invoke();
        }
    }

    public WeatherResultHandler(Context context) {
        this.kind = 0;
        this.repository = null;
        this.query = null;
        this.callback = null;
        this.context = context;
    }

    @Override
    public void onResponse(WeatherResponse response) {
        repository.saveCachedTemperature(response.temperature);
        repository.saveCachedWeatherId(response.weatherId);
        // The same keys that the repository reads the saved query under.
        SharedPreferences.Editor editor = repository.getPreferences().edit()
                .putLong(StringPool.get(-120977922603277L), System.currentTimeMillis());
        if (kind == 18) {
            editor.putString(StringPool.get(-121055232014605L), (String) query);
        } else {
            Coordinate coordinate = (Coordinate) query;
            editor.putLong(StringPool.get(-121897045604621L), Double.doubleToRawLongBits(coordinate.getLatitude()))
                    .putLong(StringPool.get(-121643642534157L), Double.doubleToRawLongBits(coordinate.getLongitude()));
        }
        editor.commit();
        callback.postSmartspaceUpdate(ArrayUtils2.formatTemperature(repository.context, response.temperature),
                repository.getWeatherIcon(response.weatherId));
        requestDone();
    }

    /** The weather text keeps what it shows. */
    @Override
    public void onFailure(Throwable error) {
        Log.w("WeatherRepository", "No weather for " + query, error);
        requestDone();
    }

    /** Whether the calendar has an event to show: one that is not all-day, in the coming day. */
    public boolean isCalendarEnabled() {
        return nextEvent() != null;
    }

    public String getEventTitle() {
        String[] event = nextEvent();
        return event == null ? "" : event[0];
    }

    /** When the event runs, e.g. "10:00 – 11:00 AM". */
    public String getEventSubtitle() {
        String[] event = nextEvent();
        if (event == null) {
            return "";
        }
        return DateUtils.formatDateRange(context, Long.parseLong(event[1]), Long.parseLong(event[2]),
                DateUtils.FORMAT_SHOW_TIME);
    }

    /** Title, begin and end of the next event, or null when there is none or no access. */
    private String[] nextEvent() {
        long now = System.currentTimeMillis();
        Uri.Builder uri = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(uri, now);
        ContentUris.appendId(uri, now + DateUtils.DAY_IN_MILLIS);
        String[] columns = {CalendarContract.Instances.TITLE, CalendarContract.Instances.BEGIN,
                CalendarContract.Instances.END};
        try (Cursor cursor = context.getContentResolver().query(uri.build(), columns,
                CalendarContract.Instances.ALL_DAY + " = ? AND " + CalendarContract.Instances.END + " > ?",
                new String[]{"0", String.valueOf(now)}, CalendarContract.Instances.BEGIN + " ASC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return new String[]{cursor.getString(0), String.valueOf(cursor.getLong(1)),
                    String.valueOf(cursor.getLong(2))};
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** As a draw scope's context: the canvas drawn on and the size (packed float bits, width high). */
    public DrawCanvas canvas;
    public long size;

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
