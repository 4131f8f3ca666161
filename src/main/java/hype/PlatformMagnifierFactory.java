package hype;

import android.view.View;

/**
 * Makes the magnifier shown over a text field while a selection handle is dragged.
 */
public interface PlatformMagnifierFactory {

    MagnifierHandle create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, MagnifierStyle style, float density);

    /** Whether this factory's magnifiers can be styled. */
    boolean isSupported();
}
