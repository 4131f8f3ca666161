package hype;

import android.location.Location;

import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.views.smartspace.SmartspaceView;

/**
 * Delivers a task's value; the kind says where. Kind 22: a current location asks the smartspace's
 * weather for its coordinate (no location, no request).
 */
public final class ResultRelay {
    public final int kind;
    public final FutureResult task;
    public final Object target;

    public ResultRelay(int kind, FutureResult task, Object target) {
        this.kind = kind;
        this.task = task;
        this.target = target;
    }

    public void deliver(Object value) {
        if (kind == 22 && value != null) {
            SmartspaceView view = (SmartspaceView) target;
            Location location = (Location) value;
            view.weatherProvider.getWeatherForCoordinate(
                    new Coordinate(location.getLatitude(), location.getLongitude()), view.weatherCallback);
        }
    }
}
