/*
 * Holds an immutable latitude and longitude in degrees with value equality, so two coordinates
 * built from the same numbers are equal and hash alike.
 */
package projekt.launcher.models.weather;

/**
 * A place on the globe in degrees.
 */
public final class Coordinate {
    private final double latitude;
    private final double longitude;

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Coordinate)) {
            return false;
        }
        Coordinate coordinate = (Coordinate) other;
        // Double.compare rather than == makes NaN equal to NaN and 0.0 differ from -0.0, which
        // keeps equals consistent with Double.hashCode below.
        return Double.compare(latitude, coordinate.latitude) == 0
                && Double.compare(longitude, coordinate.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "Coordinate(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
