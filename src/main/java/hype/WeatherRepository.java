/*
 * Serves current weather for a city name or a coordinate to a TaggedDelegate as a formatted
 * temperature string and a condition drawable. A cached temperature and condition id in
 * SharedPreferences are reused when the stored timestamp is under 600000 ms old and the stored
 * query matches the new one. Otherwise a WeatherService is built from the HTTP client set up in
 * the constructor, and the call is handed to a WeatherResultHandler that holds this repository,
 * the query, the callback and a tag. Preferences come from the LazyValue built at construction,
 * and the cached values go through the getCached and saveCached pairs.
 */
package hype;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import projekt.launcher.R;
import projekt.launcher.models.weather.Coordinate;

public final class WeatherRepository implements Marker2 {

    /**
     * Set once in the static block and passed as the units argument of both the city and the
     * coordinate request.
     */
    public static final String units;
    /**
     * Used both to format temperatures and to load the weather drawables.
     */
    public final Context context;
    /**
     * Built once in the constructor and asked again for a WeatherService on every network request.
     */
    public final RetrofitClient retrofit;
    /**
     * Wraps the PreferencesInitializer; getPreferences reads every cached value through this
     * holder.
     */
    public final LazyValue preferencesLazy;
    /** Told by each request made from now on, once that request's handler has none left out. */
    public CompletionCallback completion;

    static {
        StringPool.get(-120668684957965L);
        StringPool.get(-120441051691277L);
        StringPool.get(-120492591298829L);
        StringPool.get(-120479706396941L);
        StringPool.get(-120505476200717L);
        StringPool.get(-119221280979213L);
        StringPool.get(-119247050782989L);
        StringPool.get(-119023712483597L);
        units = StringPool.get(-119156856469773L);
    }

    /**
     * Builds the HTTP client in a fixed order: parse and check the base URL, collect converter and
     * adapter factories, then fill in the client's fields. A base URL that fails the
     * trailing-slash check never yields an instance, because the constructor throws before any
     * field but context is set.
     */
    public WeatherRepository(Context context) {
        StringPool.get(-121342994823437L);
        this.context = context;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        String baseUrlString = StringPool.get(-121102476654861L);
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, baseUrlString);
        // The parsed URL is both checked here and stored as the client's base, so later requests
        // resolve against this exact value.
        ParsedUrl baseUrl = urlBuilder.build();
        ArrayList pathSegments = baseUrl.pathSegments;
        // The base URL has to end with a slash (empty last path segment)
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            Failures.illegalArgument(baseUrl, "baseUrl must end in /: ");
            throw null;
        }
        ConverterConfig config = ConverterConfig.DEFAULT;
        ConverterSerializer serializer = new ConverterSerializer(config);
        converterFactories.add(new SerializerConverterFactory(serializer));
        NetworkClient networkClient = new NetworkClient();
        CallbackExecutor callbackExecutor = PlatformDefaults.callbackExecutor;
        RuntimePlatform platform = PlatformDefaults.platform;
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        Collection defaultAdapterFactories =
            platform.defaultCallAdapterFactories(callbackExecutor);
        adapterFactories.addAll(defaultAdapterFactories);
        Collection defaultConverterFactories = platform.defaultConverterFactories();
        int size = defaultConverterFactories.size();
        // Sized for the exact total, so filling the list never resizes. With the one serializer
        // factory and, say, two platform defaults, capacity = 1 + 1 + 2 = 4.
        int capacity = converterFactories.size() + 1 + size;
        ArrayList allConverterFactories = new ArrayList<>(capacity);
        // Order is fixed as DefaultConverterFactory(0), then the serializer-backed factory, then
        // the platform defaults.
        allConverterFactories.add(new DefaultConverterFactory(0));
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(defaultConverterFactories);
        // Both lists are handed to the client only as unmodifiable views, so the client cannot add
        // to or reorder them.
        List converters = Collections.unmodifiableList(allConverterFactories);
        List adapters = Collections.unmodifiableList(adapterFactories);
        defaultAdapterFactories.size();
        RetrofitClient retrofitClient = new RetrofitClient();
        // A fresh ConcurrentHashMap per client, so separate repositories never share service
        // entries.
        retrofitClient.serviceCache = new ConcurrentHashMap<>();
        retrofitClient.callFactory = networkClient;
        retrofitClient.baseUrl = baseUrl;
        retrofitClient.converterFactories = converters;
        retrofitClient.callAdapterFactories = adapters;
        this.retrofit = retrofitClient;
        // The initializer gets this repository and the tag 6. Storage is reached only when
        // getPreferences asks the LazyValue for its value.
        PreferencesInitializer preferencesInitializer = 
            new PreferencesInitializer(6, this);
        this.preferencesLazy = new LazyValue(preferencesInitializer);
    }

    /**
     * Answers at once from cache when it can; otherwise it starts a network request and returns
     * without waiting for the result.
     */
    public final void getWeatherForCity(String cityName, 
                                        TaggedDelegate callback) {
        StringPool.get(-120711634630925L);
        StringPool.get(-120801828944141L);
        // A missing timestamp reads as 0, so the elapsed time is huge and the cache counts as
        // expired. Example: stored 1000000 and now 1500000 gives 500000, still fresh; now 1700000
        // gives 700000, which is over 600000 and so expired.
        long storedTime = getPreferences()
            .getLong(StringPool.get(-120977922603277L), 0L);
        // Cached values are reused for ten minutes
        boolean isExpired = System.currentTimeMillis() - storedTime > 600000L;
        String storedCity = getPreferences()
            .getString(StringPool.get(-121055232014605L), 
                       StringPool.get(-121974355015949L));
        // A missing stored city falls back to the pool default before the comparison, so a first
        // lookup normally misses.
        boolean isCitySame = Checks.areEqual(storedCity, cityName);

        if (!isExpired && isCitySame) {
            Double temp = getCachedTemperature();
            Integer weatherId = getCachedWeatherId();
            // Freshness and a matching query are not enough: both cached values must be present.
            // If either is absent, control drops through to the network path even inside the
            // ten-minute window.
            if (temp != null && weatherId != null) {
                double tempValue = temp.doubleValue();
                String tempStr = 
                    ArrayUtils2.formatTemperature(this.context, tempValue);
                Drawable icon = getWeatherIcon(weatherId.intValue());
                callback.postSmartspaceUpdate(tempStr, icon);
                return;
            }
        }
        // Fetch from network
        RetrofitClient client = this.retrofit;
        Class serviceClass = WeatherService.class;
        // A service object is requested from the client on every cache miss rather than held in a
        // field.
        Object service = client.create(serviceClass);
        WeatherService weatherService = (WeatherService) service;
        // The handler is built with the city name and tag 18; the coordinate path uses tag 19.
        // Whatever the handler does with the response is the only other route by which callback
        // gets an answer.
        WeatherResultHandler handler = 
            new WeatherResultHandler(this, cityName, callback, 18);
        weatherService.getWeatherForCity(cityName, units).dispatchCallback(handler);
    }

    /**
     * Same cache policy as getWeatherForCity, keyed on the last stored coordinate instead of a
     * city name.
     */
    public final void getWeatherForCoordinate(Coordinate coordinate, 
                                              TaggedDelegate callback) {
        StringPool.get(-120565605742861L);
        StringPool.get(-120578490644749L);
        long storedTime = getPreferences()
            .getLong(StringPool.get(-120977922603277L), 0L);
        boolean isExpired = System.currentTimeMillis() - storedTime > 600000L;
        
        // SharedPreferences has no double type, so latitude and longitude are kept as raw long
        // bits. The default 0 bits decode to 0.0, so with nothing stored the comparison is against
        // (0.0, 0.0).
        long storedLatBits = getPreferences()
            .getLong(StringPool.get(-121897045604621L), 0L);
        double storedLat = Double.longBitsToDouble(storedLatBits);
        long storedLonBits = getPreferences()
            .getLong(StringPool.get(-121643642534157L), 0L);
        double storedLon = Double.longBitsToDouble(storedLonBits);
        Coordinate storedCoord = new Coordinate(storedLat, storedLon);
        // Matching relies on Coordinate.equals; the query must equal the stored pair for the cache
        // to be used.
        boolean isSameLoc = coordinate.equals(storedCoord);

        if (!isExpired && isSameLoc) {
            Double temp = getCachedTemperature();
            Integer weatherId = getCachedWeatherId();
            if (temp != null && weatherId != null) {
                double tempValue = temp.doubleValue();
                String tempStr = 
                    ArrayUtils2.formatTemperature(this.context, tempValue);
                Drawable icon = getWeatherIcon(weatherId.intValue());
                callback.postSmartspaceUpdate(tempStr, icon);
                return;
            }
        }
        // Reached on expiry, on a coordinate mismatch, or when either cached value is absent.
        fetchWeatherByCoordinate(coordinate, callback);
    }

    /**
     * Always goes to the network; public callers can use it to skip the cache check in
     * getWeatherForCoordinate.
     */
    public final void fetchWeatherByCoordinate(Coordinate coordinate, 
                                               TaggedDelegate callback) {
        RetrofitClient client = this.retrofit;
        Class serviceClass = WeatherService.class;
        Object service = client.create(serviceClass);
        WeatherService weatherService = (WeatherService) service;
        double lat = coordinate.getLatitude();
        double lon = coordinate.getLongitude();
        // Tag 19 and the coordinate are kept with the callback so that the result can be tied back
        // to this request.
        WeatherResultHandler handler = 
            new WeatherResultHandler(this, coordinate, callback, 19);
        weatherService.getWeatherForCoordinate(lat, lon, units).dispatchCallback(handler);
    }

    /**
     * Picks a type number from the id's hundreds group and passes it to
     * ComparatorFailure.iconIndex; each switch maps the returned index 1 to 9 onto a drawable, and
     * any other index onto the unknown drawable.
     */
    public final Drawable getWeatherIcon(int weatherId) {
        // Condition group taken from the hundreds digit of the id
        int group = weatherId / 100;
        Context context = this.context;
        
        // Group mapping: 2 gives type 9, 3 or 5 gives 7, 6 gives 8, 721 gives 5, other 7xx gives
        // 4, 800 gives 2, other 8xx gives 3. Integer division truncates, so 721/100 = 7 and
        // 899/100 = 8.
        if (group == 2) {
            int type = 9;
            // The nine-way switch is repeated in every branch and must stay identical in each, or
            // the same index would yield different drawables depending on the group.
            switch (ComparatorFailure.iconIndex(type)) {
                case 1: return context.getDrawable(R.drawable.ic_weather_clear);
                case 2: return context.getDrawable(R.drawable.ic_weather_cloudy);
                case 3: return context.getDrawable(R.drawable.ic_weather_fog);
                case 4: return context.getDrawable(R.drawable.ic_weather_hazy);
                case 5: return context.getDrawable(R.drawable.ic_weather_icy);
                case 6: return context.getDrawable(R.drawable.ic_weather_rainy);
                case 7: return context.getDrawable(R.drawable.ic_weather_snowy);
                case 8: return context.getDrawable(R.drawable.ic_weather_stormy);
                case 9: return context.getDrawable(R.drawable.ic_weather_windy);
                default:return context.getDrawable(
                    R.drawable.ic_weather_unknown);
            }
        } else if (group == 3 || group == 5) {
            int type = 7;
            switch (ComparatorFailure.iconIndex(type)) {
                case 1: return context.getDrawable(R.drawable.ic_weather_clear);
                case 2: return context.getDrawable(R.drawable.ic_weather_cloudy);
                case 3: return context.getDrawable(R.drawable.ic_weather_fog);
                case 4: return context.getDrawable(R.drawable.ic_weather_hazy);
                case 5: return context.getDrawable(R.drawable.ic_weather_icy);
                case 6: return context.getDrawable(R.drawable.ic_weather_rainy);
                case 7: return context.getDrawable(R.drawable.ic_weather_snowy);
                case 8: return context.getDrawable(R.drawable.ic_weather_stormy);
                case 9: return context.getDrawable(R.drawable.ic_weather_windy);
                default:return context.getDrawable(
                    R.drawable.ic_weather_unknown);
            }
        } else if (group == 6) {
            int type = 8;
            switch (ComparatorFailure.iconIndex(type)) {
                case 1: return context.getDrawable(R.drawable.ic_weather_clear);
                case 2: return context.getDrawable(R.drawable.ic_weather_cloudy);
                case 3: return context.getDrawable(R.drawable.ic_weather_fog);
                case 4: return context.getDrawable(R.drawable.ic_weather_hazy);
                case 5: return context.getDrawable(R.drawable.ic_weather_icy);
                case 6: return context.getDrawable(R.drawable.ic_weather_rainy);
                case 7: return context.getDrawable(R.drawable.ic_weather_snowy);
                case 8: return context.getDrawable(R.drawable.ic_weather_stormy);
                case 9: return context.getDrawable(R.drawable.ic_weather_windy);
                default:return context.getDrawable(
                    R.drawable.ic_weather_unknown);
            }
        } else if (group == 7) {
            // Checked before the general group-7 case, so only this exact id gets type 5; ids 700
            // to 720 and 722 to 799 fall through to type 4.
            if (weatherId == 721) {
                int type = 5;
                switch (ComparatorFailure.iconIndex(type)) {
                    case 1: return context.getDrawable(R.drawable.ic_weather_clear);
                    case 2: return context.getDrawable(R.drawable.ic_weather_cloudy);
                    case 3: return context.getDrawable(R.drawable.ic_weather_fog);
                    case 4: return context.getDrawable(R.drawable.ic_weather_hazy);
                    case 5: return context.getDrawable(R.drawable.ic_weather_icy);
                    case 6: return context.getDrawable(R.drawable.ic_weather_rainy);
                    case 7: return context.getDrawable(R.drawable.ic_weather_snowy);
                    case 8: return context.getDrawable(R.drawable.ic_weather_stormy);
                    case 9: return context.getDrawable(R.drawable.ic_weather_windy);
                    default:return context.getDrawable(
                        R.drawable.ic_weather_unknown);
                }
            }
            int type = 4;
            switch (ComparatorFailure.iconIndex(type)) {
                case 1: return context.getDrawable(R.drawable.ic_weather_clear);
                case 2: return context.getDrawable(R.drawable.ic_weather_cloudy);
                case 3: return context.getDrawable(R.drawable.ic_weather_fog);
                case 4: return context.getDrawable(R.drawable.ic_weather_hazy);
                case 5: return context.getDrawable(R.drawable.ic_weather_icy);
                case 6: return context.getDrawable(R.drawable.ic_weather_rainy);
                case 7: return context.getDrawable(R.drawable.ic_weather_snowy);
                case 8: return context.getDrawable(R.drawable.ic_weather_stormy);
                case 9: return context.getDrawable(R.drawable.ic_weather_windy);
                default:return context.getDrawable(
                    R.drawable.ic_weather_unknown);
            }
        } else if (group == 8) {
            // Only 800 itself takes type 2; 801 to 899 take type 3.
            if (weatherId == 800) {
                switch (ComparatorFailure.iconIndex(2)) {
                    case 1: return context.getDrawable(R.drawable.ic_weather_clear);
                    case 2: return context.getDrawable(R.drawable.ic_weather_cloudy);
                    case 3: return context.getDrawable(R.drawable.ic_weather_fog);
                    case 4: return context.getDrawable(R.drawable.ic_weather_hazy);
                    case 5: return context.getDrawable(R.drawable.ic_weather_icy);
                    case 6: return context.getDrawable(R.drawable.ic_weather_rainy);
                    case 7: return context.getDrawable(R.drawable.ic_weather_snowy);
                    case 8: return context.getDrawable(R.drawable.ic_weather_stormy);
                    case 9: return context.getDrawable(R.drawable.ic_weather_windy);
                    default:return context.getDrawable(
                        R.drawable.ic_weather_unknown);
                }
            } else {
                switch (ComparatorFailure.iconIndex(3)) {
                    case 1: return context.getDrawable(R.drawable.ic_weather_clear);
                    case 2: return context.getDrawable(R.drawable.ic_weather_cloudy);
                    case 3: return context.getDrawable(R.drawable.ic_weather_fog);
                    case 4: return context.getDrawable(R.drawable.ic_weather_hazy);
                    case 5: return context.getDrawable(R.drawable.ic_weather_icy);
                    case 6: return context.getDrawable(R.drawable.ic_weather_rainy);
                    case 7: return context.getDrawable(R.drawable.ic_weather_snowy);
                    case 8: return context.getDrawable(R.drawable.ic_weather_stormy);
                    case 9: return context.getDrawable(R.drawable.ic_weather_windy);
                    default:return context.getDrawable(
                        R.drawable.ic_weather_unknown);
                }
            }
        } else {
            // Catches every id outside groups 2, 3, 5, 6, 7 and 8. That includes 0 to 199, group
            // 4, ids of 900 and up, and negative ids, since -150/100 = -1.
            int type = 1;
            switch (ComparatorFailure.iconIndex(type)) {
                case 1: return context.getDrawable(R.drawable.ic_weather_clear);
                case 2: return context.getDrawable(R.drawable.ic_weather_cloudy);
                case 3: return context.getDrawable(R.drawable.ic_weather_fog);
                case 4: return context.getDrawable(R.drawable.ic_weather_hazy);
                case 5: return context.getDrawable(R.drawable.ic_weather_icy);
                case 6: return context.getDrawable(R.drawable.ic_weather_rainy);
                case 7: return context.getDrawable(R.drawable.ic_weather_snowy);
                case 8: return context.getDrawable(R.drawable.ic_weather_stormy);
                case 9: return context.getDrawable(R.drawable.ic_weather_windy);
                default:return context.getDrawable(
                    R.drawable.ic_weather_unknown);
            }
        }
    }

    /**
     * getLong's default decodes to 0.0, which is indistinguishable from a stored zero. So presence
     * is decided by the contains check, and null is returned when the key is absent.
     */
    public final Double getCachedTemperature() {
        long bits = getPreferences()
            .getLong(StringPool.get(-121604987828493L), 0L);
        double tempValue = Double.longBitsToDouble(bits);
        String key = StringPool.get(-120350857378061L);
        if (!getPreferences().contains(key)) {
            return null;
        }
        return Double.valueOf(tempValue);
    }

    /**
     * Stores the temperature as raw long bits, the form getCachedTemperature decodes with
     * longBitsToDouble. A null temp throws NullPointerException on unboxing before the editor is
     * opened, so nothing is written.
     */
    public final void saveCachedTemperature(Double temp) {
        SharedPreferences preferences = getPreferences();
        StringPool.get(-120127519078669L);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(StringPool.get(-120247778162957L),
            Double.doubleToRawLongBits(temp.doubleValue()));
        // commit writes synchronously on the calling thread, so a read right after this call sees
        // the new value.
        editor.commit();
    }

    /**
     * As with the temperature, the default 0 cannot mark absence, so contains decides whether an
     * Integer or null is returned.
     */
    public final Integer getCachedWeatherId() {
        int value = getPreferences()
            .getInt(StringPool.get(-120024439863565L), 0);
        String key = StringPool.get(-119865526073613L);
        if (!getPreferences().contains(key)) {
            return null;
        }
        return Integer.valueOf(value);
    }

    /**
     * A null id throws NullPointerException on unboxing before the editor is opened, leaving the
     * stored id unchanged.
     */
    public final void saveCachedWeatherId(Integer id) {
        SharedPreferences preferences = getPreferences();
        StringPool.get(-119929950583053L);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(StringPool.get(-120874843388173L), id.intValue());
        editor.commit();
    }

    /**
     * Every cache read and write in this class goes through here, so all of them share the one
     * instance held by preferencesLazy.
     */
    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferencesLazy.getValue();
    }
}
