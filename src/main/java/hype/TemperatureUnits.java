package hype;

/**
 * The units that the temperature unit setting ("pref_temperature_unit") may name, by their
 * lower-case names.
 */
public enum TemperatureUnits {
    KELVIN, CELSIUS, FAHRENHEIT;

    /** The unit's ordinal (0 Kelvin, 1 Celsius, 2 Fahrenheit), or -1 for a name of no unit. */
    public static int ordinalOf(String name) {
        for (TemperatureUnits unit : values()) {
            if (unit.name().equalsIgnoreCase(name)) {
                return unit.ordinal();
            }
        }
        return -1;
    }
}
