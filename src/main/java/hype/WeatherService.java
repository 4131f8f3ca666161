package hype;

import projekt.launcher.models.weather.WeatherResponse;

/**
 * The weather service's current-weather requests, for a city or for a coordinate, in the given
 * units.
 */
public interface WeatherService {

    @HttpGet("weather")
    HttpCall<WeatherResponse> getWeatherForCity(@HttpQuery("q") String city, @HttpQuery("units") String units);

    @HttpGet("weather")
    HttpCall<WeatherResponse> getWeatherForCoordinate(@HttpQuery("lat") double latitude,
            @HttpQuery("lon") double longitude, @HttpQuery("units") String units);
}
