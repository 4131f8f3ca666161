package hype;

import android.content.Context;

/**
 * Gives the work configuration.
 */
public interface ConfigProvider {
    Configuration createConfig(Context context);
}
