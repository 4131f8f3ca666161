package hype;

import android.graphics.Path;

/**
 * A path to paint.
 */
public class y32fvqkYpiBwLgXPv5Scqxmf {
    public final Path path = new Path();
}
