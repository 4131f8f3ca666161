package hype;

import android.net.Uri;
import android.os.Bundle;

/**
 * The type of a route's argument, which reads it from its route segment into a bundle: a whole
 * number, or text (decoded from the route).
 */
public final class RouteArgumentType {
    public final boolean integer;

    public RouteArgumentType(boolean integer) {
        this.integer = integer;
    }

    public void put(Bundle bundle, String name, String segment) {
        if (integer) {
            bundle.putInt(name, Integer.parseInt(segment));
        } else {
            bundle.putString(name, Uri.decode(segment));
        }
    }
}
