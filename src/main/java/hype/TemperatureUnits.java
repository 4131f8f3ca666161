package hype;

import java.util.Locale;

/**
 * The units that the temperature unit setting ("pref_temperature_unit") may name, by the values
 * that the setting holds (use_kelvin, use_celsius, use_fahrenheit).
 */
public enum TemperatureUnits {
    KELVIN, CELSIUS, FAHRENHEIT;

    /** The setting's value that names this unit. */
    public String value() {
        return "use_" + name().toLowerCase(Locale.ROOT);
    }

    /** The unit's ordinal (0 Kelvin, 1 Celsius, 2 Fahrenheit), or -1 for a value of no unit. */
    public static int ordinalOf(String value) {
        for (TemperatureUnits unit : values()) {
            if (unit.value().equals(value)) {
                return unit.ordinal();
            }
        }
        return -1;
    }
}
